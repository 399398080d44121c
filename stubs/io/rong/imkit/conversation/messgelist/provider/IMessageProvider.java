// Stands in for RongCloud IMKit's message provider type (a hosted IM service, not rebuilt): how a message type shows.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;

import io.rong.imlib.model.MessageContent;

public interface IMessageProvider<T extends MessageContent> {
    boolean isMessageViewType(MessageContent messageContent);

    CharSequence getSummarySpannable(Context context, T content);
}
