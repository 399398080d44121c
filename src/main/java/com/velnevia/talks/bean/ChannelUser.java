package com.velnevia.talks.bean;

/**
 * Reply with one channel user.
 */
public class ChannelUser {
    private int code;
    private String message;
    private ChnnelUserBean data;

    public int getCode() {
        return code;
    }

    public ChnnelUserBean getData() {
        return data;
    }
}
