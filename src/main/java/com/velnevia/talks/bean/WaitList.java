package com.velnevia.talks.bean;

/**
 * The voice room mic queue.
 */
public class WaitList {

    public static class DataBeanX {

        public static class DataBean {
            private int user_id;
            private String nickname;
            private String headimgurl;

            public int getUser_id() {
                return user_id;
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
