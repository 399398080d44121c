package com.velnevia.talks.activity.chat.model;

/**
 * Reply of a like or unlike.
 */
public class ChatAddLikeModel {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
