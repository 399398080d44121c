/*
 * Activity that declares fields for a toolbar, back area, title, confirm button and name input,
 * and sets up dependencies by building a CommonComponent from the app-wide AppComponent and a new
 * CommonModule and injecting itself. It declares no @Inject fields, so that call fills only
 * whatever injectable members its supertypes declare.
 */
package com.velnevia.talks.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jess.arms.di.component.AppComponent;
import com.velnevia.talks.base.MyBaseArmActivity;
import com.velnevia.talks.di.CommonModule;
import com.velnevia.talks.di.DaggerCommonComponent;
import com.velnevia.talks.view.ShapeTextView;

/**
 * Notice editing screen; nothing in the app starts it.
 */
public class EditGaoActivity extends MyBaseArmActivity {

    RelativeLayout toolbarBack;
    TextView title;
    ShapeTextView rightConfirm;
    Toolbar toolbar;
    EditText editName;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // A new component and module are built on every call, so nothing injected here is shared
        // with other activities unless the AppComponent supplies it.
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
