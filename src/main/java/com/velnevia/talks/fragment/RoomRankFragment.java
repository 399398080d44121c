/*
 * Shows one room ranking as a plain text list. of(uid, type) stores both values as arguments, and
 * getLayoutView builds a bare ListView. initData passes those arguments to CommonModel.roomRank
 * through RxUtils.loading, and the Rank subscriber turns the reply into numbered rows. A fragment
 * not made through of() has null arguments, so initData fails.
 */
package com.velnevia.talks.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jess.arms.di.component.AppComponent;
import com.velnevia.talks.app.utils.RxUtils;
import com.velnevia.talks.base.MyBaseArmFragment;
import com.velnevia.talks.bean.RoomRankBean;
import com.velnevia.talks.di.CommonModule;
import com.velnevia.talks.di.DaggerCommonComponent;
import com.velnevia.talks.service.CommonModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One list of the voice room's ranking (arguments "uid" the host, "type" 1 贡献榜 / 2 魅力榜).
 */
public class RoomRankFragment extends MyBaseArmFragment {

    @Inject
    CommonModel commonModel;

    ListView list;

    /**
     * The values go into a Bundle rather than into fields so that they survive when the system
     * recreates the fragment.
     */
    public static RoomRankFragment of(String uid, int type) {
        RoomRankFragment fragment = new RoomRankFragment();
        Bundle args = new Bundle();
        args.putString("uid", uid);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new ListView(getContext());
        return list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RxUtils.loading(commonModel.roomRank(getArguments().getString("uid"), getArguments().getInt("type")), this)
                .subscribe(new Rank());
    }

    @Override
    public void setData(Object data) {
    }

    class Rank extends ErrorHandleSubscriber<RoomRankBean> {
        Rank() {
            // Errors go to the fragment's mErrorHandler and onNext is not called, so on failure
            // the list keeps no adapter.
            super(mErrorHandler);
        }

        @Override
        public void onNext(RoomRankBean bean) {
            List<String> rows = new ArrayList<>();
            // The null test is part of the loop condition, so null data gives an empty list
            // instead of an exception; ranks count from 1.
            for (int i = 0; bean.getData() != null && i < bean.getData().size(); i++) {
                RoomRankBean.DataBean item = bean.getData().get(i);
                // For example, the third item with nickname A and total 120 becomes "3  A  120",
                // with two spaces between the fields.
                rows.add((i + 1) + "  " + item.nickname + "  " + item.total);
            }
            // Each reply sets a new adapter and replaces the previous rows.
            list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows));
        }
    }
}
