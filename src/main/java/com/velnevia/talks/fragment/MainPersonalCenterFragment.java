/*
 * Shows the signed-in user's own profile page: header fields, a strip of joined items, a strip of
 * dynamics and a grid of labels, each filled by its own CommonModel request keyed by the id from
 * UserManager. initData sets up the three RecyclerViews and loads the joined and dynamics lists
 * once, while onResume reloads the profile and the labels each time the page comes back, so
 * changes made in the launched setting screens appear on return. Tapping the avatar opens a bottom
 * dialog whose camera or album choice goes through ImageGridActivity; onActivityResult takes the
 * first picked image, getUploadView uploads it, and addUserSet saves the returned URL as
 * headimgurl and then shows it. State shared across these steps is the cached profile bean, which
 * is handed to the edit screen, and the label-name list, which is handed to SelectLabelActivity.
 */
package com.velnevia.talks.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.components.ImmersionOwner;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.velnevia.talks.R;
import com.velnevia.talks.activity.room.AdminHomeActivity;
import com.velnevia.talks.activity.HelpActivity;
import com.velnevia.talks.activity.friends.activity.ContactsActivity;
import com.velnevia.talks.activity.setting.PersonalDetailsActivity;
import com.velnevia.talks.activity.setting.PersonalEditActivity;
import com.velnevia.talks.activity.setting.PersonalSettingActivity;
import com.velnevia.talks.activity.setting.SelectLabelActivity;
import com.velnevia.talks.activity.setting.VisitListActivity;
import com.velnevia.talks.adapter.PersonalAddCoAdapter;
import com.velnevia.talks.adapter.PersonalDyCoAdapter;
import com.velnevia.talks.adapter.PersonalLabelCoAdapter;
import com.velnevia.talks.app.utils.RxUtils;
import com.velnevia.talks.app.view.CircularImage;
import com.velnevia.talks.base.MyBaseArmFragment;
import com.velnevia.talks.base.UserManager;
import com.velnevia.talks.bean.DynamicsBean;
import com.velnevia.talks.bean.DynamicsListBean;
import com.velnevia.talks.bean.JoinCoBean;
import com.velnevia.talks.bean.JoinCoListBean;
import com.velnevia.talks.bean.LabelCoListBean;
import com.velnevia.talks.bean.LableCoBean;
import com.velnevia.talks.bean.UserDataBean;
import com.velnevia.talks.bean.UserDataInfoBean;
import com.velnevia.talks.bean.UserUpImageBean;
import com.velnevia.talks.bean.UserUpdBean;
import com.velnevia.talks.di.CommonModule;
import com.velnevia.talks.di.DaggerCommonComponent;
import com.velnevia.talks.service.CommonModel;
import com.velnevia.talks.utils.SdcardTools;
import com.velnevia.talks.view.RoundRelativeLayout;
import com.velnevia.talks.view.SpacesPersonalItemDecoration;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * commonModel is only set by the injection in setupFragmentComponent, and every load method calls
 * it, so that injection has to run before initData or onResume start any request.
 */
public class MainPersonalCenterFragment extends MyBaseArmFragment implements ImmersionOwner {


    /**
     * ButterKnife binds the fields below by id from the layout inflated in getLayoutView, so each
     * id must exist in personal_cnter_fragment_layout.
     */
    @BindView(R.id.iv_head)
    CircularImage circularImage;
    @BindView(R.id.layout_msg)
    RelativeLayout layout_msg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_constellation)
    TextView tv_constellation;
    @BindView(R.id.tv_stud)
    TextView tv_stud;
    /**
     * initUser writes this view twice; the second write, the prefix followed by ry_uid, is the
     * text that stays on screen.
     */
    @BindView(R.id.tv_co_id)
    TextView tv_co_id;
    /**
     * Expand or collapse toggle for tv_intro; initUser shows it only when the intro lays out to
     * three or more lines.
     */
    @BindView(R.id.tv_open)
    TextView tv_open;
    @BindView(R.id.im_gender)
    ImageView imGender;
    @BindView(R.id.tv_intro)
    TextView tv_intro;
    @BindView(R.id.tv_follows_num)
    TextView tv_follows_num;
    @BindView(R.id.tv_fans_num)
    TextView tv_fans_num;
    @BindView(R.id.tv_like_num)
    TextView tv_like_num;
    @BindView(R.id.tv_view_num)
    TextView tv_view_num;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    /**
     * Shows how many joined items came back in the last response, not a server total.
     */
    @BindView(R.id.txt_co_area)
    TextView txt_co_area;
    @BindView(R.id.recycleView_add_co)
    RecyclerView recycleViewAddCo;
    /**
     * Empty-state block that takes the place of recycleViewAddCo when the joined list is empty or
     * its request fails.
     */
    @BindView(R.id.layout_add_co_main)
    RoundRelativeLayout layoutAddCoMain;
    /**
     * Label count; it is set before the placeholder is inserted, so it counts only real labels.
     */
    @BindView(R.id.txt_label)
    TextView txtLabel;
    @BindView(R.id.recycleView_add_label)
    RecyclerView recycleViewAddLabel;
    @BindView(R.id.recycleView_add_dy)
    RecyclerView recycleView_add_dy;
    /**
     * Dynamics count; like txtLabel, it is set before the placeholder is added.
     */
    @BindView(R.id.txt_co_dy)
    TextView txt_co_dy;
    @BindView(R.id.layout_set)
    RelativeLayout layout_set;
    /**
     * Stays null until setupFragmentComponent injects it.
     */
    @Inject
    CommonModel commonModel;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds a component on top of the app-wide AppComponent and fills this fragment's @Inject
        // fields; here that is commonModel.
        DaggerCommonComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    /**
     * Each adapter is created in initData with null data and is filled only through replaceData or
     * addData in the matching load callback.
     */
    private PersonalAddCoAdapter personalAddCoAdapter;
    private PersonalLabelCoAdapter personalLabelCoAdapter;
    private PersonalDyCoAdapter personalDyCoAdapter;
    /**
     * Holds the last page received for the joined list; the dynamics and label lists below also
     * hold the placeholder inserted at index 0.
     */
    private List<JoinCoListBean> joinCoListBeans;
    private List<LabelCoListBean> labelCoListBeanList;
    private List<DynamicsListBean> dynamicsListBeans;
    /**
     * Whether tv_intro is expanded; it starts false and only tv_open's click listener flips it.
     */
    private boolean isOpen;
    /**
     * Copied from defaultSize in initData; field initializers have already run by then, so
     * requests send 10.
     */
    private int pageSize;
    /**
     * Latest profile from loadUserData, passed to PersonalEditActivity; it is null until the first
     * profile response arrives.
     */
    private UserDataInfoBean userDataBean;
    /**
     * Rebuilt on each label response; before the first response it is empty, so an early tap sends
     * an empty list.
     */
    private ArrayList<String> labelCoListNameList = new ArrayList<>();

    @Override
    public View getLayoutView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The inflater and container passed in are not used; ArmsUtils inflates against the
        // activity.
        return ArmsUtils.inflate(getActivity(), R.layout.personal_cnter_fragment_layout);
    }

    @Override
    public void initData(Bundle bundle) {
        // Must come before loadData and loadDynamicsData at the end of this method, since both
        // send pageSize.
        pageSize = defaultSize;
        // 我的房间: the user's own voice room
        getView().findViewById(R.id.rl_myhome).setOnClickListener(v -> startActivity(new Intent(getActivity(), AdminHomeActivity.class)));
        /* 共创列表*/
        personalAddCoAdapter = new PersonalAddCoAdapter(null);
        personalAddCoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // Joined items scroll sideways in a single row; the dynamics list below is set up the same
        // way.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recycleViewAddCo.setLayoutManager(linearLayoutManager);
        recycleViewAddCo.addItemDecoration(new SpacesPersonalItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_10), 0));
        recycleViewAddCo.setAdapter(personalAddCoAdapter);

         /* 动态列表*/
        personalDyCoAdapter = new PersonalDyCoAdapter(null);
        personalDyCoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        LinearLayoutManager linearDyLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recycleView_add_dy.setLayoutManager(linearDyLayoutManager);
        recycleView_add_dy.addItemDecoration(new SpacesPersonalItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_10), 0));
        recycleView_add_dy.setAdapter(personalDyCoAdapter);
        /* 标签*/
        personalLabelCoAdapter = new PersonalLabelCoAdapter(null);
        // Position 0 is always the placeholder bean with itemType 1 that loadLabelData inserts in
        // every outcome, so only that cell opens the label picker; taps on real labels do nothing.
        personalLabelCoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), SelectLabelActivity.class);
                    // Sends the names collected from the last label response, which never include
                    // the placeholder.
                    intent.putStringArrayListExtra("label_name", labelCoListNameList);
                    startActivity(intent);
                }
            }
        });
        // Labels wrap into rows of four cells, the placeholder taking the first cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        recycleViewAddLabel.setLayoutManager(gridLayoutManager);
        recycleViewAddLabel.addItemDecoration(new SpacesPersonalItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_10),
                getResources().getDimensionPixelSize(R.dimen.dp_10)));
        recycleViewAddLabel.setAdapter(personalLabelCoAdapter);
        // Only these two lists load here, once per view creation; the profile and labels load in
        // onResume, so they refresh each time the page is shown again.
        loadData(pageNum);
        loadDynamicsData(dynamicsPageNum);
    }

    /**
     * Fetches the profile for the current user id. A non-null response caches its data bean for
     * the edit screen and renders it. On error only the default handler runs, so the values shown
     * before stay on screen.
     */
    private void loadUserData() {
        RxUtils.loading(commonModel.getUserData(String.valueOf(UserManager.getUser().getUserId())), this)
                .subscribe(new ErrorHandleSubscriber<UserDataBean>(mErrorHandler) {
                    @Override
                    public void onNext(UserDataBean userDataBeans) {
                        if (userDataBeans != null) {
                            userDataBean = userDataBeans.getData();
                            initUser(userDataBeans.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onResume() {
        // onResume also runs on the first show, so together with initData all four requests go out
        // when the page first appears.
        super.onResume();
        loadUserData();
        loadLabelData();
    }


    /**
     * Each value is joined with an empty string, so numbers become text and a null field shows as
     * the word null. Fields missing from the bean are not cleared, so earlier text can remain.
     */
    private void initUser(UserDataInfoBean userDataBean) {
        tvName.setText(userDataBean.getNickname() + "");
        tv_age.setText(userDataBean.getAge() + "");
        tv_constellation.setText(userDataBean.getConstellation() + "");
        tv_stud.setText(userDataBean.getProfession() + "");
        tv_co_id.setText(userDataBean.getId() + "");
        tv_follows_num.setText(userDataBean.getFollows_num() + "");
        tv_fans_num.setText(userDataBean.getFans_num() + "");
        tv_like_num.setText(userDataBean.getLike_num() + "");
        tv_view_num.setText(userDataBean.getView_num() + "");
        tv_distance.setText(userDataBean.getDistance() + "");
        // Replaces the id written a few lines above.
        tv_co_id.setText("CO号 " + userDataBean.getRy_uid() + "");
        // Only sex value 2 picks the girl icon; 1, 0 or any other value shows the man icon.
        if (userDataBean.getSex()==2) {
            imGender.setImageResource(R.mipmap.ic_gender_girl);
        } else {
            imGender.setImageResource(R.mipmap.ic_gender_man);
        }
        // A null or empty intro hides the whole message block; in that case tv_intro keeps
        // whatever text it had before.
        if (TextUtils.isEmpty(userDataBean.getIntro())) {
            layout_msg.setVisibility(View.GONE);
        } else {
            layout_msg.setVisibility(View.VISIBLE);
            tv_intro.setText(userDataBean.getIntro() + "");
        }
        // The line count is only correct once the new text has been laid out, so the check is
        // posted to run after layout rather than run at once.
        tv_intro.post(new Runnable() {
            @Override
            public void run() {
                // Example: an intro that lays out as 5 lines shows the toggle; the first tap sets
                // isOpen true and allows 100 lines, and the next tap sets isOpen false and limits
                // it to 3 lines again.
                if (tv_intro.getLineCount() >= 3) {
                    tv_open.setVisibility(View.VISIBLE);
                    // setOnClickListener replaces the earlier listener, so calling initUser on
                    // each resume does not stack handlers.
                    tv_open.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isOpen) {
                                isOpen = false;
                                tv_open.setText("展开");
                                tv_intro.setMaxLines(3);
                            } else {
                                isOpen = true;
                                tv_open.setText("收起");
                                tv_intro.setMaxLines(100);
                            }
                        }
                    });
                } else {
                    tv_open.setVisibility(View.GONE);
                }
            }
        });
        // With no avatar URL, Glide is not called and the image already in circularImage stays.
        if (!TextUtils.isEmpty(userDataBean.getHeadimgurl())) {
            Glide.with(mContext)
                    .load(userDataBean.getHeadimgurl())
                    .into(circularImage);
        }
    }

    /**
     * pageNum and dynamicsPageNum are never advanced here, so every load is treated as page 1 and
     * replaces the list instead of appending. If paging is added, the callbacks below test pageNum
     * even for the dynamics list, so that test would also need changing.
     */
    private int pageNum = 1;
    private int dynamicsPageNum = 1;
    private int defaultSize = 10;

    /**
     * Requests the given page of the joined list with pageSize items. A non-empty response shows
     * the list, hides the empty block, updates the count and fills the adapter. A null or empty
     * response shows the empty block and turns off load-more.
     */
    private void loadData(int page) {
        RxUtils.loading(commonModel.getJoinCoList(String.valueOf(UserManager.getUser().getUserId()), page, pageSize), this)
                .subscribe(new ErrorHandleSubscriber<JoinCoBean>(mErrorHandler) {
                    @Override
                    public void onNext(JoinCoBean joinCoBeans) {
                        if (joinCoBeans != null && !joinCoBeans.getData().isEmpty()) {
                            recycleViewAddCo.setVisibility(View.VISIBLE);
                            layoutAddCoMain.setVisibility(View.GONE);
                            joinCoListBeans = joinCoBeans.getData();
                            // Counts only the items in this response, so 3 returned items show 3.
                            txt_co_area.setText(joinCoListBeans.size() + "");
                            // pageNum is always 1 here, so this branch replaces the adapter data.
                            if (pageNum == 1) {
                                personalAddCoAdapter.replaceData(joinCoListBeans);
                            } else {
                                personalAddCoAdapter.addData(joinCoListBeans);
                            }
                            personalAddCoAdapter.loadMoreComplete();
                        } else {
                            recycleViewAddCo.setVisibility(View.GONE);
                            layoutAddCoMain.setVisibility(View.VISIBLE);
                            personalAddCoAdapter.loadMoreEnd(false);
                            personalAddCoAdapter.setEnableLoadMore(false);
                        }
                    }

                    // The default error handling runs first, and then the empty block is shown as
                    // if the list had no items.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        recycleViewAddCo.setVisibility(View.GONE);
                        layoutAddCoMain.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * In every outcome, whether data, empty or error, the adapter ends up with a placeholder bean
     * of itemType 1 at index 0, so after any response the strip always shows at least one cell.
     */
    private void loadDynamicsData(int page) {
        RxUtils.loading(commonModel.getMyDynamicsList(String.valueOf(UserManager.getUser().getUserId()), page, pageSize), this)
                .subscribe(new ErrorHandleSubscriber<DynamicsBean>(mErrorHandler) {
                    @Override
                    public void onNext(DynamicsBean dynamicsBeans) {
                        if (dynamicsBeans != null && !dynamicsBeans.getData().isEmpty()) {
                            dynamicsListBeans = dynamicsBeans.getData();
                            // Set before the placeholder is added: 4 items returned show 4 while
                            // the adapter holds 5.
                            txt_co_dy.setText(dynamicsListBeans.size() + "");
                            DynamicsListBean bean = new DynamicsListBean();
                            bean.setItemType(1);
                            // The placeholder is inserted into the response's own list, which is
                            // the list then passed to the adapter.
                            dynamicsListBeans.add(0, bean);
                            // This tests pageNum, not dynamicsPageNum, which is the page this list
                            // was loaded with.
                            if (pageNum == 1) {
                                personalDyCoAdapter.replaceData(dynamicsListBeans);
                            } else {
                                personalDyCoAdapter.addData(dynamicsListBeans);
                            }
                            personalDyCoAdapter.loadMoreComplete();
                        } else {
                            // On an empty response only the placeholder remains; txt_co_dy keeps
                            // its previous count.
                            dynamicsListBeans = new ArrayList<>();
                            DynamicsListBean bean = new DynamicsListBean();
                            bean.setItemType(1);
                            dynamicsListBeans.add(bean);
                            personalDyCoAdapter.replaceData(dynamicsListBeans);
                            personalDyCoAdapter.loadMoreEnd(false);
                            personalDyCoAdapter.setEnableLoadMore(false);
                        }
                    }

                    // Same placeholder-only list as the empty case, but the load-more state is
                    // left as it was.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dynamicsListBeans = new ArrayList<>();
                        DynamicsListBean bean = new DynamicsListBean();
                        bean.setItemType(1);
                        dynamicsListBeans.add(bean);
                        personalDyCoAdapter.replaceData(dynamicsListBeans);
                    }
                });
    }

    /**
     * Runs on every onResume. Each outcome leaves a placeholder at index 0 of the grid, which is
     * the cell initData's click listener treats as the entry to SelectLabelActivity.
     */
    private void loadLabelData() {
        RxUtils.loading(commonModel.getLabelCoList(String.valueOf(UserManager.getUser().getUserId())), this)
                .subscribe(new ErrorHandleSubscriber<LableCoBean>(mErrorHandler) {
                    @Override
                    public void onNext(LableCoBean labelCoBeans) {
                        // Starting a fresh list on each response keeps names from piling up across
                        // resumes. The error path never reaches this line, so after a failed
                        // request the previous names stay.
                        labelCoListNameList = new ArrayList<>();
                        if (labelCoBeans != null && !labelCoBeans.getData().isEmpty()) {
                            labelCoListBeanList = labelCoBeans.getData();
                            // Set before the placeholder is inserted, so 2 labels show 2 while the
                            // grid holds 3 cells.
                            txtLabel.setText(labelCoListBeanList.size() + "");
                            LabelCoListBean bean = new LabelCoListBean();
                            bean.setItemType(1);
                            labelCoListBeanList.add(0, bean);
                            // pageNum is always 1, so the grid is replaced on each resume rather
                            // than growing.
                            if (pageNum == 1) {
                                personalLabelCoAdapter.replaceData(labelCoListBeanList);
                            } else {
                                personalLabelCoAdapter.addData(labelCoListBeanList);
                            }
                            personalLabelCoAdapter.loadMoreComplete();
                            // This loop runs after the insert, so it starts past the placeholder
                            // at index 0: only real labels go to SelectLabelActivity.
                            for (int i = 1; i < labelCoListBeanList.size(); i++) {
                                labelCoListNameList.add(labelCoListBeanList.get(i).getLabel());
                            }
                        } else {
                            // An empty response still gives the grid its placeholder, so the
                            // picker stays reachable with no labels yet.
                            labelCoListBeanList = new ArrayList<>();
                            LabelCoListBean bean = new LabelCoListBean();
                            bean.setItemType(1);
                            labelCoListBeanList.add(0, bean);
                            personalLabelCoAdapter.replaceData(labelCoListBeanList);
                            personalLabelCoAdapter.loadMoreEnd(false);
                            personalLabelCoAdapter.setEnableLoadMore(false);
                        }
                    }

                    // On failure the grid resets to just the placeholder, but txtLabel and
                    // labelCoListNameList keep their previous values.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        labelCoListBeanList = new ArrayList<>();
                        LabelCoListBean bean = new LabelCoListBean();
                        bean.setItemType(1);
                        labelCoListBeanList.add(0, bean);
                        personalLabelCoAdapter.replaceData(labelCoListBeanList);
                    }
                });
    }

    /**
     * Each id listed in the annotation must be in the layout. layout_fans and layout_friends open
     * the same ContactsActivity with no extras, so both taps lead to the same screen.
     */
    @OnClick({R.id.layout_help, R.id.layout_set, R.id.tv_view_visit, R.id.layout_friends, R.id.iv_head, R.id.im_edit, R.id.im_eye, R.id.layout_fans})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_help:
                ArmsUtils.startActivity(HelpActivity.class);
                break;
            case R.id.layout_fans:
                ArmsUtils.startActivity(new Intent(getActivity(), ContactsActivity.class));
                break;
            case R.id.layout_friends:
                ArmsUtils.startActivity(new Intent(getActivity(), ContactsActivity.class));
                break;
            case R.id.iv_head:
                showPop();
                break;
            case R.id.im_edit:
                Intent intent = new Intent(getActivity(), PersonalEditActivity.class);
                // The cached profile goes under the key data; it is null if the edit icon is
                // tapped before loadUserData has returned.
                intent.putExtra("data", userDataBean);
                startActivity(intent);
                break;
            case R.id.im_eye:
                startActivity(new Intent(getActivity(), PersonalDetailsActivity.class));
                break;
            case R.id.layout_set:
                startActivity(new Intent(getActivity(), PersonalSettingActivity.class));
                break;
            case R.id.tv_view_visit:
                startActivity(new Intent(getActivity(), VisitListActivity.class));
                break;
        }

    }

    /**
     * Builds a dialog with no content, shows it, and then configures its window: it is pinned to
     * the bottom at full width and its content is replaced with the photo layout. These window
     * calls need the dialog to be showing first, which show() at the end of the builder chain
     * ensures.
     */
    private void showPop() {
        Dialog dialog = new AlertDialog.Builder(getActivity(), R.style.DialogTheme)
                .setCancelable(true).show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setContentView(R.layout.layout_dialog_photo);
        dialog.setCanceledOnTouchOutside(true);

        dialogWindow.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Camera choice: SdcardTools.sdcard() is checked before any permission request, and when
        // it returns false a toast is shown and the dialog closes.
        dialogWindow.findViewById(R.id.layout_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //false代表没有，true代表允许访问
                if (SdcardTools.sdcard()) {
                    RxPermissions permissions = new RxPermissions(getActivity());
                    // Both permissions must be granted, or granted is false and nothing happens. The
                    // dialog is dismissed right away in either case, without waiting for the
                    // permission result.
                    permissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                        if (granted) {
                            Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                            // The TAKE extra is read by ImageGridActivity; the album path below
                            // starts the same activity without it.
                            intent.putExtra("TAKE", true);
                            // Both choices use REQUEST_CODE_SELECT, so onActivityResult handles
                            // camera and album results the same way.
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                        }
                    });
                } else {
                    Toast.makeText(getActivity(), "sd卡不可用", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });

        dialogWindow.findViewById(R.id.layout_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //false代表没有，true代表允许访问
                RxPermissions permissions = new RxPermissions(getActivity());
                // The album choice asks for the same two permissions as the camera choice and also
                // dismisses the dialog without waiting for the result.
                permissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        // These settings are made on the shared ImagePicker instance, not on this
                        // intent, so they remain in effect for later pickers, including the camera
                        // path.
                        ImagePicker.getInstance().setSelectLimit(1);
                        ImagePicker.getInstance().setMultiMode(false);
                        Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                    }
                });
                dialog.dismiss();
            }
        });
    }

    /**
     * Request code shared by both choices in showPop; onActivityResult checks for it.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick returns null data, so it returns here before the result code is
        // checked.
        if (data == null) {
            return;
        }
        // The picker reports success with its own RESULT_CODE_ITEMS, not the usual OK result code.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (requestCode == REQUEST_CODE_SELECT) {//添加图片返回
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images == null)
                    return;
                selImageList.clear();
                selImageList.addAll(images);
                // Only the first picked path is uploaded; the album path limits the pick to one
                // image.
                imgString = selImageList.get(0).path;
                getUploadView(imgString);
            }
        }
    }


    /**
     * Cleared and refilled on each picker result, so it holds only the latest picks.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>();
    private String imgString;
    /**
     * The part built by the most recent getUploadView call; it is null when the path was empty.
     */
    private MultipartBody.Part imagePart;

    /**
     * Wraps the file at imagePath as a multipart form field named file that carries the file's own
     * name, then uploads it. On a non-null response the returned URL goes to addUserSet; the
     * avatar on screen changes only after that second call reports success.
     */
    private void getUploadView(String imagePath) {
        {
            if (imagePath.isEmpty()) {
                imagePart = null;
            } else {
                File imgFile = new File(imagePath);
                // The file body is sent with the multipart/form-data media type.
                RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
                imagePart = MultipartBody.Part.createFormData("file", imgFile.getName(), image);
            }
        }
        Log.e("devlog", "直播列表" + imagePart);
        // An empty path still sends a request, with a null part.
        RxUtils.loading(commonModel.getUploadView(imagePart), this)
                .subscribe(new ErrorHandleSubscriber<UserUpImageBean>(mErrorHandler) {
                    @Override
                    public void onNext(UserUpImageBean userUpImageBeans) {
                        if (userUpImageBeans != null) {
                            String headimgurl = userUpImageBeans.getData().getUrl();
                            addUserSet(headimgurl);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Saves the new avatar URL as one setting: a list holding a single map from headimgurl to the
     * URL, sent to userSetting with first argument 1. Only a response code of 1 is treated as
     * success.
     */
    private void addUserSet(final String headimgurl) {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("headimgurl", headimgurl);
        list.add(map);
        RxUtils.loading(commonModel.userSetting(1, list), this)
                .subscribe(new ErrorHandleSubscriber<UserUpdBean>(mErrorHandler) {
                    @Override
                    public void onNext(UserUpdBean userUpdBeans) {
                        if (userUpdBeans.getCode() == 1) {
                            // On success the new URL is loaded into the avatar after a 500 ms
                            // delay. The cached userDataBean keeps the old URL until the next
                            // onResume reloads the profile.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    Glide.with(mContext).load(headimgurl).into(circularImage);
                                }
                            }, 500);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Left empty; immersionBarEnabled below returns false, so this fragment does not set up the
     * system bar itself.
     */
    @Override
    public void initImmersionBar() {

    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    /**
     * Data passed in through setData is ignored; this page loads everything from its own requests.
     */
    @Override
    public void setData(Object data) {

    }

    /**
     * The lazy and visibility hooks below are all empty, so loading depends only on initData and
     * onResume.
     */
    @Override
    public void onLazyBeforeView() {

    }

    @Override
    public void onLazyAfterView() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }
}
