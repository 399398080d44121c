/*
 * Builds a two-tab contacts screen: the adapter gets one ContactsFragment per tab, the ViewPager
 * shows them, and the TabLayout is bound to the pager before its titles are set. The back arrow
 * finishes the activity, and CommonModel is injected through CommonComponent during setup.
 */
package com.velnevia.talks.activity.friends.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.jess.arms.di.component.AppComponent;
import com.velnevia.talks.R;
import com.velnevia.talks.activity.friends.adapter.MyOrderTablePagerAdapter;
import com.velnevia.talks.activity.friends.fragment.ContactsFragment;
import com.velnevia.talks.base.MyBaseArmActivity;
import com.velnevia.talks.di.CommonModule;
import com.velnevia.talks.di.DaggerCommonComponent;
import com.velnevia.talks.service.CommonModel;

import javax.inject.Inject;

/**
 * Contacts: the users I follow (userFriend from 1) and those who follow me (from 2), one
 * ContactsFragment a tab. Started from FriendsMainFragment and MainPersonalCenterFragment.
 */
public class ContactsActivity extends MyBaseArmActivity {

    /**
     * Package-private so the injector in this package can assign it.
     */
    @Inject
    CommonModel commonModel;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // This layout must hold iv_back, viewpage and tabLayout, since initData looks each of them
        // up by id.
        return R.layout.activity_contacts;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The order of addTab calls fixes the tab order: index 0 holds the fragment made with 1
        // and index 1 the one made with 2.
        MyOrderTablePagerAdapter adapter = new MyOrderTablePagerAdapter(this, getSupportFragmentManager());
        adapter.addTab(ContactsFragment.newInstance(1));
        adapter.addTab(ContactsFragment.newInstance(2));
        ViewPager viewPager = findViewById(R.id.viewpage);
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // setupWithViewPager rebuilds the tabs from the adapter, so titles must be set after this
        // call; any set before would be replaced.
        tabLayout.setupWithViewPager(viewPager);
        // Relies on the two pages added above, because getTabAt returns null for an index past the
        // tab count; the titles read follow and fans.
        tabLayout.getTabAt(0).setText("关注");
        tabLayout.getTabAt(1).setText("粉丝");
    }
}
