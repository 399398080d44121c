package com.velnevia.talks.bean;

/**
 * One tab of the channel banner; isCheck marks the selected one.
 */
public class BannerTopBean {
    /**
     * Public and mutable, so the selected tab can be switched in place.
     */
    public boolean isCheck;
}
