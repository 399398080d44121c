/*
 * Lets RongCloud's message list recognise SyetemMessage content and gives its summary line as the
 * "[系统消息]" prefix followed by the message's info text.
 */
package com.velnevia.talks.activity.chat.messageprovider;

import android.content.Context;

import com.velnevia.talks.activity.chat.message.SyetemMessage;

import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imlib.model.MessageContent;

/**
 * Shows a SyetemMessage in the chat lists as "[系统消息]" and its text.
 */
public class SystemMessageProvider implements IMessageProvider<SyetemMessage> {
    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // Claims SyetemMessage instances, subclasses included.
        return messageContent instanceof SyetemMessage;
    }

    @Override
    public CharSequence getSummarySpannable(Context context, SyetemMessage message) {
        // A null info yields the prefix followed by "null" through string concatenation.
        return "[系统消息]" + message.getInfo();
    }
}
