package com.velnevia.talks.view.tabviewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of tabs; the underline under the tabs is drawn by an UnderlineStyle.
 */
public class SimpleTabStripView extends LinearLayout {

    public interface UnderlineStyle {
        void draw(Canvas canvas, int translationX, int tabWidth, int underlineColor, int height, int underlineHeight);
    }

    public SimpleTabStripView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
