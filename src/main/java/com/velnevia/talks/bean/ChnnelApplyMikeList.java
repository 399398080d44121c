package com.velnevia.talks.bean;

/**
 * Reply with the users who applied for the mic.
 */
public class ChnnelApplyMikeList {
    private int code;
    private String message;
    private ChnnelUserBean[] data;

    public int getCode() {
        return code;
    }

    public ChnnelUserBean[] getData() {
        return data;
    }
}
