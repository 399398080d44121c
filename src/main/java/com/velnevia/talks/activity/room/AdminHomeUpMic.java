/*
 * Subscriber for the request that returns an UpVideoResult. On success it closes the dialog, marks
 * imgShangmai selected and shows imgBimai, imgMusic and imgBiaoqing. It then sends a channel
 * message, sets client role 1 on the RTC engine, passes the result to sendCPAtVideo and calls
 * loadVedioList. Errors go to the RxErrorHandler given to the constructor.
 */
package com.velnevia.talks.activity.room;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velnevia.talks.bean.UpVideoResult;
import com.velnevia.talks.utils.BaseUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AdminHomeUpMic extends ErrorHandleSubscriber<UpVideoResult> {
    final AdminHomeActivity activity;
    final MaterialDialog dialog;

    AdminHomeUpMic(AdminHomeActivity adminHomeActivity, RxErrorHandler rxErrorHandler, MaterialDialog materialDialog) {
        super(rxErrorHandler);
        this.activity = adminHomeActivity;
        this.dialog = materialDialog;
    }

    public void onNext(UpVideoResult upVideoResult) {
        this.dialog.dismiss();
        this.activity.imgShangmai.setSelected(true);
        this.activity.imgBimai.setVisibility(View.VISIBLE);
        this.activity.imgMusic.setVisibility(View.VISIBLE);
        this.activity.imgBiaoqing.setVisibility(View.VISIBLE);
        // This builds the same getJson("3", "", "", "") message that AdminHomeHoldUpMic sends, so
        // both replies broadcast the same notice.
        this.activity.sendChannelMessage(BaseUtils.getJson("3", "", "", ""));
        // The role is set before sendCPAtVideo and loadVedioList run, so both are called with the
        // engine already in role 1.
        this.activity.mRtcEngine.setClientRole(1);
        this.activity.sendCPAtVideo(upVideoResult);
        this.activity.loadVedioList();
    }
}
