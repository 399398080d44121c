/*
 * A title bar built in code as three TextViews in a FrameLayout: a left one with the AppCompat
 * back arrow, a centred title taken from the layout's android:text, and an empty right one. Both
 * side views share this class as click listener and forward taps to an optional TitlebarDelegate.
 */
package com.velnevia.talks.activity.channel.wiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Title bar: a back button on the left, the title (android:text) in the middle and a right button;
 * taps on the buttons go to the delegate.
 */
public class Titlebar extends FrameLayout implements View.OnClickListener {
    private final TextView mLeftCtv;
    private final TextView mRightCtv;
    private TitlebarDelegate mDelegate;

    public Titlebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp converted to pixels and truncated; at density 2.0 this gives 24 px, at 1.5 it
        // gives 18 px.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        mLeftCtv = new TextView(context);
        mLeftCtv.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material), null, null, null);
        mLeftCtv.setPadding(pad, pad, pad, pad);
        mLeftCtv.setOnClickListener(this);
        addView(mLeftCtv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        TextView title = new TextView(context);
        // Reads android:text from the XML attributes; the array is recycled right after, as
        // TypedArrays are pooled.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        title.setText(a.getText(0));
        a.recycle();
        title.setTextSize(17);
        title.setTextColor(Color.BLACK);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mRightCtv = new TextView(context);
        mRightCtv.setPadding(pad, pad, pad, pad);
        mRightCtv.setOnClickListener(this);
        addView(mRightCtv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setDelegate(TitlebarDelegate delegate) {
        mDelegate = delegate;
    }

    @Override
    public void onClick(View v) {
        // With no delegate set, taps are dropped.
        if (mDelegate == null) {
            return;
        }
        if (v == mLeftCtv) {
            mDelegate.onClickLeftCtv();
        } else {
            mDelegate.onClickRightCtv();
        }
    }

    /**
     * Override the taps you need.
     */
    public static class TitlebarDelegate {
        /**
         * No-op defaults let a subclass override only the tap it handles.
         */
        public void onClickLeftCtv() {
        }

        public void onClickRightCtv() {
        }
    }
}
