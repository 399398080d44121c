/*
 * Activity that declares fields for a root layout, a list, a title and a back icon, and gets its
 * CommonModel by dependency injection: setupActivityComponent builds a CommonComponent from the
 * app-wide AppComponent and a new CommonModule and injects this instance.
 */
package com.velnevia.talks.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.velnevia.talks.base.MyBaseArmActivity;
import com.velnevia.talks.di.CommonModule;
import com.velnevia.talks.di.DaggerCommonComponent;
import com.velnevia.talks.service.CommonModel;

import javax.inject.Inject;

/**
 * Online users list screen; nothing in the app starts it.
 */
public class OnlineUserActivity extends MyBaseArmActivity {

    LinearLayout llRoot;
    RecyclerView recycler;
    TextView tvTitle;
    ImageView ivBack;

    /**
     * Package access so the component's injection can write it; set only by the inject call in
     * setupActivityComponent and null before that.
     */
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
}
