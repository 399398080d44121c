/*
 * Holds one channel's id, name, type code, background, online count and the two ids of its chat.
 * Only group_id and channel_id can be changed after creation, through their setters.
 */
package com.velnevia.talks.bean;

import java.io.Serializable;

/**
 * A channel of the home list; also handed to ChannelActivity.
 */
public class DateChannelListBean implements Serializable {
    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
     * removing a field changes it.
     */
    private int id;
    private String name;
    private String co_type_en;
    private String background;
    private int online_total;
    private String group_id;
    private String channel_id;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCo_type_en() {
        return co_type_en;
    }

    public String getBackground() {
        return background;
    }

    public int getOnline_total() {
        return online_total;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }
}
