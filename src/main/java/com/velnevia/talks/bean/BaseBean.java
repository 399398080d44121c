package com.velnevia.talks.bean;

/**
 * Reply that carries only the result code and message.
 */
public class BaseBean {
    /**
     * Shared by every reply that extends this class. Subclasses add only their data field.
     */
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
