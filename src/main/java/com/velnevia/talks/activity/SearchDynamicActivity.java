/*
 * Activity that declares a list and a SmartRefreshLayout alongside an injected CommonModel.
 * setupActivityComponent builds a CommonComponent from the app-wide AppComponent and a new
 * CommonModule and injects this instance, which is the only place commonModel gets its value.
 */
package com.velnevia.talks.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnevia.talks.base.MyBaseArmActivity;
import com.velnevia.talks.di.CommonModule;
import com.velnevia.talks.di.DaggerCommonComponent;
import com.velnevia.talks.service.CommonModel;

import javax.inject.Inject;

/**
 * Dynamic search results screen; nothing in the app starts it.
 */
public class SearchDynamicActivity extends MyBaseArmActivity {

    RecyclerView myList1;
    SmartRefreshLayout refreshLayout;

    /**
     * Package access so injection can write it; null until setupActivityComponent's inject call
     * has run.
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
