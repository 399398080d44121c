/*
 * Screen class that declares view references and a CommonModel but sets up only injection:
 * setupActivityComponent builds a DaggerCommonComponent from the AppComponent and a new
 * CommonModule and injects this activity, initView returns 0, and initData and onViewClicked do
 * nothing.
 */
package com.velnevia.talks.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.velnevia.talks.base.MyBaseArmActivity;
import com.velnevia.talks.di.CommonModule;
import com.velnevia.talks.di.DaggerCommonComponent;
import com.velnevia.talks.service.CommonModel;
import com.velnevia.talks.view.ClearEditText;
import com.velnevia.talks.view.ShapeTextView;

import javax.inject.Inject;

/**
 * Old password login screen; nothing in the app starts it.
 */
public class LoginActivityold extends MyBaseArmActivity {

    /**
     * The thirteen view fields from here through twoline are package-private and start null; this
     * class assigns none of them.
     */
    ClearEditText edtLoginName;
    ClearEditText edtLoginPass;
    TextView toolbarTitle;
    RelativeLayout toolbarBack;
    ShapeTextView btnOk;
    TextView textForget;
    TextView textRegister;
    ImageView img1;
    ImageView img2;
    ImageView img3;
    TextView xieyiText;
    View oneline;
    View twoline;

    /**
     * Filled by inject(this) in setupActivityComponent and null before that.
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

    /**
     * Takes the clicked View but has an empty body, so any call has no effect.
     */
    void onViewClicked(View view) {
    }
}
