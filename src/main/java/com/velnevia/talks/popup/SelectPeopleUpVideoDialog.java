package com.velnevia.talks.popup;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnevia.talks.R;
import com.velnevia.talks.bean.RoomMultipleItem;
import com.velnevia.talks.service.CommonModel;
import com.velnevia.talks.view.ShapeTextView;

import java.util.List;

import butterknife.ButterKnife;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Picker of the user to put on the seat at position (admin in the voice room). Its lists and
 * search are not built yet.
 */
public class SelectPeopleUpVideoDialog extends Dialog {

    EditText mEtUserId;
    ImageView mImgDelete;
    ShapeTextView mBtnConfirm;
    RecyclerView mRcvUser;
    RecyclerView mRcvSearch;
    TextView mTvNoSearchResult;
    LinearLayout mLayoutSearch;

    private int position;
    private OnOperationMicListener listener;
    private CommonModel commonModel;
    private String uid;
    private RxErrorHandler mErrorHandler;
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
        this.list = list;
        this.micCount = micCount;
        this.roomCount = roomCount;
    }

    void onViewClicked(View view) {
        if (view.getId() == R.id.img_delete) {
            mEtUserId.setText("");
        }
        // btn_confirm (search by id) does nothing yet.
    }
}
