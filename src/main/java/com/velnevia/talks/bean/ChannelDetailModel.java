package com.velnevia.talks.bean;

/**
 * Reply of the channel detail.
 */
public class ChannelDetailModel extends BaseBean {
    /**
     * The detail. The code and message come from BaseBean.
     */
    private ChannelDetail data;

    public ChannelDetail getData() {
        return data;
    }
}
