package com.velnevia.talks.bean;

/**
 * Reply of deleting a dynamic.
 */
public class CommentBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
