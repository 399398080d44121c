/*
 * Holds one joined channel's name, distance, online count, type code and background for a
 * multi-type list adapter with a fixed layout type.
 */
package com.velnevia.talks.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A channel I joined; always item type 0.
 */
public class JoinCoListBean implements MultiItemEntity {
    private String name;
    /**
     * Kept as the text delivered, so no number formatting or unit conversion happens here.
     */
    private String distance;
    private int online_total;
    private String co_type_en;
    private String background;

    @Override
    public int getItemType() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public String getDistance() {
        return distance;
    }

    public int getOnline_total() {
        return online_total;
    }

    public String getCo_type_en() {
        return co_type_en;
    }

    public String getBackground() {
        return background;
    }
}
