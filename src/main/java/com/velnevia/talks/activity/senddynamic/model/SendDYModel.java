package com.velnevia.talks.activity.senddynamic.model;

/**
 * The pictures of a dynamic being written.
 */
public class SendDYModel {

    /**
     * choice marks the "add" tile.
     */
    public static class DataBean {
        private boolean choice;
        /**
         * Both fields have setters, so callers can change a tile's kind and picture after creating
         * it.
         */
        private String picUrl;

        public boolean isChoice() {
            return choice;
        }

        public void setChoice(boolean choice) {
            this.choice = choice;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
