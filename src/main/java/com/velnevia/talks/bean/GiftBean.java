package com.velnevia.talks.bean;

import java.util.List;

/**
 * Reply with the gift list.
 */
public class GiftBean {
    /**
     * The fields are public and read directly, with no getters.
     */
    public int code;
    public String message;
    public List<GiftBeanItem> data;
}
