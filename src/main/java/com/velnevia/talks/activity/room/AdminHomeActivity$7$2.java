package com.velnevia.talks.activity.room;

import android.graphics.Color;
import android.text.TextUtils;

import com.velnevia.talks.bean.EnterRoom;
import com.velnevia.talks.bean.Microphone;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class AdminHomeActivity$7$2 implements Runnable {
    final AdminHomeActivity$7 this$1;
    final IRtcEngineEventHandler.AudioVolumeInfo[] val$speakers;

    AdminHomeActivity$7$2(AdminHomeActivity$7 adminHomeActivity$7, IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfoArr) {
        this.this$1 = adminHomeActivity$7;
        this.val$speakers = audioVolumeInfoArr;
    }

    /**
     * Runs on the UI thread with one batch of speaker volumes. An empty batch skips everything and
     * stops every slot's ring at the bottom.
     */
    public void run() {
        int i;
        if (this.val$speakers.length > 0) {
            List<IRtcEngineEventHandler.AudioVolumeInfo> arrayList = new ArrayList<>();
            IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfoArr = this.val$speakers;
            int length = audioVolumeInfoArr.length;
            int i3 = 0;
            while (i3 < length) {
                IRtcEngineEventHandler.AudioVolumeInfo audioVolumeInfo = audioVolumeInfoArr[i3];
                // Only remote speakers are kept here. uid 0 entries are handled in the last loop.
                if (audioVolumeInfo.uid != 0) {
                    arrayList.add(audioVolumeInfo);
                }
                i3++;
            }
            int size = this.this$1.this$0.mMicrophone.size();
            for (IRtcEngineEventHandler.AudioVolumeInfo audioVolumeInfo2 : arrayList) {
                for (i = 0; i < size; i++) {
                    String mic_color;
                    int parseColor;
                    // A matching seat shows its ring at that slot index with the seat's color. An
                    // empty color gives 0.
                    if (String.valueOf(audioVolumeInfo2.uid).equals(((Microphone.DataBean.MicrophoneBean) this.this$1.this$0.mMicrophone.get(i)).getUser_id())) {
                        mic_color = ((Microphone.DataBean.MicrophoneBean) this.this$1.this$0.mMicrophone.get(i)).getMic_color();
                        if (TextUtils.isEmpty(mic_color)) {
                            parseColor = 0;
                        } else {
                            parseColor = Color.parseColor(mic_color);
                        }
                        this.this$1.this$0.showQuan(i, audioVolumeInfo2.volume, parseColor);
                    } else if (String.valueOf(audioVolumeInfo2.uid).equals(this.this$1.this$0.uid)) {
                        mic_color = ((Microphone.DataBean.MicrophoneBean) this.this$1.this$0.mMicrophone.get(i)).getMic_color();
                        if (TextUtils.isEmpty(mic_color)) {
                            parseColor = 0;
                        } else {
                            parseColor = Color.parseColor(mic_color);
                        }
                        this.this$1.this$0.showQuan(8, audioVolumeInfo2.volume, parseColor);
                    }
                }
            }
            // With no remote speakers, every seat's ring is stopped except the seat holding myId.
            // That ring is left to the local-volume loop.
            if (arrayList.size() == 0) {
                for (i = 0; i < size; i++) {
                    if (!TextUtils.equals(((Microphone.DataBean.MicrophoneBean) this.this$1.this$0.mMicrophone.get(i)).getUser_id(), this.this$1.val$myId)) {
                        this.this$1.this$0.stopQuan(i);
                    }
                }
            } else {
                for (int i4 = 0; i4 < size; i4++) {
                    // The ring at a slot is stopped unless that seat belongs to one of the speakers.
                    boolean speaking = false;
                    for (IRtcEngineEventHandler.AudioVolumeInfo audioVolumeInfo3 : arrayList) {
                        speaking |= String.valueOf(audioVolumeInfo3.uid).equals(((Microphone.DataBean.MicrophoneBean) this.this$1.this$0.mMicrophone.get(i4)).getUser_id());
                    }
                    if (!speaking) {
                        this.this$1.this$0.stopQuan(i4);
                    }
                }
            }
            // uid 0 is the local user
            for (IRtcEngineEventHandler.AudioVolumeInfo audioVolumeInfo4 : this.val$speakers) {
                // The local ring only lights above volume 20.
                if (audioVolumeInfo4.uid == 0 && audioVolumeInfo4.volume > 20) {
                    String mic_color2;
                    int parseColor2;
                    // Users whose type is not 1 light the seat holding myId. If no seat has it,
                    // nothing is shown.
                    if (this.this$1.this$0.user_type != 1) {
                        Iterator iterator = this.this$1.this$0.mMicrophone.iterator();
                        while (iterator.hasNext()) {
                            Microphone.DataBean.MicrophoneBean microphoneBean = (Microphone.DataBean.MicrophoneBean) iterator.next();
                            if (TextUtils.equals(microphoneBean.getUser_id(), this.this$1.val$myId)) {
                                int indexOf = this.this$1.this$0.mMicrophone.indexOf(microphoneBean);
                                mic_color2 = ((Microphone.DataBean.MicrophoneBean) this.this$1.this$0.mMicrophone.get(indexOf)).getMic_color();
                                if (TextUtils.isEmpty(mic_color2)) {
                                    parseColor2 = 0;
                                } else {
                                    parseColor2 = Color.parseColor(mic_color2);
                                }
                                this.this$1.this$0.showQuan(indexOf, audioVolumeInfo4.volume, parseColor2);
                                break;
                            }
                        }
                    } else if (this.this$1.this$0.enterRoom == null || this.this$1.this$0.enterRoom.getRoom_info() == null || this.this$1.this$0.enterRoom.getRoom_info().size() <= 0) {
                        parseColor2 = 0;
                        this.this$1.this$0.showQuan(8, audioVolumeInfo4.volume, parseColor2);
                    } else {
                        mic_color2 = ((EnterRoom.RoomInfoBean) this.this$1.this$0.enterRoom.getRoom_info().get(0)).mic_color;
                        parseColor2 = !TextUtils.isEmpty(mic_color2) ? Color.parseColor(mic_color2) : 0;
                        this.this$1.this$0.showQuan(8, audioVolumeInfo4.volume, parseColor2);
                    }
                }
            }
            return;
        }
        int size2 = this.this$1.this$0.mMicrophone.size();
        int i2 = 0;
        while (i2 < size2) {
            this.this$1.this$0.stopQuan(i2);
            i2++;
        }
    }
}
