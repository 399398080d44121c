package com.velnevia.talks.activity.room;

import android.os.Bundle;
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

import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.orient.tea.barragephoto.ui.BarrageView;
import com.velnevia.talks.R;
import com.velnevia.talks.app.view.CircularImage;
import com.velnevia.talks.base.MyBaseArmActivity;
import com.velnevia.talks.bean.EnterRoom;
import com.velnevia.talks.bean.LocalMusicInfo;
import com.velnevia.talks.bean.Microphone;
import com.velnevia.talks.bean.UpVideoResult;
import com.velnevia.talks.di.CommonModule;
import com.velnevia.talks.di.DaggerCommonComponent;
import com.velnevia.talks.service.CommonModel;
import com.velnevia.talks.view.RippleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import io.agora.rtc.RtcEngine;
import me.relex.circleindicator.CircleIndicator;

/**
 * Voice room: 8 seats (slots 0-7) plus the host seat (slot 8), music and gifts. For now it opens
 * with its views bound; the room itself (engine, seats, messages) is not built yet.
 * Keep anonymous classes out of this file: AdminHomeActivity$7, $25 ... are separate classes.
 */
public class AdminHomeActivity extends MyBaseArmActivity {

    /** Set while a room is open; PersonalSettingActivity closes it through mContext on logout. */
    public static boolean isStart;
    public static AdminHomeActivity mContext;

    RelativeLayout layoutRoot, recLayout, mLayoutVipEnter, mLayoutCpTongFang, mLayoutCpAllIn;
    TextView textName, textType, textId, textNum, textZhu, text8, text1, text6, text7, text2, text5,
            text3, text4, textNum1, textNum6, textNum7, textNum2, textNum5, textNum3, textNum4,
            textNum8, textMusicName, mTvVipEnter, mTvCpLeft, mTvCpRight, mTvCpAllIn, textNumZhu;
    LinearLayout llBootombar, ll, viewNeedOffset, llMusic, rlEmoji, llLeft, llOnlineUsers;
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
    List<Microphone.DataBean.MicrophoneBean> mMicrophone = new ArrayList<>();
    RtcEngine mRtcEngine;

    List<LocalMusicInfo> listLocal = new ArrayList<>();
    /** 0 = play in order, else shuffle. */
    int randomMusic;
    int musicPosition;
    Timer timer;
    TimerTask timerTask;
    /** Message 1 = music progress tick (not handled yet). */
    Handler handler = new Handler(Looper.getMainLooper());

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
        isStart = true;
        mContext = this;
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        if (mContext == this) {
            isStart = false;
            mContext = null;
        }
        super.onDestroy();
    }

    void onViewClicked(View view) {
        if (view.getId() == R.id.imgBack) {
            finish();
        }
        // The other buttons do nothing yet.
    }

    void sendChannelMessage(String json) {
        // Not built yet (频道消息).
    }

    void loadVedioList() {
        // Not built yet (麦位列表接口).
    }

    void upEditVedio(int position, String userId) {
        // Not built yet (抱上麦接口).
    }

    void editXiamai(String userId) {
        // Not built yet (下麦接口).
    }

    void sendCPAtVideo(UpVideoResult result) {
        // Not built yet (CP 上麦通知).
    }

    /** Shows the speaking ring at slot (0-7 seats, 8 host). */
    void showQuan(int slot, int volume, int color) {
        quan(slot).setVisibility(View.VISIBLE);
    }

    void stopQuan(int slot) {
        quan(slot).setVisibility(View.INVISIBLE);
    }

    private View quan(int slot) {
        View[] rings = {imgQuan1, imgQuan2, imgQuan3, imgQuan4, imgQuan5, imgQuan6, imgQuan7, imgQuan8, imgQuanZhu};
        return rings[slot];
    }
}
