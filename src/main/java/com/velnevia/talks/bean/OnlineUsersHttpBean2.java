package com.velnevia.talks.bean;

import java.util.List;

/**
 * Reply with the online users of a channel.
 */
public class OnlineUsersHttpBean2 {
    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {
        /**
         * total comes apart from user_list. Use it for the count that is shown.
         */
        public int total;
        public List<ChnnelUserBean> user_list;
    }
}
