package com.velnevia.talks.activity.chat.model;

/**
 * Reply of sending a verification code.
 */
public class VerificationModel {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }
}
