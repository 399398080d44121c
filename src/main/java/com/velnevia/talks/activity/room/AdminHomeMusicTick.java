/*
 * Timer task that posts empty message 1 to the activity's handler on each run, so each tick is
 * handled on that handler's thread.
 */
package com.velnevia.talks.activity.room;

import java.util.TimerTask;

class AdminHomeMusicTick extends TimerTask {
    final AdminHomeRtcHandler rtcHandler;

    AdminHomeMusicTick(AdminHomeRtcHandler rtcHandler) {
        this.rtcHandler = rtcHandler;
    }

    public void run() {
        this.rtcHandler.activity.handler.sendEmptyMessage(1);
    }
}
