/*
 * Pages an array of picture URLs through a ViewPager: each page is a center-cropped ImageView,
 * created when the pager asks for it, filled through ImageLoader and removed from the container
 * when the pager lets it go.
 */
package com.velnevia.talks.activity.friends.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.velnevia.talks.activity.friends.model.DynamicModel;
import com.velnevia.talks.base.MyBaseArmActivity;
import com.velnevia.talks.service.CommonModel;
import com.velnevia.talks.utils.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The pictures of one dynamic card, one page each.
 */
public class DynamicPageAdapter extends PagerAdapter {
    private MyBaseArmActivity mContext;
    /**
     * May be null; getCount then reports zero pages, so instantiateItem is never asked to read it.
     */
    private String[] images;

    public DynamicPageAdapter(MyBaseArmActivity context, CommonModel commonModel, RxErrorHandler rxErrorHandler, int from, DynamicModel.DataBean dataBean, String[] images) {
        this.mContext = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance().display(mContext, imageView, images[position], 0);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The view itself is the page key, which is why isViewFromObject compares by identity and
        // destroyItem can cast the key back to a View.
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view instantiateItem added, so the container does not keep growing as
        // pages scroll away.
        container.removeView((View) object);
    }
}
