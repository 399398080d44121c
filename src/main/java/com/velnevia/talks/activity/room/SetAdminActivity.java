/*
 * Lets the signed-in user manage the admins of the room keyed by his own id. initData wires the
 * two lists and calls load, which sends two independent requests and rebuilds each ListView from
 * its reply. Every change goes through setAdmin with status 1 or 2, and each success calls load
 * again. Because of that, admins and users stay in the same order as the rows, so a clicked
 * position can index them directly.
 */
package com.velnevia.talks.activity.room;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jess.arms.di.component.AppComponent;
import com.velnevia.talks.app.utils.RxUtils;
import com.velnevia.talks.R;
import com.velnevia.talks.base.MyBaseArmActivity;
import com.velnevia.talks.base.UserManager;
import com.velnevia.talks.bean.BaseBean;
import com.velnevia.talks.bean.MicUserBean;
import com.velnevia.talks.bean.RoomAdminBean;
import com.velnevia.talks.bean.RoomUsersBean;
import com.velnevia.talks.di.CommonModule;
import com.velnevia.talks.di.DaggerCommonComponent;
import com.velnevia.talks.service.CommonModel;
import com.velnevia.talks.view.ClearEditText;
import com.velnevia.talks.view.MyListView;
import com.velnevia.talks.view.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The host's admin settings of his voice room: the admins (a tap takes one back), the room's users
 * (a tap makes one admin) and an id to make admin.
 */
public class SetAdminActivity extends MyBaseArmActivity {

    RelativeLayout toolbarBack;
    TextView toolbarTitle;
    TextView rightTitle;
    ShapeTextView rightConfirm;
    Toolbar toolbar;
    ClearEditText edtLoginPass;
    TextView text1;
    MyListView myList1;
    TextView text2;
    MyListView myList2;
    ScrollView scroll;
    MyListView myList3;
    ShapeTextView btnOk;

    @Inject
    CommonModel commonModel;

    /**
     * Set once in initData and sent as the first argument of every request below.
     */
    String uid;
    /**
     * Backing lists for myList1 and myList2; each load reply clears and refills one of them in row
     * order.
     */
    List<MicUserBean> admins = new ArrayList<>();
    List<MicUserBean> users = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_set_admin;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        uid = String.valueOf(UserManager.getUser().getUserId());
        toolbarTitle.setText("管理员设置");
        toolbarBack.setOnClickListener(v -> finish());
        // Removal asks for confirmation first; only the positive button sends status 2, for the
        // user at the clicked row.
        myList1.setOnItemClickListener((parent, view, position, id) -> new MaterialDialog.Builder(this)
                .title("确定取消TA的管理员吗？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, which) -> setAdmin(admins.get(position).getUser_id(), 2))
                .show());
        // Granting from the users list has no dialog; one tap sends status 1.
        myList2.setOnItemClickListener((parent, view, position, id) -> setAdmin(users.get(position).getUser_id(), 1));
        load();
    }

    void onViewClicked(View view) {
        String id = edtLoginPass.getText().toString().trim();
        // The id is trimmed first, so input of only spaces counts as empty and just shows a toast.
        if (TextUtils.isEmpty(id)) {
            showToast("请输入用户ID");
            return;
        }
        setAdmin(id, 1);
    }

    /** status 1 makes the user admin, 2 takes it back. */
    void setAdmin(String userId, int status) {
        // Any reply reaches onNext, so its message is toasted, the input is cleared and both lists
        // are reloaded. A failed request goes to mErrorHandler and nothing is reloaded.
        RxUtils.loading(commonModel.setAdmin(uid, userId, status), this).subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean bean) {
                showToast(bean.getMessage());
                edtLoginPass.setText("");
                load();
            }
        });
    }

    void load() {
        // The two requests are not chained, so either list may refresh first, or alone if the
        // other request fails.
        RxUtils.loading(commonModel.getAdminList(uid), this).subscribe(new ErrorHandleSubscriber<RoomAdminBean>(mErrorHandler) {
            @Override
            public void onNext(RoomAdminBean bean) {
                admins.clear();
                admins.addAll(bean.getData());
                // The header shows the new size; for example, three admins give 管理员(3).
                text1.setText("管理员(" + admins.size() + ")");
                // A new ArrayAdapter is set on every load rather than updating the old one.
                myList1.setAdapter(new ArrayAdapter<>(SetAdminActivity.this, android.R.layout.simple_list_item_1, names(admins)));
            }
        });
        RxUtils.loading(commonModel.getRoomUsers(uid), this).subscribe(new ErrorHandleSubscriber<RoomUsersBean>(mErrorHandler) {
            @Override
            public void onNext(RoomUsersBean bean) {
                users.clear();
                // Mic users come first, then the other room users, so row 0 is a mic user whenever
                // any exist. A user present in both lists gets two rows.
                users.addAll(bean.getData().getMic_user());
                users.addAll(bean.getData().getRoom_user());
                text2.setText("房间用户(" + users.size() + ")");
                myList2.setAdapter(new ArrayAdapter<>(SetAdminActivity.this, android.R.layout.simple_list_item_1, names(users)));
            }
        });
    }

    /**
     * Row text for both lists is the nickname, two spaces, then ID: and the id; for example, nick
     * with id 1024 gives "nick  ID:1024".
     */
    private static List<String> names(List<MicUserBean> list) {
        List<String> names = new ArrayList<>();
        for (MicUserBean user : list) {
            names.add(user.getNickname() + "  ID:" + user.getUser_id());
        }
        return names;
    }
}
