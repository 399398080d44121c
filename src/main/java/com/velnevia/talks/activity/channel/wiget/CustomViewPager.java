/*
 * A ViewPager that adds nothing of its own; it only forwards the code and XML constructors to
 * ViewPager.
 */
package com.velnevia.talks.activity.channel.wiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The image pager inside a channel banner card.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    /**
     * This is the constructor used when the pager is inflated from a layout.
     */
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
