package com.velnevia.talks.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView used as a button; its shape comes from the background set in the layout.
 */
public class ShapeTextView extends AppCompatTextView {

    /**
     * Both constructors only pass through to AppCompatTextView.
     */
    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
