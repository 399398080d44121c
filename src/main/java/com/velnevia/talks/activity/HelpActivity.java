package com.velnevia.talks.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.velnevia.talks.R;
import com.velnevia.talks.base.MyBaseArmActivity;
import com.velnevia.talks.di.CommonModule;
import com.velnevia.talks.di.DaggerCommonComponent;
import com.velnevia.talks.service.CommonModel;
import com.velnevia.talks.view.ShapeTextView;

import javax.inject.Inject;

/**
 * Help and feedback screen: a question box, a picture and a submit button.
 */
public class HelpActivity extends MyBaseArmActivity {

    EditText etQuestionDes;
    TextView numText;
    ImageView image;
    ShapeTextView btnSubmit;

    @Inject
    CommonModel commonModel;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_help;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    void onClick(View view) {
        // image / btn_submit do nothing yet.
    }
}
