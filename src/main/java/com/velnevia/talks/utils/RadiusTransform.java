/*
 * A Glide bitmap transformation that redraws an image with rounded corners, each corner with its
 * own radius. The constructors only store the four radii. The transform method paints the source
 * through a shader onto a pooled bitmap of the same size. The updateDiskCacheKey method feeds a
 * fixed class identifier into Glide's cache key.
 */
package com.velnevia.talks.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 实现 Bitmap 圆角效果的转换类。
 * <p>
 * 继承于 {@link BitmapTransformation}，允许对 Bitmap 的四个角分别设置不同的圆角半径。
 */
public class RadiusTransform extends BitmapTransformation {

    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;

    private static final String ID = RadiusTransform.class.getPackage().getName() + RadiusTransform.class.getName();
    /**
     * CHARSET is the charset constant inherited through Glide's Key interface.
     */
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    /**
     * 使用相同的圆角半径为四个角设置圆角效果。
     *
     * @param radius 圆角半径。
     */
    public RadiusTransform(int radius) {
        this.topLeftRadius = radius;
        this.topRightRadius = radius;
        this.bottomLeftRadius = radius;
        this.bottomRightRadius = radius;
    }

    /**
     * 四个角分别设定不同的圆角半径。
     *
     * @param topLeftRadius     左上角圆角半径。
     * @param topRightRadius    右上角圆角半径。
     * @param bottomLeftRadius  左下角圆角半径。
     * @param bottomRightRadius 右下角圆角半径。
     */
    public RadiusTransform(int topLeftRadius, int topRightRadius, int bottomLeftRadius, int bottomRightRadius) {
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
    }

    /**
     * 对 Bitmap 进行处理，设置圆角效果。
     *
     * @param pool      Bitmap 的缓存池。
     * @param toTransform 需要进行圆角处理的 Bitmap。
     * @param outWidth    输出的宽度（可以忽略）。
     * @param outHeight   输出的高度（可以忽略）。
     * @return 处理后的 Bitmap。
     */
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source's own size; outWidth and outHeight are not used.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();

        // 获取目标 Bitmap
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Alpha is turned on so that pixels outside the rounded shapes stay transparent instead of
        // filling with an opaque colour.
        bitmap.setHasAlpha(true);
        bitmap.setDensity(toTransform.getDensity());

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Because the target has the same size as the source, the shader maps each source pixel to
        // the same position, so each shape below shows the matching part of the image.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        // 绘制圆角区域
        canvas.drawRoundRect(new RectF(0, 0, width / 2, height / 2), topLeftRadius, topLeftRadius, paint);  // Top-left corner
        // Each quadrant is rounded on all four of its corners, but only its outer corner should
        // stay round; for example width 200, height 100 and radius 25 give four quadrants of 100
        // by 50, each with 25-pixel arcs.
        canvas.drawRoundRect(new RectF(width / 2, 0, width, height / 2), topRightRadius, topRightRadius, paint); // Top-right corner
        canvas.drawRoundRect(new RectF(0, height / 2, width / 2, height), bottomLeftRadius, bottomLeftRadius, paint); // Bottom-left corner
        canvas.drawRoundRect(new RectF(width / 2, height / 2, width, height), bottomRightRadius, bottomRightRadius, paint); // Bottom-right corner

        // 填充矩形以补充中间区域，避免空洞
        canvas.drawRect(new Rect(width / 4, 0, width * 3 / 4, height), paint);
        // Together with the previous rectangle, this forms a cross that covers the inner arcs: for
        // 200 by 100 it spans x 50 to 150 and y 25 to 75. The arcs stay hidden only while each
        // radius is at most a quarter of both the width and the height.
        canvas.drawRect(new Rect(0, height / 4, width, height * 3 / 4), paint);

        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Every instance writes these same bytes, whatever its radii.
        messageDigest.update(ID_BYTES);
    }
}
