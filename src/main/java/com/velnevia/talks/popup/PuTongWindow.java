/*
 * Builds the confirm popup entirely in code: a white column with rounded corners holds a centered
 * title above a row of two text buttons of equal width. Every size is given in dp and converted
 * with the screen density. The window sets no text on the title and adds no click actions, so the
 * caller fills getTitText and attaches listeners to getCancel and getSure.
 */
package com.velnevia.talks.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Plain confirm box: a question with 取消 / 确定; the caller sets the text and both clicks.
 */
public class PuTongWindow extends PopupWindow {
    private final TextView titText;
    private final TextView cancel;
    private final TextView sure;

    public PuTongWindow(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // 16 dp in pixels; for example, density 2.0 gives 32 px, and the title gets twice that
        // above and below.
        int pad = (int) (16 * density);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // The corner radius is drawn by this shape, which is why the window's own background is
        // made transparent further down.
        bg.setCornerRadius(10 * density);
        content.setBackground(bg);

        titText = new TextView(context);
        titText.setGravity(Gravity.CENTER);
        titText.setTextColor(Color.BLACK);
        titText.setTextSize(16);
        titText.setPadding(pad, pad * 2, pad, pad * 2);
        content.addView(titText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        cancel = button(context, "取消", Color.GRAY, pad);
        sure = button(context, "确定", Color.parseColor("#FF3C76"), pad);
        // Width 0 with weight 1 on each button makes the two split the row evenly.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(buttons);

        setContentView(content);
        // A fixed width of 280 dp; the height follows the content.
        setWidth((int) (280 * density));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup receives key and touch input while it is shown.
        setFocusable(true);
        // A transparent drawable, so only the white rounded shape is visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static TextView button(Context context, String text, int color, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(15);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, pad, 0, pad);
        return tv;
    }

    public TextView getTitText() {
        return titText;
    }

    public TextView getCancel() {
        return cancel;
    }

    public TextView getSure() {
        return sure;
    }
}
