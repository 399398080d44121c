/*
 * Server reply listing what a user has joined, as a list of DataBean entries with ids, name,
 * distance, online count, type and background. Entries are Serializable, so a single one can
 * travel in an Intent extra or Bundle to another screen; the outer reply is not Serializable.
 */
package com.velnevia.talks.activity.otherhomepage.model;

import com.velnevia.talks.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with the channels a user joined.
 */
public class JoinCoModel extends BaseBean {
    /**
     * Null when the reply has no list, which is a different case from an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int co_id;
        private String group_id;
        private String channel_id;
        private String name;
        private String distance;
        /**
         * An int count; a missing key reads as 0.
         */
        private int online_total;
        private String co_type_en;
        private String background;

        public int getCo_id() {
            return co_id;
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

        public String getDistance() {
            return distance;
        }

        public int getOnline_total() {
            return online_total;
        }

        public String getCo_type_en() {
            return co_type_en;
        }

        public String getBackground() {
            return background;
        }
    }
}
