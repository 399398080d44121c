/*
 * Wraps my profile under data; getData returns that object, or null if absent.
 */
package com.velnevia.talks.bean;

/**
 * Reply with my profile.
 */
public class UserDataBean {
    private int code;
    private String message;
    private UserDataInfoBean data;

    public UserDataInfoBean getData() {
        return data;
    }
}
