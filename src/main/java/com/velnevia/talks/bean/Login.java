/*
 * Maps the reply to a login by code: a status code, a message and, under data, the user's profile
 * and tokens. Only getters exist, so from outside the object can be read but not changed, and it
 * reflects the reply as filled.
 */
package com.velnevia.talks.bean;

/**
 * Reply of the login by code.
 */
public class Login {
    private int code;
    private String message;
    /**
     * Stays null if never filled, so check it before reading the profile.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Its fields match LoginData one for one, except that the user id is named id here and userId
     * there.
     */
    public static class DataBean {
        private int id;
        private String nickname;
        private String headimgurl;
        private String token;
        private String ry_token;
        private String phone;
        private int sex;
        private String birthday;
        private String city;
        private String introduction;
        private int is_room;
        private int level;
        /**
         * Kept as a string, not a number, so any arithmetic needs a parse first.
         */
        private String mizuan;
        private String openid;
        private String pass;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getToken() {
            return token;
        }

        public String getRy_token() {
            return ry_token;
        }

        public String getPhone() {
            return phone;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCity() {
            return city;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getIs_room() {
            return is_room;
        }

        public int getLevel() {
            return level;
        }

        public String getMizuan() {
            return mizuan;
        }

        public String getOpenid() {
            return openid;
        }

        public String getPass() {
            return pass;
        }
    }
}
