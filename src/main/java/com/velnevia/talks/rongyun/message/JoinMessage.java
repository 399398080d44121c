package com.velnevia.talks.rongyun.message;

/**
 * 加入群通知: no payload of its own (the sender's card, if any, rides in extra).
 */
public class JoinMessage extends InfoMessage {
    public JoinMessage() {
    }

    /**
     * Only info and extra are read; any other key in the bytes is ignored.
     */
    public JoinMessage(byte[] data) {
        super(data);
    }
}
