/*
 * Binds chat-channel rows of three layouts to CustomMessageBean items. The constructor maps view
 * types 1, 2 and 3 to layouts, and convert sends each row by its view type to convertNomal,
 * convertJoin or convertGift. All three fill a level badge from the bean's level string using the
 * same three tiers. The gift and normal rows also show avatar, name, time and a distance from the
 * bean's coordinates to MapUtils.lat and MapUtils.lng. Tapping the avatar or name posts a sticky
 * MainUIEvent with code 1002 and the user id through EventBus. Only the row at the last data
 * position shows its lastview.
 */
package com.velnevia.talks.activity.channel.adapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velnevia.talks.R;
import com.velnevia.talks.activity.ImagePreViewActivity;
import com.velnevia.talks.activity.channel.utils.MainUIEvent;
import com.velnevia.talks.rongyun.CustomMessageBean;
import com.velnevia.talks.rongyun.GiftMessageBean;
import com.velnevia.talks.rongyun.message.CustomMessage;
import com.velnevia.talks.rongyun.message.GiftMessage;
import com.velnevia.talks.utils.GsonUtil;
import com.velnevia.talks.utils.MapUtils;
import com.velnevia.talks.utils.MyUtil;
import com.velnevia.talks.utils.TimeUtil;
import com.velnevia.talks.view.RoundCornerImageView;

import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Items are typed as MultiItemEntity in the base class, but each of the three bind paths casts
 * them to CustomMessageBean, so the list must hold only that type for rows to fill.
 */
public class CHannelFragmentNewAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * The data list goes to the base adapter as is; getData later reads it to find the last
     * position for lastview.
     */
    public CHannelFragmentNewAdapter(List<MultiItemEntity> data) {
        super(data);
        // 1: text/image message, 2: join message, 3: gift message
        addItemType(1, R.layout.channel_list_item);
        addItemType(2, R.layout.channel_join_channel);
        addItemType(3, R.layout.channel_item_gift);

    }

    /**
     * The base adapter takes the view type from each item's getItemType and inflates the layout
     * registered for it; convert then fills the row. Any exception thrown in the three helpers is
     * caught here, such as a ClassCastException, a NumberFormatException from a level or
     * coordinate, or a NullPointerException from a missing message. The row then stays filled only
     * as far as the helper got. A view type other than 1 to 3 matches no case and leaves the row
     * unfilled.
     */
    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {

        try {
            switch (helper.getItemViewType()) {
                case 1:
                    convertNomal(helper, (CustomMessageBean) item);
                    break;
                case 2:
                    convertJoin(helper, (CustomMessageBean) item);
                    break;
                case 3:
                    convertGift(helper, (CustomMessageBean) item);
                    break;
            }
        }catch (Exception e){

        }
    }

    //礼物信息的转换
    private void convertGift(BaseViewHolder helper, CustomMessageBean customBean) {
        // Fills a gift row. The sender's avatar, name, distance, time and level badge come from
        // the bean, and the receiver name, gift image and gift name come from the GiftMessage's
        // JSON info.
        ImageView iv_icon = helper.getView(R.id.icon);
        ImageView iv_level_icon = helper.getView(R.id.iv_level_icon);
        TextView iv_level_tv = helper.getView(R.id.iv_level_tv);
        TextView tv_name = helper.getView(R.id.name);
        LinearLayout ll_level = helper.getView(R.id.ll_level);

        TextView tv_zaichang = helper.getView(R.id.tv_zaichang);
        View iv_zaichangline = helper.getView(R.id.iv_zaichangline);

        TextView tv_km = helper.getView(R.id.km);
        TextView tv_time = helper.getView(R.id.tv_time);

        // Glide ties the load to the view, so binding a recycled row replaces the earlier request
        // for that avatar.
        Glide.with(mContext).load(customBean.getIconHttpURl()).into(iv_icon);

        List<String> images = new ArrayList<>();
        Uri iconUri;
        if (customBean.getImageUri() != null) {
            iconUri = customBean.getImageUri();
            images.add(iconUri.getPath());
        }
        tv_name.setText(customBean.getName() + "");

        // Distance is shown only when both coordinates are non-empty. The else branch clears tv_km
        // and hides tv_zaichang and its line, so a recycled row doesn't keep another message's
        // distance.
        if (!TextUtils.isEmpty(customBean.getLatitude()) && !TextUtils.isEmpty(customBean.getLongitude())) {
            // A non-numeric latitude or longitude throws NumberFormatException, which convert
            // swallows.
            double distance = MapUtils.getDistance(new Double(customBean.getLatitude()), new Double(customBean.getLongitude()), Double.valueOf(MapUtils.lat), Double.valueOf(MapUtils.lng));
            // Below 0.3, tv_zaichang gets its fixed text and both it and the divider line show. A
            // distance of exactly 0 also passes this test.
            if (distance < 0.3) {
                tv_zaichang.setVisibility(View.VISIBLE);
                tv_zaichang.setText("在现场");
                iv_zaichangline.setVisibility(View.VISIBLE);
            } else {
                tv_zaichang.setVisibility(View.GONE);
                iv_zaichangline.setVisibility(View.GONE);
            }

            // Above 1000 the value is divided by 1000 and rounded to one decimal. For 2345:
            // 2345/100 is 23.45, Math.round gives 23, and 23/10.0 is 2.3, which doubleTo2String
            // formats before km is appended.
            if (distance > 1000) {
                tv_km.setText(MyUtil.doubleTo2String(Math.round(distance / 100) / 10.0) + "km");
            } else if (distance == 0) {
                tv_km.setText("0km");
            } else {
                // At 1000 or below the value is shown in metres.
                tv_km.setText(MyUtil.doubleTo2String(distance) + "m");
            }
        } else {
            tv_zaichang.setVisibility(View.GONE);
            iv_zaichangline.setVisibility(View.GONE);
            tv_km.setText("");
        }

        // TimeUtil.sendTime formats the bean's time; concatenating with the empty string turns a
        // null result into the text null instead of passing null to setText.
        tv_time.setText(TimeUtil.sendTime(customBean.getTime()) + "");

        // Level tiers: 1 to 10 use the first background and icon, 11 to 20 the second, and 21
        // or more the third. A level of 0 or below, or an empty level, hides the badge.
        if (!TextUtils.isEmpty(customBean.getLevel())) {
            // Integer.parseInt runs again for each comparison. For a level of 15, the < 11 test
            // fails and the 11 to 20 test passes, giving the second background, the diamond2 icon
            // and white text. Text colors are set only on API 23 and up, where Context.getColor
            // exists; on older versions the text keeps its layout color.
            if (Integer.parseInt(customBean.getLevel()) > 0) {
                if (Integer.parseInt(customBean.getLevel()) < 11) {
                    ll_level.setBackground(mContext.getDrawable(R.drawable.surperchat_levelbg3));
                    iv_level_icon.setBackground(mContext.getDrawable(R.mipmap.diamond1));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        iv_level_tv.setTextColor(mContext.getColor(R.color.blackAlpha30));
                    }
                } else if (Integer.parseInt(customBean.getLevel()) > 10 && Integer.parseInt(customBean.getLevel()) < 21) {
                    ll_level.setBackground(mContext.getDrawable(R.drawable.surperchat_levelbg2));
                    iv_level_icon.setBackground(mContext.getDrawable(R.mipmap.diamond2));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        iv_level_tv.setTextColor(mContext.getColor(R.color.white));
                    }
                } else {
                    ll_level.setBackground(mContext.getDrawable(R.drawable.surperchat_levelbg1));
                    iv_level_icon.setBackground(mContext.getDrawable(R.mipmap.diamond3));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        iv_level_tv.setTextColor(mContext.getColor(R.color.color_FFF1CC));
                    }
                }
                // Both branches set visibility, so a recycled row that showed a badge hides it
                // again when the level is missing or not positive.
                ll_level.setVisibility(View.VISIBLE);
                iv_level_tv.setVisibility(View.VISIBLE);
                iv_level_tv.setText(customBean.getLevel());
            } else {
                ll_level.setVisibility(View.GONE);
                iv_level_tv.setVisibility(View.GONE);
            }
        } else {
            ll_level.setVisibility(View.GONE);
            iv_level_tv.setVisibility(View.GONE);
        }

        // getMessage is used without a null check, so a bean without a message throws here and
        // convert catches it. By that point the sender fields above are already filled.
        Message message = customBean.getMessage();
        if (message.getContent() instanceof GiftMessage) {
            GiftMessage content = (GiftMessage) message.getContent();
            // The message's info string is JSON that GsonUtil maps onto GiftMessageBean.
            // receiveUserName goes to tv_sendgift_user_name, and giftUrl is loaded into the gift
            // icon with Glide.
            GiftMessageBean giftBean = GsonUtil.fromJson(content.getInfo(), GiftMessageBean.class);
            TextView userName = helper.getView(R.id.tv_sendgift_user_name);
            ImageView iv_gift = helper.getView(R.id.iv_gift_icon);
            userName.setText(giftBean.receiveUserName+"");
            Glide.with(mContext).load(giftBean.giftUrl).into(iv_gift);
            TextView tv_gift_name=helper.getView(R.id.tv_gift_name);
            tv_gift_name.setText(giftBean.giftname);
        }

        // Avatar and name share one action: a sticky MainUIEvent with code 1002 and the user id as
        // a string. Because it is sticky, a subscriber that registers later still receives the
        // latest one.
        iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().postSticky(new MainUIEvent(1002, customBean.getUseid() + ""));
            }
        });

        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().postSticky(new MainUIEvent(1002, customBean.getUseid() + ""));
            }
        });
        // lastview shows only for the row at the final data position; with 5 items, that is
        // position 4.
        View lastview = helper.getView(R.id.lastview);
        if (helper.getAdapterPosition() == getData().size() - 1) {
            lastview.setVisibility(View.VISIBLE);
        } else {
            lastview.setVisibility(View.GONE);
        }
    }

    //加入的转换
    private void convertJoin(BaseViewHolder helper, CustomMessageBean customBean) {

        // Fills a join row with just the name and the level badge, using the same tiers and hide
        // rules as the gift row. No avatar, distance or click handler is set for this layout.
        TextView tv_join = helper.getView(R.id.tv_name);
        LinearLayout ll_level = helper.getView(R.id.ll_level);
        ImageView iv_level = helper.getView(R.id.iv_level_icon);
        TextView iv_level_tv = helper.getView(R.id.iv_level_tv);

        tv_join.setText(customBean.getName() + "");
        if (!TextUtils.isEmpty(customBean.getLevel())) {
            if (Integer.parseInt(customBean.getLevel()) > 0) {
                if (Integer.parseInt(customBean.getLevel()) < 11) {
                    ll_level.setBackground(mContext.getDrawable(R.drawable.surperchat_levelbg3));
                    iv_level.setBackground(mContext.getDrawable(R.mipmap.diamond1));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        iv_level_tv.setTextColor(mContext.getColor(R.color.blackAlpha30));
                    }
                } else if (Integer.parseInt(customBean.getLevel()) > 10 && Integer.parseInt(customBean.getLevel()) < 21) {
                    ll_level.setBackground(mContext.getDrawable(R.drawable.surperchat_levelbg2));
                    iv_level.setBackground(mContext.getDrawable(R.mipmap.diamond2));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        iv_level_tv.setTextColor(mContext.getColor(R.color.white));
                    }
                } else {
                    ll_level.setBackground(mContext.getDrawable(R.drawable.surperchat_levelbg1));
                    iv_level.setBackground(mContext.getDrawable(R.mipmap.diamond3));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        iv_level_tv.setTextColor(mContext.getColor(R.color.color_FFF1CC));
                    }
                }
                ll_level.setVisibility(View.VISIBLE);
                iv_level_tv.setVisibility(View.VISIBLE);
                iv_level_tv.setText(customBean.getLevel());
            } else {
                ll_level.setVisibility(View.GONE);
                iv_level_tv.setVisibility(View.GONE);
            }
        } else {
            ll_level.setVisibility(View.GONE);
            iv_level_tv.setVisibility(View.GONE);
        }
    }

    /**
     * Fills a text or image row in order: the avatar, an optional picture from an ImageMessage, an
     * optional image grid from a CustomMessage, and the text. It then applies the same distance,
     * time, level, click and lastview steps as the gift row.
     */
    private void convertNomal(final BaseViewHolder helper, CustomMessageBean customBean) {
        ImageView iv_icon = helper.getView(R.id.icon);
        ImageView iv_level_icon = helper.getView(R.id.iv_level_icon);

        LinearLayout ll_bottom_comment = helper.getView(R.id.ll_bottom_comment);

        TextView tv_content = helper.getView(R.id.tv_content);

        TextView iv_level_tv = helper.getView(R.id.iv_level_tv);
        TextView tv_name = helper.getView(R.id.name);
        LinearLayout ll_level = helper.getView(R.id.ll_level);

        TextView tv_zaichang = helper.getView(R.id.tv_zaichang);
        View iv_zaichangline = helper.getView(R.id.iv_zaichangline);

        TextView tv_km = helper.getView(R.id.km);
        TextView tv_time = helper.getView(R.id.tv_time);

        RecyclerView rv_imge = helper.getView(R.id.rv_imge);

        RoundCornerImageView iv_pic = helper.getView(R.id.iv_pic);

        Glide.with(mContext).load(customBean.getIconHttpURl()).into(iv_icon);

        // For an ImageMessage the first non-null source wins, in the order local URI, media URL,
        // remote URI, thumbnail URI. Only the local URI is set directly on the view; the others
        // load through Glide. picurl keeps the chosen source as the preview path.
        if (customBean.getMessage().getContent() instanceof ImageMessage) {
            iv_pic.setVisibility(View.VISIBLE);
            ImageMessage imageMessage = (ImageMessage) customBean.getMessage().getContent();
            String picurl="";
            if (imageMessage.getLocalUri() != null) {
                iv_pic.setImageURI(imageMessage.getLocalUri());
                picurl = imageMessage.getLocalUri().getPath();
            }else if (imageMessage.getMediaUrl() != null) {
                picurl = imageMessage.getMediaUrl().toString();
                Glide.with(mContext).load(picurl).into(iv_pic);
            }else if (imageMessage.getRemoteUri() != null) {
                picurl = imageMessage.getRemoteUri().getPath();
                Glide.with(mContext).load(picurl).into(iv_pic);
            }else if (imageMessage.getThumUri() != null){
                picurl = imageMessage.getThumUri().getPath();
                Glide.with(mContext).load(picurl).into(iv_pic);
            }
            // The copy is needed because the anonymous listener may only capture an effectively
            // final local, and picurl is reassigned above. A tap opens ImagePreViewActivity with
            // the chosen path under the extra key path.
            String finalPicurl = picurl;
            iv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ImagePreViewActivity.class);
                    intent.putExtra("path", finalPicurl);
                    mContext.startActivity(intent);
                }
            });
        } else {
            iv_pic.setVisibility(View.GONE);
        }

        // A CustomMessage shows the bottom area and gets a new ChannelItemImageAdapter over the
        // bean's images in a 5-column grid on every bind. With 7 images, the grid has two rows of
        // 5 and 2.
        if (customBean.getMessage().getContent() instanceof CustomMessage) {
            ll_bottom_comment.setVisibility(View.VISIBLE);
            ChannelItemImageAdapter adapter = new ChannelItemImageAdapter(mContext, customBean.getImages());
            GridLayoutManager manager = new GridLayoutManager(mContext, 5);
            rv_imge.setLayoutManager(manager);
            rv_imge.setAdapter(adapter);
        } else {
            ll_bottom_comment.setVisibility(View.GONE);
        }

        // Null or empty content hides tv_content, so an image-only message takes no text space.
        if(!TextUtils.isEmpty(customBean.getContent())){
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(customBean.getContent()+"");
        }else {
            tv_content.setVisibility(View.GONE);
        }

        tv_name.setText(customBean.getName() + "");

        if (!TextUtils.isEmpty(customBean.getLatitude()) && !TextUtils.isEmpty(customBean.getLongitude())) {
            // Same distance rules as the gift row. Below 0.3 shows tv_zaichang, above 1000 is
            // shown in km to one decimal, exactly 0 shows 0km, and anything else is shown with an
            // m suffix.
            double distance = MapUtils.getDistance(new Double(customBean.getLatitude()), new Double(customBean.getLongitude()), Double.valueOf(MapUtils.lat), Double.valueOf(MapUtils.lng));

            if (distance < 0.3) {
                tv_zaichang.setVisibility(View.VISIBLE);
                tv_zaichang.setText("在现场");
                iv_zaichangline.setVisibility(View.VISIBLE);
            } else {
                tv_zaichang.setVisibility(View.GONE);
                iv_zaichangline.setVisibility(View.GONE);
            }

            if (distance > 1000) {
                tv_km.setText(MyUtil.doubleTo2String(Math.round(distance / 100) / 10.0) + "km");
            } else if (distance == 0) {
                tv_km.setText("0km");
            } else {
                tv_km.setText(MyUtil.doubleTo2String(distance) + "m");
            }
        } else {
            tv_zaichang.setVisibility(View.GONE);
            iv_zaichangline.setVisibility(View.GONE);
            tv_km.setText("");
        }

        tv_time.setText(TimeUtil.sendTime(customBean.getTime()) + "");

        // The level check differs from the other methods because it is combined with the
        // positive test: an empty level or one of 0 or below hides the badge.
        if (!TextUtils.isEmpty(customBean.getLevel())&&Integer.parseInt(customBean.getLevel())>0) {
            if (Integer.parseInt(customBean.getLevel()) < 11) {
                ll_level.setBackground(mContext.getDrawable(R.drawable.surperchat_levelbg3));
                iv_level_icon.setBackground(mContext.getDrawable(R.mipmap.diamond1));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    iv_level_tv.setTextColor(mContext.getColor(R.color.blackAlpha30));
                }
            } else if (Integer.parseInt(customBean.getLevel()) > 10 && Integer.parseInt(customBean.getLevel()) < 21) {
                ll_level.setBackground(mContext.getDrawable(R.drawable.surperchat_levelbg2));
                iv_level_icon.setBackground(mContext.getDrawable(R.mipmap.diamond2));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    iv_level_tv.setTextColor(mContext.getColor(R.color.white));
                }
            } else {
                ll_level.setBackground(mContext.getDrawable(R.drawable.surperchat_levelbg1));
                iv_level_icon.setBackground(mContext.getDrawable(R.mipmap.diamond3));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    iv_level_tv.setTextColor(mContext.getColor(R.color.color_FFF1CC));
                }
            }
            ll_level.setVisibility(View.VISIBLE);
            iv_level_tv.setVisibility(View.VISIBLE);
            iv_level_tv.setText(customBean.getLevel());
        } else {
            ll_level.setVisibility(View.GONE);
            iv_level_tv.setVisibility(View.GONE);
        }

        iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().postSticky(new MainUIEvent(1002, customBean.getUseid() + ""));
            }
        });

        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().postSticky(new MainUIEvent(1002, customBean.getUseid() + ""));
            }
        });
        View lastview = helper.getView(R.id.lastview);
        if (helper.getAdapterPosition() == getData().size() - 1) {
            lastview.setVisibility(View.VISIBLE);
        } else {
            lastview.setVisibility(View.GONE);
        }
    }
}
