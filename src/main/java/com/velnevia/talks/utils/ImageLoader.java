/*
 * Wraps Glide in one shared instance so callers can load images into an ImageView with a common
 * set of request options. Each display method builds a fresh RequestOptions and uses the default
 * resource as both the placeholder and the error image. It turns off the load animation and hands
 * the request to Glide, bound to the given Context. The variants differ only in the transformation
 * applied, or in loading a resource id instead of a URL. The GIF method loads a resource id with
 * disk caching off and a listener attached.
 */
package com.velnevia.talks.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class ImageLoader {

    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance,
     * and getInstance always returns it.
     */
    private static final ImageLoader ourInstance = new ImageLoader();

    public static ImageLoader getInstance() {
        return ourInstance;
    }

    private ImageLoader() {
    }


    public void display(Context mContext, ImageView imgView, String imgUrl, int defaultRes) {
        // A null Context returns before any request is built, so the view keeps whatever it
        // already shows.
        if (mContext == null) return;
        RequestOptions mRequestOptions = new RequestOptions();
        mRequestOptions.placeholder(defaultRes);
        mRequestOptions.error(defaultRes);
        mRequestOptions.dontAnimate();
        // ALL stores both the downloaded original and the transformed result on disk, so later
        // loads of the same URL can skip the network.
        mRequestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(imgUrl).apply(mRequestOptions).into(imgView);
    }

    public void displayBlurTransformation(Context mContext, ImageView imgView, String imgUrl, int defaultRes) {
        if (mContext == null) return;
        RequestOptions mRequestOptions = new RequestOptions();
        mRequestOptions.placeholder(defaultRes);
        mRequestOptions.error(defaultRes);
        mRequestOptions.dontAnimate();
        // This applies rounded corners with radius 25 on every corner, as RadiusTransform draws
        // them, rather than a blur.
        mRequestOptions.transform(new RadiusTransform(25));
        mRequestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(imgUrl).apply(mRequestOptions).into(imgView);
    }

    public void displayCricleImage(Context mContext, ImageView imgView, String imgUrl, int defaultRes) {
        if (mContext == null) return;
        RequestOptions mRequestOptions = new RequestOptions();
        mRequestOptions.placeholder(defaultRes);
        mRequestOptions.error(defaultRes);
        mRequestOptions.dontAnimate();
        mRequestOptions.transform(new GlideCircleTransform());
        mRequestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        mRequestOptions.dontAnimate();
        Glide.with(mContext).load(imgUrl).apply(mRequestOptions).into(imgView);

    }

    /**
     * The resource id is both the image loaded and the placeholder and error image, so all three
     * stages show the same drawable cropped to a circle.
     */
    public void displayCricleImage(Context mContext, ImageView imgView, int defaultRes) {
        if (mContext == null) return;
        RequestOptions mRequestOptions = new RequestOptions();
        mRequestOptions.placeholder(defaultRes);
        mRequestOptions.error(defaultRes);
        mRequestOptions.dontAnimate();
        mRequestOptions.transform(new GlideCircleTransform());
        mRequestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(defaultRes).apply(mRequestOptions).into(imgView);
    }


    public void showGifImage(Context mContext, final ImageView img, final int drawable, final int defaultRes) {


        RequestOptions mRequestOptions = new RequestOptions()
                .error(defaultRes)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(mContext)
                .load(drawable)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide, which then shows the
                        // error resource in the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource instanceof GifDrawable) {
                        }
                        // Returning false lets Glide set the drawable on the target itself, so an
                        // animated GifDrawable reaches the view like any other drawable.
                        return false;
                    }
                })
                .apply(mRequestOptions)
                .into(img);


    }


}
