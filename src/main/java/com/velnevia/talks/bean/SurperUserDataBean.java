package com.velnevia.talks.bean;

import java.io.Serializable;

/**
 * Reply with my data in a channel; handed to ChannelActivity, whose messages carry it as the
 * sender's card.
 */
public class SurperUserDataBean implements Serializable {
    /**
     * Both this class and DataBean are Serializable, so the whole reply can go in an Intent extra.
     */
    private int code;
    private String message;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * user_id is an int like in ChnnelUserBean, and role is a string.
         */
        private int user_id;
        private String nickname;
        private String headimgurl;
        private String level;
        private String role; //1 区长 2 管理
        private int is_microphone; //1 在麦上

        public int getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getLevel() {
            return level;
        }

        public String getRole() {
            return role;
        }

        public int getIs_microphone() {
            return is_microphone;
        }
    }
}
