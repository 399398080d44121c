package com.velnevia.talks.activity.room;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.jess.arms.di.component.AppComponent;
import com.velnevia.talks.base.MyBaseArmActivity;
import com.velnevia.talks.service.CommonModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

import javax.inject.Inject;

/**
 * Room rank screen (nothing starts it yet).
 * Only what its generated classes set and call; nothing more yet.
 */
public class RoomRankActivity extends MyBaseArmActivity {

    ImageView roomRankBj;
    ImageView imgBack;
    MagicIndicator tabLayout;
    LinearLayout roomRankTit;
    ViewPager viewPager;

    @Inject
    CommonModel commonModel;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // CommonComponent has no inject(RoomRankActivity)
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }
}
