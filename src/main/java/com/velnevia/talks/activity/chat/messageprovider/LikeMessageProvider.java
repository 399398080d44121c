/*
 * Lets RongCloud's message list recognise LikeMessage content and gives its summary line as the
 * "[喜欢我的]" prefix followed by the message's info text.
 */
package com.velnevia.talks.activity.chat.messageprovider;

import android.content.Context;

import com.velnevia.talks.activity.chat.message.LikeMessage;

import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imlib.model.MessageContent;

/**
 * Shows a LikeMessage in the chat lists as "[喜欢我的]" and its text.
 */
public class LikeMessageProvider implements IMessageProvider<LikeMessage> {
    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // Claims LikeMessage instances, subclasses included.
        return messageContent instanceof LikeMessage;
    }

    @Override
    public CharSequence getSummarySpannable(Context context, LikeMessage message) {
        // A null info yields the prefix followed by "null" through string concatenation.
        return "[喜欢我的]" + message.getInfo();
    }
}
