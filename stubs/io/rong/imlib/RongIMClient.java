// Stands in for RongCloud IMLib's RongIMClient (a cloud IM and sign-in service, not rebuilt).
package io.rong.imlib;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

/**
 * Sign-in and the IM client calls; messages go through RongCoreClient. The stand-in has no user
 * table: connect takes the token it is given as the signed-in user's id.
 */
public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static Context context;
    private static String appKey;
    private static ConnectionStatusListener statusListener;
    private static final List<Class<? extends MessageContent>> messageTypes = new ArrayList<>();

    /**
     * Only two codes exist here, whereas the real ErrorCode has many more, each with a numeric
     * value.
     */
    public enum ErrorCode {
        TOKEN_INCORRECT, NOT_CONNECTED
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public static abstract class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode e);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED(0), SIGN_OUT(1);

            private final int value;

            ConnectionStatus(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }

        void onChanged(ConnectionStatus status);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey) {
        RongIMClient.context = context.getApplicationContext();
        RongIMClient.appKey = appKey;
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        messageTypes.addAll(types);
    }

    /** The registered type of this name, or null. */
    static Class<? extends MessageContent> messageType(String name) {
        for (Class<? extends MessageContent> type : messageTypes) {
            // A type is found by its simple class name here, whereas the real client identifies a
            // message type by the object name in its MessageTag annotation.
            if (type.getSimpleName().equals(name)) {
                return type;
            }
        }
        return null;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static void connect(final String token, final ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            RongCoreClient.post(() -> callback.onError(ErrorCode.TOKEN_INCORRECT));
            return;
        }
        RongCoreClient.userId = token;
        RongCoreClient.connected();
        status(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        RongCoreClient.post(() -> callback.onSuccess(token));
    }

    private static void status(final ConnectionStatusListener.ConnectionStatus status) {
        final ConnectionStatusListener listener = statusListener;
        if (listener != null) {
            RongCoreClient.post(() -> listener.onChanged(status));
        }
    }

    public String getCurrentUserId() {
        return RongCoreClient.userId;
    }

    public void logout() {
        RongCoreClient.userId = null;
        status(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    /** An image is "uploaded" where it lies: this process is the whole service, so its remote uri is its local one. */
    public void sendMediaMessage(final Message message, String pushContent, String pushData, final IRongCallback.ISendMediaMessageCallback callback) {
        callback.onAttached(message);
        if (message.getContent() instanceof ImageMessage) {
            ImageMessage image = (ImageMessage) message.getContent();
            image.setRemoteUri(image.getLocalUri());
        }
        if (RongCoreClient.send(message)) {
            RongCoreClient.post(() -> {
                // Progress jumps straight to 100 in one call, whereas the real client reports
                // upload progress step by step as the file goes up.
                callback.onProgress(message, 100);
                callback.onSuccess(message);
            });
            RongCoreClient.deliver(message);
        } else {
            RongCoreClient.post(() -> callback.onError(message, ErrorCode.NOT_CONNECTED));
        }
    }

    /** The unread messages of all this user's conversations. */
    public void getTotalUnreadCount(final ResultCallback<Integer> callback) {
        int count = 0;
        for (Conversation conversation : RongCoreClient.conversationList()) {
            count += conversation.getUnreadMessageCount();
        }
        final int total = count;
        RongCoreClient.post(() -> callback.onSuccess(total));
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId, final ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        final Conversation.ConversationNotificationStatus status = RongCoreClient.conversation(type, targetId, null).getNotificationStatus();
        RongCoreClient.post(() -> callback.onSuccess(status));
    }
}
