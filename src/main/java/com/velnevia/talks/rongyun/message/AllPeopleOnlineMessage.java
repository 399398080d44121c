package com.velnevia.talks.rongyun.message;

/**
 * 全体成员直播间上线: no payload of its own (the sender's card, if any, rides in extra).
 */
public class AllPeopleOnlineMessage extends InfoMessage {
    /**
     * Public no-arg constructor; encodes with no info key at all.
     */
    public AllPeopleOnlineMessage() {
    }

    public AllPeopleOnlineMessage(byte[] data) {
        super(data);
    }
}
