/*
 * Carries a message string and a tag through the event bus. Since every event shares this class,
 * receivers tell them apart by the tag string. The longer constructor adds the ids of a channel
 * and its chat group; these stay null when the two-argument one is used.
 */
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

    /** Tag "148" (下麦): the CO and its chat group. */
    public FirstEvent(String msg, String tag, String id, String channel_id, String group_id) {
        this(msg, tag);
        this.id = id;
        this.channel_id = channel_id;
        this.group_id = group_id;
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
