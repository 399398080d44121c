package com.velnevia.talks.bean;

/**
 * Reply with a user's photo urls.
 */
public class ChannelImgsResult extends BaseBean {
    /**
     * Photo urls as plain strings, in reply order.
     */
    private String[] data;

    public String[] getData() {
        return data;
    }
}
