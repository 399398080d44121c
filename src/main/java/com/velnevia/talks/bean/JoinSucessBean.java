package com.velnevia.talks.bean;

/**
 * Reply of joining the chat group.
 */
public class JoinSucessBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }
}
