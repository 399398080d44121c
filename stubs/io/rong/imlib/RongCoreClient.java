// Stands in for RongCloud IMLib's RongCoreClient (a hosted IM service, not rebuilt): the service and its history.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * The messages sent in this process are the service's history: each is stamped, kept, and a copy
 * (its content read back from the bytes it encodes to) goes to the receive listeners registered
 * here. A listener belongs to the user signed in when it was added: as with the real service, a
 * client does not receive its own messages back (the sender has them from the send callback), and
 * a user who is not connected gets them on connecting; so two users in one process, connected in
 * turn, each hear the other. Callbacks come on the main thread. The other
 * public statics serve the IMKit stand-in.
 */
public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();
    static String userId;
    private static final List<OnReceiveMessageWrapperListener> listeners = new CopyOnWriteArrayList<>();
    private static final Map<OnReceiveMessageWrapperListener, String> owners = new HashMap<>();
    private static final List<Object[]> waiting = new CopyOnWriteArrayList<>();
    private static final List<Message> history = new ArrayList<>();
    private static final Map<String, Conversation> conversations = new HashMap<>();
    private static final Map<String, Long> readTimes = new HashMap<>();
    private static final Map<String, Long> clearTimes = new HashMap<>();
    private static int lastId;
    private static long lastTime;

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    public static boolean addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        owners.put(listener, userId);
        return listeners.add(listener);
    }

    public static boolean removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        owners.remove(listener);
        return listeners.remove(listener);
    }

    /**
     * pushContent and pushData are ignored in this stub; the real service uses them for push
     * notifications.
     */
    public void sendMessage(final Message message, String pushContent, String pushData, final IRongCoreCallback.ISendMediaMessageCallback callback) {
        callback.onAttached(message);
        if (send(message)) {
            post(() -> callback.onSuccess(message));
            deliver(message);
        } else {
            post(() -> callback.onError(message, IRongCoreEnum.CoreErrorCode.NOT_CONNECTED));
        }
    }

    /** Stamps the message and keeps it as history; false when nobody is signed in. */
    public static boolean send(Message message) {
        if (userId == null) {
            return false;
        }
        message.setSenderUserId(userId);
        message.setMessageId(++lastId);
        // Sent times here come from the local clock and always rise by at least 1; the real
        // service stamps them on its server.
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        message.setSentTime(lastTime);
        history.add(copy(message));
        return true;
    }

    /**
     * Hands a copy of a sent message to every receive listener but the sender's own; a listener
     * whose user is not the one connected now gets it when that user connects again.
     */
    public static void deliver(Message message) {
        final Message received = copy(message);
        for (OnReceiveMessageWrapperListener listener : listeners) {
            String owner = owners.get(listener);
            if (TextUtils.equals(owner, received.getSenderUserId())) {
                continue;
            }
            if (owner == null || owner.equals(userId)) {
                // left is always 0 and offline false in this stub, where the real service counts
                // messages still to come and flags offline ones.
                post(() -> listener.onReceived(received, 0, false, false));
            } else {
                waiting.add(new Object[]{listener, received});
            }
        }
    }

    /** The connected user's messages that came while another user was connected, in order. */
    static void connected() {
        for (Object[] item : waiting) {
            final OnReceiveMessageWrapperListener listener = (OnReceiveMessageWrapperListener) item[0];
            final Message received = (Message) item[1];
            if (TextUtils.equals(owners.get(listener), userId) && listeners.contains(listener)) {
                waiting.remove(item);
                post(() -> listener.onReceived(received, 0, false, true));
            }
        }
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * RongCloud's server API (message/private/publish), as the app's server calls it: a private
     * message from a (service) account to a user, its content of a type the app registered (by
     * class name) read from the bytes. A type not registered is not shown.
     */
    public static void publish(final String fromUserId, final String toUserId, final String objectName, final byte[] content) {
        post(() -> {
            Class<? extends MessageContent> type = RongIMClient.messageType(objectName);
            if (type == null) {
                return;
            }
            MessageContent body;
            try {
                body = type.getConstructor(byte[].class).newInstance((Object) content);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
            Message message = Message.obtain(toUserId, Conversation.ConversationType.PRIVATE, null, body);
            message.setSenderUserId(fromUserId);
            message.setMessageId(++lastId);
            lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
            message.setSentTime(lastTime);
            history.add(copy(message));
            deliver(message);
        });
    }

    /** The message as the other side gets it: the content re-made from its encoded bytes. */
    private static Message copy(Message message) {
        MessageContent content = message.getContent();
        try {
            content = content.getClass().getConstructor(byte[].class).newInstance((Object) content.encode());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(content.getClass() + " has no (byte[]) constructor", e);
        }
        Message copy = Message.obtain(message.getTargetId(), message.getConversationType(), message.getChannelId(), content);
        copy.setSenderUserId(message.getSenderUserId());
        copy.setMessageId(message.getMessageId());
        copy.setSentTime(message.getSentTime());
        return copy;
    }

    /** The chat a message belongs to for this user: the other user of a private chat, else the target. */
    private static String targetOf(Message message) {
        if (message.getConversationType() != Conversation.ConversationType.PRIVATE
                || TextUtils.equals(message.getSenderUserId(), userId)) {
            return message.getTargetId();
        }
        return TextUtils.equals(message.getTargetId(), userId) ? message.getSenderUserId() : null;
    }

    private static String key(Conversation.ConversationType type, String targetId, String channelId) {
        return userId + "|" + type + "|" + targetId + "|" + (channelId == null ? "" : channelId);
    }

    /** This user's state of a conversation, made on first use. */
    public static Conversation conversation(Conversation.ConversationType type, String targetId, String channelId) {
        String key = key(type, targetId, channelId);
        Conversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new Conversation(type, targetId, channelId);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    /** This user's messages of a conversation since it was last cleared, oldest first. */
    public static List<Message> messages(Conversation.ConversationType type, String targetId, String channelId) {
        Long cleared = clearTimes.get(key(type, targetId, channelId));
        List<Message> list = new ArrayList<>();
        for (Message message : history) {
            if (message.getConversationType() == type && TextUtils.equals(targetOf(message), targetId)
                    && TextUtils.equals(message.getChannelId(), channelId)
                    && (cleared == null || message.getSentTime() > cleared)) {
                list.add(message);
            }
        }
        return list;
    }

    /** This user's conversations (ultra groups are not listed): pinned first, then the newest. */
    public static List<Conversation> conversationList() {
        Map<String, Conversation> found = new LinkedHashMap<>();
        for (Message message : history) {
            String targetId = targetOf(message);
            if (targetId == null || message.getConversationType() == Conversation.ConversationType.ULTRA_GROUP) {
                continue;
            }
            String key = key(message.getConversationType(), targetId, message.getChannelId());
            Long cleared = clearTimes.get(key);
            if (cleared != null && message.getSentTime() <= cleared) {
                continue;
            }
            Conversation conversation = conversation(message.getConversationType(), targetId, message.getChannelId());
            if (found.put(key, conversation) == null) {
                conversation.setUnreadMessageCount(0);
            }
            conversation.setLatestMessage(message);
            Long read = readTimes.get(key);
            if (!TextUtils.equals(message.getSenderUserId(), userId) && (read == null || message.getSentTime() > read)) {
                conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
            }
        }
        for (Map.Entry<String, Conversation> entry : conversations.entrySet()) {
            if (entry.getKey().startsWith(userId + "|") && entry.getValue().isTop()
                    && entry.getValue().getConversationType() != Conversation.ConversationType.ULTRA_GROUP) {
                found.put(entry.getKey(), entry.getValue());
            }
        }
        List<Conversation> list = new ArrayList<>(found.values());
        list.sort((a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(time(b), time(a)));
        return list;
    }

    private static long time(Conversation conversation) {
        return conversation.getLatestMessage() == null ? 0 : conversation.getLatestMessage().getSentTime();
    }

    public static void clearMessages(Conversation.ConversationType type, String targetId) {
        clearTimes.put(key(type, targetId, null), lastTime);
        conversation(type, targetId, null).setLatestMessage(null);
    }

    public static void clearUnread(Conversation.ConversationType type, String targetId) {
        readTimes.put(key(type, targetId, null), lastTime);
        conversation(type, targetId, null).setUnreadMessageCount(0);
    }
}
