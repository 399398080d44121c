/*
 * Wraps the recommended channels as DateChannelListBean entries; getData returns that list itself,
 * or null.
 */
package com.velnevia.talks.bean;

import java.util.List;

/**
 * Reply with the recommended channels.
 */
public class RecommenChannelListBean {
    private int code;
    private String message;
    private List<DateChannelListBean> data;

    public List<DateChannelListBean> getData() {
        return data;
    }
}
