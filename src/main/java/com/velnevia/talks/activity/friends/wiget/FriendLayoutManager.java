/*
 * A LinearLayoutManager subclass that adds nothing: its one constructor passes context,
 * orientation and the reverse flag straight to the parent.
 */
package com.velnevia.talks.activity.friends.wiget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout manager of the dynamic cards list.
 */
public class FriendLayoutManager extends LinearLayoutManager {

    public FriendLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
