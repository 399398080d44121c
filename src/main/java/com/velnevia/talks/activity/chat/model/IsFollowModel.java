package com.velnevia.talks.activity.chat.model;

/**
 * Reply of whether I follow a user.
 */
public class IsFollowModel {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int is_follow;

        public int getIs_follow() {
            return is_follow;
        }
    }
}
