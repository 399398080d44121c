package com.velnevia.talks.activity.room;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jess.arms.di.component.AppComponent;
import com.velnevia.talks.base.MyBaseArmActivity;
import com.velnevia.talks.di.CommonModule;
import com.velnevia.talks.di.DaggerCommonComponent;
import com.velnevia.talks.service.CommonModel;
import com.velnevia.talks.view.ClearEditText;
import com.velnevia.talks.view.MyListView;
import com.velnevia.talks.view.ShapeTextView;

import javax.inject.Inject;

/**
 * Room admin setting screen (nothing starts it yet).
 * Only what its generated classes set and call; nothing more yet.
 */
public class SetAdminActivity extends MyBaseArmActivity {

    RelativeLayout toolbarBack;
    TextView toolbarTitle;
    TextView rightTitle;
    ShapeTextView rightConfirm;
    Toolbar toolbar;
    ClearEditText edtLoginPass;
    TextView text1;
    MyListView myList1;
    TextView text2;
    MyListView myList2;
    ScrollView scroll;
    MyListView myList3;
    ShapeTextView btnOk;

    @Inject
    CommonModel commonModel;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    void onViewClicked(View view) {
    }
}
