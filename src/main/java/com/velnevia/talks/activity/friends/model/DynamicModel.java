/*
 * Parsed reply that adds to BaseBean a list of dynamic posts, each with author details, content, a
 * picture array and praise, comment and share values. Only praise and is_praise have setters, so a
 * screen can change a liked state in place without reloading the list.
 */
package com.velnevia.talks.activity.friends.model;

import com.velnevia.talks.bean.BaseBean;

import java.util.List;

/**
 * Reply with dynamics, or of a follow action.
 */
public class DynamicModel extends BaseBean {
    /**
     * Stays null unless the reply parsing fills it; there is no setter.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int co_id;
        private int user_id;
        private String headimgurl;
        private String nickname;
        private String distance;
        private String age;
        private String constellation;
        private String profession;
        private String co_name;
        private String co_type_en;
        private String background;
        private String group_id;
        private String channel_id;
        private String content;
        /**
         * May be null; DynamicPageAdapter takes such an array and shows zero pages for null.
         */
        private String[] image;
        /**
         * praise is an int while comments and share are strings, so only praise can be counted up
         * or down directly.
         */
        private int praise;
        private String comments;
        private String share;
        /**
         * Changed together with praise through the setters; keeping the flag and the count in step
         * is up to the caller.
         */
        private int is_praise;

        public int getId() {
            return id;
        }

        public int getCo_id() {
            return co_id;
        }

        public int getUser_id() {
            return user_id;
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

        public String getAge() {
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

        public String getCo_type_en() {
            return co_type_en;
        }

        public String getBackground() {
            return background;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getChannel_id() {
            return channel_id;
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

        /**
         * No range check, so a careless decrement can take the count below zero.
         */
        public void setPraise(int praise) {
            this.praise = praise;
        }

        public String getComments() {
            return comments;
        }

        public String getShare() {
            return share;
        }

        public int getIs_praise() {
            return is_praise;
        }

        public void setIs_praise(int is_praise) {
            this.is_praise = is_praise;
        }
    }
}
