/*
 * Reply model whose data holds a chat partner's profile card: like state, avatar URL, nickname,
 * distance, age, constellation, profession and intro.
 */
package com.velnevia.talks.activity.chat.model;

import com.velnevia.talks.bean.BaseBean;

/**
 * Reply with the profile card of a chat partner.
 */
public class ChatUserHomeModel extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Fields have getters only, so they are filled by deserialisation and read-only to callers;
     * distance is kept as text, not as a number.
     */
    public static class DataBean {
        private int is_like; //1 已喜欢
        private String headimgurl;
        private String nickname;
        private String distance;
        private int age;
        private String constellation;
        private String profession;
        private String intro;

        /**
         * 1 means already liked, per the field's note; other values are not told apart here.
         */
        public int getIs_like() {
            return is_like;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getDistance() {
            return distance;
        }

        public int getAge() {
            return age;
        }

        public String getConstellation() {
            return constellation;
        }

        public String getProfession() {
            return profession;
        }

        public String getIntro() {
            return intro;
        }
    }
}
