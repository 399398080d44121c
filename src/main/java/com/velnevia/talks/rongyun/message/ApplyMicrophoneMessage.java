/*
 * Builds and rebuilds one kind of IM message. obtain serializes the bean into InfoMessage's info
 * text, and the byte[] constructor restores info and extra from received JSON.
 */
package com.velnevia.talks.rongyun.message;

import com.velnevia.talks.rongyun.ApplyMicrophoneBean;

/**
 * 上麦邀请: carries a ApplyMicrophoneBean as JSON (getInfo()).
 */
public class ApplyMicrophoneMessage extends InfoMessage {
    private ApplyMicrophoneMessage() {
    }

    public ApplyMicrophoneMessage(byte[] data) {
        super(data);
    }

    public static ApplyMicrophoneMessage obtain(ApplyMicrophoneBean bean) {
        ApplyMicrophoneMessage message = new ApplyMicrophoneMessage();
        message.setInfo(bean);
        return message;
    }
}
