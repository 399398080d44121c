/*
 * Adds a fixed top offset, in the pixels passed to the constructor, above every item of a
 * RecyclerView, the first one included.
 */
package com.velnevia.talks.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical lists: a gap above every item.
 */
public class ItemTopDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public ItemTopDecoration(Context context, int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = space;
    }
}
