/*
 * Wraps the dynamics list; getData returns that list itself, or null if absent.
 */
package com.velnevia.talks.bean;

import java.util.List;

/**
 * Reply with my dynamics.
 */
public class DynamicsBean {
    private int code;
    private String message;
    private List<DynamicsListBean> data;

    public List<DynamicsListBean> getData() {
        return data;
    }
}
