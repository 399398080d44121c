package com.velnevia.talks.activity.chat.message;

import com.velnevia.talks.rongyun.message.InfoMessage;

/**
 * 系统消息, sent by the service account to the user; its text is getInfo().
 */
public class SyetemMessage extends InfoMessage {
    /**
     * Only the type differs from InfoMessage, and providers match on it.
     */
    public SyetemMessage(byte[] data) {
        super(data);
    }
}
