/*
 * Message type for a RefuseApplyMicrophoneBean. The private constructor leaves info unset, so
 * obtain always fills it with the bean's JSON before returning. Received bytes are decoded by
 * InfoMessage.
 */
package com.velnevia.talks.rongyun.message;

import com.velnevia.talks.rongyun.RefuseApplyMicrophoneBean;

/**
 * 拒绝上麦: carries a RefuseApplyMicrophoneBean as JSON (getInfo()).
 */
public class RefuseApplyMicrophoneMessage extends InfoMessage {
    private RefuseApplyMicrophoneMessage() {
    }

    public RefuseApplyMicrophoneMessage(byte[] data) {
        super(data);
    }

    public static RefuseApplyMicrophoneMessage obtain(RefuseApplyMicrophoneBean bean) {
        RefuseApplyMicrophoneMessage message = new RefuseApplyMicrophoneMessage();
        message.setInfo(bean);
        return message;
    }
}
