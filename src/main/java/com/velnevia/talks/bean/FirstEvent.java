package com.velnevia.talks.bean;

/**
 * EventBus message; tag says what it is for.
 */
public class FirstEvent {
    private String msg;
    private String tag;
    private String id;
    private String channel_id;
    private String group_id;
    private EnterRoom enterRoom;

    public FirstEvent(String msg, String tag) {
        this.msg = msg;
        this.tag = tag;
    }

    public String getMsg() {
        return msg;
    }

    public String getTag() {
        return tag;
    }

    public String getId() {
        return id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public EnterRoom getEnterRoom() {
        return enterRoom;
    }
}
