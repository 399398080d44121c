package com.velnevia.talks.bean;

import java.util.List;

/**
 * Reply with the channels I joined.
 */
public class JoinCoBean {
    /**
     * code and message have no getters. Only data is read.
     */
    private int code;
    private String message;
    private List<JoinCoListBean> data;

    public List<JoinCoListBean> getData() {
        return data;
    }
}
