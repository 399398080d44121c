package com.velnevia.talks.bean;

/**
 * The voice room mic list.
 */
public class Microphone {

    public static class DataBean {

        public static class MicrophoneBean {
            private String user_id;
            private String mic_color;

            public String getUser_id() {
                return user_id;
            }

            public String getMic_color() {
                return mic_color;
            }
        }
    }
}
