/*
 * Handles RTC engine callbacks for AdminHomeActivity. Join, error, leave and connection-lost
 * events only write debug logs. Audio-mixing state changes drive the activity's music timer and
 * track order. Volume reports are handed to AdminHomeSpeakerRings. Every change to views, to timer
 * and timerTask, or to musicPosition is wrapped in runOnUiThread, so those shared activity fields
 * are only touched on the UI thread.
 */
package com.velnevia.talks.activity.room;

import com.jess.arms.utils.LogUtils;
import com.velnevia.talks.utils.BaseUtils;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.Timer;

class AdminHomeRtcHandler extends IRtcEngineEventHandler {
    final AdminHomeActivity activity;
    /**
     * Local user's id. AdminHomeSpeakerRings compares it with seat user ids to find or skip the
     * local seat.
     */
    final String myId;

    AdminHomeRtcHandler(AdminHomeActivity activity, String myId) {
        this.activity = activity;
        this.myId = myId;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        super.onJoinChannelSuccess(channel, uid, elapsed);
        LogUtils.debugInfo("sgm", "====加入音频直播成功！");
    }

    public void onError(int err) {
        super.onError(err);
        LogUtils.debugInfo("sgm", "====加入失败！" + err);
    }

    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats rtcStats) {
        super.onLeaveChannel(rtcStats);
        LogUtils.debugInfo("sgm", "====离开！");
    }

    public void onConnectionLost() {
        super.onConnectionLost();
        LogUtils.debugInfo("sgm", "====网络链接丢失");
    }

    /**
     * The state is only logged here. Only 710, 711 and 713 change anything, and each posts its
     * work to the UI thread.
     */
    public void onAudioMixingStateChanged(int state, int errorCode) {
        super.onAudioMixingStateChanged(state, errorCode);
        LogUtils.debugInfo("====状态" + state);
        switch (state) {
            // State 710 starts a Timer that posts progress ticks every 200 ms after 100 ms. The
            // previous Timer, still running when a track ended (713) and the next one started, is
            // cancelled first.
            case 710:
                this.activity.runOnUiThread(new Runnable() {
                    public void run() {
                        if (activity.timer != null) {
                            activity.timer.cancel();
                        }
                        activity.timer = new Timer();
                        activity.timerTask = new AdminHomeMusicTick(AdminHomeRtcHandler.this);
                        activity.timer.schedule(activity.timerTask, 100, 200);
                    }
                });
                return;
            // State 711 cancels both the Timer and its task but leaves the fields set. A later 710
            // calls cancel again on that Timer, which Timer permits.
            case 711:
                this.activity.runOnUiThread(new Runnable() {
                    public void run() {
                        // Both fields are null until the first 710, so a 711 before any start does
                        // nothing.
                        if (activity.timer != null && activity.timerTask != null) {
                            activity.timer.cancel();
                            activity.timerTask.cancel();
                        }
                    }
                });
                return;
            case 713:
                this.activity.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            // Advances only when there is a non-empty track list. With randomMusic
                            // 0, play goes in order and stops after the last track: with 3 tracks
                            // and musicPosition 2, nothing new starts. Any other randomMusic value
                            // picks the next index from BaseUtils.getRandom(size).
                            if (activity.listLocal != null && activity.listLocal.size() > 0) {
                                if (activity.randomMusic == 0) {
                                    if (activity.musicPosition != activity.listLocal.size() - 1) {
                                        activity.musicPosition++;
                                        // The bar is reset before the new track starts, so it does
                                        // not keep the finished track's position.
                                        activity.seekBar.setProgress(0);
                                        activity.textMusicName.setText(activity.listLocal.get(activity.musicPosition).name);
                                        activity.mRtcEngine.startAudioMixing(activity.listLocal.get(activity.musicPosition).songUrl, false, false, 1);
                                        return;
                                    }
                                    return;
                                }
                                activity.seekBar.setProgress(0);
                                activity.musicPosition = BaseUtils.getRandom(activity.listLocal.size());
                                activity.textMusicName.setText(activity.listLocal.get(activity.musicPosition).name);
                                activity.mRtcEngine.startAudioMixing(activity.listLocal.get(activity.musicPosition).songUrl, false, false, 1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                return;
            // Other mixing states are ignored.
            default:
                return;
        }
    }

    /**
     * The speakers array is passed as is to AdminHomeSpeakerRings, which runs on the UI thread.
     */
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        super.onAudioVolumeIndication(speakers, totalVolume);
        this.activity.runOnUiThread(new AdminHomeSpeakerRings(this, speakers));
    }
}
