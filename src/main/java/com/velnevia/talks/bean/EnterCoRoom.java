package com.velnevia.talks.bean;

/**
 * Reply of joining a channel.
 */
public class EnterCoRoom {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }
}
