package com.velnevia.talks.bean;

/**
 * Reply with a user's photo urls.
 */
public class ChannelImgsResult {
    private int code;
    private String message;
    private String[] data;

    public int getCode() {
        return code;
    }

    public String[] getData() {
        return data;
    }
}
