package com.velnevia.talks.bean;

import java.util.List;

/**
 * The voice room as entered.
 */
public class EnterRoom {
    /**
     * The room info arrives as a list of entries, and every field of an entry is public.
     */
    private List<RoomInfoBean> room_info;

    public List<RoomInfoBean> getRoom_info() {
        return room_info;
    }

    public static class RoomInfoBean {
        public String mic_color;
        public String nickname;
        public String headimgurl;
        /**
         * The user count when the room was entered. This class never updates it.
         */
        public int online_num;
        // the room's chat group (its text chat, gifts and channel messages) and id
        public int id;
        public String group_id;
        public String channel_id;
        // 1 = the user collected this room
        public int is_collect;
    }
}
