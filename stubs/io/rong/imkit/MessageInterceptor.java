// Stands in for RongCloud IMKit's MessageInterceptor (a hosted IM service, not rebuilt): lets the app drop messages.
package io.rong.imkit;

import io.rong.imlib.model.Message;

/**
 * true drops the message: received ones never reach IMKit's screens, sent ones are not sent.
 */
public interface MessageInterceptor {
    boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline);

    boolean interceptOnSendMessage(Message message);

    boolean interceptOnSentMessage(Message message);
}
