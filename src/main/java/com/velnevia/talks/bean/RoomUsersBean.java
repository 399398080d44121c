/*
 * Groups the room's users under data into three lists, mic_user, room_user and sea_user, all of
 * the MicUserBean type.
 */
package com.velnevia.talks.bean;

import java.util.List;

/**
 * Reply with the voice room users.
 */
public class RoomUsersBean {
    private int code;
    private String message;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Each of the three lists may be null if never filled, so callers check each one apart.
     */
    public static class DataBean {
        private List<MicUserBean> mic_user;
        private List<MicUserBean> room_user;
        private List<MicUserBean> sea_user;

        public List<MicUserBean> getMic_user() {
            return mic_user;
        }

        public List<MicUserBean> getRoom_user() {
            return room_user;
        }

        public List<MicUserBean> getSea_user() {
            return sea_user;
        }
    }
}
