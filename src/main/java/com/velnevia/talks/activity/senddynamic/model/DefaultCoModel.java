/*
 * Holds the fields of one server reply, read by name. Only data is reachable from outside.
 * DataBean describes one channel: its id, name, English type name, background, three counts and
 * the user's joined flag.
 */
package com.velnevia.talks.activity.senddynamic.model;

/**
 * Reply with the channel a dynamic goes to by default.
 */
public class DefaultCoModel {
    /**
     * code and message are stored but have no getters in this class.
     */
    private int code;
    private String message;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Also the element type of PopupWindowSendDy.CoListModel's list, so a channel has the same
     * fields in both replies.
     */
    public static class DataBean {
        private int id;
        private String name;
        private String type_name_en;
        private String background;
        private int online_total;
        private int dynamic_total;
        private int inhabitant_total;
        private int is_join; //1 已加入

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType_name_en() {
            return type_name_en;
        }

        public String getBackground() {
            return background;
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

        public int getIs_join() {
            return is_join;
        }

        /**
         * The only setter, so is_join is the one field that can change after the reply is read.
         */
        public void setIs_join(int is_join) {
            this.is_join = is_join;
        }
    }
}
