/*
 * Requests getUserData for the signed-in user's id through RxUtils.loading as soon as initData
 * runs. When the reply arrives, it writes the reply's fields into six TextViews of
 * activity_personal_details. Until then, or if the request fails and goes to mErrorHandler, the
 * views keep their layout text.
 */
package com.velnevia.talks.activity.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.velnevia.talks.R;
import com.velnevia.talks.app.utils.RxUtils;
import com.velnevia.talks.base.MyBaseArmActivity;
import com.velnevia.talks.base.UserManager;
import com.velnevia.talks.bean.UserDataBean;
import com.velnevia.talks.bean.UserDataInfoBean;
import com.velnevia.talks.di.CommonModule;
import com.velnevia.talks.di.DaggerCommonComponent;
import com.velnevia.talks.service.CommonModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * My profile as it reads (getUserData), without editing.
 */
public class PersonalDetailsActivity extends MyBaseArmActivity {

    /**
     * initData calls into it right away, so injection in setupActivityComponent has to happen
     * first.
     */
    @Inject
    CommonModel commonModel;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_personal_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The numeric user id is sent as a string.
        RxUtils.loading(commonModel.getUserData(String.valueOf(UserManager.getUser().getUserId())), this)
                .subscribe(new ErrorHandleSubscriber<UserDataBean>(mErrorHandler) {
                    @Override
                    public void onNext(UserDataBean bean) {
                        // Sex 2 shows 女, and any other value, 0 included, shows 男. The age is
                        // appended to an empty string so that setText gets text, not a resource
                        // id.
                        UserDataInfoBean data = bean.getData();
                        ((TextView) findViewById(R.id.tv_name)).setText(data.getNickname());
                        ((TextView) findViewById(R.id.tv_sex)).setText(data.getSex() == 2 ? "女" : "男");
                        ((TextView) findViewById(R.id.tv_age)).setText(data.getAge() + "");
                        ((TextView) findViewById(R.id.tv_constellation)).setText(data.getConstellation());
                        ((TextView) findViewById(R.id.tv_stud)).setText(data.getProfession());
                        ((TextView) findViewById(R.id.tv_intro)).setText(data.getIntro());
                    }
                });
    }
}
