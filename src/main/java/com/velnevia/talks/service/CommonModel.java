/*
 * Wraps ApiService for the rest of the app. On every call it asks the injected IRepositoryManager
 * for the ApiService implementation, forwards the arguments unchanged and hands back the resulting
 * Observable. No request is sent while these methods run; the network call happens when the caller
 * subscribes. Scheduling, error handling and checking the response's code field are all left to
 * the caller. userSetting is the one method that reshapes its input, turning a list of maps into a
 * JSON string. The repository manager is the only state held.
 */
package com.velnevia.talks.service;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.velnevia.talks.activity.chat.model.ChatAddLikeModel;
import com.velnevia.talks.activity.chat.model.ChatUserHomeModel;
import com.velnevia.talks.activity.chat.model.FollowModel;
import com.velnevia.talks.activity.chat.model.InteractiveMessageModel;
import com.velnevia.talks.activity.chat.model.IsFollowModel;
import com.velnevia.talks.activity.chat.model.SyetemMessageModel;
import com.velnevia.talks.activity.chat.model.UserLikeModel;
import com.velnevia.talks.activity.chat.model.VerificationModel;
import com.velnevia.talks.activity.friends.model.DynamicCommentModel;
import com.velnevia.talks.activity.friends.model.DynamicModel;
import com.velnevia.talks.activity.friends.model.ShareUrlModel;
import com.velnevia.talks.activity.friends.model.UserFriendModel;
import com.velnevia.talks.activity.homeserch.model.HomeRankingModel;
import com.velnevia.talks.activity.homeserch.model.HomeSearchModel;
import com.velnevia.talks.activity.otherhomepage.model.DynamicsDetailModel;
import com.velnevia.talks.activity.otherhomepage.model.JoinCoModel;
import com.velnevia.talks.activity.otherhomepage.model.MyHomeDynamicsModel;
import com.velnevia.talks.activity.otherhomepage.model.UserHomeModel;
import com.velnevia.talks.activity.senddynamic.model.DefaultCoModel;
import com.velnevia.talks.activity.senddynamic.model.SendDynamicCoModel;
import com.velnevia.talks.activity.senddynamic.model.UploadModel;
import com.velnevia.talks.activity.senddynamic.wiget.PopupWindowSendDy;
import com.velnevia.talks.bean.BaseBean;
import com.velnevia.talks.bean.EnterRoom;
import com.velnevia.talks.bean.CollectionRoomBean;
import com.velnevia.talks.bean.WaitList;
import com.velnevia.talks.bean.RoomAdminBean;
import com.velnevia.talks.bean.RoomRankBean;
import com.velnevia.talks.bean.Microphone;
import com.velnevia.talks.bean.RoomUsersBean;
import com.velnevia.talks.bean.UpVideoResult;
import com.velnevia.talks.bean.ChannelDetailModel;
import com.velnevia.talks.bean.ChannelImgsResult;
import com.velnevia.talks.bean.ChannelResult;
import com.velnevia.talks.bean.ChannelResultlModel;
import com.velnevia.talks.bean.ChannelUser;
import com.velnevia.talks.bean.ChnnelApplyMikeList;
import com.velnevia.talks.bean.CoResultStatus;
import com.velnevia.talks.bean.CommentBean;
import com.velnevia.talks.bean.DynamicsBean;
import com.velnevia.talks.bean.EnterCoRoom;
import com.velnevia.talks.bean.GiftBean;
import com.velnevia.talks.bean.JoinCoBean;
import com.velnevia.talks.bean.JoinSucessBean;
import com.velnevia.talks.bean.LableCoBean;
import com.velnevia.talks.bean.Login;
import com.velnevia.talks.bean.OnlineUsersHttpBean;
import com.velnevia.talks.bean.OnlineUsersHttpBean2;
import com.velnevia.talks.bean.RecommenChannelListBean;
import com.velnevia.talks.bean.RecommendCategoriesBean;
import com.velnevia.talks.bean.SurperUserDataBean;
import com.velnevia.talks.bean.UserBean;
import com.velnevia.talks.bean.UserDataBean;
import com.velnevia.talks.bean.UserSettingBean;
import com.velnevia.talks.bean.UserUpImageBean;
import com.velnevia.talks.bean.UserUpdBean;
import com.velnevia.talks.bean.WeatherBean;
import com.velnevia.talks.view.paydialog.GoodListBean;
import com.velnevia.talks.view.paydialog.PaySucessSearchBean;
import com.velnevia.talks.view.paydialog.WeixinPayBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

/**
 * All the app's server calls; each one goes through the Retrofit service ApiService.
 */
public class CommonModel {

    /**
     * Set once by the constructor and read by every method. A null manager is not caught here; it
     * shows up as a NullPointerException on the first call, not at construction.
     */
    private IRepositoryManager mRepositoryManager;

    @Inject
    public CommonModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    /**
     * Forwards the phone and type unchanged, so any trimming or formatting of the number must
     * happen before this call.
     */
    public Observable<VerificationModel> getVerification(String phone, String type) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getVerification(phone, type);
    }

    /**
     * The Login body arrives only after subscription, and nothing here stores it. Keeping the
     * session is left to the subscriber.
     */
    public Observable<Login> login_verification(String phone, String code) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).login_verification(phone, code);
    }

    /**
     * type_id, lng and lat pass through as text, while page and pageSize stay ints. For example,
     * page 2 with pageSize 20 is sent as page=2 and pageSize=20.
     */
    public Observable<RecommenChannelListBean> getrecommendChannelList(String type_id, String lng, String lat, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getrecommendChannelList(type_id, lng, lat, page, pageSize);
    }

    public Observable<WeatherBean> getWeather(String lng, String lat) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getWeather(lng, lat);
    }

    /**
     * Takes no arguments and caches nothing, so each subscription makes a new empty-body request.
     */
    public Observable<RecommendCategoriesBean> getRoomRecommend() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getRoomRecommend();
    }

    /**
     * The signature mirrors ApiService exactly, including from as an int beside String page and
     * pageSize. Changing a type here means changing the interface too.
     */
    public Observable<HomeRankingModel> cranking(String class_id, String city, int from, String page, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cranking(class_id, city, from, page, pageSize);
    }

    /**
     * keyword is forwarded raw, and encoding happens inside Retrofit's form encoder, so callers
     * must not pre-encode it or it would be encoded twice.
     */
    public Observable<HomeSearchModel> cmerge_search(String keyword, int from, String page, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cmerge_search(keyword, from, page, pageSize);
    }

    /**
     * One of the few channel calls that takes int ids. A String id held elsewhere must be parsed
     * by the caller first.
     */
    public Observable<SurperUserDataBean> chatUser(int co_id, int user_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).chatUser(co_id, user_id);
    }

    /**
     * Joining and leaving go to different paths but send the same single group_id field.
     */
    public Observable<JoinSucessBean> chatJoin(String group_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).chatJoin(group_id);
    }

    public Observable<BaseBean> chat_quit(String group_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).chat_quit(group_id);
    }

    /**
     * Only the id is sent; no user field is included.
     */
    public Observable<BaseBean> applyxiamai(String id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).applyxiamai(id);
    }

    /** 申请上麦 */
    public Observable<BaseBean> applyshangmai(String id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).applyshangmai(id);
    }

    /** 上麦 (status 1) or refuse an application (2) */
    public Observable<BaseBean> dealshangmai(String id, String user_id, String status) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).dealshangmai(id, user_id, status);
    }

    /**
     * Detail and room entry take co_id as a String, while del_co just below takes it as an int.
     */
    public Observable<ChannelDetailModel> getChanncelDeatil(String co_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getChanncelDeatil(co_id);
    }

    public Observable<EnterCoRoom> add_co_room(String co_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).add_co_room(co_id);
    }

    public Observable<BaseBean> del_co(int co_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).del_co(co_id);
    }

    /**
     * Argument order is co_id, then user_id. Swapping the two Strings would compile and send each
     * value under the other name.
     */
    public Observable<ChannelResult> add_like(String co_id, String user_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).add_like(co_id, user_id);
    }

    public Observable<ChannelResultlModel> badComment(String co_id, String user_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).badComment(co_id, user_id);
    }

    /**
     * tag_id is sent as one value per call, so supporting several tags means one subscription
     * each.
     */
    public Observable<ChannelResultlModel> labelsupport(String co_id, String tag_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).labelsupport(co_id, tag_id);
    }

    /**
     * tags travels as one opaque string, and joining several tags into it is the caller's job.
     */
    public Observable<ChannelResult> saveTags(String co_id, String tags) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).saveTags(co_id, tags);
    }

    /**
     * The announcement text goes out as a form field, so line breaks and non-ASCII characters are
     * URL-encoded rather than lost.
     */
    public Observable<ChannelResult> saveAnnouncement(String co_id, String announcement) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).saveAnnouncement(co_id, announcement);
    }

    /**
     * There are no parameters, so every subscription requests the whole gift list again.
     */
    public Observable<GiftBean> gift_list() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).gift_list();
    }

    /**
     * Argument order is type, then user_id, matching the interface.
     */
    public Observable<ChannelResult> jubao(String type, String user_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).jubao(type, user_id);
    }

    /**
     * page and pageSize are Strings here, unlike the int paging of online_users.
     */
    public Observable<ChnnelApplyMikeList> getApplyMikeList(String co_id, String page, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getApplyMikeList(co_id, page, pageSize);
    }

    public Observable<CoResultStatus> isStatus(String co_id, String user_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).isStatus(co_id, user_id);
    }

    /**
     * getChannelUser and getImgs both key on user_id alone and return separate models.
     */
    public Observable<ChannelUser> getChannelUser(String user_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getChannelUser(user_id);
    }

    public Observable<ChannelImgsResult> getImgs(String user_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getImgs(user_id);
    }

    /**
     * guanzhu and cancleguanzhu differ only in the path they hit. The argument is the same
     * user_id.
     */
    public Observable<ChannelResult> guanzhu(String user_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).guanzhu(user_id);
    }

    public Observable<ChannelResult> cancleguanzhu(String user_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cancleguanzhu(user_id);
    }

    /**
     * status is a String here, while setAdmin takes an int. Both end up as text, so "1" and 1
     * produce the same field value.
     */
    public Observable<ChannelResult> jinyanorjiefeng(String user_id, String co_id, String status) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).jinyanorjiefeng(user_id, co_id, status);
    }

    /**
     * All ints. For example, co_id 5, type 0, page 1 and pageSize 20 are sent as
     * co_id=5&type=0&page=1&pageSize=20.
     */
    public Observable<OnlineUsersHttpBean2> online_users(int co_id, int type, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).online_users(co_id, type, page, pageSize);
    }

    /**
     * microphone_list takes just the channel id and parses into OnlineUsersHttpBean, a different
     * model from online_users.
     */
    public Observable<OnlineUsersHttpBean> microphone_list(int co_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).microphone_list(co_id);
    }

    /**
     * Returns DynamicModel even though the call concerns a channel, so subscribers read that
     * model's fields.
     */
    public Observable<DynamicModel> co_apply(int co_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).co_apply(co_id);
    }

    /**
     * interact, sytemMessage and user_like share String paging, so the caller controls how page
     * numbers are formatted.
     */
    public Observable<InteractiveMessageModel> interact(String page, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).interact(page, pageSize);
    }

    public Observable<SyetemMessageModel> sytemMessage(String page, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sytemMessage(page, pageSize);
    }

    public Observable<UserLikeModel> user_like(String page, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).user_like(page, pageSize);
    }

    public Observable<ChatUserHomeModel> chatUserHomeModel(String user_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).chatUserHomeModel(user_id);
    }

    /**
     * Both user_id and type are Strings forwarded in this order.
     */
    public Observable<ChatAddLikeModel> chatAddLike(String user_id, String type) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).chatAddLike(user_id, type);
    }

    /**
     * Returns UserBean for the given id. Nothing here checks whether the id is empty.
     */
    public Observable<UserBean> get_user_info(String user_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).get_user_info(user_id);
    }

    /**
     * friendynamics and recommendDynamics take identical arguments and parse into the same
     * DynamicModel, but hit different paths.
     */
    public Observable<DynamicModel> friendynamics(String page, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).friendynamics(page, pageSize);
    }

    public Observable<DynamicModel> recommendDynamics(String page, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).recommendDynamics(page, pageSize);
    }

    /**
     * type and dynamic_id are ints, while operation is free text passed through unchanged.
     */
    public Observable<DynamicCommentModel> dynamicsHand(int type, int dynamic_id, String operation) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).dynamicsHand(type, dynamic_id, operation);
    }

    public Observable<ShareUrlModel> share() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).share();
    }

    public Observable<DynamicCommentModel> allComment(String page, String pageSize, String dynamic_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).allComment(page, pageSize, dynamic_id);
    }

    /**
     * If pid is null, the field is omitted from the request instead of being sent empty.
     */
    public Observable<DynamicCommentModel> dynamicomment(String dynamic_id, String pid, String content) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).dynamicomment(dynamic_id, pid, content);
    }

    public Observable<DynamicCommentModel> delComment(String comment_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).delComment(comment_id);
    }

    public Observable<DynamicsDetailModel> dynamics_detail(String dynamic_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).dynamics_detail(dynamic_id);
    }

    public Observable<CommentBean> delCommunity(String dynamic_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).delCommunity(dynamic_id);
    }

    /**
     * Each array element becomes one part of a single multipart request. An empty array leaves no
     * parts, which the multipart builder refuses, so the Observable errors instead of sending.
     */
    public Observable<UploadModel> getUploadView01(MultipartBody.Part[] files) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUploadView01(files);
    }

    public Observable<DefaultCoModel> default_co() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).default_co();
    }

    public Observable<PopupWindowSendDy.CoListModel> my_co() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).my_co();
    }

    /**
     * images is one String; the caller packs image references from an earlier upload into it.
     */
    public Observable<SendDynamicCoModel> send_dynamic(int co_id, String content, String images) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).send_dynamic(co_id, content, images);
    }

    public Observable<UserFriendModel> userFriend(int from, String page, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).userFriend(from, page, pageSize);
    }

    /**
     * follow(int) and follow(String) are overloads picked at compile time by argument type. The
     * int version sends field id and yields a DynamicModel; the String version sends user_id and
     * yields a FollowModel.
     */
    public Observable<DynamicModel> follow(int id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).follow(id);
    }

    public Observable<FollowModel> follow(String user_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).follow(user_id);
    }

    /**
     * cancelFollow and cancel_follow pair with the two follow overloads by field name and result
     * type.
     */
    public Observable<DynamicModel> cancelFollow(int id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cancelFollow(id);
    }

    public Observable<FollowModel> cancel_follow(String user_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cancel_follow(user_id);
    }

    public Observable<IsFollowModel> is_follow(String user_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).is_follow(user_id);
    }

    public Observable<UserHomeModel> userHome(String user_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).userHome(user_id);
    }

    public Observable<JoinCoModel> join_co(String user_id, String page, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).join_co(user_id, page, pageSize);
    }

    /**
     * otherDynamicsList, getJoinCoList and getMyDynamicsList take int paging, unlike join_co just
     * above with String paging.
     */
    public Observable<MyHomeDynamicsModel> otherDynamicsList(String user_id, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).otherDynamicsList(user_id, page, pageSize);
    }

    /**
     * There are five Strings in a fixed order. A null value, such as a report without an image,
     * drops that field from the form.
     */
    public Observable<BaseBean> send_report(String user_id, String content, String type, String report_id, String image) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).send_report(user_id, content, type, report_id, image);
    }

    public Observable<UserDataBean> getUserData(String user_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserData(user_id);
    }

    public Observable<JoinCoBean> getJoinCoList(String user_id, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getJoinCoList(user_id, page, pageSize);
    }

    public Observable<DynamicsBean> getMyDynamicsList(String user_id, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMyDynamicsList(user_id, page, pageSize);
    }

    public Observable<LableCoBean> getLabelCoList(String user_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getLabelCoList(user_id);
    }

    public Observable<LableCoBean> getUserLabelCoList(String user_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserLabelCoList(user_id);
    }

    /**
     * ids is forwarded as one string, so joining several label ids happens before this call.
     */
    public Observable<UserUpdBean> getAddUserLabel(String ids) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAddUserLabel(ids);
    }

    /**
     * Sends one part. A null part leaves the multipart body empty, and the request then fails.
     */
    public Observable<UserUpImageBean> getUploadView(MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUploadView(file);
    }

    /**
     * type here should match the type later passed to userSetting, since the two calls share that
     * selector.
     */
    public Observable<UserSettingBean> getUserSetting(int type) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserSetting(type);
    }

    /**
     * Converts the list with Gson before sending, so the server receives one data field of JSON
     * text. For example, a list holding one map {sex=1} is sent as data=[{"sex":1}] in URL-encoded
     * form. An empty list is sent as [], and a null list as the text null rather than as a missing
     * field.
     */
    public Observable<UserUpdBean> userSetting(int type, List<Map<String, Object>> list) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).userSetting(type, new Gson().toJson(list));
    }

    public Observable<GoodListBean> goodList() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).goodList();
    }

    /**
     * goods_id and pay_type are ints passed straight through. The reply is parsed as WeixinPayBean
     * for any pay_type.
     */
    public Observable<WeixinPayBean> rechargePay(int goods_id, int pay_type) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).rechargePay(goods_id, pay_type);
    }

    /**
     * order_no is forwarded as text unchanged.
     */
    public Observable<PaySucessSearchBean> pay_success(String order_no) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).pay_success(order_no);
    }

    /**
     * The room calls from here on identify the room by uid rather than co_id.
     */
    public Observable<EnterRoom> enterRoom(String uid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).enterRoom(uid);
    }

    public Observable<BaseBean> quitRoom(String uid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).quitRoom(uid);
    }

    public Observable<Microphone> getMicrophone(String uid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMicrophone(uid);
    }

    public Observable<RoomUsersBean> getRoomUsers(String uid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getRoomUsers(uid);
    }

    public Observable<UpVideoResult> upVideo(String uid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).upVideo(uid);
    }

    /**
     * position sits between the two Strings. Mixing up uid and user_id still compiles.
     */
    public Observable<BaseBean> upEditVedio(String uid, int position, String user_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).upEditVedio(uid, position, user_id);
    }

    /**
     * xiamai takes the room and the user to act on, in that order.
     */
    public Observable<BaseBean> xiamai(String uid, String user_id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).xiamai(uid, user_id);
    }

    public Observable<RoomAdminBean> getAdminList(String uid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAdminList(uid);
    }

    /**
     * status is an int, written as decimal text in the form.
     */
    public Observable<BaseBean> setAdmin(String uid, String user_id, int status) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).setAdmin(uid, user_id, status);
    }

    /**
     * uid comes first and then an int type, forwarded unchanged.
     */
    public Observable<RoomRankBean> roomRank(String uid, int type) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).roomRank(uid, type);
    }

    public Observable<WaitList> waitList(String uid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).waitList(uid);
    }

    /**
     * Only the room uid is sent.
     */
    public Observable<BaseBean> paimai(String uid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).paimai(uid);
    }

    /**
     * Sends only uid; the result is a BaseBean with no room data.
     */
    public Observable<BaseBean> collectRoom(String uid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).collectRoom(uid);
    }

    /**
     * An empty-body POST whose result is parsed into CollectionRoomBean.
     */
    public Observable<CollectionRoomBean> collectionRoomList() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).collectionRoomList();
    }
}
