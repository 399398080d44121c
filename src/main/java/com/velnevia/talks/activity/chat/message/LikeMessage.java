package com.velnevia.talks.activity.chat.message;

import com.velnevia.talks.rongyun.message.InfoMessage;

/**
 * 喜欢我的, sent by the service account to the user; its text is getInfo().
 */
public class LikeMessage extends InfoMessage {
    /**
     * Only the type differs from InfoMessage, and providers match on it.
     */
    public LikeMessage(byte[] data) {
        super(data);
    }
}
