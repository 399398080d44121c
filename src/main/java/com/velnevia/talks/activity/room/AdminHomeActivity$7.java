package com.velnevia.talks.activity.room;

import com.jess.arms.utils.LogUtils;
import com.velnevia.talks.bean.LocalMusicInfo;
import com.velnevia.talks.utils.BaseUtils;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.Timer;

/**
 * Agora engine callbacks. They arrive off the UI thread, so any view or timer work is posted with
 * runOnUiThread.
 */
class AdminHomeActivity$7 extends IRtcEngineEventHandler {
    final AdminHomeActivity this$0;
    final String val$myId;

    AdminHomeActivity$7(AdminHomeActivity adminHomeActivity, String str) {
        this.this$0 = adminHomeActivity;
        this.val$myId = str;
    }

    public void onJoinChannelSuccess(String str, int i, int i2) {
        super.onJoinChannelSuccess(str, i, i2);
        LogUtils.debugInfo("sgm", "====加入音频直播成功！");
    }

    public void onError(int i) {
        super.onError(i);
        LogUtils.debugInfo("sgm", "====加入失败！" + i);
    }

    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats rtcStats) {
        super.onLeaveChannel(rtcStats);
        LogUtils.debugInfo("sgm", "====离开！");
    }

    public void onConnectionLost() {
        super.onConnectionLost();
        LogUtils.debugInfo("sgm", "====网络链接丢失");
    }

    public void onAudioMixingStateChanged(int i, int i2) {
        super.onAudioMixingStateChanged(i, i2);
        LogUtils.debugInfo("====状态" + i);
        switch (i) {
            // State 710 starts a Timer that posts progress ticks every 200 ms after 100 ms. The
            // previous Timer, still running when a track ended (713) and the next one started, is
            // cancelled first.
            case 710:
                this.this$0.runOnUiThread(new Runnable() {
                    public void run() {
                        if (AdminHomeActivity$7.this.this$0.timer != null) {
                            AdminHomeActivity$7.this.this$0.timer.cancel();
                        }
                        AdminHomeActivity$7.this.this$0.timer = new Timer();
                        AdminHomeActivity$7.this.this$0.timerTask = new AdminHomeActivity$7$1(AdminHomeActivity$7.this);
                        AdminHomeActivity$7.this.this$0.timer.schedule(AdminHomeActivity$7.this.this$0.timerTask, 100, 200);
                    }
                });
                return;
            // State 711 cancels both. A cancelled Timer cannot be rescheduled, which is why 710
            // always builds a new one.
            case 711:
                this.this$0.runOnUiThread(new Runnable() {
                    public void run() {
                        if (AdminHomeActivity$7.this.this$0.timer != null && AdminHomeActivity$7.this.this$0.timerTask != null) {
                            AdminHomeActivity$7.this.this$0.timer.cancel();
                            AdminHomeActivity$7.this.this$0.timerTask.cancel();
                        }
                    }
                });
                return;
            // State 713 advances to the next track. The try block keeps a bad entry or engine
            // error from crashing the UI thread.
            case 713:
                this.this$0.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            if (AdminHomeActivity$7.this.this$0.listLocal != null && AdminHomeActivity$7.this.this$0.listLocal.size() > 0) {
                                // When randomMusic is 0, playback is sequential and stops after
                                // the last track with no wraparound. Example: with 4 tracks,
                                // position 3 does nothing.
                                if (AdminHomeActivity$7.this.this$0.randomMusic == 0) {
                                    if (AdminHomeActivity$7.this.this$0.musicPosition != AdminHomeActivity$7.this.this$0.listLocal.size() - 1) {
                                        AdminHomeActivity$7.this.this$0.musicPosition++;
                                        AdminHomeActivity$7.this.this$0.seekBar.setProgress(0);
                                        AdminHomeActivity$7.this.this$0.textMusicName.setText(((LocalMusicInfo) AdminHomeActivity$7.this.this$0.listLocal.get(AdminHomeActivity$7.this.this$0.musicPosition)).name);
                                        // The track is started with loopback false, replace false
                                        // and cycle 1, so it plays once and reaches 713 again.
                                        AdminHomeActivity$7.this.this$0.mRtcEngine.startAudioMixing(((LocalMusicInfo) AdminHomeActivity$7.this.this$0.listLocal.get(AdminHomeActivity$7.this.this$0.musicPosition)).songUrl, false, false, 1);
                                        return;
                                    }
                                    return;
                                }
                                AdminHomeActivity$7.this.this$0.seekBar.setProgress(0);
                                // Shuffle mode picks an index from getRandom over the list size.
                                // The same track may repeat.
                                AdminHomeActivity$7.this.this$0.musicPosition = BaseUtils.getRandom(AdminHomeActivity$7.this.this$0.listLocal.size());
                                AdminHomeActivity$7.this.this$0.textMusicName.setText(((LocalMusicInfo) AdminHomeActivity$7.this.this$0.listLocal.get(AdminHomeActivity$7.this.this$0.musicPosition)).name);
                                AdminHomeActivity$7.this.this$0.mRtcEngine.startAudioMixing(((LocalMusicInfo) AdminHomeActivity$7.this.this$0.listLocal.get(AdminHomeActivity$7.this.this$0.musicPosition)).songUrl, false, false, 1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                return;
            default:
                return;
        }
    }

    /**
     * The volume batch array is captured and handled on the UI thread by the volume runnable.
     */
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfoArr, int i) {
        super.onAudioVolumeIndication(audioVolumeInfoArr, i);
        this.this$0.runOnUiThread(new AdminHomeActivity$7$2(this, audioVolumeInfoArr));
    }
}
