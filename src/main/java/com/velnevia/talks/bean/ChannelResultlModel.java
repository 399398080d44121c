package com.velnevia.talks.bean;

/**
 * Reply of a complaint or a tag support, with the new count.
 */
public class ChannelResultlModel extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both counts arrive as strings. A complaint fills bad_comment and a tag support fills
         * support.
         */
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
