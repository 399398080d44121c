// Stands in for RongCloud IMKit's RongConfigCenter (a hosted IM service, not rebuilt): the message providers.
package io.rong.imkit.config;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

public class RongConfigCenter {
    private static final ConversationConfig CONVERSATION_CONFIG = new ConversationConfig();

    public static ConversationConfig conversationConfig() {
        return CONVERSATION_CONFIG;
    }

    public static class ConversationConfig {
        private final List<IMessageProvider> providers = new CopyOnWriteArrayList<>();

        public void addMessageProvider(IMessageProvider provider) {
            providers.add(provider);
        }

        /** The line the lists show for a message: its provider's summary, else the built-in types'. */
        @SuppressWarnings("unchecked")
        public CharSequence getSummary(Context context, MessageContent content) {
            for (IMessageProvider provider : providers) {
                if (provider.isMessageViewType(content)) {
                    return provider.getSummarySpannable(context, content);
                }
            }
            if (content instanceof TextMessage) {
                return ((TextMessage) content).getContent();
            }
            return content instanceof ImageMessage ? "[图片]" : "";
        }
    }
}
