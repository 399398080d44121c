/*
 * Holds a tag's id, label text, support text and support flag; the label, support and flag have
 * setters, so they can be changed in place.
 */
package com.velnevia.talks.bean;

/**
 * A channel tag; index 0 of the page list is the "+" tile.
 */
public class Tags {
    private String id;
    private String label;
    /**
     * A string kept beside the int is_support, so callers, not this class, keep the two in step.
     */
    private String support;
    private int is_support; //0 未支持 1 已支持

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSupport() {
        return support;
    }

    public void setSupport(String support) {
        this.support = support;
    }

    public int getIs_support() {
        return is_support;
    }

    public void setIs_support(int is_support) {
        this.is_support = is_support;
    }
}
