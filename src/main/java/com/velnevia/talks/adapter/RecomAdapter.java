package com.velnevia.talks.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnevia.talks.R;
import com.velnevia.talks.bean.DateChannelListBean;

import java.util.List;

/**
 * Home feed: one card per recommended CO with its type, name, online count and colour.
 */
public class RecomAdapter extends BaseQuickAdapter<DateChannelListBean, BaseViewHolder> {

    public RecomAdapter(List<DateChannelListBean> data) {
        super(R.layout.item_recom, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DateChannelListBean item) {
        helper.setText(R.id.tv_co_type, "" + item.getCo_type_en());
        helper.setText(R.id.tv_name, "" + item.getName());
        helper.setText(R.id.tv_online_total, item.getOnline_total() + " 在线");
        if (!TextUtils.isEmpty(item.getBackground())) {
            helper.getView(R.id.layout_main_bg).setBackgroundColor(Color.parseColor(item.getBackground()));
        }
    }
}
