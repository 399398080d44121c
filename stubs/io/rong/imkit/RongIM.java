// Stands in for RongCloud IMKit's RongIM (a cloud IM and sign-in service, not rebuilt).
package io.rong.imkit;

import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static ConversationListBehaviorListener conversationListBehaviorListener;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        conversationListBehaviorListener = listener;
    }

    public static ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        IMCenter.getInstance().interceptor = interceptor;
    }

    public void getConversation(Conversation.ConversationType type, String targetId, final RongIMClient.ResultCallback<Conversation> callback) {
        // This stub makes a missing conversation; IMKit gives null for one not stored.
        final Conversation conversation = RongCoreClient.conversation(type, targetId, null);
        RongCoreClient.post(() -> callback.onSuccess(conversation));
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }
}
