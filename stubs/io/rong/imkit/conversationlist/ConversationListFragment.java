// Stands in for RongCloud IMKit's ConversationListFragment (a hosted IM service, not rebuilt): the user's chats.
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.model.UserInfo;

/**
 * A plain list of the signed-in user's conversations: name, unread count and the latest message.
 * A tap goes to the app's behaviour listener, then (unless it handled it) to the chat route.
 */
public class ConversationListFragment extends Fragment {
    private final List<Conversation> conversations = new ArrayList<>();
    private ArrayAdapter<CharSequence> adapter;
    private FrameLayout root;
    private ListView list;
    private View emptyView;
    private final Runnable refresh = this::refresh;
    private final OnReceiveMessageWrapperListener listener = new OnReceiveMessageWrapperListener() {
        @Override
        public void onReceivedMessage(Message message, ReceivedProfile profile) {
            refresh();
        }
    };

    public void setEmptyView(View view) {
        emptyView = view;
        if (root != null) {
            showEmptyView();
        }
    }

    private void showEmptyView() {
        if (emptyView.getParent() != null) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        root.addView(emptyView);
        list.setEmptyView(emptyView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = new FrameLayout(inflater.getContext());
        list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        root.addView(list);
        if (emptyView != null) {
            showEmptyView();
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            Conversation conversation = conversations.get(position);
            ConversationListBehaviorListener behavior = RongIM.getConversationListBehaviorListener();
            if (behavior == null || !behavior.onConversationClick(getContext(), view, new BaseUiConversation(conversation))) {
                RouteUtils.routeToConversationActivity(getContext(), conversation.getConversationType(), conversation.getTargetId());
            }
        });
        // When no listener handles a long press, nothing happens here, while the real list opens a
        // menu to pin or remove the conversation. Rows have no portrait, so
        // onConversationPortraitClick is never called.
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            ConversationListBehaviorListener behavior = RongIM.getConversationListBehaviorListener();
            return behavior != null && behavior.onConversationLongClick(getContext(), view, new BaseUiConversation(conversations.get(position)));
        });
        IMCenter.getInstance().addOnReceiveMessageListener(listener);
        RongUserInfoManager.getInstance().addUserDataObserver(refresh);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        IMCenter.getInstance().removeOnReceiveMessageListener(listener);
        RongUserInfoManager.getInstance().removeUserDataObserver(refresh);
        super.onDestroyView();
    }

    private void refresh() {
        if (getContext() == null) {
            return;
        }
        conversations.clear();
        conversations.addAll(RongCoreClient.conversationList());
        adapter.clear();
        for (Conversation conversation : conversations) {
            UserInfo info = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
            String line = info == null ? conversation.getTargetId() : info.getName();
            if (conversation.getUnreadMessageCount() > 0) {
                line += " (" + conversation.getUnreadMessageCount() + ")";
            }
            Message latest = conversation.getLatestMessage();
            // Each row is plain text: a name, the unread count in brackets and the latest summary.
            // Unlike the real list, it shows no time, portrait, pinned or muted state.
            adapter.add(latest == null ? line : line + "\n" + RongConfigCenter.conversationConfig().getSummary(getContext(), latest.getContent()));
        }
    }
}
