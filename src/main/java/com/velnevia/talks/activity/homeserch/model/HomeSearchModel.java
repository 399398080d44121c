/*
 * Parsed reply that adds to BaseBean a list of rows of one type carrying both channel fields (ids,
 * name, type, distance and totals) and user fields (head, nickname, constellation, sex, age).
 * Fields a reply leaves out stay null or 0. Only is_apply has a setter, so an apply state can be
 * changed in place.
 */
package com.velnevia.talks.activity.homeserch.model;

import com.velnevia.talks.bean.BaseBean;

import java.util.List;

/**
 * Reply of a search: channels or users.
 */
public class HomeSearchModel extends BaseBean {
    /**
     * Stays null unless the reply parsing fills it; check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String group_id;
        private String channel_id;
        private String name;
        private String co_type_en;
        private String distance;
        /**
         * These totals default to 0, so a missing value and a real zero cannot be told apart.
         */
        private int online_total;
        private int dynamic_total;
        private int inhabitant_total;
        private int apply_total;
        private int open_total;
        /**
         * The one settable field; changing it does not touch apply_total, which the caller must
         * adjust itself if shown.
         */
        private int is_apply;
        private String headimgurl;
        private String nickname;
        private String constellation;
        /**
         * Only the value 1 has a stated meaning; this class does not tell the other values apart.
         */
        private int sex; //1 男
        private int age;

        public int getId() {
            return id;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getChannel_id() {
            return channel_id;
        }

        public String getName() {
            return name;
        }

        public String getCo_type_en() {
            return co_type_en;
        }

        public String getDistance() {
            return distance;
        }

        public int getOnline_total() {
            return online_total;
        }

        public int getDynamic_total() {
            return dynamic_total;
        }

        public int getInhabitant_total() {
            return inhabitant_total;
        }

        public int getApply_total() {
            return apply_total;
        }

        public int getOpen_total() {
            return open_total;
        }

        public int getIs_apply() {
            return is_apply;
        }

        public void setIs_apply(int is_apply) {
            this.is_apply = is_apply;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getConstellation() {
            return constellation;
        }

        public int getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }
    }
}
