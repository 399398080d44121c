package com.velnevia.talks.activity.chat.message;

import com.velnevia.talks.rongyun.message.InfoMessage;

/**
 * 互动消息, sent by the service account to the user; its text is getInfo().
 */
public class InteractMessage extends InfoMessage {
    /**
     * Only the type differs from InfoMessage, and providers match on it.
     */
    public InteractMessage(byte[] data) {
        super(data);
    }
}
