/*
 * Message type holding a ForbidMicrophoneBean. obtain uses the private constructor and then
 * setInfo. Received bytes go through InfoMessage parsing, which throws IllegalArgumentException on
 * invalid JSON.
 */
package com.velnevia.talks.rongyun.message;

import com.velnevia.talks.rongyun.ForbidMicrophoneBean;

/**
 * 禁言/解禁: carries a ForbidMicrophoneBean as JSON (getInfo()).
 */
public class ForbidMicrophoneMessage extends InfoMessage {
    private ForbidMicrophoneMessage() {
    }

    public ForbidMicrophoneMessage(byte[] data) {
        super(data);
    }

    public static ForbidMicrophoneMessage obtain(ForbidMicrophoneBean bean) {
        ForbidMicrophoneMessage message = new ForbidMicrophoneMessage();
        message.setInfo(bean);
        return message;
    }
}
