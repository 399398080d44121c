/*
 * Holds one category's numeric id and display name, both read-only from outside.
 */
package com.velnevia.talks.bean;

/**
 * A channel category.
 */
public class RecommendCategoriesDataBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
