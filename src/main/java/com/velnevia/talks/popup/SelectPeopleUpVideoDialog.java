package com.velnevia.talks.popup;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.velnevia.talks.R;
import com.velnevia.talks.bean.RoomMultipleItem;
import com.velnevia.talks.service.CommonModel;
import com.velnevia.talks.view.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Picker of the user to put on the seat at position (admin in the voice room): a mic user taken
 * off, a room user seated; the search finds a listed user by id.
 */
public class SelectPeopleUpVideoDialog extends Dialog {

    EditText mEtUserId;
    ImageView mImgDelete;
    ShapeTextView mBtnConfirm;
    RecyclerView mRcvUser;
    RecyclerView mRcvSearch;
    TextView mTvNoSearchResult;
    LinearLayout mLayoutSearch;

    /**
     * The seat index, passed back unchanged in toUpMic.
     */
    private int position;
    private OnOperationMicListener listener;
    private CommonModel commonModel;
    private String uid;
    private RxErrorHandler mErrorHandler;
    /**
     * The complete row list the search scans; it is null until setUserCount runs, and until then a
     * search does nothing.
     */
    private List<RoomMultipleItem> list;
    private int micCount;
    private int roomCount;

    public interface OnOperationMicListener {
        void toUpMic(int position, String userId);

        void toDownMic(String userId);
    }

    public SelectPeopleUpVideoDialog(Activity activity, int position, OnOperationMicListener listener) {
        super(activity);
        this.position = position;
        this.listener = listener;
        setContentView(R.layout.dialog_select_people_up_video);
        // Bound after setContentView so that the layout's views exist.
        ButterKnife.bind(this);
    }

    public void setInfo(CommonModel commonModel, String uid, RxErrorHandler mErrorHandler) {
        this.commonModel = commonModel;
        this.uid = uid;
        this.mErrorHandler = mErrorHandler;
    }

    /**
     * list holds the header and user rows (types 1-4); micCount / roomCount are the user counts.
     */
    public void setUserCount(List<RoomMultipleItem> list, int seatCount, int micCount, int roomCount) {
        // The list is kept by reference, not copied, so later changes the caller makes to it show
        // up in the next search.
        this.list = list;
        this.micCount = micCount;
        this.roomCount = roomCount;
        mRcvUser.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvUser.setAdapter(adapter(list));
    }

    private Adapter adapter(List<RoomMultipleItem> rows) {
        Adapter adapter = new Adapter(rows);
        // The index points into rows, the same list this adapter was built on; header rows match
        // neither branch, so tapping one does nothing and the dialog stays open.
        adapter.setOnItemClickListener((quickAdapter, view, index) -> {
            RoomMultipleItem item = rows.get(index);
            if (item.getItemType() == 2) {
                listener.toDownMic(item.getMicUserBean().getUser_id());
                dismiss();
            } else if (item.getItemType() == 4) {
                listener.toUpMic(position, item.getMicUserBean().getUser_id());
                dismiss();
            }
        });
        return adapter;
    }

    class Adapter extends BaseMultiItemQuickAdapter<RoomMultipleItem, BaseViewHolder> {
        Adapter(List<RoomMultipleItem> data) {
            super(data);
            addItemType(1, R.layout.item_room_user);
            addItemType(2, R.layout.item_room_user);
            addItemType(3, R.layout.item_room_user);
            addItemType(4, R.layout.item_room_user);
        }

        @Override
        protected void convert(BaseViewHolder helper, RoomMultipleItem item) {
            // The header texts come from the counts passed to setUserCount, not from counting
            // rows; for example, micCount 3 gives "麦上用户(3)".
            if (item.getItemType() == 1) {
                helper.setText(R.id.tv_name, "麦上用户(" + micCount + ")");
            } else if (item.getItemType() == 3) {
                helper.setText(R.id.tv_name, "房间用户(" + roomCount + ")");
            } else {
                // Every type other than 1 and 3 ends up here, so a user row needs a non-null
                // getMicUserBean().
                helper.setText(R.id.tv_name, item.getMicUserBean().getNickname() + "  ID:" + item.getMicUserBean().getUser_id());
            }
        }
    }

    void onViewClicked(View view) {
        if (view.getId() == R.id.img_delete) {
            mEtUserId.setText("");
        }
        // Tested separately from the delete branch; the search also needs list to have been set.
        if (view.getId() == R.id.btn_confirm && list != null) {
            List<RoomMultipleItem> found = new ArrayList<>();
            for (RoomMultipleItem item : list) {
                // Only user rows are compared, against the trimmed input and by exact equality;
                // for example, " 1024 " finds id "1024" but not "10240".
                if ((item.getItemType() == 2 || item.getItemType() == 4)
                        && mEtUserId.getText().toString().trim().equals(item.getMicUserBean().getUser_id())) {
                    found.add(item);
                }
            }
            // Every search hides the full list, then shows either the results or the no-result
            // text.
            mRcvUser.setVisibility(View.GONE);
            mRcvSearch.setVisibility(found.isEmpty() ? View.GONE : View.VISIBLE);
            mTvNoSearchResult.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
            mRcvSearch.setLayoutManager(new LinearLayoutManager(getContext()));
            // The results reuse adapter(), so tapping a match acts and closes the dialog just as
            // in the full list.
            mRcvSearch.setAdapter(adapter(found));
        }
    }
}
