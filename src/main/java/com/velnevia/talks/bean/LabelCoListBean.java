/*
 * Holds one label's id and text for a multi-type list, plus a selection flag and an item type that
 * the setters can change after loading.
 */
package com.velnevia.talks.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A label; type 1 is the add tile.
 */
public class LabelCoListBean implements MultiItemEntity {
    private int itemType;
    private int id;
    private String label;
    /**
     * False until setSelect is called.
     */
    private boolean select;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
