package com.velnevia.talks.bean;

import java.util.List;

/**
 * The voice rooms the user collected (uid = the host's id).
 */
public class CollectionRoomBean {
    /**
     * The rooms in reply order. The fields of each entry are read directly.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String uid;
        public String room_name;
    }
}
