package com.velnevia.talks.bean;

/**
 * Reply with one channel user.
 */
public class ChannelUser extends BaseBean {
    /**
     * The user itself. The code and message come from BaseBean.
     */
    private ChnnelUserBean data;

    public ChnnelUserBean getData() {
        return data;
    }
}
