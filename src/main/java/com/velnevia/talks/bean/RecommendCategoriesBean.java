/*
 * Wraps the category list; getData returns that list itself, not a copy, or null if absent.
 */
package com.velnevia.talks.bean;

import java.util.List;

/**
 * Reply with the channel categories.
 */
public class RecommendCategoriesBean {
    private int code;
    private String message;
    private List<RecommendCategoriesDataBean> data;

    public List<RecommendCategoriesDataBean> getData() {
        return data;
    }
}
