/*
 * Nests the uploaded image's url under data; getUrl is reached through getData, which may return
 * null.
 */
package com.velnevia.talks.bean;

/**
 * Reply of an image upload.
 */
public class UserUpImageBean {
    private int code;
    private String message;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
