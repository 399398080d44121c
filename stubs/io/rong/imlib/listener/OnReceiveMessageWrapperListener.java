// Stands in for RongCloud IMLib's OnReceiveMessageWrapperListener (a hosted IM service, not rebuilt).
package io.rong.imlib.listener;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

/**
 * The client calls onReceived for each message; it hands the message on to onReceivedMessage.
 */
public abstract class OnReceiveMessageWrapperListener {
    public abstract void onReceivedMessage(Message message, ReceivedProfile profile);

    public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
        onReceivedMessage(message, new ReceivedProfile(left, offline));
        return false;
    }
}
