/*
 * Nests the mic list two levels deep, so callers reach it as getData().getMicrophone(). Each entry
 * holds the user id, nickname, avatar and a mic color string.
 */
package com.velnevia.talks.bean;

import java.util.List;

/**
 * The voice room mic list.
 */
public class Microphone {
    /**
     * Null if never filled, and the inner list may be null as well, so both levels need a check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MicrophoneBean> microphone;

        public List<MicrophoneBean> getMicrophone() {
            return microphone;
        }

        public static class MicrophoneBean {
            private String user_id;
            private String mic_color;
            private String nickname;
            private String headimgurl;

            public String getUser_id() {
                return user_id;
            }

            public String getMic_color() {
                return mic_color;
            }

            public String getNickname() {
                return nickname;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }
        }
    }
}
