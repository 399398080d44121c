package com.velnevia.talks.activity.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.velnevia.talks.R;
import com.velnevia.talks.app.utils.RxUtils;
import com.velnevia.talks.base.MyBaseArmActivity;
import com.velnevia.talks.base.UserManager;
import com.velnevia.talks.bean.UserDataBean;
import com.velnevia.talks.di.CommonModule;
import com.velnevia.talks.di.DaggerCommonComponent;
import com.velnevia.talks.service.CommonModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 访客: how many have viewed my page (view_num of getUserData); no endpoint lists the visitors.
 */
public class VisitListActivity extends MyBaseArmActivity {

    @Inject
    CommonModel commonModel;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_visit_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RxUtils.loading(commonModel.getUserData(String.valueOf(UserManager.getUser().getUserId())), this)
                .subscribe(new ErrorHandleSubscriber<UserDataBean>(mErrorHandler) {
                    @Override
                    public void onNext(UserDataBean bean) {
                        ((TextView) findViewById(R.id.tv_view_num)).setText(bean.getData().getView_num() + "人");
                    }
                });
    }
}
