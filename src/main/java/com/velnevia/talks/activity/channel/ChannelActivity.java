/*
 * Group chat room for one channel. initData reads the channel id, the channel bean and the user's
 * role data from the intent. It then wires three side lists (mic holders, members, horizontal
 * seats) and an online banner, registers the Rong receive listener, asks for history and loads the
 * lists. Chat arrives through the ISuperChatListner callbacks and is appended to chatAdapter. Mic
 * actions arrive as MainUIEvent codes over EventBus, received only between onStart and onStop.
 * Each successful server-side mic change is followed by a custom group message and, mostly, a
 * reload through loadUsers. myStatus is recomputed on every mic-list load and drives the apply
 * button, offMic and the exit path.
 */
package com.velnevia.talks.activity.channel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.di.component.AppComponent;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.velnevia.talks.R;
import com.velnevia.talks.activity.channel.adapter.BannerAdapter;
import com.velnevia.talks.activity.channel.adapter.CHannelFragmentNewAdapter;
import com.velnevia.talks.activity.channel.adapter.ChannelRightAdapter;
import com.velnevia.talks.activity.channel.adapter.ChannelRightAdapter2;
import com.velnevia.talks.activity.channel.utils.MainUIEvent;
import com.velnevia.talks.activity.channel.wiget.ISendMessageLisner;
import com.velnevia.talks.activity.channel.wiget.InputDialog;
import com.velnevia.talks.activity.channel.wiget.InterSurperGroup;
import com.velnevia.talks.activity.channel.wiget.MikeApplyDialog;
import com.velnevia.talks.activity.channel.wiget.UserInfoDialog;
import com.velnevia.talks.activity.channel.wiget.YaoqingDialog;
import com.velnevia.talks.app.utils.RxUtils;
import com.velnevia.talks.base.MyBaseArmActivity;
import com.velnevia.talks.base.UserManager;
import com.velnevia.talks.bean.BaseBean;
import com.velnevia.talks.bean.ChnnelUserBean;
import com.velnevia.talks.bean.GiftBeanItem;
import com.velnevia.talks.bean.DateChannelListBean;
import com.velnevia.talks.bean.FirstEvent;
import com.velnevia.talks.bean.LoginData;
import com.velnevia.talks.bean.OnlineUsersHttpBean;
import com.velnevia.talks.bean.OnlineUsersHttpBean2;
import com.velnevia.talks.bean.SurperUserDataBean;
import com.velnevia.talks.di.CommonModule;
import com.velnevia.talks.di.DaggerCommonComponent;
import com.velnevia.talks.rongyun.AgreeApplyMicrophoneBean;
import com.velnevia.talks.rongyun.ApplyMicrophoneBean;
import com.velnevia.talks.rongyun.CustomMessageBean;
import com.velnevia.talks.rongyun.CustomMessageUtils;
import com.velnevia.talks.rongyun.GiftMessageBean;
import com.velnevia.talks.rongyun.ISuperChatListner;
import com.velnevia.talks.rongyun.OnlineBean;
import com.velnevia.talks.rongyun.RefuseApplyMicrophoneBean;
import com.velnevia.talks.service.CommonModel;
import com.velnevia.talks.service.ErrorOberver;
import com.velnevia.talks.utils.MapUtils;
import com.velnevia.talks.utils.ToastUtil;
import com.velnevia.talks.view.gift.GiftDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 频道聊天室: the CO's group chat (history, live messages, text, images, join notices), its members
 * and mic seats, and the mic events (MainUIEvent 1002-1016) of the lists and dialogs.
 */
public class ChannelActivity extends MyBaseArmActivity implements ISuperChatListner, ISendMessageLisner {

    /**
     * Picker request code; onActivityResult matches it together with the picker's
     * RESULT_CODE_ITEMS to recognise an image pick.
     */
    private static final int REQUEST_CODE_SELECT = 100;

    @Inject
    CommonModel commonModel;

    /**
     * Channel id as a string from the intent; list and user-card calls parse it with
     * Integer.parseInt, so it must be numeric.
     */
    private String id;
    /**
     * Must be present in the intent: initData reads the group id, channel id and title from it
     * straight away.
     */
    private DateChannelListBean channelData;
    /**
     * Optional role data; when it or its data is null the user is not treated as admin and the
     * message card falls back to the login nickname.
     */
    private SurperUserDataBean userData;
    /**
     * Rong group and channel targets passed to every send, receive, history and exit call.
     */
    private String groupId;
    private String channelId;
    /**
     * Sent to the manager screen and read back from its result (request and result code 9); if the
     * result lacks the extra it becomes true again.
     */
    private boolean isJoinCo = true;
    /** 1 在麦上 */
    private int myStatus;

    private CHannelFragmentNewAdapter chatAdapter;
    private RecyclerView rvChat;
    private ChannelRightAdapter micAdapter;
    private ChannelRightAdapter usersAdapter;
    private ChannelRightAdapter2 seatsAdapter;
    private ViewPager vpBanner;
    private TextView tvOnline;
    /**
     * Overlay that receives join notices (item type 2) from addChatData and is released in
     * onBackPressed.
     */
    private InterSurperGroup interSurperGroup;
    /**
     * Kept so onDestroy can remove exactly the listener registered in initData.
     */
    private OnReceiveMessageWrapperListener receiveListener;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_channel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The extras are read first because groupId and channelId below come from channelData.
        id = getIntent().getStringExtra("id");
        channelData = (DateChannelListBean) getIntent().getSerializableExtra("channelData");
        userData = (SurperUserDataBean) getIntent().getSerializableExtra("OnerchatGroupUserData");
        groupId = channelData.getGroup_id();
        channelId = channelData.getChannel_id() + "";

        ((TextView) findViewById(R.id.tv_title)).setText(channelData.getName());
        tvOnline = findViewById(R.id.tv_online_number);
        interSurperGroup = new InterSurperGroup(getWindow().getDecorView(), this);

        rvChat = findViewById(R.id.rv_chat);
        chatAdapter = new CHannelFragmentNewAdapter(new ArrayList<MultiItemEntity>());
        rvChat.setLayoutManager(new LinearLayoutManager(this));
        rvChat.setAdapter(chatAdapter);

        // One adapter class serves both side lists; setType(1) and setType(2) tell the mic list
        // and member list apart.
        micAdapter = new ChannelRightAdapter(R.layout.channel_right_item, new ArrayList<>(), this);
        micAdapter.setType(1);
        RecyclerView rvMic = findViewById(R.id.rv_mic);
        rvMic.setLayoutManager(new LinearLayoutManager(this));
        rvMic.setAdapter(micAdapter);
        usersAdapter = new ChannelRightAdapter(R.layout.channel_right_item, new ArrayList<>(), this);
        usersAdapter.setType(2);
        // "0" until loadUsers finds the current user among the mic holders and switches it to "1".
        usersAdapter.setMySelf("0");
        RecyclerView rvUsers = findViewById(R.id.rv_users);
        rvUsers.setLayoutManager(new LinearLayoutManager(this));
        rvUsers.setAdapter(usersAdapter);
        // The seats show the same mic holders as micAdapter, laid out horizontally.
        seatsAdapter = new ChannelRightAdapter2(R.layout.channel_right_item2, new ArrayList<>(), this);
        RecyclerView rvSeats = findViewById(R.id.rv_seats);
        rvSeats.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvSeats.setAdapter(seatsAdapter);
        vpBanner = findViewById(R.id.vp_banner);

        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.iv_detail).setOnClickListener(v -> {
            Intent intent = new Intent(this, ChannelMangerActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("isJoinCo", isJoinCo);
            // Request code 9 pairs with the branch in onActivityResult that reads isJoinCo back.
            startActivityForResult(intent, 9);
        });
        findViewById(R.id.iv_users).setOnClickListener(v -> {
            View panel = findViewById(R.id.ll_users);
            // Toggles the member panel; opening it reloads the lists so they are current, closing
            // it makes no request.
            if (panel.getVisibility() == View.VISIBLE) {
                panel.setVisibility(View.GONE);
            } else {
                panel.setVisibility(View.VISIBLE);
                loadUsers();
            }
        });
        findViewById(R.id.tv_input).setOnClickListener(v -> {
            InputDialog inputDialog = new InputDialog(this);
            inputDialog.setISendMessageListner(this);
            inputDialog.show(Gravity.BOTTOM);
        });
        findViewById(R.id.iv_image).setOnClickListener(v -> {
            // One image without cropping; the picker is a shared singleton, so these settings are
            // applied each time before it opens.
            ImagePicker.getInstance().setSelectLimit(1);
            ImagePicker.getInstance().setMultiMode(false);
            ImagePicker.getInstance().setCrop(false);
            startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_CODE_SELECT);
        });
        findViewById(R.id.tv_shangmai).setOnClickListener(v -> applyMic());
        // 区长和管理看上麦申请
        View applyList = findViewById(R.id.tv_apply_list);
        // The apply-list entry is shown only to roles "1" and "2", decided once when the screen
        // starts.
        applyList.setVisibility(isAdmin() ? View.VISIBLE : View.GONE);
        applyList.setOnClickListener(v -> {
            MikeApplyDialog mikeApplyDialog = new MikeApplyDialog(this);
            mikeApplyDialog.show(Gravity.BOTTOM);
            // Data is set after show, handing the dialog the model and the channel id.
            mikeApplyDialog.setData(commonModel, id);
        });

        // The receive listener is registered before history is requested, and kept for removal in
        // onDestroy.
        receiveListener = CustomMessageUtils.receiveMessage(groupId, channelId, this);
        CustomMessageUtils.getHistoryMessage(groupId, channelId, this, 0);
        // The join notice goes out only when the caller asks, as a type-2 card, the same type
        // addChatData forwards to the overlay.
        if (getIntent().getBooleanExtra("needSendJoinMessage", false)) {
            CustomMessageUtils.sendJoinGroupMessage(channelId, groupId, myCard(2), this);
        }
        loadUsers();
    }

    /**
     * True only for role "1" or "2"; missing userData or missing data counts as not admin.
     */
    private boolean isAdmin() {
        return userData != null && userData.getData() != null
                && ("1".equals(userData.getData().getRole()) || "2".equals(userData.getData().getRole()));
    }

    private int myId() {
        return UserManager.getUser().getUserId();
    }

    /** The sender's card that rides with each message. */
    private CustomMessageBean myCard(int type) {
        // Needs a logged-in user. The login nickname is the default; role data, when present,
        // overrides the name and adds avatar and level. Location is copied from MapUtils' static
        // values at call time. Callers use type 1 for text and images, 2 for the join notice and 3
        // for gifts.
        LoginData user = UserManager.getUser();
        CustomMessageBean bean = new CustomMessageBean(type);
        bean.setUseid(user.getUserId() + "");
        bean.setName(user.getNickname());
        if (userData != null && userData.getData() != null) {
            bean.setName(userData.getData().getNickname());
            bean.setIconHttpURl(userData.getData().getHeadimgurl());
            bean.setLevel(userData.getData().getLevel());
        }
        bean.setLatitude(MapUtils.lat + "");
        bean.setLongitude(MapUtils.lng + "");
        return bean;
    }

    /** Members not on the mic, everyone online (banner) and the mic seats. */
    private void loadUsers() {
        // Three separate requests with their own callbacks, so the mic list, member list and
        // banner can update in any order.
        RxUtils.loading(commonModel.microphone_list(Integer.parseInt(id))).subscribe(new ErrorOberver<OnlineUsersHttpBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(OnlineUsersHttpBean bean) {
                // A missing mic list returns early, leaving myStatus and all three lists
                // unchanged.
                if (bean.data == null || bean.data.microphoneList == null) {
                    return;
                }
                // Reset before the scan so leaving the mic is noticed. Example: if my id is among
                // the returned holders, myStatus becomes 1, the apply button hides and member rows
                // get "1".
                myStatus = 0;
                for (ChnnelUserBean user : bean.data.microphoneList) {
                    if (user.getUser_id() == myId()) {
                        myStatus = 1;
                    }
                }
                // The same holder list feeds both the vertical mic list and the horizontal seats.
                micAdapter.replaceData(bean.data.microphoneList);
                seatsAdapter.replaceData(bean.data.microphoneList);
                findViewById(R.id.tv_shangmai).setVisibility(myStatus == 1 ? View.GONE : View.VISIBLE);
                usersAdapter.setMySelf(myStatus + "");
                usersAdapter.notifyDataSetChanged();
            }
        });
        // The two online_users calls differ only in the second argument: 1 fills the member list,
        // 2 fills the online count and banner.
        RxUtils.loading(commonModel.online_users(Integer.parseInt(id), 1, 1, 100)).subscribe(new ErrorOberver<OnlineUsersHttpBean2>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(OnlineUsersHttpBean2 bean) {
                if (bean.data != null) {
                    usersAdapter.replaceData(bean.data.user_list);
                }
            }
        });
        RxUtils.loading(commonModel.online_users(Integer.parseInt(id), 2, 1, 100)).subscribe(new ErrorOberver<OnlineUsersHttpBean2>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(OnlineUsersHttpBean2 bean) {
                if (bean.data != null) {
                    // The count shows the server's total rather than the size of user_list.
                    tvOnline.setText(bean.data.total + "人在线");
                    // A new BannerAdapter on each load replaces the pager's adapter wholesale.
                    vpBanner.setAdapter(new BannerAdapter(ChannelActivity.this, bean.data.user_list));
                }
            }
        });
    }

    private void applyMic() {
        // Only asks the server for a seat and toasts its message on code 1; there is no reload
        // here, the lists change when an approval comes back (events 1005 or 1011).
        RxUtils.loading(commonModel.applyshangmai(id), this).subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.getCode() == 1) {
                    ToastUtil.showToast(ChannelActivity.this, baseBean.getMessage());
                }
            }
        });
    }

    /** 上麦 (status 1) or refuse the user's application (2); then runs next. */
    private void dealMic(String userId, String status, Runnable next) {
        // next runs only on server code 1, so a failed or refused server call sends no group
        // message and reloads nothing.
        RxUtils.loading(commonModel.dealshangmai(id, userId, status), this).subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.getCode() == 1) {
                    next.run();
                }
            }
        });
    }

    /** 下麦, then tells the room (an online message makes the others reload their lists). */
    private void offMic() {
        // Acts only when the last list load showed me on the mic.
        if (myStatus != 1) {
            return;
        }
        RxUtils.loading(commonModel.applyxiamai(id), this).subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.getCode() == 1) {
                    // The online message goes first, then this client reloads its own lists.
                    sendOnline();
                    loadUsers();
                }
            }
        });
    }

    private void sendOnline() {
        OnlineBean onlineBean = new OnlineBean();
        onlineBean.setUserID(myId());
        onlineBean.setUserName(UserManager.getUser().getNickname());
        // Null callback, so the outcome of this send is not reported back to the activity.
        CustomMessageUtils.sendOnlineMessage(channelId, groupId, onlineBean, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainUIEvent(MainUIEvent event) {
        // handled once: the sticky copy is dropped
        EventBus.getDefault().removeStickyEvent(event);
        // The current user is read once and used by every branch below.
        LoginData me = UserManager.getUser();
        // Codes not listed are ignored; the sticky copy has already been removed either way.
        switch (event.status) {
            case 1002: //用户卡片
                UserInfoDialog userInfoDialog = new UserInfoDialog(this);
                userInfoDialog.setCommitGiftListner(this::sentGift);
                userInfoDialog.show(Gravity.BOTTOM);
                // event.getId() is the user whose card is shown; myStatus and the channel id let
                // the dialog work in this room's context.
                userInfoDialog.setData(commonModel, event.getId(), myStatus, null, channelData, Integer.parseInt(id));
                break;
            case 1003: //邀请上麦
                // Only a group message: nothing is sent to the server here, and the seat changes
                // when the invitee accepts (1009).
                ApplyMicrophoneBean invite = new ApplyMicrophoneBean();
                invite.setInviteUserID(me.getUserId());
                invite.setInviteUserName(me.getNickname());
                invite.setBeInvitedUserID(event.getChnnelUserBean().getUser_id());
                invite.setBeInvitedUserName(event.getChnnelUserBean().getNickname());
                CustomMessageUtils.sendApplyMicrophoneMessage(channelId, groupId, invite, null);
                break;
            case 1004: //下麦
            // Two codes share the off-mic path, which does nothing unless myStatus is 1.
            case 1015:
                offMic();
                break;
            case 1005: //同意申请
                ChnnelUserBean applicant = event.getChnnelUserBean();
                // Server first with status "1"; only on success does the agree message go out,
                // naming the applicant as inviter and me as the one agreeing, followed by a
                // reload.
                dealMic(applicant.getUser_id() + "", "1", () -> {
                    AgreeApplyMicrophoneBean agree = new AgreeApplyMicrophoneBean();
                    agree.setInviterUserID(applicant.getUser_id());
                    agree.setInviterUserName(applicant.getNickname());
                    agree.setAgreeUserID(me.getUserId());
                    agree.setAgreeUserName(me.getNickname());
                    CustomMessageUtils.sendAgreeApplyMicrophoneMessage(channelId, groupId, agree, null);
                    loadUsers();
                });
                break;
            case 1006: //拒绝申请
                ChnnelUserBean refused = event.getChnnelUserBean();
                // Status "2" refuses the application on the server; the refusal message names the
                // applicant and no reload follows.
                dealMic(refused.getUser_id() + "", "2", () -> {
                    RefuseApplyMicrophoneBean refuse = new RefuseApplyMicrophoneBean();
                    refuse.beRefusedUserID = refused.getUser_id();
                    CustomMessageUtils.sendRefuseApplyMicrophoneMessage(channelId, groupId, refuse, null);
                });
                break;
            case 1007: //被邀请
                YaoqingDialog yaoqingDialog = new YaoqingDialog(this);
                yaoqingDialog.show(Gravity.CENTER);
                yaoqingDialog.setData(commonModel, event.getApplyMicrophoneBean());
                break;
            case 1008: //拒绝邀请
                RefuseApplyMicrophoneBean refuseInvite = new RefuseApplyMicrophoneBean();
                // The refusal is addressed to whoever invited me, so beRefusedUserID takes the
                // inviter's id.
                refuseInvite.beRefusedUserID = event.getApplyMicrophoneBean().getInviteUserID();
                CustomMessageUtils.sendRefuseApplyMicrophoneMessage(channelId, groupId, refuseInvite, null);
                break;
            case 1009: //接受邀请
                ApplyMicrophoneBean accepted = event.getApplyMicrophoneBean();
                // My own id with status "1" puts me on the mic; the agree message names the
                // inviter and me, then the lists reload.
                dealMic(me.getUserId() + "", "1", () -> {
                    AgreeApplyMicrophoneBean agree = new AgreeApplyMicrophoneBean();
                    agree.setInviterUserID(accepted.getInviteUserID());
                    agree.setInviterUserName(accepted.getInviteUserName());
                    agree.setAgreeUserID(me.getUserId());
                    agree.setAgreeUserName(me.getNickname());
                    CustomMessageUtils.sendAgreeApplyMicrophoneMessage(channelId, groupId, agree, null);
                    loadUsers();
                });
                break;
            case 1010: //被拒绝
                ToastUtil.showToast(this, "对方拒绝了上麦");
                break;
            case 1011: //被同意
                ToastUtil.showToast(this, event.getAgreeApplyMicrophoneBean().getAgreeUserName() + "同意了上麦");
                loadUsers();
                break;
            case 1012: //有人上线
                loadUsers();
                break;
            case 1016: //禁言状态 0 禁麦 1 解禁
                // event.getId() carries the mute state here: "0" means muted, any other value
                // unmuted.
                ToastUtil.showToast(this, "0".equals(event.getId()) ? "你已被禁麦" : "你已被解除禁麦");
                loadUsers();
                break;
        }
    }

    /** A gift from the user card: a gift row for each recipient, then the panel closes. */
    private void sentGift(List<ChnnelUserBean> users, List<GiftBeanItem> gifts, GiftDialog giftDialog) {
        // One message per recipient, each naming only the first gift with a count of 1; example:
        // two recipients give two gift messages with the same gift.
        for (ChnnelUserBean user : users) {
            GiftMessageBean gift = new GiftMessageBean();
            // The sender name comes from a type-3 card, so the role-data nickname wins over the
            // login nickname when present.
            gift.sendUserName = myCard(3).getName();
            gift.receiveUserName = user.getNickname();
            gift.receiveIconUrl = user.getHeadimgurl();
            gift.giftname = gifts.get(0).name;
            gift.giftUrl = gifts.get(0).showImg;
            gift.giftNum = 1;
            CustomMessageUtils.sentGiftMessage(groupId, channelId, gift, myCard(3), this);
        }
        giftDialog.dismiss();
    }

    @Override
    public void sendMessage(String msg) {
        // Text travels as a type-1 card with the content set on it.
        CustomMessageBean bean = myCard(1);
        bean.setContent(msg);
        CustomMessageUtils.sendTextMessage(channelId, groupId, bean, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data, such as a cancelled pick, are ignored for both request codes.
        if (data == null) {
            return;
        }
        if (requestCode == 9 && resultCode == 9) {
            // The manager screen must reply with result code 9 too; a missing extra resets the
            // flag to true.
            isJoinCo = data.getBooleanExtra("isJoinCo", true);
        } else if (requestCode == REQUEST_CODE_SELECT && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images == null) {
                return;
            }
            // Each picked item becomes its own image message, each with its own type-1 card.
            for (ImageItem item : images) {
                CustomMessageBean bean = myCard(1);
                bean.setImageUri(Uri.fromFile(new File(item.path)));
                CustomMessageUtils.sendImage(channelId, groupId, bean, this);
            }
        }
    }

    @Override
    public void addChatData(CustomMessageBean customMessageBean, boolean isNewMessage) {
        // Live messages go to the bottom and the list scrolls to the newest.
        chatAdapter.addData(Collections.singletonList(customMessageBean));
        rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
        // Type 2, the join card, is also shown on the overlay.
        if (customMessageBean.getItemType() == 2) {
            interSurperGroup.addMessage(customMessageBean);
        }
    }

    @Override
    public void addChatDataList(List<CustomMessageBean> customMessageBeanList, boolean isLoadMore, long loadTime) {
        // newest first from the history: the list shows the oldest at the top
        List<CustomMessageBean> list = new ArrayList<>(customMessageBeanList);
        Collections.reverse(list);
        // Inserted at position 0, above any live messages already shown; getData() is changed
        // directly, hence the full notify. Example: history c, b, a (newest first) becomes a, b, c
        // on top.
        chatAdapter.getData().addAll(0, list);
        chatAdapter.notifyDataSetChanged();
        rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    @Override
    public void addChatDataError(String message, boolean isMore) {
        // the history passes "" when there is none; a failed send passes its message
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showToast(this, message);
        }
    }

    @Override
    public void refreshChatData(CustomMessageBean customMessageBean) {
        // Redraws all rows rather than locating the one message.
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // only the room in front takes the events; sticky ones wait for it
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check matters because EventBus throws when the same subscriber
            // registers twice.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with onStart: a stopped room receives no MainUIEvent.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the listener registered in initData so a destroyed screen gets no more messages.
        RongCoreClient.removeOnReceiveMessageListener(receiveListener);
        super.onDestroy();
    }

    /** Leaving: off the mic (tag "148") and out of the chat group. */
    @Override
    public void onBackPressed() {
        if (myStatus == 1) {
            // Only a seat holder posts it; the event carries the channel id and both Rong ids for
            // whichever subscriber handles it.
            EventBus.getDefault().post(new FirstEvent("下麦", "148", id, channelId, groupId));
        }
        // Leaving the group runs without waiting for the reply; errors go to ErrorOberver.
        CustomMessageUtils.exitGroup(commonModel, groupId, new ErrorOberver<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
        });
        // The overlay is released before the activity finishes.
        interSurperGroup.onDestory();
        super.onBackPressed();
    }
}
