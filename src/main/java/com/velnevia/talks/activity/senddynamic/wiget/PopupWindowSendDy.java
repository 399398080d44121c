/*
 * Builds its whole view in code: a white vertical layout with a title above a fixed-height
 * RecyclerView. The view's SendDynamicItemAdapter reads the same mList that the window fills. The
 * constructor starts the my_co request at once, so the sheet can be shown before any rows arrive.
 * The reply appends to mList and notifies the adapter, and show places the sheet at the bottom of
 * the given view's window.
 */
package com.velnevia.talks.activity.senddynamic.wiget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnevia.talks.activity.senddynamic.adapter.SendDynamicItemAdapter;
import com.velnevia.talks.activity.senddynamic.model.DefaultCoModel;
import com.velnevia.talks.app.utils.RxUtils;
import com.velnevia.talks.service.CommonModel;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Bottom sheet listing the COs the user has joined, to choose where the dynamic goes; the adapter
 * closes it when a row is picked.
 */
public class PopupWindowSendDy extends PopupWindow {
    /**
     * Shared by reference with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private final List<DefaultCoModel.DataBean> mList = new ArrayList<>();
    private final SendDynamicItemAdapter adapter;

    public PopupWindowSendDy(Context context, CommonModel commonModel, RxErrorHandler rxErrorHandler, SendDynamicItemAdapter.OnClickItemListener onClickItemListener) {
        super(context);
        // Turns dp into pixels; at a density of 2.0, pad is 32 px and the list 720 px tall.
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(context);
        title.setText("选择CO");
        title.setTextSize(16);
        title.setTextColor(Color.BLACK);
        title.setPadding(pad, pad, pad, pad);
        content.addView(title);

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SendDynamicItemAdapter(context, this, onClickItemListener, mList);
        recyclerView.setAdapter(adapter);
        // The list has a fixed 360 dp height, and longer lists scroll inside it.
        content.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (360 * density)));

        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the sheet receives key input such as back while it is shown.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // One request per window instance, started here; errors go to the rxErrorHandler passed
        // in.
        RxUtils.loading(commonModel.my_co()).subscribe(new ErrorHandleSubscriber<CoListModel>(rxErrorHandler) {
            @Override
            public void onNext(CoListModel model) {
                // A null data list adds nothing, but the adapter is still notified.
                if (model.getData() != null) {
                    mList.addAll(model.getData());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Gravity.BOTTOM with zero offsets puts the sheet at the bottom edge. The view only supplies
     * the window to attach to.
     */
    public void show(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Reply of CommonModel.my_co: the joined COs, in the form of DefaultCoModel's data.
     */
    public static class CoListModel {
        /**
         * Unlike DefaultCoModel, this reply exposes code and message through getters.
         */
        private int code;
        private String message;
        private List<DefaultCoModel.DataBean> data;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public List<DefaultCoModel.DataBean> getData() {
            return data;
        }
    }
}
