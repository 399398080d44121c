package com.velnevia.talks.bean;

/**
 * Reply of the channel actions that return only code and message.
 */
public class ChannelResult {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
