/*
 * Built with obtain, which stores the bean through InfoMessage.setInfo; the byte[] constructor
 * rebuilds a received message through InfoMessage.
 */
package com.velnevia.talks.rongyun.message;

import com.velnevia.talks.rongyun.AgreeApplyMicrophoneBean;

/**
 * 同意上麦: carries a AgreeApplyMicrophoneBean as JSON (getInfo()).
 */
public class AgreeApplyMicrophoneMessage extends InfoMessage {
    /**
     * Private, so new messages come only from obtain, which always sets the info.
     */
    private AgreeApplyMicrophoneMessage() {
    }

    public AgreeApplyMicrophoneMessage(byte[] data) {
        super(data);
    }

    public static AgreeApplyMicrophoneMessage obtain(AgreeApplyMicrophoneBean bean) {
        AgreeApplyMicrophoneMessage message = new AgreeApplyMicrophoneMessage();
        message.setInfo(bean);
        return message;
    }
}
