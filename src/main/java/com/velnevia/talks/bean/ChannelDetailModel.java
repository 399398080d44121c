package com.velnevia.talks.bean;

/**
 * Reply of the channel detail.
 */
public class ChannelDetailModel {
    private int code;
    private String message;
    private ChannelDetail data;

    public int getCode() {
        return code;
    }

    public ChannelDetail getData() {
        return data;
    }
}
