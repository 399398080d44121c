package com.velnevia.talks.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal lists: a gap to the right of every item but the last.
 */
public class ItemRightDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public ItemRightDecoration(Context context, int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last adapter position gets no gap. A view being removed reports NO_POSITION (-1) and
        // still gets one.
        if (parent.getChildAdapterPosition(view) != state.getItemCount() - 1) {
            outRect.right = space;
        }
    }
}
