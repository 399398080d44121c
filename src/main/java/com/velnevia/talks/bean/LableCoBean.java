/*
 * Wraps the label list; getData returns that list itself, or null if absent.
 */
package com.velnevia.talks.bean;

import java.util.List;

/**
 * Reply with labels.
 */
public class LableCoBean {
    private int code;
    private String message;
    private List<LabelCoListBean> data;

    public List<LabelCoListBean> getData() {
        return data;
    }
}
