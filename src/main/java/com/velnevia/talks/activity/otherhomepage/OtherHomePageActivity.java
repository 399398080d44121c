/*
 * Shows another user's home page, chosen by the targetId and rYtype intent extras, and lets the
 * viewer open a chat with that user, report them, like them and follow or unfollow them. initData
 * wires the buttons and the list, then sends five independent requests through the injected
 * commonModel: profile, joined co list, first page of dynamics, like state and follow state. Each
 * result is written either straight into views or into otherHomePageModel, which the adapter
 * reads, and every list change ends with notifyDataSetChanged. likeState and followState hold the
 * last known server state and decide which request the like and follow buttons send. Tapping a
 * dynamic opens a detail screen for a result, and a RESULT_OK return reloads the profile, the co
 * list and the dynamics.
 */
package com.velnevia.talks.activity.otherhomepage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.velnevia.talks.R;
import com.velnevia.talks.activity.channel.ChannelActivity;
import com.velnevia.talks.activity.chat.MyConversationActivity;
import com.velnevia.talks.activity.chat.model.ChatAddLikeModel;
import com.velnevia.talks.activity.chat.model.ChatUserHomeModel;
import com.velnevia.talks.activity.chat.model.FollowModel;
import com.velnevia.talks.activity.chat.model.IsFollowModel;
import com.velnevia.talks.activity.otherhomepage.adapter.OtherHomePageAdapter;
import com.velnevia.talks.activity.otherhomepage.model.JoinCoModel;
import com.velnevia.talks.activity.otherhomepage.model.MyHomeDynamicsModel;
import com.velnevia.talks.activity.otherhomepage.model.OtherHomePageModel;
import com.velnevia.talks.activity.otherhomepage.model.UserHomeModel;
import com.velnevia.talks.app.utils.RxUtils;
import com.velnevia.talks.base.MyBaseArmActivity;
import com.velnevia.talks.base.UserManager;
import com.velnevia.talks.bean.BaseBean;
import com.velnevia.talks.bean.DateChannelListBean;
import com.velnevia.talks.bean.FirstEvent;
import com.velnevia.talks.bean.JoinSucessBean;
import com.velnevia.talks.bean.LoginData;
import com.velnevia.talks.bean.SurperUserDataBean;
import com.velnevia.talks.di.CommonModule;
import com.velnevia.talks.di.DaggerCommonComponent;
import com.velnevia.talks.rongyun.CustomMessageUtils;
import com.velnevia.talks.rongyun.OnlineBean;
import com.velnevia.talks.service.CommonModel;
import com.velnevia.talks.service.ErrorOberver;
import com.velnevia.talks.utils.ImageLoader;
import com.velnevia.talks.utils.ToastUtil;
import com.velnevia.talks.wiget.loadingmore.MyRecyclerViewMore;
import com.velnevia.talks.wiget.loadingmore.OnLoadMoreListener;
import com.velnevia.talks.wiget.scrollable.ScrollableLayout;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends the project's base activity, which supplies the helpers called below without a
 * definition here: showDialogLoding, disDialogLoding, showToast, toast and mErrorHandler.
 */
public class OtherHomePageActivity extends MyBaseArmActivity implements View.OnClickListener {

    @BindView(R.id.iv_microphone)
    ImageView iv_microphone;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.tv_co_name)
    TextView tv_co_name;
    @BindView(R.id.tv_addres_distance)
    TextView tv_addres_distance;
    @BindView(R.id.tv_profession)
    TextView tv_profession;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.btn_close)
    ImageView btn_close;
    @BindView(R.id.btn_report)
    ImageView btn_report;
    @BindView(R.id.btn_like)
    ImageView btn_like;
    @BindView(R.id.tv_is_follow)
    ImageView tv_is_follow;
    @BindView(R.id.tv_head_nike_name)
    TextView tv_head_nike_name;
    @BindView(R.id.tv_nike_name)
    TextView tv_nike_name;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_constellation)
    TextView tv_constellation;
    @BindView(R.id.scrollableLayout)
    ScrollableLayout scrollableLayout;
    @BindView(R.id.rv_other_home)
    MyRecyclerViewMore rv_other_home;

    /**
     * Set from rYtype in initData; both chat buttons route as PRIVATE whatever this holds.
     */
    private Conversation.ConversationType mConversationType;
    @BindView(R.id.btn_top_chat)
    ImageView btn_top_chat;
    @BindView(R.id.btn_chat)
    ImageView btn_chat;
    /**
     * User id of the profile owner, read from the launch intent; it is passed to the profile,
     * list, like, follow and report requests and to the chat route.
     */
    private String targetId;
    /**
     * Filled only when the profile response arrives; the scroll listener copies it into the
     * header.
     */
    private String nickname;
    /**
     * The adapter gets this object at construction and renders the intro, the counts and both
     * lists from it.
     */
    private OtherHomePageModel otherHomePageModel=new OtherHomePageModel();
    private OtherHomePageAdapter adapter;
    private String rYtype;

    @Inject
    CommonModel commonModel;
    /**
     * Handed to otherHomePageModel in initData; httpJoinCoRequest appends server results to it.
     */
    private List<JoinCoModel.DataBean> joinCoList = new ArrayList<JoinCoModel.DataBean>();
    /**
     * Zero-based page of dynamics to ask for next; a fresh load resets it to 0 and each successful
     * page advances it.
     */
    private int nextPage;
    private List<MyHomeDynamicsModel.DataBean> dynamicsListBeanList = new ArrayList<>();
    /**
     * Starts at 2 until httpChatUserHomeRequest copies the server's is_like into it; 1 selects the
     * _n like icon.
     */
    private int likeState=2;//点赞状态
    /**
     * 1 means followed, and a tap on tv_is_follow then sends a cancel; any other value, including
     * this initial 2, sends a follow.
     */
    private int followState =2;//是否关注

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component and injects commonModel; every request method dereferences
        // commonModel, so it stays null until this inject call has run.
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_other_home_page;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Either extra may be missing; rYtype is parsed only when non-empty.
        targetId = getIntent().getStringExtra("targetId");
        rYtype = getIntent().getStringExtra("rYtype");
        btn_close.setOnClickListener(this);
        btn_top_chat.setOnClickListener(this);
        btn_chat.setOnClickListener(this);
        btn_report.setOnClickListener(this);
        btn_like.setOnClickListener(this);
        tv_is_follow.setOnClickListener(this);
        if (!TextUtils.isEmpty(rYtype)) {
            // Enum valueOf matches names exactly, so the string is upper-cased with a fixed locale
            // first; a name that matches no constant makes valueOf throw IllegalArgumentException.
            mConversationType = Conversation.ConversationType.valueOf(rYtype
                    .toUpperCase(Locale.US));
        }


        scrollableLayout.setOnScrollTopListener(new ScrollableLayout.OnScrollTopListener() {
            @Override
            public void onScrollTop(boolean isTop, int currentY, int maxY) {
                // The header shows the nickname and the second chat button only while the listener
                // reports isTop; in every other case the text is cleared and the button hidden.
                if (isTop) {
                    tv_head_nike_name.setText("" + nickname);
                    btn_top_chat.setVisibility(View.VISIBLE);
                } else {
                    tv_head_nike_name.setText("");
                    btn_top_chat.setVisibility(View.GONE);
                }
            }
        });
        //UI数据
        otherHomePageModel.setJoinCoList(joinCoList);
        // Both list references go into the model before the adapter is created with it.
        otherHomePageModel.setDynamicsListBeanList(dynamicsListBeanList);
        // Load-more starts enabled; httpDynamicRequest turns it off once a page comes back empty.
        rv_other_home.setCanLoadMore(true);
        rv_other_home.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OtherHomePageAdapter(this, otherHomePageModel, onClickItemListener);
        rv_other_home.setAdapter(adapter);
        //加载更多数据
        rv_other_home.setOnLoadListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // true keeps the items already shown and asks for nextPage.
                httpDynamicRequest(true);
            }
        });

        // These five requests run at the same time and may answer in any order; each handler only
        // touches its own views or model fields.
        httpUserInfoRequest();

        httpJoinCoRequest();

        // false resets nextPage to 0 and empties the dynamics before asking for the first page.
        httpDynamicRequest(false);
        //点赞判断
        httpChatUserHomeRequest();
        //是否关注
        httpISFollowHomeRequest();

    }
    /**
     * Row callbacks from the adapter: a dynamic opens its detail screen, while a co entry goes
     * through jumpCoid.
     */
    private OtherHomePageAdapter.OnClickItemListener onClickItemListener = new OtherHomePageAdapter.OnClickItemListener() {

        @Override
        public void onDyClickItemListener(int position, MyHomeDynamicsModel.DataBean dataBean) {
            Intent intent = new Intent();
            intent.putExtra("dynamicId", dataBean.getId());
            intent.putExtra("rYtype", rYtype);
            intent.putExtra("targetId", targetId);
            intent.setClass(OtherHomePageActivity.this, DynamicOtherDetailsActivity.class);
            // Request code 1 is the one onActivityResult checks before reloading this page.
            OtherHomePageActivity.this.startActivityForResult(intent, 1);
        }

        @Override
        public void onCOClickItemListener(int position, JoinCoModel.DataBean dataBean) {
            // Passing false means no needSendJoinMessage extra is added when entering from this
            // list.
            jumpCoid(dataBean, false);
        }
    };
    /**
     * Two chained calls: first join the group of dataBean, then fetch the current user's data for
     * that co; only when both succeed does ChannelActivity start. The loading dialog opened here
     * is dismissed on each exit path: a join code other than 1, a join error, the second call's
     * success and its error.
     */
    public void jumpCoid(JoinCoModel.DataBean dataBean, boolean isFirstJoin){
        showDialogLoding();
        CustomMessageUtils.joinSurperGroup(commonModel, dataBean.getGroup_id() + "", new ErrorOberver<JoinSucessBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JoinSucessBean joinSucessBean) {
                // A join code other than 1 stops here and shows the server message instead of
                // opening the channel.
                if (joinSucessBean.getCode()==1){
                    // UserManager.getUser() supplies the viewer's own id for the lookup inside the
                    // joined co.
                    RxUtils.loading(commonModel.chatUser(dataBean.getCo_id(), UserManager.getUser().getUserId()))
                            .subscribe(new ErrorOberver<SurperUserDataBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(SurperUserDataBean surperUserDataBean) {
                                    disDialogLoding();

                                    Intent intent=new Intent(OtherHomePageActivity.this,ChannelActivity.class);
                                    intent.putExtra("id",dataBean.getCo_id()+"");
                                    // Only channel_id and group_id are set on the bean passed to
                                    // ChannelActivity.
                                    DateChannelListBean channellist=new DateChannelListBean();
                                    channellist.setChannel_id(dataBean.getChannel_id());
                                    channellist.setGroup_id(dataBean.getGroup_id());

                                    intent.putExtra("channelData",channellist);
                                    intent.putExtra("OnerchatGroupUserData",surperUserDataBean);
                                    // The extra is put only when isFirstJoin is true; otherwise it
                                    // is absent from the intent.
                                    if (isFirstJoin){
                                        intent.putExtra("needSendJoinMessage",true);
                                    }
                                    ArmsUtils.startActivity(intent);


                                }

                                @Override
                                public void onError(Throwable e) {
                                    disDialogLoding();
                                    ToastUtil.showToast(OtherHomePageActivity.this, e.toString());
                                }
                            });
                } else {
                    disDialogLoding();
                    showToast("" + joinSucessBean.getMessage());
                }

            }
            @Override
            public void onError(Throwable e) {
                // Lets ErrorOberver's own handling run before the log, the dismissal and the
                // toast.
                super.onError(e);
                Log.e("onItemClick___sd",e.toString());
                disDialogLoding();
                ToastUtil.showToast(OtherHomePageActivity.this,e.toString());
            }
        });
    }


    /**
     * Runs on the main thread for each FirstEvent posted while this object is registered; only the
     * tag "148" is handled and every other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        if ("148".equals(event.getTag())) {
            //销毁挂麦
            destoryDownMai(event.getId(), event.getChannel_id(), event.getGroup_id());

        }
    }

    /**
     * 销毁挂麦
     */
    private void destoryDownMai(String id, String channel_id, String group_id) {
        // The user is read before the request, so the online message carries whoever was logged in
        // when the event arrived.
        LoginData userData = UserManager.getUser();
        // The event's id goes to applyxiamai, and the online message is sent only if the reply's
        // code is 1; other codes do nothing.
        RxUtils.loading(commonModel.applyxiamai(id), this)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getCode() == 1) {

                            OnlineBean bean = new OnlineBean();
                            bean.setUserID(userData.getUserId());
                            bean.setUserName(userData.getNickname());
                            // Sends the current user's id and nickname as an OnlineBean to the
                            // event's channel and group.
                            CustomMessageUtils.sendOnlineMessage(channel_id + "", group_id, bean, null);

                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Each case matches one of the six views given this listener in initData.
        switch (v.getId()) {
            case R.id.btn_close:
                finish();
                break;
            // No break here: btn_chat falls through, so both chat buttons share the routing below.
            case R.id.btn_chat:
                //进入聊天页面
            case R.id.btn_top_chat:
                //进入聊天页面
                RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, MyConversationActivity.class);
                // The registerActivity call just above makes the library open
                // MyConversationActivity; the conversation is always PRIVATE with targetId,
                // whatever rYtype held.
                RouteUtils.routeToConversationActivity(this,Conversation.ConversationType.PRIVATE, targetId);
                break;
            case R.id.btn_report:
                httpSendReportRequest();
                break;
            //点赞
            case R.id.btn_like:
                httpAddLikeRequest();
                break;
            // followState picks the request: 1 cancels, anything else follows. The state changes
            // only after a successful reply, so a failed request leaves the next tap sending the
            // same call.
            case R.id.tv_is_follow:
                //取消关注
                if (followState==1){
                    httpCancelHomeRequest();
                }else {
                    httpFollowHomeRequest();
                }

                break;
        }

    }

    /**
     * Loads the profile header; a response code other than 1 dismisses the dialog and leaves every
     * view as it was.
     */
    private void httpUserInfoRequest() {
        showDialogLoding();
        RxUtils.loading(commonModel.userHome(targetId), this)
                .subscribe(new ErrorHandleSubscriber<UserHomeModel>(mErrorHandler) {
                    @Override
                    public void onNext(UserHomeModel userHomeModel) {
                        disDialogLoding();
                        if (userHomeModel.getCode() != 1) {
                            return;
                        }
                        UserHomeModel.DataBean userHomeModelData = userHomeModel.getData();
                        String headimgurl = userHomeModelData.getHeadimgurl();
                        int is_microphone = userHomeModelData.getIs_microphone();
                        nickname = userHomeModelData.getNickname() + "";
                        int sex = userHomeModelData.getSex();
                        int age = userHomeModelData.getAge();
                        String constellation = userHomeModelData.getConstellation();
                        String profession = userHomeModelData.getProfession();
                        String distance = userHomeModelData.getDistance();
                        int co_id = userHomeModelData.getCo_id();
                        int co_num=userHomeModelData.getCo_num();
                        int dynamics_num=userHomeModelData.getDynamics_num();
                        // The counts and the intro go into the model rather than into views, and
                        // the notifyDataSetChanged at the end lets the adapter redraw them.
                        otherHomePageModel.setDynamics_num(dynamics_num);
                        otherHomePageModel.setCo_num(co_num);
                        String intro = userHomeModelData.getIntro();
                        // Only sex 1 selects the nan icon; 0, 2 or any other value shows the nv
                        // icon.
                        if (sex == 1) {
                            iv_sex.setImageResource(R.mipmap.icon_sex_nan);
                        } else {
                            iv_sex.setImageResource(R.mipmap.icon_sex_nv);
                        }
                        //图片
                        ImageLoader.getInstance().displayCricleImage(OtherHomePageActivity.this, iv_head, headimgurl, 0);

                        tv_nike_name.setText("" + nickname);
                        tv_age.setText(age + "岁");
                        tv_constellation.setText("" + constellation);

                        tv_profession.setText("" + profession);
                        // Distance is shown as received with an m suffix, so "350" becomes "350m";
                        // no unit conversion is applied.
                        tv_addres_distance.setText(distance + "m");
                        tv_co_name.setText("CO号 " + co_id);
                        // The microphone icon is visible only for is_microphone 1.
                        if (is_microphone == 1) {

                            iv_microphone.setVisibility(View.VISIBLE);
                        } else {
                            iv_microphone.setVisibility(View.GONE);
                        }
                        otherHomePageModel.setIntro(intro);
                        adapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        disDialogLoding();
                    }
                });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the dynamic detail screen triggers the reload; any other
        // result leaves the page untouched.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            data.getIntExtra("dynamicId", 0);
            // All three server-backed sections reload, and the dynamics restart from page 0.
            httpUserInfoRequest();
            httpJoinCoRequest();
            httpDynamicRequest(false);
        }
    }


    //获取co列表
    private void httpJoinCoRequest() {
        // The model's co list is emptied and redrawn before the request, so old entries are gone
        // even if the request then fails.
        otherHomePageModel.getJoinCoList().clear();
        adapter.notifyDataSetChanged();
        // The arguments "1" and "10" are the only ones this list is ever requested with, so it
        // never pages.
        RxUtils.loading(commonModel.join_co( targetId, "1","10"), this)
                .subscribe(new ErrorHandleSubscriber<JoinCoModel>(mErrorHandler) {
                    @Override
                    public void onNext(JoinCoModel joinCoModel) {
                        int joinCo_code = joinCoModel.getCode();
                        String JoinCoMessage = joinCoModel.getMessage();
                        // A failure code shows the server message and leaves the co list empty.
                        if (joinCo_code != 1) {

                            showToast("" + JoinCoMessage);
                            return;
                        }
                        List<JoinCoModel.DataBean> joinCoModelData = joinCoModel.getData();
                        if (joinCoModelData == null || joinCoModelData.isEmpty()) {

                            adapter.notifyDataSetChanged();
                            return;
                        }
                        if (joinCoModelData != null) {

                            // Appends to the field list handed to the model in initData.
                            joinCoList.addAll(joinCoModelData);
                        }

                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }
    //举报
    private void httpSendReportRequest() {
        // Reports targetId on behalf of the current user, with the other arguments fixed; success
        // and failure both end in a toast only.
        showDialogLoding();
        int userId = UserManager.getUser().getUserId();
        RxUtils.loading(commonModel.send_report(userId + "", "", 1 + "", targetId, ""), this)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        disDialogLoding();
                        int code_jubao = baseBean.getCode();
                        String jubao_message = baseBean.getMessage();
                        if (code_jubao == 1) {
                            toast("举报成功！");
                        } else {
                            toast("" + jubao_message);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        disDialogLoding();
                    }
                });

    }

    //获取动态列表
    private void httpDynamicRequest(final Boolean isMore) {
        // A fresh load resets paging and empties the list first; a load-more keeps the existing
        // items.
        if (!isMore) {
            nextPage = 0;
            otherHomePageModel.getDynamicsListBeanList().clear();
            adapter.notifyDataSetChanged();
        }


        // Worked example: the first load asks for page 0 and then sets nextPage to 1; the next
        // scroll to the end asks for page 1, then page 2.
        RxUtils.loading(commonModel.otherDynamicsList(targetId, nextPage, 30), this)
                .subscribe(new ErrorHandleSubscriber<MyHomeDynamicsModel>(mErrorHandler) {
                    @Override
                    public void onNext(MyHomeDynamicsModel myHomeDynamicsModel) {
                        // The load-more state is ended before the code check, so it also stops on
                        // failure codes.
                        rv_other_home.onLoadMoreComplete();
                        int dy_code = myHomeDynamicsModel.getCode();
                        String dy_message = myHomeDynamicsModel.getMessage();
                        if (dy_code != 1) {

                            // The fail UI appears only for a load-more; a failed first load shows
                            // only the toast.
                            if (isMore) {
                                rv_other_home.showFailUI();
                            }
                            showToast("" + dy_message);
                            return;
                        }
                        List<MyHomeDynamicsModel.DataBean> myHomeDynamicsModelData = myHomeDynamicsModel.getData();
                        if (myHomeDynamicsModelData != null) {

                            otherHomePageModel.getDynamicsListBeanList().addAll(myHomeDynamicsModelData);

                        }
                        // A null or empty page turns load-more off; any non-empty page keeps it
                        // on, even a short one.
                        if (myHomeDynamicsModelData == null || myHomeDynamicsModelData.isEmpty()) {

                            rv_other_home.setHasLoadMore(false);
                        } else {

                            rv_other_home.setHasLoadMore(true);
                        }
                        // nextPage advances after any success code, an empty page included; a
                        // failure code returns before this line, so the next attempt asks for the
                        // same page again.
                        nextPage++;
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On an error only the load-more state ends; nextPage and the list stay
                        // unchanged.
                        rv_other_home.onLoadMoreComplete();
                    }
                });

    }

    /**
     *  点赞
     */
    private void httpAddLikeRequest() {
        showDialogLoding();
        // The flag is inverted before it is sent. A likeState of 1 sends like_type 2. Any
        // other value sends like_type 1, including the initial 2 and a server value of 0.
        int like_type=likeState==1?2:1;
        RxUtils.loading(commonModel.chatAddLike(targetId,like_type+""), this)
                .subscribe(new ErrorHandleSubscriber<ChatAddLikeModel>(mErrorHandler) {
                    @Override
                    public void onNext(ChatAddLikeModel chatAddLikeModel) {
                        disDialogLoding();
                        if (chatAddLikeModel.getCode() != 1) {
                            return;
                        }
                        // The flip is local and happens only after code 1: 1 becomes 2, and any
                        // other value becomes 1. Example: the server sent 0, a tap sends like_type
                        // 1, then likeState becomes 1 and the _n icon shows.
                        likeState = likeState==1?2:1;
                        if (likeState==1){
                            btn_like.setImageResource(R.mipmap.icon_other_home_no_dz_n);
                        }else {
                            btn_like.setImageResource(R.mipmap.icon_other_home_no_dz);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        disDialogLoding();
                    }
                });

    }

    //获取点赞状态
    private void httpChatUserHomeRequest() {
        // Copies is_like into likeState as received, so a value such as 0 is kept and later
        // treated as "not 1" by the toggle.
        showDialogLoding();
        RxUtils.loading(commonModel.chatUserHomeModel(targetId), this)
                .subscribe(new ErrorHandleSubscriber<ChatUserHomeModel>(mErrorHandler) {
                    @Override
                    public void onNext(ChatUserHomeModel chatUserHomeModel) {
                        disDialogLoding();
                        if (chatUserHomeModel.getCode() != 1) {
                            return;
                        }
                        ChatUserHomeModel.DataBean  data = chatUserHomeModel.getData();
                        // Missing data leaves likeState at its previous value and the icon
                        // unchanged.
                        if (data==null){
                            return;
                        }
                        int is_like=data.getIs_like();
                        likeState =is_like;
                        if (likeState==1){
                            btn_like.setImageResource(R.mipmap.icon_other_home_no_dz_n);
                        }else {
                            btn_like.setImageResource(R.mipmap.icon_other_home_no_dz);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        disDialogLoding();
                    }
                });

    }
    //是否关注
    private void httpISFollowHomeRequest() {
        showDialogLoding();
        RxUtils.loading(commonModel.is_follow(targetId), this)
                .subscribe(new ErrorHandleSubscriber<IsFollowModel>(mErrorHandler) {
                    @Override
                    public void onNext(IsFollowModel isFollowModel) {
                        disDialogLoding();
                        if (isFollowModel.getCode() != 1) {
                            return;
                        }
                        IsFollowModel.DataBean  data = isFollowModel.getData();

                        if (data==null){
                            return;
                        }
                        int is_follow=data.getIs_follow();

                        // is_follow is copied as received; only 1 counts as followed for the click
                        // handler.
                        followState =is_follow;
                        if (followState==1){
                            tv_is_follow.setImageResource(R.mipmap.icon_other_home_follow);
                        }else {
                            tv_is_follow.setImageResource(R.mipmap.icon_other_home_no_follow);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        disDialogLoding();
                    }
                });

    }

    /**
     *  关注
     */
    private void httpFollowHomeRequest() {
        showDialogLoding();

        RxUtils.loading(commonModel.follow(targetId), this)
                .subscribe(new ErrorHandleSubscriber<FollowModel>(mErrorHandler) {
                    @Override
                    public void onNext(FollowModel followModel) {
                        disDialogLoding();
                        if (followModel.getCode() != 1) {
                            return;
                        }
                        // Set directly to 1 rather than toggled, so the state after a success does
                        // not depend on the one before.
                        followState=1;
                        tv_is_follow.setImageResource(R.mipmap.icon_other_home_follow);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        disDialogLoding();
                    }
                });

    }
    /**
     * 取消关注
     */
    private void httpCancelHomeRequest() {
        showDialogLoding();
        RxUtils.loading(commonModel.cancel_follow(targetId), this)
                .subscribe(new ErrorHandleSubscriber<FollowModel>(mErrorHandler) {
                    @Override
                    public void onNext(FollowModel followModel) {
                        disDialogLoding();
                        if (followModel.getCode() != 1) {
                            return;
                        }
                        // Cancel sets 0, which the click handler treats like any value other than
                        // 1 and answers with a follow request on the next tap.
                        followState=0;
                        tv_is_follow.setImageResource(R.mipmap.icon_other_home_no_follow);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        disDialogLoding();
                    }
                });

    }
}
