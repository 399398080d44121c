/*
 * Reply model carrying a list of system messages, each with a title, intro, image, link URL and a
 * time kept as text.
 */
package com.velnevia.talks.activity.chat.model;

import com.velnevia.talks.bean.BaseBean;

import java.util.List;

/**
 * Reply with system messages.
 */
public class SyetemMessageModel extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Getter-only holder filled by deserialisation; addtime stays a string, so any date parsing is
     * left to callers.
     */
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
