package com.velnevia.talks.activity.chat.model;

import java.util.List;

/**
 * Reply with system messages.
 */
public class SyetemMessageModel {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String intro;
        private String img;
        private String url;
        private String addtime;

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
