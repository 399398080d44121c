/*
 * Gift message wrapper: obtain turns the bean into JSON via setInfo, and decoding the bytes
 * restores the same text, readable again through getInfo.
 */
package com.velnevia.talks.rongyun.message;

import com.velnevia.talks.rongyun.GiftMessageBean;

/**
 * 礼物消息: carries a GiftMessageBean as JSON (getInfo()).
 */
public class GiftMessage extends InfoMessage {
    private GiftMessage() {
    }

    public GiftMessage(byte[] data) {
        super(data);
    }

    public static GiftMessage obtain(GiftMessageBean bean) {
        GiftMessage message = new GiftMessage();
        message.setInfo(bean);
        return message;
    }
}
