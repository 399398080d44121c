/*
 * Lists users waiting for the mike. Each row shows a rank number, avatar, name, age,
 * constellation, distance and a level badge. The agree and refuse buttons each post a sticky
 * MainUIEvent carrying the row's bean through EventBus. Each then removes that bean from the
 * shared list and redraws all rows, so the rank numbers close up.
 */
package com.velnevia.talks.activity.channel.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnevia.talks.R;
import com.velnevia.talks.activity.channel.utils.MainUIEvent;
import com.velnevia.talks.bean.ChnnelUserBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChannelApplyMikeAdapter  extends BaseQuickAdapter<ChnnelUserBean, BaseViewHolder> {
    /**
     * This class's own context field, which convert reads for assets, drawables, colors and Glide.
     * Only the three-argument constructor sets it; the same holds for mList, which the click
     * handlers remove from.
     */
    private Context mContext;
    public List<ChnnelUserBean> mList;
    int select=0;

    public ChannelApplyMikeAdapter(int layoutResId, List<ChnnelUserBean> data) {
        super(layoutResId, data);
    }

    /**
     * The list passed here is held both by the base adapter and as mList, so a removal through
     * mList shows up in the adapter's data.
     */
    public ChannelApplyMikeAdapter(int layoutResId, List<ChnnelUserBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.mList=data;
    }

    /**
     * Views are looked up with findViewById on every bind instead of through the holder's cache.
     * The level number goes into tv_count, and the fonts/channel.ttf typeface is loaded from the
     * app assets on every bind.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final ChnnelUserBean item) {
        ImageView iv_voice=helper.itemView.findViewById(R.id.iv_voice);
        ImageView iv_age_line=helper.itemView.findViewById(R.id.iv_age_line);
        ImageView iv_xingzuo_line =helper.itemView.findViewById(R.id.iv_xingzuo_line);

        ImageView iv_icon =helper.itemView.findViewById(R.id.iv_icon);

        TextView tv_name =helper.itemView.findViewById(R.id.tv_name);
        TextView tv_age =helper.itemView.findViewById(R.id.tv_age);
        TextView tv_xingzuo =helper.itemView.findViewById(R.id.tv_xingzuo);
        TextView tv_distance =helper.itemView.findViewById(R.id.tv_distance);

        TextView tv_role =helper.itemView.findViewById(R.id.tv_role);
        TextView tv_index =helper.itemView.findViewById(R.id.tv_index);
        TextView tv_refuse =helper.itemView.findViewById(R.id.tv_refuse);
        TextView tv_aggare =helper.itemView.findViewById(R.id.tv_aggare);
        TextView tv_count =helper.itemView.findViewById(R.id.tv_count);

        LinearLayout ll_level=helper.itemView.findViewById(R.id.ll_level);
        ImageView iv_xin=helper.itemView.findViewById(R.id.iv_xin);

        tv_count.setText(item.getLevel());
        tv_count.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/channel.ttf"));
        // Level tiers: 1 to 10, 11 to 20, and 21 or more each get their own background, icon and
        // text color. A level of 0 or below, or an empty level, hides the badge.
        if (!TextUtils.isEmpty(item.getLevel())) {
            // For a level of 25, both < 11 and the 11 to 20 test fail, so it gets levelbg1,
            // diamond3 and color_FFF1CC text. A non-numeric level throws NumberFormatException out
            // of convert, because nothing here catches it.
            if (Integer.parseInt(item.getLevel()) > 0) {
                if (Integer.parseInt(item.getLevel()) < 11) {
                    ll_level.setBackground(mContext.getDrawable(R.drawable.surperchat_levelbg3));
                    iv_xin.setBackground(mContext.getDrawable(R.mipmap.diamond1));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        tv_count.setTextColor(mContext.getColor(R.color.blackAlpha30));
                    }
                } else if (Integer.parseInt(item.getLevel()) > 10 && Integer.parseInt(item.getLevel()) < 21) {
                    ll_level.setBackground(mContext.getDrawable(R.drawable.surperchat_levelbg2));
                    iv_xin.setBackground(mContext.getDrawable(R.mipmap.diamond2));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        tv_count.setTextColor(mContext.getColor(R.color.white));
                    }
                } else {
                    ll_level.setBackground(mContext.getDrawable(R.drawable.surperchat_levelbg1));
                    iv_xin.setBackground(mContext.getDrawable(R.mipmap.diamond3));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        tv_count.setTextColor(mContext.getColor(R.color.color_FFF1CC));
                    }
                }
                ll_level.setVisibility(View.VISIBLE);
                tv_count.setVisibility(View.VISIBLE);
                tv_count.setText(item.getLevel());
            } else {
                ll_level.setVisibility(View.GONE);
                tv_count.setVisibility(View.GONE);
            }
        }else {
            ll_level.setVisibility(View.GONE);
            tv_count.setVisibility(View.GONE);
        }

        // A null or empty distance sets empty text, so a recycled row doesn't keep the previous
        // user's distance. The value is shown as given, with no unit added.
        if(item.getDistance()!=null&&!item.getDistance().equals("")){
            tv_distance.setText(item.getDistance());
        }else {
            tv_distance.setText("");
        }

        // 1006: refuse mike request
        tv_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mList is the same list handed to the adapter, so removing from it changes the
                // adapter's data. A second tap before the list is laid out again finds no
                // position (NO_POSITION) and is ignored.
                if (helper.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The event goes out before the removal. item is the captured bean, so the event
                // still carries it after it leaves the list. notifyDataSetChanged then rebinds
                // every row, which renumbers tv_index.
                EventBus.getDefault().postSticky(new MainUIEvent(1006,item));
                mList.remove(helper.getAdapterPosition());
                notifyDataSetChanged();
            }
        });

        // 1005: agree to mike request
        tv_aggare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (helper.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                EventBus.getDefault().postSticky(new MainUIEvent(1005,item));
                mList.remove(helper.getAdapterPosition());
                notifyDataSetChanged();

            }
        });

        // Rank is position plus one, so the first row shows 1. After a removal, the full rebind
        // shifts each later row's number down by one.
        tv_index.setText((helper.getAdapterPosition()+1)+"");
        // A null or empty age hides both the age text and its divider. The text below is still
        // set, and a null age becomes the text null before the suffix, but the view is hidden in
        // that case.
        if(item.getAge()!=null&&!item.getAge().equals("")){
            iv_age_line.setVisibility(View.VISIBLE);
            tv_age.setVisibility(View.VISIBLE);
        }else {
            iv_age_line.setVisibility(View.GONE);
            tv_age.setVisibility(View.GONE);
        }
        tv_name.setText(item.getNickname());
        tv_xingzuo.setText(item.getConstellation());
        tv_age.setText(item.getAge()+"岁");
        // The avatar is center-cropped, then cut to a circle. The same default drawable shows
        // while loading and on error, and DiskCacheStrategy.NONE keeps these images out of Glide's
        // disk cache.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.img_loading_default_bg)
                .error(R.drawable.img_loading_default_bg)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new CircleCrop());
        Glide.with(mContext).load(item.getHeadimgurl()).apply(options).into(iv_icon);
    }

    public void setSelect(int index){
        select=index;
    }
}
