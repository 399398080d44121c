/*
 * Parsed reply whose data is one object, not a list, holding title, url, intro and cover strings.
 */
package com.velnevia.talks.activity.friends.model;

import com.velnevia.talks.bean.BaseBean;

/**
 * Reply with the app share link.
 */
public class ShareUrlModel extends BaseBean {
    /**
     * Null until the reply parsing fills it; check it before reading url.
     */
    private DataBean data;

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
