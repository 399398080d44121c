/*
 * Feeds a multi-type list adapter, where getItemType picks the row layout, and image and
 * image_count carry the pictures of one dynamic.
 */
package com.velnevia.talks.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * One of my dynamics; type 1 is the add tile.
 */
public class DynamicsListBean implements MultiItemEntity {
    /**
     * Starts at 0 until setItemType changes it.
     */
    private int itemType;
    private int image_count;
    private List<String> image;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Returned as delivered; nothing here checks it against the size of image.
     */
    public int getImage_count() {
        return image_count;
    }

    public List<String> getImage() {
        return image;
    }
}
