package com.velnevia.talks.bean;

import java.util.List;

/**
 * Reply with a voice room's gift ranking, highest first.
 */
public class RoomRankBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String user_id;
        public String nickname;
        public String headimgurl;
        /**
         * The gift amount the ranking is ordered by, highest first.
         */
        public int total;
    }
}
