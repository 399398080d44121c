/*
 * Builds a DaggerCommonComponent from the given AppComponent and a new CommonModule, injects this
 * activity to fill commonModel, returns 0 from initView and leaves initData empty.
 */
package com.velnevia.talks.activity.login;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.velnevia.talks.base.MyBaseArmActivity;
import com.velnevia.talks.di.CommonModule;
import com.velnevia.talks.di.DaggerCommonComponent;
import com.velnevia.talks.service.CommonModel;

import javax.inject.Inject;

/**
 * Password change screen; nothing in the app starts it.
 */
public class ModifyPsActivity extends MyBaseArmActivity {

    /**
     * Stays null until setupActivityComponent runs inject(this); it is package-private so an
     * injector in this package can reach it.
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
