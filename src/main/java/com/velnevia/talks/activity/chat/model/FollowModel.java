package com.velnevia.talks.activity.chat.model;

/**
 * Reply of a follow or unfollow.
 */
public class FollowModel {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }
}
