/*
 * Runnable created for each volume report to update the speaking rings on the activity's seats in
 * mMicrophone. Each remote speaker (uid not 0) lights the ring on the seat whose user_id matches
 * its uid, using that seat's mic_color. Seats with no current remote speaker have their ring
 * stopped. The local entry (uid 0) lights its own ring when its volume is over 20. An empty report
 * stops the ring on every seat.
 */
package com.velnevia.talks.activity.room;

import android.graphics.Color;
import android.text.TextUtils;

import com.velnevia.talks.bean.Microphone;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class AdminHomeSpeakerRings implements Runnable {
    final AdminHomeRtcHandler rtcHandler;
    final IRtcEngineEventHandler.AudioVolumeInfo[] speakers;

    AdminHomeSpeakerRings(AdminHomeRtcHandler rtcHandler, IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        this.rtcHandler = rtcHandler;
        this.speakers = speakers;
    }

    public void run() {
        int i;
        // The branch is skipped when the array is empty. The code after it then stops every seat's
        // ring.
        if (this.speakers.length > 0) {
            List<IRtcEngineEventHandler.AudioVolumeInfo> arrayList = new ArrayList<>();
            int length = this.speakers.length;
            int index = 0;
            while (index < length) {
                IRtcEngineEventHandler.AudioVolumeInfo audioVolumeInfo = this.speakers[index];
                // Only remote speakers are collected here. The uid 0 entry is handled by the last
                // loop.
                if (audioVolumeInfo.uid != 0) {
                    arrayList.add(audioVolumeInfo);
                }
                index++;
            }
            int size = this.rtcHandler.activity.mMicrophone.size();
            for (IRtcEngineEventHandler.AudioVolumeInfo audioVolumeInfo2 : arrayList) {
                for (i = 0; i < size; i++) {
                    String mic_color;
                    int parseColor;
                    // A uid is matched to a seat by comparing its decimal string with getUser_id.
                    // A uid of 5 matches a seat whose user_id is "5".
                    if (String.valueOf(audioVolumeInfo2.uid).equals(this.rtcHandler.activity.mMicrophone.get(i).getUser_id())) {
                        mic_color = this.rtcHandler.activity.mMicrophone.get(i).getMic_color();
                        // An empty or null mic_color gives color 0. A non-empty value goes to
                        // Color.parseColor, which throws IllegalArgumentException on a string it
                        // cannot parse.
                        if (TextUtils.isEmpty(mic_color)) {
                            parseColor = 0;
                        } else {
                            parseColor = Color.parseColor(mic_color);
                        }
                        this.rtcHandler.activity.showQuan(i, audioVolumeInfo2.volume, parseColor);
                    } else if (String.valueOf(audioVolumeInfo2.uid).equals(this.rtcHandler.activity.uid)) {
                        mic_color = this.rtcHandler.activity.mMicrophone.get(i).getMic_color();
                        if (TextUtils.isEmpty(mic_color)) {
                            parseColor = 0;
                        } else {
                            parseColor = Color.parseColor(mic_color);
                        }
                        this.rtcHandler.activity.showQuan(8, audioVolumeInfo2.volume, parseColor);
                    }
                }
            }
            // With no remote speakers, every seat not held by myId is stopped. The local seat's
            // ring is left to the uid 0 loop below.
            if (arrayList.size() == 0) {
                for (i = 0; i < size; i++) {
                    if (!TextUtils.equals(this.rtcHandler.activity.mMicrophone.get(i).getUser_id(), this.rtcHandler.myId)) {
                        this.rtcHandler.activity.stopQuan(i);
                    }
                }
            } else {
                // A seat's ring is kept only if any speaker's uid matches its user_id. With
                // speakers 5 and 7, and seats held by 5 and 9, only the seat held by 9 is stopped.
                for (int slot = 0; slot < size; slot++) {
                    // The ring at a slot is stopped unless that seat belongs to one of the speakers.
                    boolean speaking = false;
                    for (IRtcEngineEventHandler.AudioVolumeInfo audioVolumeInfo3 : arrayList) {
                        speaking |= String.valueOf(audioVolumeInfo3.uid).equals(this.rtcHandler.activity.mMicrophone.get(slot).getUser_id());
                    }
                    if (!speaking) {
                        this.rtcHandler.activity.stopQuan(slot);
                    }
                }
            }
            // uid 0 is the local user
            for (IRtcEngineEventHandler.AudioVolumeInfo audioVolumeInfo4 : this.speakers) {
                // The local user's ring is only shown above volume 20. At 20 or below nothing here
                // updates it.
                if (audioVolumeInfo4.uid == 0 && audioVolumeInfo4.volume > 20) {
                    String mic_color2;
                    int parseColor2;
                    // When user_type is not 1, the local ring is drawn on the first seat whose
                    // user_id equals myId. If no seat matches, nothing is shown.
                    if (this.rtcHandler.activity.user_type != 1) {
                        Iterator<Microphone.DataBean.MicrophoneBean> iterator = this.rtcHandler.activity.mMicrophone.iterator();
                        while (iterator.hasNext()) {
                            Microphone.DataBean.MicrophoneBean microphoneBean = iterator.next();
                            if (TextUtils.equals(microphoneBean.getUser_id(), this.rtcHandler.myId)) {
                                // indexOf returns the first element equal to microphoneBean, which
                                // is this seat unless an earlier element compares equal to it.
                                int indexOf = this.rtcHandler.activity.mMicrophone.indexOf(microphoneBean);
                                mic_color2 = this.rtcHandler.activity.mMicrophone.get(indexOf).getMic_color();
                                if (TextUtils.isEmpty(mic_color2)) {
                                    parseColor2 = 0;
                                } else {
                                    parseColor2 = Color.parseColor(mic_color2);
                                }
                                this.rtcHandler.activity.showQuan(indexOf, audioVolumeInfo4.volume, parseColor2);
                                break;
                            }
                        }
                    } else if (this.rtcHandler.activity.enterRoom == null || this.rtcHandler.activity.enterRoom.getRoom_info() == null || this.rtcHandler.activity.enterRoom.getRoom_info().size() <= 0) {
                        parseColor2 = 0;
                        this.rtcHandler.activity.showQuan(8, audioVolumeInfo4.volume, parseColor2);
                    } else {
                        mic_color2 = this.rtcHandler.activity.enterRoom.getRoom_info().get(0).mic_color;
                        parseColor2 = !TextUtils.isEmpty(mic_color2) ? Color.parseColor(mic_color2) : 0;
                        this.rtcHandler.activity.showQuan(8, audioVolumeInfo4.volume, parseColor2);
                    }
                }
            }
            return;
        }
        // Reached only for an empty report, which clears every seat's ring.
        int size2 = this.rtcHandler.activity.mMicrophone.size();
        int slot = 0;
        while (slot < size2) {
            this.rtcHandler.activity.stopQuan(slot);
            slot++;
        }
    }
}
