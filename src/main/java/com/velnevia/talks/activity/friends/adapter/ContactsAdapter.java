/*
 * Binds UserFriendModel.DataBean rows into RecyclerView items, each showing a circle head picture,
 * the nickname and a follow button, and reports taps through OnClickItemListener. A row tap sends
 * only the position; a follow tap also sends that row's bean. The list is held by reference, so
 * changes the caller makes to it appear once the adapter is notified.
 */
package com.velnevia.talks.activity.friends.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnevia.talks.R;
import com.velnevia.talks.activity.friends.model.UserFriendModel;
import com.velnevia.talks.utils.ImageLoader;

import java.util.List;

/**
 * Followed users or fans: head, nickname and a follow button.
 */
public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ItemHolder> {
    private Context mContext;
    private OnClickItemListener onClickItemListener;
    /**
     * The caller's list, not copied; getItemCount reads its size, so it must not be null.
     */
    private List<UserFriendModel.DataBean> mList;

    /**
     * Implemented by the owner; the adapter never changes follow state itself, so the owner must
     * update the bean and notify for the button text to change.
     */
    public interface OnClickItemListener {
        void onClickItemListener(int position);

        void onClickFollowListener(int position, UserFriendModel.DataBean dataBean);
    }

    public ContactsAdapter(Context context, OnClickItemListener onClickItemListener, List<UserFriendModel.DataBean> mList) {
        this.mContext = context;
        this.onClickItemListener = onClickItemListener;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_contacts, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        final UserFriendModel.DataBean dataBean = mList.get(position);
        ImageLoader.getInstance().displayCricleImage(mContext, holder.iv_head, dataBean.getHeadimgurl(), 0);
        holder.tv_nickname.setText("" + dataBean.getNickname());
        // is_follow 1 shows followed; any other value, including 0, shows follow.
        holder.btn_follow.setText(dataBean.getIs_follow() == 1 ? "已关注" : "关注");
        // Listeners are set again on every bind, so a recycled holder reports the position and
        // bean it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemListener.onClickItemListener(position);
            }
        });
        holder.btn_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemListener.onClickFollowListener(position, dataBean);
            }
        });
    }

    /**
     * Looks up the three views once per holder so that each bind only sets their contents.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView iv_head;
        TextView tv_nickname;
        /**
         * Typed as TextView, so btn_follow in the layout may be any TextView, a Button included.
         */
        TextView btn_follow;

        ItemHolder(View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_nickname = itemView.findViewById(R.id.tv_nickname);
            btn_follow = itemView.findViewById(R.id.btn_follow);
        }
    }
}
