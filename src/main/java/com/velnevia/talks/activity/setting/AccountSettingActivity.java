/*
 * Shows the current user from UserManager in two TextViews of activity_account_setting. It sends
 * no request; the component is built only to run the inject call.
 */
package com.velnevia.talks.activity.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.velnevia.talks.R;
import com.velnevia.talks.base.MyBaseArmActivity;
import com.velnevia.talks.base.UserManager;
import com.velnevia.talks.di.CommonModule;
import com.velnevia.talks.di.DaggerCommonComponent;

/**
 * 账号设置: the signed-in account's phone and CO number.
 */
public class AccountSettingActivity extends MyBaseArmActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_setting;
    }

    /**
     * getUser() is called once per line. The id is turned into text by appending an empty string,
     * because setText with an int would be read as a string resource id.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_phone)).setText(UserManager.getUser().getPhone());
        ((TextView) findViewById(R.id.tv_co_id)).setText(UserManager.getUser().getUserId() + "");
    }
}
