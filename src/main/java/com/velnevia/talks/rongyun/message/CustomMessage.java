/*
 * Message type whose obtain factory stores a CustomMessageBean as Gson JSON. The public byte[]
 * constructor decodes a received payload through InfoMessage.
 */
package com.velnevia.talks.rongyun.message;

import com.velnevia.talks.rongyun.CustomMessageBean;

/**
 * 频道里的动态消息: carries a CustomMessageBean as JSON (getInfo()).
 */
public class CustomMessage extends InfoMessage {
    private CustomMessage() {
    }

    public CustomMessage(byte[] data) {
        super(data);
    }

    public static CustomMessage obtain(CustomMessageBean bean) {
        CustomMessage message = new CustomMessage();
        message.setInfo(bean);
        return message;
    }
}
