package com.velnevia.talks.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wave ring around a mic seat in the voice room.
 */
public class RippleView extends View {

    /**
     * This only passes through to View and draws nothing of its own.
     */
    public RippleView(Context context) {
        super(context);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
