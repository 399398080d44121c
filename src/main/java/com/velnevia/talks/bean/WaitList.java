/*
 * Nests the mic queue two levels under data, so callers reach it as getData().getData(). Each
 * entry holds a user id, nickname and avatar.
 */
package com.velnevia.talks.bean;

import java.util.List;

/**
 * The voice room mic queue.
 */
public class WaitList {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            /**
             * An int here, unlike the string user_id of MicUserBean, so convert one before
             * comparing them.
             */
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
