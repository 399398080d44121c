/*
 * Shows a channel member's profile in a dialog and offers follow, like, gift, chat, report and
 * profile actions, plus moderation buttons. A caller must show the dialog and then call setData,
 * which starts two request chains. requestData loads the profile, fills the views and then loads
 * the photo pager. isMyStatus loads the logged-in user's channel status and, for another member,
 * hands on to isStatus to pick the visible buttons. Buttons post sticky MainUIEvent codes or send
 * channel messages through CustomMessageUtils, and EventBus is registered only between onStart and
 * onStop so a SendGiftCloseBean can dismiss the dialog.
 */
package com.velnevia.talks.activity.channel.wiget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.utils.ArmsUtils;
import com.velnevia.talks.R;
import com.velnevia.talks.activity.channel.adapter.ImgsAdapter;
import com.velnevia.talks.activity.channel.utils.MainUIEvent;
import com.velnevia.talks.activity.chat.MyConversationActivity;
import com.velnevia.talks.activity.chat.messageprovider.SystemMessageProvider;
import com.velnevia.talks.activity.otherhomepage.OtherHomePageActivity;
import com.velnevia.talks.app.utils.RxUtils;
import com.velnevia.talks.base.UserManager;
import com.velnevia.talks.bean.ChannelDetailModel;
import com.velnevia.talks.bean.ChannelImgsResult;
import com.velnevia.talks.bean.ChannelResult;
import com.velnevia.talks.bean.ChannelUser;
import com.velnevia.talks.bean.ChnnelUserBean;
import com.velnevia.talks.bean.CoResultStatus;
import com.velnevia.talks.bean.DateChannelListBean;
import com.velnevia.talks.bean.LoginData;
import com.velnevia.talks.bean.eventbus.SendGiftCloseBean;
import com.velnevia.talks.rongyun.CustomMessageUtils;
import com.velnevia.talks.rongyun.ForbidMicrophoneBean;
import com.velnevia.talks.rongyun.UserOffLineBean;
import com.velnevia.talks.service.CommonModel;
import com.velnevia.talks.utils.ToastUtil;
import com.velnevia.talks.view.gift.GiftDialog;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the click listener for the profile icons that fillData wires up, and onClick tells
 * them apart by view id.
 */
public class UserInfoDialog extends Dialog implements View.OnClickListener {

    /**
     * Holds the myStatus argument passed to setData.
     */
    public int myselfonline;

    /**
     * The host activity, used for toasts, sub-dialogs, the app component lookup in onCreate and
     * starting other screens.
     */
    private AppCompatActivity mContext;

    /**
     * Strings returned by getImgs, one per pager page and one indicator dot each; it stays null
     * until that response arrives.
     */
    List<String> viewArrayList;
    ChannelDetailModel mChannelDetailModel;

    ViewGroup viewGroup;
    ImageView img_channel_01, img_channel_02;
    /**
     * Profile loaded by requestData and null until then; the action handlers read it and assume
     * the profile response has already been stored.
     */
    ChnnelUserBean chnnelUserBean;

    CommonModel commonModel;

    private GiftDialog.CommitGiftListner mCommitGiftListner;

    private String user_id;
    /**
     * Logged-in user's own status from isMyStatus; isStatus reads its role and microphone flag, so
     * it must be set first, which holds because isStatus is only called from isMyStatus's success
     * path.
     */
    CoResultStatus ResultStatus;
    private DateChannelListBean mChannelData;
    /**
     * Channel id from setData, used for the status lookups, gifts, moderation and like requests.
     */
    private int mCoid;
    private List<ChnnelUserBean> mChnnelRightBeanlist01 = new ArrayList<>();

    /**
     * Tapping outside the dialog cancels it.
     */
    public UserInfoDialog(AppCompatActivity context) {
        super(context, R.style.ShareDialog3);
        mContext = context;
        setCanceledOnTouchOutside(true);
    }

    /**
     * mErrorHandler is only obtained here and the request callbacks call findViewById, so setData
     * must come after show() has created the dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_item);
        mErrorHandler = ArmsUtils.obtainAppComponentFromContext(mContext).rxErrorHandler();
        initView();
        // Runs after setContentView so the full-width layout applies to the inflated window.
        resize();
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
    }

    /**
     * Each of the five moderation and microphone buttons starts its action and cancels the dialog
     * at once; request callbacks that finish later only touch mContext, chnnelUserBean and
     * mChannelData, not the dialog's views.
     */
    private void initView() {
        findViewById(R.id.tv_jiefeng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 0 makes jinyanorjiefeng send a ForbidMicrophoneBean with type 1 once the
                // server accepts it.
                jinyanorjiefeng(0);
                cancel();
            }
        });
        findViewById(R.id.tv_jinyan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 1 leads to a ForbidMicrophoneBean with type 0 on success.
                jinyanorjiefeng(1);
                cancel();
            }
        });
        findViewById(R.id.tv_xiamai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ids are compared as strings, so a logged-in id of 17 matches user_id "17"; on
                // its own profile the dialog only posts the sticky event, and for anyone else it
                // sends a user-offline message naming the shown member to the channel's group.
                if (TextUtils.equals(UserManager.getUser().getUserId() + "", user_id)) {
                    EventBus.getDefault().postSticky(new MainUIEvent(1015));
                } else {
                    UserOffLineBean userOffLineBean = new UserOffLineBean();
                    userOffLineBean.offlineUserId = chnnelUserBean.getUser_id();
                    userOffLineBean.offlineUserName = chnnelUserBean.getNickname();
                    CustomMessageUtils.senduserOffLineMessage(mChannelData.getChannel_id() + "", mChannelData.getGroup_id(), userOffLineBean, null);
                }
                cancel();
            }
        });

        findViewById(R.id.tv_yaoqing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries the whole profile bean, and the toast is shown at once without
                // waiting for any result.
                EventBus.getDefault().postSticky(new MainUIEvent(1003, chnnelUserBean));
                ToastUtil.showToast(mContext, "已发送邀请");
                cancel();
            }
        });

        findViewById(R.id.tv_quanbuxiamai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the same event code as the own-profile branch of tv_xiamai, then
                // broadcasts an all-offline message to the channel group.
                EventBus.getDefault().postSticky(new MainUIEvent(1015));
                CustomMessageUtils.sendAllPeopleOfflineMessage(mChannelData.getChannel_id() + "", mChannelData.getGroup_id(), null);
                cancel();
            }
        });
    }

    /**
     * The fields are assigned before either request starts because both request paths read
     * user_id, mCoid and commonModel; for example coId 42 makes isMyStatus query channel "42".
     */
    public void setData(CommonModel commonModel, String user_id, int myStatus, ChannelDetailModel channelDetailModel, DateChannelListBean channelData, int coId) {
        mChannelData = channelData;
        this.commonModel = commonModel;
        this.user_id = user_id;
        myselfonline = myStatus;
        mCoid = coId;
        mChannelDetailModel = channelDetailModel;
        requestData(user_id);
        isMyStatus(mCoid + "");
    }

    /**
     * The loading view is hidden as soon as any response arrives, before its code is checked; a
     * code other than 1 leaves every button in its layout state. When the shown member is the
     * caller, invite and both moderation buttons are hidden and tv_xiamai is shown only if the
     * caller's is_microphone is 1; otherwise the target's status is fetched next.
     */
    private void isMyStatus(String channelId) {
        LoginData user = UserManager.getUser();
        RxUtils.loading(commonModel.isStatus(channelId, user.getUserId() + ""))
                .subscribe(new ErrorHandleSubscriber<CoResultStatus>(mErrorHandler) {
                    @Override
                    public void onNext(CoResultStatus coResultStatus) {
                        findViewById(R.id.dialog_loading_view).setVisibility(View.GONE);
                        if (coResultStatus.getCode() == 1) {
                            ResultStatus = coResultStatus;
                            if (TextUtils.equals(UserManager.getUser().getUserId() + "", user_id)) {
                                //点击自己
                                findViewById(R.id.tv_yaoqing).setVisibility(View.GONE);
                                //是否上麦
                                if (coResultStatus.getData().getIs_microphone() == 1) {
                                    findViewById(R.id.tv_xiamai).setVisibility(View.VISIBLE);
                                } else {
                                    findViewById(R.id.tv_xiamai).setVisibility(View.GONE);
                                }
                                findViewById(R.id.tv_jinyan).setVisibility(View.GONE);
                                findViewById(R.id.tv_jiefeng).setVisibility(View.GONE);
                            } else {
                                isStatus(mCoid + "");
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Queries the shown member's status in the same channel and decides the buttons by comparing
     * it with the caller's stored ResultStatus.
     */
    private void isStatus(String c_id) {
        RxUtils.loading(commonModel.isStatus(c_id, user_id))
                .subscribe(new ErrorHandleSubscriber<CoResultStatus>(mErrorHandler) {
                    @Override
                    public void onNext(CoResultStatus coResultStatus) {
                        if (coResultStatus.getCode() == 1) {
                            // A caller role of "5", "6" or "7" gets the moderation buttons; for
                            // example role "6" with a target prome_status of 0 shows tv_jinyan and
                            // hides tv_jiefeng, while prome_status 1 does the reverse. This branch
                            // leaves tv_yaoqing and tv_xiamai as they were.
                            if (TextUtils.equals(ResultStatus.getData().getRole(), "5") || TextUtils.equals(ResultStatus.getData().getRole(), "6") || TextUtils.equals(ResultStatus.getData().getRole(), "7")) {
                                if (coResultStatus.getData().getProme_status() == 1) {
                                    findViewById(R.id.tv_jinyan).setVisibility(View.GONE);
                                    findViewById(R.id.tv_jiefeng).setVisibility(View.VISIBLE);
                                } else {
                                    findViewById(R.id.tv_jinyan).setVisibility(View.VISIBLE);
                                    findViewById(R.id.tv_jiefeng).setVisibility(View.GONE);
                                }
                                findViewById(R.id.tv_quanbuxiamai).setVisibility(View.VISIBLE);

                            } else {
                                findViewById(R.id.tv_quanbuxiamai).setVisibility(View.GONE);
                                findViewById(R.id.tv_quanbuxiamai).setVisibility(View.GONE);
                                findViewById(R.id.tv_jinyan).setVisibility(View.GONE);
                                findViewById(R.id.tv_jiefeng).setVisibility(View.GONE);
                                // Any other role sees microphone actions only when the caller's
                                // own is_microphone is 1: tv_xiamai if the target's is_microphone
                                // is also 1, tv_yaoqing if not; a caller whose flag is not 1 gets
                                // neither.
                                if (ResultStatus.getData().getIs_microphone() == 1) {
                                    if (coResultStatus.getData().getIs_microphone() == 1) {
                                        //上麦
                                        findViewById(R.id.tv_yaoqing).setVisibility(View.GONE);
                                        findViewById(R.id.tv_xiamai).setVisibility(View.VISIBLE);
                                    } else {
                                        findViewById(R.id.tv_xiamai).setVisibility(View.GONE);
                                        findViewById(R.id.tv_yaoqing).setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    findViewById(R.id.tv_yaoqing).setVisibility(View.GONE);
                                    findViewById(R.id.tv_xiamai).setVisibility(View.GONE);
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }



    /**
     * Views are looked up on each call, and every icon click listener, the close button included,
     * is attached only here, so these controls respond only after the profile response has
     * arrived.
     */
    public void fillData(ChnnelUserBean data) {
        TextView tv_name = (TextView) findViewById(R.id.tv_name);
        TextView tv_distance = (TextView) findViewById(R.id.tv_distance);
        TextView tv_title01 = (TextView) findViewById(R.id.tv_title01);
        TextView tv_title02 = (TextView) findViewById(R.id.tv_title02);
        TextView tv_title03 = (TextView) findViewById(R.id.tv_title03);
        View mView03 = findViewById(R.id.view_title03);
        View mView02 = findViewById(R.id.view_line02);
        img_channel_01 = (ImageView) findViewById(R.id.img_channel_01);
        img_channel_02 = (ImageView) findViewById(R.id.img_channel_02);
        img_channel_01.setOnClickListener(this);
        img_channel_02.setOnClickListener(this);
        // Only is_like 1 shows the liked icon; any other value, including the 2 that like() stores
        // after an unlike, shows the plain icon.
        if (data.getIs_like() == 1) {
            img_channel_02.setImageResource(R.drawable.img_liked);
        } else {
            img_channel_02.setImageResource(R.drawable.img_channel_02);
        }

        // is_follow values 1 and 2 each get their own icon, and onClick treats both as followed;
        // any other value keeps the layout's image.
        if (data.getIs_follow() == 1) {
            img_channel_01.setImageResource(R.drawable.img_guanzhu);
        } else if (data.getIs_follow() == 2) {
            img_channel_01.setImageResource(R.drawable.img_huxiang_guanzhu);
        }
        findViewById(R.id.img_channel_03).setOnClickListener(this);
        findViewById(R.id.img_channel_04).setOnClickListener(this);
        findViewById(R.id.iv_more).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.ll_chat).setOnClickListener(this);

        // A null or empty distance hides the field.
        if (data.getDistance() != null) {
            if (data.getDistance().equals("")) {
                tv_distance.setText("");
                tv_distance.setVisibility(View.GONE);
            } else {
                tv_distance.setText(data.getDistance());
                tv_distance.setVisibility(View.VISIBLE);
            }
        } else {
            tv_distance.setVisibility(View.GONE);
        }

        tv_name.setText(data.getNickname());
        // 添加异常加载图片
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.img_loading_default_bg)  //图片加载出来前，显示的图片
                .error(R.drawable.img_loading_default_bg)     //图片加载失败后，显示的图
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // The age is joined to a fixed suffix as text.
        tv_title01.setText(data.getAge() + "岁");

        tv_title02.setText(data.getConstellation());
        // Profession and its divider view_title03 are shown or hidden together; the text itself is
        // set at the end of the method.
        if (data.getProfession() != null) {
            if (!data.getProfession().equals("")) {
                tv_title03.setVisibility(View.VISIBLE);
                mView03.setVisibility(View.VISIBLE);
            } else {
                tv_title03.setVisibility(View.GONE);
                mView03.setVisibility(View.GONE);
            }
        } else {
            tv_title03.setVisibility(View.GONE);
            mView03.setVisibility(View.GONE);
        }

        // Constellation and its divider view_line02 follow the same null-or-empty rule.
        if (data.getConstellation() != null) {
            if (!data.getConstellation().equals("")) {
                tv_title02.setVisibility(View.VISIBLE);
                mView02.setVisibility(View.VISIBLE);
            } else {
                tv_title02.setVisibility(View.GONE);
                mView02.setVisibility(View.GONE);
            }
        } else {
            tv_title02.setVisibility(View.GONE);
            mView02.setVisibility(View.GONE);
        }
        tv_title03.setText(data.getProfession());
    }

    /**
     * Full screen width with the height wrapping the content.
     */
    public void resize() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sets the window gravity before showing, for example Gravity.BOTTOM as used for the report
     * dialog below.
     */
    public void show(int gravity) {
        Window window = getWindow();
        window.setGravity(gravity);
        show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                // The report dialog is shown before its setData call, the same order this dialog
                // requires.
                JubaoDialog jubaoDialog = new JubaoDialog(mContext);
                jubaoDialog.show(Gravity.BOTTOM);
                jubaoDialog.setData(commonModel, chnnelUserBean);
                break;
            case R.id.iv_close:
                cancel();
                break;
            case R.id.ll_chat:
                // Registers the custom conversation screen and message provider right before
                // routing, so the private chat opens with them in place.
                registerRY();
                RouteUtils.routeToConversationActivity(view.getContext(), Conversation.ConversationType.PRIVATE, chnnelUserBean.getUser_id() + "");
                break;
            case R.id.img_channel_01:
                // Both followed states, 1 and 2, lead to the cancel-follow request; any other
                // value sends a follow request.
                if (chnnelUserBean.getIs_follow() == 1 || chnnelUserBean.getIs_follow() == 2) {
                    cancleGuangu();
                } else {
                    guanzhu();
                }
                break;
            case R.id.img_channel_02:
                // Comparing string forms means a liker can't like their own profile; return exits
                // before the switch's break.
                if (TextUtils.equals(user_id + "", UserManager.getUser().getUserId() + "")) {
                    ToastUtil.showToast(mContext, "自己不能喜欢自己哦");
                    return;
                }
                // is_like 1 sends like(2) and anything else like(1), so after toggling the stored
                // flag moves between 1 and 2.
                if (chnnelUserBean.getIs_like() == 1) {
                    like(2);
                } else {
                    like(1);
                }
                break;
            case R.id.img_channel_03:
                if (TextUtils.equals(user_id + "", UserManager.getUser().getUserId() + "")) {
                    ToastUtil.showToast(mContext, "自己不能给自己送礼物哦");
                    return;
                }
                // The gift dialog is given a single preselected recipient, the shown member;
                // isSelect is set on the shared profile bean itself. The commit listener is
                // attached after showPayDialog and only if one was set on this dialog.
                GiftDialog giftDialog = new GiftDialog(mContext);
                giftDialog.setCo_id(mCoid, commonModel);
                ArrayList<ChnnelUserBean> users = new ArrayList<>();
                chnnelUserBean.isSelect = true;
                users.add(chnnelUserBean);
                giftDialog.setTopUserList(users);
                giftDialog.noShowCheckAll();
                giftDialog.showPayDialog();
                if (null != mCommitGiftListner) {
                    giftDialog.setCommitGiftListner(mCommitGiftListner);
                }
                break;
            case R.id.img_channel_04:
                // Opens the member's home page, passing the id as the "targetId" extra.
                Intent intent = new Intent();
                intent.putExtra("targetId", chnnelUserBean.getUser_id() + "");
                intent.setClass(mContext, OtherHomePageActivity.class);
                ArmsUtils.startActivity(intent);
                break;
        }
    }

    /**
     * Registers MyConversationActivity as the conversation screen and adds a SystemMessageProvider
     * to the conversation config each time it runs.
     */
    private void registerRY() {
        //注册会话界面
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, MyConversationActivity.class);
        RongConfigCenter.conversationConfig().addMessageProvider(new SystemMessageProvider());

    }

    /**
     * Assigned in onCreate and passed to every ErrorHandleSubscriber here; each onError override
     * only delegates to super, so failures go through this handler and leave the views untouched.
     */
    public RxErrorHandler mErrorHandler;

    /**
     * Photos are requested only after a profile response with code 1 has been stored and shown;
     * any other code stops the chain.
     */
    private void requestData(String user_id) {
        Log.e("lidaren", "uid " + user_id);
        RxUtils.loading(commonModel.getChannelUser(user_id))
                .subscribe(new ErrorHandleSubscriber<ChannelUser>(mErrorHandler) {
                    @Override
                    public void onNext(ChannelUser channelUser) {
                        if (channelUser.getCode() == 1) {
                            chnnelUserBean = channelUser.getData();
                            fillData(chnnelUserBean);
                            getImgs(user_id + "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * On code 1, builds the photo pager, its arrow buttons and one indicator dot per image. The
     * arrow listeners read viewArrayList, which is assigned further down in this same callback
     * before any click can reach them.
     */
    private void getImgs(String user_id) {
        RxUtils.loading(commonModel.getImgs(user_id))
                .subscribe(new ErrorHandleSubscriber<ChannelImgsResult>(mErrorHandler) {
                    @Override
                    public void onNext(ChannelImgsResult imgsResult) {
                        if (imgsResult.getCode() == 1) {
                            ViewPager mViewPager = (ViewPager) findViewById(R.id.mViewPager);
                            findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Log.e("lidaren", "page" + page);
                                    Log.e("lidaren", "viewArrayList.size()" + viewArrayList.size());
                                    // Right arrow wraps: with 3 images, page 2 goes to 0, and page
                                    // 1 goes to 2.
                                    if (page == viewArrayList.size() - 1) {
                                        page = 0;
                                        mViewPager.setCurrentItem(page);
                                    } else {
                                        if (page < viewArrayList.size()) {
                                            page = page + 1;
                                        } else {
                                            page = 0;
                                        }
                                    }
                                    Log.e("lidaren", "page" + page);
                                    mViewPager.setCurrentItem(page);
                                }
                            });

                            findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Left arrow wraps the other way: with 3 images, page 0 goes
                                    // to 2.
                                    if (page == 0) {
                                        page = viewArrayList.size() - 1;
                                    } else {
                                        page = page - 1;
                                    }
                                    mViewPager.setCurrentItem(page);
                                }
                            });
                            // Wraps the returned array as a fixed-size list that the adapter and
                            // the dots share.
                            viewArrayList = Arrays.asList(imgsResult.getData());
                            ImgsAdapter imgsAdapter = new ImgsAdapter(mContext, viewArrayList);
                            // Only a single-image result changes the adapter's looper count; with
                            // more images the adapter keeps its own setting.
                            if (viewArrayList.size() == 1) {
                                imgsAdapter.setLooperCount(viewArrayList.size());
                            }
                            mViewPager.setAdapter(imgsAdapter);

                            viewGroup = (ViewGroup) findViewById(R.id.viewGroup);
                            // The first dot starts selected; addView uses the LinearLayout params,
                            // so each dot wraps its drawable with 5-pixel side margins.
                            for (int i = 0; i < viewArrayList.size(); i++) {
                                ImageView imageView = new ImageView(mContext);
                                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(10, 10);
                                imageView.setLayoutParams(params);

                                if (i == 0) {
                                    imageView.setImageResource(R.drawable.img_channel_select);
                                } else {
                                    imageView.setImageResource(R.drawable.img_channel_normal);
                                }
                                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                params2.leftMargin = 5;
                                params2.rightMargin = 5;
                                viewGroup.addView(imageView, params2);
                            }

                            // 设置一个监听器，当ViewPager中的页面改变时调用
                            mViewPager.addOnPageChangeListener(onPageChangeListener);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }


    /**
     * Treats a missing list as zero images.
     */
    private int getRealCount() {
        return viewArrayList == null ? 0 : viewArrayList.size();
    }

    /**
     * Maps the pager position onto an image index for the dots, for example position 7 with 3
     * images selects dot 1; it does not change page.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            int pageIndex = position % getRealCount();
            setImageBackground(pageIndex);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * Current index for the arrow buttons, changed only by those buttons and starting at the first
     * image.
     */
    int page = 0;

    /**
     * 设置选中的tip的背景
     *
     * @param selectItems
     */
    private void setImageBackground(int selectItems) {
        // Relies on dot i being child i of viewGroup, as getImgs adds them in order, and clears
        // any background before setting the selected or normal image.
        for (int i = 0; i < viewArrayList.size(); i++) {
            ImageView imageView = (ImageView) viewGroup.getChildAt(i);
            imageView.setBackground(null);
            if (i == selectItems) {
                imageView.setImageResource(R.drawable.img_channel_select);//设置选中时图片ID
            } else {
                imageView.setImageResource(R.drawable.img_channel_normal);//设置未选中时图片ID
            }
        }
    }


    /**
     * On success the icon, the stored is_follow of 1 and the server's message are updated
     * together; any other code changes nothing.
     */
    private void guanzhu() {
        RxUtils.loading(commonModel.guanzhu(user_id))
                .subscribe(new ErrorHandleSubscriber<ChannelResult>(mErrorHandler) {
                    @Override
                    public void onNext(ChannelResult result) {
                        if (result.getCode() == 1) {
                            img_channel_01.setImageResource(R.drawable.img_guanzhu);
                            chnnelUserBean.setIs_follow(1);
                            ToastUtil.showToast(mContext, result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Resetting is_follow to 0 makes the next tap send a follow request again.
     */
    private void cancleGuangu() {
        RxUtils.loading(commonModel.cancleguanzhu(user_id))
                .subscribe(new ErrorHandleSubscriber<ChannelResult>(mErrorHandler) {
                    @Override
                    public void onNext(ChannelResult result) {
                        if (result.getCode() == 1) {
                            img_channel_01.setImageResource(R.drawable.img_channel_01);
                            chnnelUserBean.setIs_follow(0);
                            ToastUtil.showToast(mContext, result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends the member id, channel id and status to the server; only on success is a
     * ForbidMicrophoneBean for the shown member broadcast to the channel group, with type 0 for
     * status 1 and type 1 for any other status.
     */
    private void jinyanorjiefeng(int status) {
        RxUtils.loading(commonModel.jinyanorjiefeng(user_id, mCoid + "", status + ""))
                .subscribe(new ErrorHandleSubscriber<ChannelResult>(mErrorHandler) {
                    @Override
                    public void onNext(ChannelResult result) {
                        if (result.getCode() == 1) {
                            if (status == 1) {
                                ForbidMicrophoneBean forbidMicrophoneBean = new ForbidMicrophoneBean();
                                forbidMicrophoneBean.forbidMicrophonUserId = chnnelUserBean.getUser_id();
                                forbidMicrophoneBean.forbidMicrophonUserName = chnnelUserBean.getNickname();
                                //0：正在被禁麦，1：取消被禁麦
                                forbidMicrophoneBean.type = 0;
                                CustomMessageUtils.sendForbidMicrophoneMessage(mChannelData.getChannel_id() + "", mChannelData.getGroup_id(), forbidMicrophoneBean, null);
                            } else {
                                ForbidMicrophoneBean forbidMicrophoneBean = new ForbidMicrophoneBean();
                                forbidMicrophoneBean.forbidMicrophonUserId = chnnelUserBean.getUser_id();
                                forbidMicrophoneBean.forbidMicrophonUserName = chnnelUserBean.getNickname();
                                //0：正在被禁麦，1：取消被禁麦
                                forbidMicrophoneBean.type = 1;
                                CustomMessageUtils.sendForbidMicrophoneMessage(mChannelData.getChannel_id() + "", mChannelData.getGroup_id(), forbidMicrophoneBean, null);
                            }

                            ToastUtil.showToast(mContext, result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The request is the same for liking and unliking, since status is not sent; only the stored
     * flag and the icon depend on it after a code-1 response.
     */
    private void like(int status) {
        RxUtils.loading(commonModel.add_like(mCoid + "", user_id))
                .subscribe(new ErrorHandleSubscriber<ChannelResult>(mErrorHandler) {
                    @Override
                    public void onNext(ChannelResult result) {
                        if (result.getCode() == 1) {
                            if (status == 1) {
                                img_channel_02.setImageResource(R.drawable.img_liked);
                                chnnelUserBean.setIs_like(1);
                            } else {
                                chnnelUserBean.setIs_like(2);
                                img_channel_02.setImageResource(R.drawable.img_channel_02);
                            }

                            ToastUtil.showToast(mContext, result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Takes effect for gift dialogs opened after this call.
     */
    public void setCommitGiftListner(GiftDialog.CommitGiftListner commitGiftListner) {
        mCommitGiftListner = commitGiftListner;
    }

    /**
     * Dismisses on the main thread whenever a SendGiftCloseBean is posted while the dialog is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendgift(SendGiftCloseBean event) {
        dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The check prevents a second registration if onStart runs again without a matching
        // onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters on stop so a hidden dialog no longer receives gift-close events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
