/*
 * Fills the about screen in initData by finding its two TextViews directly. The name comes from
 * the app_name string resource, and the version name is read from PackageManager for this package.
 */
package com.velnevia.talks.activity.setting;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.velnevia.talks.R;
import com.velnevia.talks.base.MyBaseArmActivity;
import com.velnevia.talks.di.CommonModule;
import com.velnevia.talks.di.DaggerCommonComponent;

/**
 * 关于我们: the app's name and version.
 */
public class AboutUsActivity extends MyBaseArmActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_name)).setText(R.string.app_name);
        // getPackageInfo declares a checked NameNotFoundException. If it is thrown, the stack
        // trace is printed and the version view keeps whatever text the layout gave it.
        try {
            ((TextView) findViewById(R.id.tv_version)).setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
