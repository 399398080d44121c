/*
 * Lets RongCloud's message list recognise InteractMessage content and gives its summary line as
 * the "[互动消息]" prefix followed by the message's info text.
 */
package com.velnevia.talks.activity.chat.messageprovider;

import android.content.Context;

import com.velnevia.talks.activity.chat.message.InteractMessage;

import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imlib.model.MessageContent;

/**
 * Shows a InteractMessage in the chat lists as "[互动消息]" and its text.
 */
public class InteractMessageProvider implements IMessageProvider<InteractMessage> {
    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // Claims InteractMessage instances, subclasses included.
        return messageContent instanceof InteractMessage;
    }

    @Override
    public CharSequence getSummarySpannable(Context context, InteractMessage message) {
        // A null info yields the prefix followed by "null" through string concatenation.
        return "[互动消息]" + message.getInfo();
    }
}
