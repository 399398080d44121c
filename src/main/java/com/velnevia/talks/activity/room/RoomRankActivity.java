/*
 * Shows a voice room's two rankings. initData reads the host uid from the intent and builds two
 * RoomRankFragment pages, kinds 1 and 2, in a RankPagerAdapter on the ViewPager. It then fills the
 * MagicIndicator with a plain row of clickable TextView tabs, one per adapter page. A tab only
 * moves the pager to its page.
 */
package com.velnevia.talks.activity.room;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.di.component.AppComponent;
import com.velnevia.talks.R;
import com.velnevia.talks.adapter.RankPagerAdapter;
import com.velnevia.talks.base.MyBaseArmActivity;
import com.velnevia.talks.fragment.RoomRankFragment;
import com.velnevia.talks.service.CommonModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The voice room's ranking (extra "uid", the host): 贡献榜 and 魅力榜 tabs over their lists.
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
        // CommonComponent has no inject(RoomRankActivity); its lists load in RoomRankFragment
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_room_rank;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Passed unchanged to both fragments, so a missing extra reaches them as null.
        String uid = getIntent().getStringExtra("uid");
        // The kinds and the titles on the next line are given in the same order: page 0 is kind 1
        // under 贡献榜, and page 1 is kind 2 under 魅力榜.
        List<Fragment> fragments = Arrays.asList(RoomRankFragment.of(uid, 1), RoomRankFragment.of(uid, 2));
        RankPagerAdapter adapter = new RankPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList("贡献榜", "魅力榜"));
        viewPager.setAdapter(adapter);
        LinearLayout tabs = new LinearLayout(this);
        // One tab per adapter page, so adding a fragment with its title to both lists adds a tab.
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(this);
            tab.setText(adapter.getPageTitle(i));
            // Padding is in raw pixels, 30 left and right and 10 top and bottom, so tab size
            // varies with screen density.
            tab.setPadding(30, 10, 30, 10);
            // A final copy is needed because the lambda cannot capture the loop variable i.
            final int page = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
            tabs.addView(tab);
        }
        // The whole tab row is added as a single child of the indicator.
        tabLayout.addView(tabs);
        imgBack.setOnClickListener(v -> finish());
    }
}
