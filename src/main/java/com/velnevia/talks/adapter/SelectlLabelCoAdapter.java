package com.velnevia.talks.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnevia.talks.R;
import com.velnevia.talks.bean.LabelCoListBean;

import java.util.List;

/**
 * Labels to pick from (type 0), or the empty placeholder (type 1). Tapping a label switches its
 * selection and reports it.
 */
public class SelectlLabelCoAdapter extends BaseMultiItemQuickAdapter<LabelCoListBean, BaseViewHolder> {
    private CoCheckBoxInterFace coCheckBoxInterFace;

    public interface CoCheckBoxInterFace {
        void onSuccess(boolean isSelect, int id);
    }

    public SelectlLabelCoAdapter(List<LabelCoListBean> data, CoCheckBoxInterFace coCheckBoxInterFace) {
        super(data);
        this.coCheckBoxInterFace = coCheckBoxInterFace;
        addItemType(0, R.layout.item_label_co_layout);
        addItemType(1, R.layout.item_label_co_two_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, final LabelCoListBean item) {
        if (item.getItemType() != 0) {
            return;
        }
        final TextView txtLabel = holder.getView(R.id.txt_label);
        txtLabel.setText("" + item.getLabel());
        showSelect(txtLabel, item.isSelect());
        txtLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setSelect(!item.isSelect());
                showSelect(txtLabel, item.isSelect());
                coCheckBoxInterFace.onSuccess(item.isSelect(), item.getId());
            }
        });
    }

    private void showSelect(TextView txtLabel, boolean select) {
        txtLabel.setSelected(select);
        txtLabel.setTextColor(select ? Color.parseColor("#FF3C76") : Color.parseColor("#212121"));
    }
}
