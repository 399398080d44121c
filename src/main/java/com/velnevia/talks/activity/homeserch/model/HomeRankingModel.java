/*
 * Parsed reply that adds to BaseBean a list of ranking rows; each row mixes user details, a name,
 * location and distance text, channel ids and int counters, all read-only through getters.
 */
package com.velnevia.talks.activity.homeserch.model;

import com.velnevia.talks.bean.BaseBean;

import java.util.List;

/**
 * Reply with a ranking.
 */
public class HomeRankingModel extends BaseBean {
    /**
     * Stays null unless the reply parsing fills it; there is no setter.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int fromUid;
        private String name;
        private String nickname;
        private String headimgurl;
        private String province;
        private String distance;
        /**
         * group_id and channel_id are strings while id is an int, so compare them as text.
         */
        private String group_id;
        private String channel_id;
        /**
         * hot, likes, exp and dynamic_total default to 0 when not filled, so a missing value looks
         * the same as a real zero.
         */
        private int hot;
        private int likes;
        private int exp;
        /**
         * An int here but a String in DynamicModel, so the two rows cannot share age formatting
         * code unchanged.
         */
        private int age;
        private int dynamic_total;

        public int getId() {
            return id;
        }

        public int getFromUid() {
            return fromUid;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getProvince() {
            return province;
        }

        public String getDistance() {
            return distance;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getChannel_id() {
            return channel_id;
        }

        public int getHot() {
            return hot;
        }

        public int getLikes() {
            return likes;
        }

        public int getExp() {
            return exp;
        }

        public int getAge() {
            return age;
        }

        public int getDynamic_total() {
            return dynamic_total;
        }
    }
}
