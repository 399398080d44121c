package com.velnevia.talks.view.tabviewpager;

import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

public class TriangleUnderlineStyle implements SimpleTabStripView.UnderlineStyle {
    // 三角形宽度为指示器宽度的1/6
    private static final float RADIO_TRIANGLE_WIDTH = 1 / 6f;

    private Paint mPaint;

    public TriangleUnderlineStyle() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // style为填充
        mPaint.setStyle(Paint.Style.FILL);
        // 路径效果
        mPaint.setPathEffect(new CornerPathEffect(3));
    }

    @Override
    public void draw(Canvas canvas, int translationX, int tabWidth, int underlineColor, int height, int underlineHeight) {
        mPaint.setColor(underlineColor);

        // 三角形宽度
        int barWidth = (int) (tabWidth * RADIO_TRIANGLE_WIDTH);

        // 指示器宽度的一半
        int initialTranslationX = tabWidth / 2;

        // 三角形宽度的一半
        int barWidthHalf = barWidth / 2;

        // 三角形高度
        int heightBar = underlineHeight;

        // 绘制三角形
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(barWidth, 0);
        // The apex is drawn at negative y, so the triangle points up from its base.
        path.lineTo(barWidthHalf, -heightBar);
        path.close();
        canvas.save();
        // Centres the base under the tab: half the tab width minus half the base, plus the tab's
        // left edge; the base sits 2px above the bottom of the strip.
        canvas.translate(initialTranslationX - barWidthHalf + translationX, height - 2);
        canvas.drawPath(path, mPaint);
        canvas.restore();
    }
}
