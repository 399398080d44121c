/*
 * Runs a live voice room. On start it works out whose room to open, creates the RTC engine, joins
 * the audio channel named by the host uid, then asks the server to enter the room and for the seat
 * list. The enter reply supplies coId, groupId and channelId, and only after it do chat sending
 * and receiving work; before that, sendChannelMessage drops messages. Seat state lives in
 * mMicrophone, reloaded at start and on each seat-change message from others, and showSeats
 * repaints it and switches a non-host's RTC role. onDestroy tears down, in order, the timer, the
 * handler, the chat listener, the channel and the server-side room entry.
 */
package com.velnevia.talks.activity.room;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.os.Environment;
import android.text.TextUtils;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.di.component.AppComponent;
import com.afollestad.materialdialogs.MaterialDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.orient.tea.barragephoto.ui.BarrageView;
import com.velnevia.talks.R;
import com.velnevia.talks.activity.channel.wiget.InputDialog;
import com.velnevia.talks.adapter.PaimaiAdapter;
import com.velnevia.talks.adapter.RankPagerAdapter;
import com.velnevia.talks.app.utils.RxUtils;
import com.velnevia.talks.app.view.CircularImage;
import com.velnevia.talks.base.UserManager;
import com.velnevia.talks.base.MyBaseArmActivity;
import com.velnevia.talks.bean.EnterRoom;
import com.velnevia.talks.bean.LocalMusicInfo;
import com.velnevia.talks.bean.Microphone;
import com.velnevia.talks.bean.UpVideoResult;
import com.velnevia.talks.bean.WaitList;
import com.velnevia.talks.bean.ChnnelUserBean;
import com.velnevia.talks.bean.GiftBeanItem;
import com.velnevia.talks.di.CommonModule;
import com.velnevia.talks.di.DaggerCommonComponent;
import com.velnevia.talks.fragment.EmojiFragment;
import com.velnevia.talks.rongyun.CustomMessageBean;
import com.velnevia.talks.rongyun.CustomMessageUtils;
import com.velnevia.talks.rongyun.GiftMessageBean;
import com.velnevia.talks.rongyun.ISuperChatListner;
import com.velnevia.talks.rongyun.message.GiftMessage;
import com.velnevia.talks.service.CommonModel;
import com.velnevia.talks.utils.BaseUtils;
import com.velnevia.talks.utils.GsonUtil;
import com.velnevia.talks.view.RippleView;
import com.velnevia.talks.view.gift.GiftDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.relex.circleindicator.CircleIndicator;

/**
 * Voice room of the host "uid" (no extra: the signed-in user's own room): 8 seats (slots 0-7)
 * plus the host seat (slot 8), music, gifts and the room's chat (the channel messages go through the
 * room's chat group; "3" = the seats changed).
 */
public class AdminHomeActivity extends MyBaseArmActivity implements ISuperChatListner {

    /** Set while a room is open; PersonalSettingActivity closes it through mContext on logout. */
    public static boolean isStart;
    /**
     * onDestroy clears this only while it still points at this instance, so a newer room opened
     * meanwhile keeps its handle.
     */
    public static AdminHomeActivity mContext;

    RelativeLayout layoutRoot, recLayout, mLayoutVipEnter, mLayoutCpTongFang, mLayoutCpAllIn;
    TextView textName, textType, textId, textNum, textZhu, text8, text1, text6, text7, text2, text5,
            text3, text4, textNum1, textNum6, textNum7, textNum2, textNum5, textNum3, textNum4,
            textNum8, textMusicName, mTvVipEnter, mTvCpLeft, mTvCpRight, mTvCpAllIn, textNumZhu;
    LinearLayout llBootombar, ll, viewNeedOffset, llMusic, rlEmoji, llLeft, llOnlineUsers;
    /**
     * Seat views come in parallel sets numbered 1 to 8 plus a Zhu variant. The arrays in seat,
     * showSeats and quan fix the mapping: number n is slot n-1, and the Zhu views are slot 8.
     */
    ImageView imgBg, imgRoomVedio, imgVedio8, imgVedio1, imgVedio6, imgVedio7, imgVedio2, imgVedio5,
            imgVedio3, imgVedio4, imgXunhuan, imgLiebiao, imgFront, imgStop, imgNext, imgRoomGif,
            imgGif8, imgGif1, imgGif6, imgGif7, imgGif2, imgGif5, imgGif3, imgGif4, imgFei,
            imgPopup, imgFei1, imgFei2, imgFei3, imgFei4, imgFei5, imgFei6, imgFei7, imgFei8,
            mImgTxk1, mImgTxk2, mImgTxk3, mImgTxk4, mImgTxk5, mImgTxk6, mImgTxk7, mImgTxk8,
            mImgTxkZhu, mImgVipEnterBg, mImgCpTongFang, mImgCpLeft, mImgCpRight, mImgCpALlIn,
            imgBack, imgRight, imgShangmai, imgPaihang, imgCollection, imgPaimai, textRight,
            imgGift;
    RecyclerView recyclerView;
    SeekBar seekBar;
    GridView myGrid;
    ViewPager viewPager, recyclerMusic;
    CircleIndicator indicator;
    SVGAImageView svgImage, imgQuanZhu, imgQuan8, imgQuan1, imgQuan6, imgQuan7, imgQuan2, imgQuan5,
            imgQuan3, imgQuan4, baoXiang;
    RippleView mWaveView1, mWaveView2, mWaveView3, mWaveView4, mWaveView5, mWaveView6, mWaveView7,
            mWaveView8, mWaveViewZhu;
    CircularImage mImgCpLeftAllIn, mImgCpRightAllIn, imgTing, imgMusic, imgAdd, imgMessage,
            imgBiaoqing, imgBimai;
    BarrageView mBarrageView;
    RoundedImageView imgRoom, img8, img1, img6, img7, img2, img5, img3, img4;
    View viewTop, viewEnmojiTop;

    @Inject
    CommonModel commonModel;

    /** Host uid (slot 8). */
    String uid;
    /** 1 = the host is this user. */
    int user_type;
    EnterRoom enterRoom;
    /**
     * The server's seat list in slot order. showSeats and the host's free-seat search index it
     * directly, so entry i must be slot i.
     */
    List<Microphone.DataBean.MicrophoneBean> mMicrophone = new ArrayList<>();
    /**
     * Null until initData creates it, and stays null if creation throws. onDestroy leaves the
     * channel and quits the room only when it is set.
     */
    RtcEngine mRtcEngine;

    List<LocalMusicInfo> listLocal = new ArrayList<>();
    /** 0 = play in order, else shuffle. */
    int randomMusic;
    /**
     * Index of the current track in listLocal, starting at 0. nextMusic advances it modulo the
     * list size.
     */
    int musicPosition;
    /**
     * Cancelled in onDestroy when non-null.
     */
    Timer timer;
    /**
     * Registered once the enter reply arrives with room info, and removed in onDestroy. It stays
     * null if room_info was empty.
     */
    private OnReceiveMessageWrapperListener receiveListener;
    TimerTask timerTask;
    /** Message 1 = music progress tick. */
    Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 1 && mRtcEngine != null) {
            // The max is re-read on every tick, so a new track's length replaces the old one.
            seekBar.setMax(mRtcEngine.getAudioMixingDuration());
            seekBar.setProgress(mRtcEngine.getAudioMixingCurrentPosition());
        }
        // Returning true marks every message handled, including ones other than 1.
        return true;
    });
    /**
     * The signed-in user's id as text. It is compared as a string with uid and seat user ids, and
     * parsed back to int for the RTC join.
     */
    String myId;
    /**
     * Built before the engine in initData, because create takes it.
     */
    IRtcEngineEventHandler mRtcEventHandler;
    /** The room's id and chat group, from enterRoom. */
    int coId;
    /**
     * Null until the enter reply; sendChannelMessage tests groupId to know whether the room is
     * usable yet.
     */
    String groupId, channelId;
    /**
     * Rows are plain display strings, already formatted by addChatData.
     */
    ChatAdapter chatAdapter = new ChatAdapter();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_admin_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Set first, so the static flag and handle are in place even when engine creation fails
        // and initData returns early.
        isStart = true;
        mContext = this;
        myId = String.valueOf(UserManager.getUser().getUserId());
        uid = getIntent().getStringExtra("uid");
        if (TextUtils.isEmpty(uid)) {
            uid = myId;
        }
        // Example: uid "42" and myId "42" give 1, so this user joins as the publishing role below;
        // any other uid gives 0.
        user_type = TextUtils.equals(uid, myId) ? 1 : 0;
        textId.setText("ID:" + uid);
        // Built with this activity and myId so engine events can reach the room's views.
        mRtcEventHandler = new AdminHomeRtcHandler(this, myId);
        try {
            // On failure the method stops here: no click listeners, chat list, enter call or seat
            // load are set up, and mRtcEngine stays null.
            mRtcEngine = RtcEngine.create(this, getString(R.string.agora_app_id), mRtcEventHandler);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        mRtcEngine.setChannelProfile(1);
        // Role 1 is the one showSeats gives a seated user, so the host publishes from the start
        // and everyone else starts as role 2 and listens.
        mRtcEngine.setClientRole(user_type == 1 ? 1 : 2);
        // Volume reports every 500 ms, smoothed over 3, with no local voice detection; they go to
        // the handler built above.
        mRtcEngine.enableAudioVolumeIndication(500, 3, false);
        // The channel name is the host uid, so everyone in the same room meets in one audio
        // channel. parseInt throws if myId is not a whole number.
        mRtcEngine.joinChannel(null, uid, "", Integer.parseInt(myId));
        imgStop.setOnClickListener(v -> playMusic());
        imgNext.setOnClickListener(v -> nextMusic());
        imgXunhuan.setOnClickListener(v -> {
            // Flips between 0 and 1; the button's selected state mirrors the mode.
            randomMusic = randomMusic == 0 ? 1 : 0;
            imgXunhuan.setSelected(randomMusic != 0);
        });
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        recyclerView.setAdapter(chatAdapter);
        // The enter reply fills coId, groupId and channelId and starts receiving. The seat load
        // below runs independently, so seats may show before the room is entered.
        RxUtils.loading(commonModel.enterRoom(uid), this).subscribe(new Enter(mErrorHandler));
        loadVedioList();
    }

    @Override
    protected void onDestroy() {
        // Local callbacks stop first, so no progress tick touches the engine after it is destroyed
        // below.
        if (timer != null) {
            timer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        RongCoreClient.removeOnReceiveMessageListener(receiveListener);
        if (mRtcEngine != null) {
            // Leaves the channel before destroying the engine. The server-side quit is sent only
            // when an engine was created.
            mRtcEngine.leaveChannel();
            RtcEngine.destroy();
            commonModel.quitRoom(uid).subscribe(new Done(mErrorHandler));
        }
        if (mContext == this) {
            isStart = false;
            mContext = null;
        }
        super.onDestroy();
    }

    /**
     * One dispatcher for the room's clickable views, branching on view id. Any id not matched
     * falls through to the seat check at the end.
     */
    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imgBack) {
            finish();
        } else if (id == R.id.imgShangmai) {
            // showSeats selects this button for a seated non-host, so a tap then does nothing.
            if (!imgShangmai.isSelected()) {
                confirm("确定要上麦吗？", dialog -> RxUtils.loading(commonModel.upVideo(uid), this)
                        .subscribe(new AdminHomeUpMic(this, mErrorHandler, dialog)));
            }
        } else if (id == R.id.imgBimai) {
            // Frees this user's own seat by their id; editXiamai does the same for another user.
            confirm("确定要下麦吗？", dialog -> RxUtils.loading(commonModel.xiamai(uid, myId), this)
                    .subscribe(new AdminHomeDownMic(this, mErrorHandler, dialog)));
        } else if (id == R.id.imgRight && user_type == 1) {
            startActivity(new Intent(this, SetAdminActivity.class));
        } else if (id == R.id.imgPaihang) {
            startActivity(new Intent(this, RoomRankActivity.class).putExtra("uid", uid));
        } else if (id == R.id.imgGift) {
            // A new dialog on each tap, given coId for this room; coId is 0 until the enter reply.
            GiftDialog giftDialog = new GiftDialog(this);
            giftDialog.setCo_id(coId, commonModel);
            giftDialog.setCommitGiftListner(this::sentGift);
            giftDialog.showPayDialog();
        } else if (id == R.id.imgMessage) {
            InputDialog inputDialog = new InputDialog(this);
            inputDialog.setISendMessageListner(msg -> {
                // addChatData later reads the "type" and "content" keys of this JSON to show the
                // row.
                sendChannelMessage(BaseUtils.getJson("1", myId, UserManager.getUser().getNickname(), msg));
                inputDialog.dismiss();
            });
            inputDialog.show(Gravity.BOTTOM);
        } else if (id == R.id.imgBiaoqing) {
            // The emoji pager is built on the first open only; later taps just toggle the panel.
            if (viewPager.getAdapter() == null) {
                viewPager.setAdapter(new RankPagerAdapter(getSupportFragmentManager(), Arrays.asList(new EmojiFragment()), Arrays.asList("表情")));
                indicator.setViewPager(viewPager);
            }
            rlEmoji.setVisibility(rlEmoji.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.viewEnmojiTop) {
            rlEmoji.setVisibility(View.GONE);
        } else if (id == R.id.imgTing) {
            // 听: stop or go on hearing the room
            imgTing.setSelected(!imgTing.isSelected());
            // Selected means muted: all remote voices stop, while this user's own publishing is
            // untouched.
            mRtcEngine.muteAllRemoteAudioStreams(imgTing.isSelected());
        } else if (id == R.id.imgCollection) {
            // Collect flips the star only on success, so a failed call leaves it as it was.
            RxUtils.loading(commonModel.collectRoom(uid), this).subscribe(new Collect(mErrorHandler));
        } else if (id == R.id.imgPaimai) {
            RxUtils.loading(commonModel.waitList(uid), this).subscribe(new Queue(mErrorHandler));
        } else if (id == R.id.imgMusic) {
            llMusic.setVisibility(llMusic.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            // Scanned only while listLocal is empty, so after a first scan that found files the
            // list is not refreshed.
            if (listLocal.isEmpty()) {
                loadMusic();
            }
        } else {
            // Example: a tap on img3 gives seat 2, and the host then loads the room's users to
            // pick whom to seat there. For a non-host nothing happens.
            int seat = seat(id);
            if (seat >= 0 && user_type == 1) {
                showDialogLoding();
                RxUtils.loading(commonModel.getRoomUsers(uid), this).subscribe(new AdminHomeSeatUsers(this, mErrorHandler, seat));
            }
        }
    }

    /**
     * Maps a seat image id to its slot: img1 gives 0 through img8 gives 7, and any other id gives
     * -1.
     */
    private int seat(int id) {
        int[] seats = {R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6, R.id.img7, R.id.img8};
        for (int i = 0; i < seats.length; i++) {
            if (seats[i] == id) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Callback for confirm; it receives the dialog so a reply handler can dismiss it later.
     */
    interface OnConfirm {
        void confirmed(MaterialDialog dialog);
    }

    /**
     * onConfirm runs only on the positive button; the negative button runs nothing.
     */
    private void confirm(String title, OnConfirm onConfirm) {
        new MaterialDialog.Builder(this)
                .title(title)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, which) -> onConfirm.confirmed(dialog))
                .show();
    }

    /** 频道消息: sent as a text message to the room's chat group (type "1" chat, "2" emoji, "3" seats changed). */
    void sendChannelMessage(String json) {
        // Before the enter reply groupId is null, and the message is dropped without notice.
        if (groupId != null) {
            // The arguments go channelId then groupId here, while sentGift and receiveMessage take
            // groupId first; check the parameter order when editing.
            CustomMessageUtils.sendTextMessage(channelId, groupId, card(1, json), this);
        }
    }

    /**
     * Sends the emoji as a type "2" message and closes the panel.
     */
    public void sendEmoji(String emoji) {
        sendChannelMessage(BaseUtils.getJson("2", myId, UserManager.getUser().getNickname(), emoji));
        rlEmoji.setVisibility(View.GONE);
    }

    /** The sender's card that rides with a message. */
    private CustomMessageBean card(int type, String content) {
        // Type 1 is used for text and 3 for gifts; addChatData checks for 3 to parse a gift.
        CustomMessageBean bean = new CustomMessageBean(type);
        bean.setUseid(myId);
        bean.setName(UserManager.getUser().getNickname());
        bean.setContent(content);
        return bean;
    }

    /**
     * Sends one gift message per chosen receiver, each carrying the first entry of gifts with its
     * chosen count. gifts must not be empty, or get(0) throws.
     */
    void sentGift(List<ChnnelUserBean> users, List<GiftBeanItem> gifts, GiftDialog dialog) {
        for (ChnnelUserBean user : users) {
            GiftMessageBean bean = new GiftMessageBean();
            bean.sendUserName = UserManager.getUser().getNickname();
            bean.receiveUserName = user.getNickname();
            bean.giftname = gifts.get(0).name;
            bean.giftNum = gifts.get(0).choiceNum;
            CustomMessageUtils.sentGiftMessage(groupId, channelId, bean, card(3, null), this);
        }
        // The dialog closes once every message is handed off, without waiting for delivery.
        dialog.dismiss();
    }

    /** A room message, sent (isNewMessage false) or received: chat and emoji rows, gifts, seat changes. */
    @Override
    public void addChatData(CustomMessageBean bean, boolean isNewMessage) {
        // A message may arrive after the screen is gone; the adapter is then left alone.
        if (isDestroyed()) {
            return;
        }
        // Gift details ride as JSON inside GiftMessage's info. For example, a row reads "A 送给 B
        // rosex3".
        if (bean.getItemType() == 3) {
            GiftMessageBean gift = GsonUtil.fromJson(((GiftMessage) bean.getMessage().getContent()).getInfo(), GiftMessageBean.class);
            chatAdapter.addData(Collections.singletonList(bean.getName() + " 送给 " + gift.receiveUserName + " " + gift.giftname + "x" + gift.giftNum));
        } else if (bean.getContent() != null && bean.getContent().startsWith("{")) {
            JsonObject json = JsonParser.parseString(bean.getContent()).getAsJsonObject();
            String type = json.get("type").getAsString();
            // A seat change reloads seats only when it comes from others; the echo of this user's
            // own send is skipped.
            if ("3".equals(type) && isNewMessage) {
                loadVedioList();
            } else if ("1".equals(type) || "2".equals(type)) {
                // Rows read as name, a full-width colon, then the text.
                chatAdapter.addData(Collections.singletonList(bean.getName() + "：" + json.get("content").getAsString()));
            }
        }
        // Scrolls to the last row; max keeps the position at 0 when the list is empty.
        recyclerView.scrollToPosition(Math.max(0, chatAdapter.getItemCount() - 1));
    }

    @Override
    public void addChatDataList(List<CustomMessageBean> list, boolean isLoadMore, long loadTime) {
    }

    @Override
    public void addChatDataError(String message, boolean isMore) {
        // a failed send passes its message (the room loads no history, which would pass "")
        showToast(message);
    }

    @Override
    public void refreshChatData(CustomMessageBean bean) {
    }

    /**
     * Fetches the seat list; Seats replaces mMicrophone and repaints. It runs at start and on each
     * seat-change message from others.
     */
    void loadVedioList() {
        RxUtils.loading(commonModel.getMicrophone(uid), this).subscribe(new Seats(mErrorHandler));
    }

    /**
     * Used from the queue by the host. After confirmation it seats userId at slot position, and
     * AdminHomeHoldUpMic handles the reply.
     */
    void upEditVedio(int position, String userId) {
        confirm("确定抱TA上麦吗？", dialog -> RxUtils.loading(commonModel.upEditVedio(uid, position, userId), this)
                .subscribe(new AdminHomeHoldUpMic(this, mErrorHandler, dialog)));
    }

    /**
     * Takes another user off their seat, with the same reply handler as a user stepping down.
     */
    void editXiamai(String userId) {
        confirm("确定让TA下麦吗？", dialog -> RxUtils.loading(commonModel.xiamai(uid, userId), this)
                .subscribe(new AdminHomeDownMic(this, mErrorHandler, dialog)));
    }

    void sendCPAtVideo(UpVideoResult result) {
        // CP 上麦通知: the reply carries no CP here.
    }

    /** Shows the seats' names; a user who is not the host publishes only while seated. */
    void showSeats() {
        // Index i in names matches slot i of mMicrophone. The loop stops at the shorter of the
        // two, so extra seats are ignored and labels with no entry keep their old text.
        TextView[] names = {text1, text2, text3, text4, text5, text6, text7, text8};
        boolean onMic = false;
        for (int i = 0; i < names.length && i < mMicrophone.size(); i++) {
            Microphone.DataBean.MicrophoneBean bean = mMicrophone.get(i);
            if (TextUtils.isEmpty(bean.getUser_id())) {
                // Empty seat label; for example, slot 0 shows "1号麦".
                names[i].setText((i + 1) + "号麦");
            } else {
                names[i].setText(bean.getNickname());
                // Example: myId "7" on slot 4 sets onMic, which stays true through the later
                // slots.
                onMic |= bean.getUser_id().equals(myId);
            }
        }
        // The host's controls and role never change here; initData fixed them.
        if (user_type != 1) {
            imgShangmai.setSelected(onMic);
            int shown = onMic ? View.VISIBLE : View.GONE;
            imgBimai.setVisibility(shown);
            imgMusic.setVisibility(shown);
            imgBiaoqing.setVisibility(shown);
            // Switching the role is what starts or stops this user's voice going out.
            mRtcEngine.setClientRole(onMic ? 1 : 2);
        }
    }

    /** The music files in the app's music folder. */
    void loadMusic() {
        // listFiles returns null when the path is not a readable folder, and the list then stays
        // empty.
        File[] files = getExternalFilesDir(Environment.DIRECTORY_MUSIC).listFiles();
        if (files == null) {
            return;
        }
        // Sorted by path, so the play order is the same on every run.
        java.util.Arrays.sort(files);
        // No filter on type: every entry in the folder becomes a track.
        for (File file : files) {
            LocalMusicInfo info = new LocalMusicInfo();
            info.name = file.getName();
            info.songUrl = file.getAbsolutePath();
            listLocal.add(info);
        }
        if (!listLocal.isEmpty()) {
            // On the first load musicPosition is 0, so the first sorted file is named.
            textMusicName.setText(listLocal.get(musicPosition).name);
        }
    }

    void playMusic() {
        if (listLocal.isEmpty()) {
            return;
        }
        // Selected means playing. Trace: the first tap finds duration 0 and starts the track, the
        // second pauses, and the third finds a duration and resumes.
        if (imgStop.isSelected()) {
            mRtcEngine.pauseAudioMixing();
        } else if (mRtcEngine.getAudioMixingDuration() > 0) {
            mRtcEngine.resumeAudioMixing();
        } else {
            // Arguments mean no loopback, the mic is not replaced, and the track plays one cycle.
            mRtcEngine.startAudioMixing(listLocal.get(musicPosition).songUrl, false, false, 1);
        }
        imgStop.setSelected(!imgStop.isSelected());
    }

    void nextMusic() {
        if (listLocal.isEmpty()) {
            return;
        }
        // Example: with 3 tracks, position 2 wraps to 0.
        musicPosition = (musicPosition + 1) % listLocal.size();
        seekBar.setProgress(0);
        textMusicName.setText(listLocal.get(musicPosition).name);
        mRtcEngine.startAudioMixing(listLocal.get(musicPosition).songUrl, false, false, 1);
        // Marked as playing, so the next tap on imgStop pauses.
        imgStop.setSelected(true);
    }

    /** Shows the speaking ring at slot (0-7 seats, 8 host). */
    void showQuan(int slot, int volume, int color) {
        quan(slot).setVisibility(View.VISIBLE);
    }

    void stopQuan(int slot) {
        quan(slot).setVisibility(View.INVISIBLE);
    }

    private View quan(int slot) {
        // Slot 0 is imgQuan1 and slot 8 is imgQuanZhu; any slot outside 0-8 throws
        // ArrayIndexOutOfBoundsException.
        View[] rings = {imgQuan1, imgQuan2, imgQuan3, imgQuan4, imgQuan5, imgQuan6, imgQuan7, imgQuan8, imgQuanZhu};
        return rings[slot];
    }

    /**
     * Handles the enter-room reply. Errors go to mErrorHandler and leave the ids unset.
     */
    class Enter extends ErrorHandleSubscriber<EnterRoom> {
        Enter(RxErrorHandler handler) {
            super(handler);
        }

        @Override
        public void onNext(EnterRoom room) {
            // Stored even when room_info is empty; in that case nothing else is set and chat stays
            // off.
            enterRoom = room;
            if (room.getRoom_info() != null && room.getRoom_info().size() > 0) {
                EnterRoom.RoomInfoBean info = room.getRoom_info().get(0);
                textZhu.setText(info.nickname);
                textName.setText(info.nickname);
                textNum.setText(String.valueOf(info.online_num));
                coId = info.id;
                groupId = info.group_id;
                channelId = info.channel_id;
                imgCollection.setSelected(info.is_collect == 1);
                // Receiving starts only here, once groupId and channelId are known.
                receiveListener = CustomMessageUtils.receiveMessage(groupId, channelId, AdminHomeActivity.this);
            }
        }
    }

    /** Collected or taken out of the collection. */
    class Collect extends ErrorHandleSubscriber<com.velnevia.talks.bean.BaseBean> {
        Collect(RxErrorHandler handler) {
            super(handler);
        }

        @Override
        public void onNext(com.velnevia.talks.bean.BaseBean bean) {
            // Flips locally instead of re-reading is_collect, trusting the success reply.
            imgCollection.setSelected(!imgCollection.isSelected());
            showToast(bean.getMessage());
        }
    }

    /** The mic queue: the host seats a queued user on the first free seat; the others join the queue. */
    class Queue extends ErrorHandleSubscriber<WaitList> {
        Queue(RxErrorHandler handler) {
            super(handler);
        }

        @Override
        public void onNext(WaitList waitList) {
            // The list view is built in code for each reply; nothing carries over between opens.
            RecyclerView list = new RecyclerView(AdminHomeActivity.this);
            list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(AdminHomeActivity.this));
            PaimaiAdapter adapter = new PaimaiAdapter();
            adapter.setNewData(waitList.getData().getData());
            list.setAdapter(adapter);
            AlertDialog.Builder builder = new AlertDialog.Builder(AdminHomeActivity.this).setTitle("排麦").setView(list);
            // Only a non-host gets the join button; the host sees the list and taps entries to
            // seat them.
            if (user_type != 1) {
                builder.setPositiveButton("排麦", (d, w) -> RxUtils.loading(commonModel.paimai(uid), AdminHomeActivity.this)
                        .subscribe(new Queued(mErrorHandler)));
            }
            AlertDialog dialog = builder.show();
            adapter.setOnItemClickListener((a, v, position) -> {
                if (user_type == 1) {
                    dialog.dismiss();
                    // Picks the first slot with no user, else the last slot. Example: slots 0 and
                    // 1 taken and 2 empty gives 2; all 8 taken gives 7; an empty seat list gives
                    // 0.
                    int seat = 0;
                    while (seat < mMicrophone.size() - 1 && !TextUtils.isEmpty(mMicrophone.get(seat).getUser_id())) {
                        seat++;
                    }
                    upEditVedio(seat, String.valueOf(adapter.getItem(position).getUser_id()));
                }
            });
        }
    }

    /** Joined the queue: shows it again, with this user in it. */
    class Queued extends ErrorHandleSubscriber<com.velnevia.talks.bean.BaseBean> {
        Queued(RxErrorHandler handler) {
            super(handler);
        }

        @Override
        public void onNext(com.velnevia.talks.bean.BaseBean bean) {
            // Re-fetches rather than adding this user locally, so the list shows the server's
            // order.
            RxUtils.loading(commonModel.waitList(uid), AdminHomeActivity.this).subscribe(new Queue(mErrorHandler));
        }
    }

    class Seats extends ErrorHandleSubscriber<Microphone> {
        Seats(RxErrorHandler handler) {
            super(handler);
        }

        @Override
        public void onNext(Microphone microphone) {
            // Cleared before the null checks, so a reply without data empties the seats; showSeats
            // then leaves labels as they were and drops a non-host to the listening role.
            mMicrophone.clear();
            if (microphone.getData() != null && microphone.getData().getMicrophone() != null) {
                mMicrophone.addAll(microphone.getData().getMicrophone());
            }
            showSeats();
        }
    }

    static class ChatAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        ChatAdapter() {
            // Uses the platform's one-line list row, whose only TextView is text1.
            super(android.R.layout.simple_list_item_1, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(android.R.id.text1, item);
        }
    }

    /**
     * The reply body is ignored; errors still go to the handler.
     */
    static class Done extends ErrorHandleSubscriber<com.velnevia.talks.bean.BaseBean> {
        Done(RxErrorHandler handler) {
            super(handler);
        }

        @Override
        public void onNext(com.velnevia.talks.bean.BaseBean bean) {
        }
    }
}
