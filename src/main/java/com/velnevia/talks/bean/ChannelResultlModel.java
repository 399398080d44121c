package com.velnevia.talks.bean;

/**
 * Reply of a complaint or a tag support, with the new count.
 */
public class ChannelResultlModel {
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
        private String bad_comment;
        private String support;

        public String getBad_comment() {
            return bad_comment;
        }

        public String getSupport() {
            return support;
        }
    }
}
