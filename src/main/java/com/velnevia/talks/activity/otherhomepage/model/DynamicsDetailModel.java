/*
 * Server reply for one dynamic: BaseBean's common part plus a DataBean with the poster's profile,
 * the ids it is tied to, the text, images and counters. There are no setters or key annotations,
 * so a reflection parser fills each field from the reply key of the same name, and renaming a
 * field breaks that match.
 */
package com.velnevia.talks.activity.otherhomepage.model;

import com.velnevia.talks.bean.BaseBean;

/**
 * Reply with one dynamic.
 */
public class DynamicsDetailModel extends BaseBean {
    /**
     * Null when the reply has no data object, since nothing here gives it a default.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int co_id;
        /**
         * group_id and channel_id are strings, while id and co_id are ints; a missing int reads as
         * 0.
         */
        private String group_id;
        private String channel_id;
        private String headimgurl;
        private String nickname;
        /**
         * Arrives as text and is returned as is; no unit is added or parsed here.
         */
        private String distance;
        private int age;
        private String constellation;
        private String profession;
        private String co_name;
        private String type_name_en;
        private String background;
        private String content;
        /**
         * Null, not empty, when the key is missing. The getter returns this same array, so a
         * caller's changes to it show here.
         */
        private String[] image;
        /**
         * Missing counters read as 0, the int default, which looks the same as a real zero.
         */
        private int praise;
        private int comments;
        private int share;
        /**
         * A missing key reads as 0, the same as not praised; any value other than 0 or 1 fits
         * neither case.
         */
        private int is_praise; //0 否 1 是

        public int getId() {
            return id;
        }

        public int getCo_id() {
            return co_id;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getChannel_id() {
            return channel_id;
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

        public String getCo_name() {
            return co_name;
        }

        public String getType_name_en() {
            return type_name_en;
        }

        public String getBackground() {
            return background;
        }

        public String getContent() {
            return content;
        }

        public String[] getImage() {
            return image;
        }

        public int getPraise() {
            return praise;
        }

        public int getComments() {
            return comments;
        }

        public int getShare() {
            return share;
        }

        public int getIs_praise() {
            return is_praise;
        }
    }
}
