package com.velnevia.talks.bean;

import java.util.List;

/**
 * Reply with the users on the mic.
 */
public class OnlineUsersHttpBean {
    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {
        /**
         * The mic users reuse ChnnelUserBean.
         */
        public List<ChnnelUserBean> microphoneList;
    }
}
