package com.velnevia.talks.bean;

import java.util.List;

/**
 * Reply with the voice room's admins.
 */
public class RoomAdminBean {
    /**
     * The admins reuse MicUserBean.
     */
    private List<MicUserBean> data;

    public List<MicUserBean> getData() {
        return data;
    }
}
