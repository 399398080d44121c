package com.velnevia.talks.activity.friends.model;

/**
 * Reply with the app share link.
 */
public class ShareUrlModel {
    private int code;
    private String message;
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

    public static class DataBean {
        private String title;
        private String url;
        private String intro;
        private String cover;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getIntro() {
            return intro;
        }

        public String getCover() {
            return cover;
        }
    }
}
