package com.velnevia.talks.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.orient.tea.barragephoto.ui.BarrageView;
import com.velnevia.talks.R;
import com.velnevia.talks.activity.chat.RongYunMainConversationFragment;
import com.velnevia.talks.activity.homeranking.HomeRankingActivity;
import com.velnevia.talks.base.MyBaseArmActivity;
import com.velnevia.talks.bean.FirstEvent;
import com.velnevia.talks.di.CommonModule;
import com.velnevia.talks.di.DaggerCommonComponent;
import com.velnevia.talks.activity.friends.fragment.FriendsMainFragment;
import com.velnevia.talks.fragment.MainHomeFragment;
import com.velnevia.talks.fragment.MainPersonalCenterFragment;
import com.velnevia.talks.service.CommonModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

/**
 * Main screen: the bottom tabs in radioGroup switch the page shown in frameLayout_main. The
 * finder tab is hidden: the files hold no page for it (MainFindFragment is a bare name). The
 * message tab's badge counts the unread IM messages.
 */
public class MainActivity extends MyBaseArmActivity {

    FrameLayout frameLayoutMain;
    RadioButton radioHome;
    RadioButton radioFinder;
    RadioButton radioShequ;
    RadioButton radioMessage;
    RadioButton radioCenter;
    RadioGroup mRadioGroup;
    BarrageView barrageView;
    LinearLayout layoutGroupMain;
    RelativeLayout layoutBgBotBar;
    LinearLayout ll_btn_message;
    TextView tv_msg_count_num;

    @Inject
    CommonModel commonModel;

    /**
     * Kept across tab switches so the home page is reused. The other tabs get a new fragment on
     * each switch.
     */
    private MainHomeFragment homeFragment;
    // true when the last tap on the home tab switched to it (rather than tapping it again)
    private boolean homeJustChecked;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Checking before the listener is set fires no callback, which is why showHome is called
        // directly. homeJustChecked stays false, so the first home tap counts as a repeat tap.
        radioHome.setChecked(true);
        showHome();
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_home) {
                // A RadioButton's check-change fires before its OnClickListener, so the same tap's
                // click sees true and clears it.
                homeJustChecked = true;
                showHome();
            } else if (checkedId == R.id.radio_shequ) {
                // A new fragment on each switch, so these tabs start over every time they are
                // shown.
                getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout_main, new FriendsMainFragment()).commit();
            } else if (checkedId == R.id.radio_message) {
                getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout_main, new RongYunMainConversationFragment()).commit();
            } else if (checkedId == R.id.radio_center) {
                getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout_main, new MainPersonalCenterFragment()).commit();
            }
        });
        // Removed again in onDestroy. Every incoming message re-queries the total instead of
        // counting locally.
        RongCoreClient.addOnReceiveMessageListener(unreadListener);
        // Tapping the home tab again while the feed shows opens its category filter.
        radioHome.setOnClickListener(v -> {
            if (!homeJustChecked) {
                // Posted only on a tap that did not change the tab; the first tap onto home just
                // clears the flag.
                EventBus.getDefault().post(new FirstEvent("筛选", "147"));
            }
            homeJustChecked = false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queried on each resume, so the badge catches up after the user returns to this
        // screen.
        showUnread();
    }

    @Override
    protected void onDestroy() {
        RongCoreClient.removeOnReceiveMessageListener(unreadListener);
        super.onDestroy();
    }

    private final OnReceiveMessageWrapperListener unreadListener = new OnReceiveMessageWrapperListener() {
        @Override
        public void onReceivedMessage(Message message, ReceivedProfile profile) {
            showUnread();
        }
    };

    /** tv_msg_count_num: the unread messages of all chats. */
    private void showUnread() {
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                tv_msg_count_num.setText(count + "");
                // Zero hides the badge. An error leaves the last shown count as it is.
                tv_msg_count_num.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    private void showHome() {
        if (homeFragment == null) {
            homeFragment = new MainHomeFragment();
        }
        // replace() still removes and re-adds the kept fragment, so its view is rebuilt on every
        // switch.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout_main, homeFragment).commit();
    }

    /** img_bar_billboard: the rankings board. */
    void onViewClicked(View view) {
        // Opens the rankings whatever view was clicked.
        startActivity(new Intent(this, HomeRankingActivity.class));
    }
}
