/*
 * Nests the user's nickname and avatar url under data; getData returns null if data was never
 * filled, so check it first.
 */
package com.velnevia.talks.bean;

/**
 * Reply with a user's name and avatar.
 */
public class UserBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String nickname;
        private String headimgurl;

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }
}
