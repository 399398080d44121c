/*
 * Wraps one DataBean of profile fields, a mic flag, distance and the counts shown on a user's
 * page. As in the other reply classes here, field names match the reply keys, and missing numbers
 * read as 0.
 */
package com.velnevia.talks.activity.otherhomepage.model;

import com.velnevia.talks.bean.BaseBean;

/**
 * Reply with a user's home page.
 */
public class UserHomeModel extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String headimgurl;
        private String nickname;
        /**
         * A flag kept as a raw int; this class neither checks nor maps its values.
         */
        private int is_microphone;
        /**
         * Raw int code; nothing here turns it into text.
         */
        private int sex;
        private int age;
        private String constellation;
        private String profession;
        private String distance;
        private String intro;
        /**
         * co_id names one entry while co_num counts them. Both read 0 when absent, so a 0 cannot
         * tell "none" apart from "missing".
         */
        private int co_id;
        private int co_num;
        private int dynamics_num;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public int getIs_microphone() {
            return is_microphone;
        }

        public int getSex() {
            return sex;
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

        public String getDistance() {
            return distance;
        }

        public String getIntro() {
            return intro;
        }

        public int getCo_id() {
            return co_id;
        }

        public int getCo_num() {
            return co_num;
        }

        public int getDynamics_num() {
            return dynamics_num;
        }
    }
}
