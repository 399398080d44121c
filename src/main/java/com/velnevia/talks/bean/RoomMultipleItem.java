package com.velnevia.talks.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the mic user picker: 1/3 headers, 2 mic users, 4 room users.
 */
public class RoomMultipleItem implements MultiItemEntity {
    private int itemType;
    private MicUserBean micUserBean;

    /**
     * itemType picks the row layout, so it must be one of 1 to 4 as the class comment lists.
     */
    public RoomMultipleItem(int itemType, MicUserBean micUserBean) {
        this.itemType = itemType;
        this.micUserBean = micUserBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public MicUserBean getMicUserBean() {
        return micUserBean;
    }
}
