// Stands in for RongCloud IMLib's ChannelClient (a hosted IM service, not rebuilt): history of ultra-group channels.
package io.rong.imlib;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.imlib.model.Message;

public class ChannelClient {
    private static final ChannelClient INSTANCE = new ChannelClient();

    public static ChannelClient getInstance() {
        return INSTANCE;
    }

    /** One page of the kept history: DESCEND gives the newest before dataTime first, ASCEND the oldest after it. */
    public void getMessages(Conversation.ConversationType type, String targetId, String channelId, HistoryMessageOption option,
                            final IRongCoreCallback.IGetMessageCallbackEx callback) {
        List<Message> all = RongCoreClient.messages(type, targetId, channelId);
        final List<Message> page = new ArrayList<>();
        long time = option.getDataTime();
        if (option.getOrder() == HistoryMessageOption.PullOrder.DESCEND) {
            for (int i = all.size() - 1; i >= 0 && page.size() < option.getCount(); i--) {
                if (time <= 0 || all.get(i).getSentTime() < time) {
                    page.add(all.get(i));
                }
            }
        } else {
            for (Message message : all) {
                if (page.size() < option.getCount() && message.getSentTime() > time) {
                    page.add(message);
                }
            }
        }
        final boolean finished = page.size() < option.getCount();
        final long syncTime = page.isEmpty() ? 0 : page.get(page.size() - 1).getSentTime();
        RongCoreClient.post(() -> callback.onComplete(page, syncTime, finished, IRongCoreEnum.CoreErrorCode.SUCCESS));
    }
}
