// Stands in for RongCloud IMKit's ConversationFragment (a hosted IM service, not rebuilt): one chat's screen.
package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.Locale;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * A plain list of the messages of the chat its activity was routed to ("ConversationType",
 * "targetId" extras), and a box that sends text. The messages shown count as read.
 */
public class ConversationFragment extends Fragment {
    private Conversation.ConversationType type;
    private String targetId;
    private ArrayAdapter<CharSequence> adapter;
    private final Runnable refresh = this::refresh;
    private final OnReceiveMessageWrapperListener listener = new OnReceiveMessageWrapperListener() {
        @Override
        public void onReceivedMessage(Message message, ReceivedProfile profile) {
            refresh();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intent intent = requireActivity().getIntent();
        String typeName = intent.getStringExtra("ConversationType");
        type = typeName == null ? Conversation.ConversationType.PRIVATE : Conversation.ConversationType.valueOf(typeName.toUpperCase(Locale.US));
        targetId = intent.getStringExtra("targetId");

        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(inflater.getContext());
        final EditText input = new EditText(inflater.getContext());
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(inflater.getContext());
        send.setText("发送");
        bar.addView(send);
        root.addView(bar);
        // Only text can be sent, and a failed send shows nothing because onError is empty. The
        // real fragment offers an extension panel for images, voice and more, and marks a failed
        // message so it can be resent.
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            input.setText("");
            IMCenter.getInstance().sendMessage(Message.obtain(targetId, type, null, TextMessage.obtain(text)), null, null,
                    new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(Message message) {
                        }

                        @Override
                        public void onSuccess(Message message) {
                            refresh();
                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        }
                    });
        });

        IMCenter.getInstance().addOnReceiveMessageListener(listener);
        RongUserInfoManager.getInstance().addUserDataObserver(refresh);
        refresh();
        return root;
    }

    @Override
    public void onDestroyView() {
        IMCenter.getInstance().removeOnReceiveMessageListener(listener);
        RongUserInfoManager.getInstance().removeUserDataObserver(refresh);
        super.onDestroyView();
    }

    /**
     * Rebuilds the whole list from the stored messages on every call and shows each as a single
     * line of sender and summary. The real fragment draws message bubbles with portraits and
     * times.
     */
    private void refresh() {
        if (getContext() == null) {
            return;
        }
        adapter.clear();
        // what the screen shows is read
        RongCoreClient.clearUnread(type, targetId);
        for (Message message : RongCoreClient.messages(type, targetId, null)) {
            UserInfo sender = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
            adapter.add((sender == null ? message.getSenderUserId() : sender.getName()) + ": "
                    + RongConfigCenter.conversationConfig().getSummary(getContext(), message.getContent()));
        }
    }
}
