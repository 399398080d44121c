package com.velnevia.talks.rongyun.message;

/**
 * 离开房间: no payload of its own (the sender's card, if any, rides in extra).
 */
public class OfflineMessage extends InfoMessage {
    /**
     * Sent without info: encode writes only extra, or {} if there is none.
     */
    public OfflineMessage() {
    }

    public OfflineMessage(byte[] data) {
        super(data);
    }
}
