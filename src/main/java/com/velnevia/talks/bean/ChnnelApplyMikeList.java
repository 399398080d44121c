package com.velnevia.talks.bean;

/**
 * Reply with the users who applied for the mic.
 */
public class ChnnelApplyMikeList extends BaseBean {
    /**
     * The applicants for the mic, in reply order.
     */
    private ChnnelUserBean[] data;

    public ChnnelUserBean[] getData() {
        return data;
    }
}
