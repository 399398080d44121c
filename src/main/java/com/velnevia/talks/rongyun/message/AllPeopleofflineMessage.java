package com.velnevia.talks.rongyun.message;

/**
 * 全体成员直播间离线: no payload of its own (the sender's card, if any, rides in extra).
 */
public class AllPeopleofflineMessage extends InfoMessage {
    public AllPeopleofflineMessage() {
    }

    /**
     * Decodes from bytes; info stays null when the JSON has no info key.
     */
    public AllPeopleofflineMessage(byte[] data) {
        super(data);
    }
}
