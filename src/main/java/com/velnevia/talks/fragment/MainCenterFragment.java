/*
 * Personal centre fragment that declares view fields for a header and six menu rows. The header
 * has a CircularImage ivHead, the ivUsername text and the layoutHeadTitle container, and each row
 * has an icon ImageView, a label TextView and its own RelativeLayout. Of its methods, only
 * setupFragmentComponent does work: it builds a DaggerCommonComponent from the AppComponent and a
 * new CommonModule and injects commonModel.
 */
package com.velnevia.talks.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.velnevia.talks.app.view.CircularImage;
import com.velnevia.talks.base.MyBaseArmFragment;
import com.velnevia.talks.di.CommonModule;
import com.velnevia.talks.di.DaggerCommonComponent;
import com.velnevia.talks.service.CommonModel;

import javax.inject.Inject;

/**
 * Older personal centre tab; nothing shows it.
 */
public class MainCenterFragment extends MyBaseArmFragment {

    /**
     * Icons and labels come in six pairs (home, wallet, shouyi, dengji, help, set). Like every
     * view field here, they are package-private and hold null until something assigns them.
     */
    ImageView imMyhome;
    TextView myhome;
    ImageView imMywallet;
    TextView mywallet;
    ImageView imMyshouyi;
    TextView myshouyi;
    ImageView imMydengji;
    TextView mydengji;
    ImageView imMyhelp;
    TextView myhelp;
    ImageView imMyset;
    TextView myset;
    /**
     * Standalone TextViews (textVip, textCollection, textFans, myLv, mizuanNum) sit outside the
     * six icon-label pairs.
     */
    TextView textVip;
    TextView textCollection;
    TextView textFans;
    TextView myLv;
    TextView mizuanNum;
    RelativeLayout layoutHeadTitle;
    CircularImage ivHead;
    TextView ivUsername;
    LinearLayout ll1;
    /**
     * There are eight RelativeLayout fields in all: layoutHeadTitle, the six row containers
     * (including dengji and huiyuan, which lack the rl prefix) and rlMoney.
     */
    RelativeLayout rlSet;
    RelativeLayout rlMyhome;
    RelativeLayout rlHelp;
    RelativeLayout rlMoney;
    RelativeLayout rlShouyi;
    RelativeLayout dengji;
    RelativeLayout huiyuan;

    /**
     * Package-private so the same-package injector can assign it; it is null before injection.
     */
    @Inject
    CommonModel commonModel;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setData(Object data) {
    }

    void onViewClicked(View view) {
    }
}
