/*
 * Lists the rooms returned by CommonModel.collectionRoomList, one row per room, and opens
 * AdminHomeActivity for a tapped row. setupActivityComponent has Dagger inject commonModel, which
 * initData then uses, so injection has to happen first. initView supplies the layout. The adapter
 * starts empty and gets the reply's data once the request succeeds.
 */
package com.velnevia.talks.activity.room;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.velnevia.talks.R;
import com.velnevia.talks.app.utils.RxUtils;
import com.velnevia.talks.base.MyBaseArmActivity;
import com.velnevia.talks.bean.CollectionRoomBean;
import com.velnevia.talks.di.CommonModule;
import com.velnevia.talks.di.DaggerCommonComponent;
import com.velnevia.talks.service.CommonModel;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The voice rooms the user collected (imgCollection in the room); a row opens its room.
 */
public class CollectionRoomListActivity extends MyBaseArmActivity {

    @Inject
    CommonModel commonModel;

    /**
     * Created with the activity so that initData's click listener and onNext both work on the same
     * instance.
     */
    Rooms adapter = new Rooms();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_collection_room_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // A tapped row passes that item's uid as the "uid" extra. getItem reads the adapter's
        // current data, so the position refers to the list from the latest setNewData.
        adapter.setOnItemClickListener((a, v, position) -> startActivity(new Intent(this, AdminHomeActivity.class)
                .putExtra("uid", adapter.getItem(position).uid)));
        // RxUtils.loading wraps the request together with this activity. Errors go to
        // mErrorHandler, and the list then stays empty.
        RxUtils.loading(commonModel.collectionRoomList(), this).subscribe(new ErrorHandleSubscriber<CollectionRoomBean>(mErrorHandler) {
            @Override
            public void onNext(CollectionRoomBean bean) {
                // The whole list is replaced with the reply's data each time onNext runs.
                adapter.setNewData(bean.getData());
            }
        });
    }

    static class Rooms extends BaseQuickAdapter<CollectionRoomBean.DataBean, BaseViewHolder> {
        Rooms() {
            // Uses the platform's single-TextView row layout and starts with an empty list.
            super(android.R.layout.simple_list_item_1, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, CollectionRoomBean.DataBean item) {
            // Only room_name is shown in each row, in text1.
            helper.setText(android.R.id.text1, item.room_name);
        }
    }
}
