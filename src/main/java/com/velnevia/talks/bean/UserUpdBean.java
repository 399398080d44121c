package com.velnevia.talks.bean;

/**
 * Reply of saving settings or labels.
 */
public class UserUpdBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
