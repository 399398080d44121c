/*
 * Holds an upload reply whose only exposed content is the array of url strings inside data.
 */
package com.velnevia.talks.activity.senddynamic.model;

/**
 * Reply of uploading pictures.
 */
public class UploadModel {
    private int code;
    private String message;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String[] url;

        /**
         * Returns the held array itself, not a copy.
         */
        public String[] getUrl() {
            return url;
        }
    }
}
