/*
 * Message type for an OnlineBean. obtain serializes the bean with Gson, and the byte[] constructor
 * reads the info and extra fields back.
 */
package com.velnevia.talks.rongyun.message;

import com.velnevia.talks.rongyun.OnlineBean;

/**
 * 上线消息: carries a OnlineBean as JSON (getInfo()).
 */
public class OnlineMessage extends InfoMessage {
    private OnlineMessage() {
    }

    public OnlineMessage(byte[] data) {
        super(data);
    }

    public static OnlineMessage obtain(OnlineBean bean) {
        OnlineMessage message = new OnlineMessage();
        message.setInfo(bean);
        return message;
    }
}
