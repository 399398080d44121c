package com.velnevia.talks.activity.room;

import com.velnevia.talks.popup.SelectPeopleUpVideoDialog;

/**
 * Picker listener that reaches the activity through the subscriber that built it, so it keeps no
 * activity reference of its own.
 */
class AdminHomeMicOperations implements SelectPeopleUpVideoDialog.OnOperationMicListener {
    final AdminHomeSeatUsers seatUsers;

    AdminHomeMicOperations(AdminHomeSeatUsers seatUsers) {
        this.seatUsers = seatUsers;
    }

    /**
     * Forwards the chosen slot index and user id to the activity's up-mic request.
     */
    public void toUpMic(int position, String userId) {
        this.seatUsers.activity.upEditVedio(position, userId);
    }

    /**
     * Forwards the user id to the activity's down-mic request.
     */
    public void toDownMic(String userId) {
        this.seatUsers.activity.editXiamai(userId);
    }
}
