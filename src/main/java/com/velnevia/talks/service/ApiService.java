/*
 * Declares the server endpoints as a Retrofit interface, so no request code lives here. Retrofit
 * builds the implementation and turns each call into a POST. The relative path "api/..." is
 * resolved against the configured base URL, so that base must end in a slash. Parameters become
 * URL-encoded form fields or multipart parts. Each method returns an RxJava Observable that does
 * nothing until it is subscribed; it then emits the body parsed into the named model, or an error.
 * The body's own code field is not examined at this layer, and CommonModel mirrors every method
 * here.
 */
package com.velnevia.talks.service;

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
import com.velnevia.talks.bean.CollectionRoomBean;
import com.velnevia.talks.bean.WaitList;
import com.velnevia.talks.bean.EnterRoom;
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

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The app's server API: every call is a form POST to api/<method name> (uploads are multipart),
 * answered with {"code":1,"message":"...","data":...}.
 */
public interface ApiService {

    // 登录
    @FormUrlEncoded
    @POST("api/getVerification")
    Observable<VerificationModel> getVerification(@Field("phone") String phone, @Field("type") String type);

    /**
     * Second step of the login pair. Each request carries the phone separately and nothing here
     * links them, so the phone string should match the one given to getVerification.
     */
    @FormUrlEncoded
    @POST("api/login_verification")
    Observable<Login> login_verification(@Field("phone") String phone, @Field("code") String code);

    // 首页
    @FormUrlEncoded
    @POST("api/getrecommendChannelList")
    Observable<RecommenChannelListBean> getrecommendChannelList(@Field("type_id") String type_id, @Field("lng") String lng, @Field("lat") String lat, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * lng and lat are Strings, so they go out exactly as the caller formatted them. For example,
     * "116.40" and "39.90" become the fields lng=116.40 and lat=39.90, with no rounding here.
     */
    @FormUrlEncoded
    @POST("api/getWeather")
    Observable<WeatherBean> getWeather(@Field("lng") String lng, @Field("lat") String lat);

    @POST("api/getRoomRecommend")
    Observable<RecommendCategoriesBean> getRoomRecommend();

    /**
     * from is an int while page and pageSize are Strings. Retrofit writes each field by its string
     * form, so from=2, page="1" and pageSize="20" all reach the server as plain digits, and the
     * mixed types make no difference on the wire.
     */
    @FormUrlEncoded
    @POST("api/cranking")
    Observable<HomeRankingModel> cranking(@Field("class_id") String class_id, @Field("city") String city, @Field("from") int from, @Field("page") String page, @Field("pageSize") String pageSize);

    /**
     * The form encoder URL-encodes keyword, so spaces, Chinese text or an ampersand in a search
     * term arrive intact instead of splitting the form into extra fields.
     */
    @FormUrlEncoded
    @POST("api/cmerge_search")
    Observable<HomeSearchModel> cmerge_search(@Field("keyword") String keyword, @Field("from") int from, @Field("page") String page, @Field("pageSize") String pageSize);

    // 频道
    @FormUrlEncoded
    @POST("api/chatUser")
    Observable<SurperUserDataBean> chatUser(@Field("co_id") int co_id, @Field("user_id") int user_id);

    /**
     * Joining sends only the group_id field. It is parsed into JoinSucessBean, while chat_quit
     * below sends the same field and parses into the plain BaseBean.
     */
    @FormUrlEncoded
    @POST("api/chatJoin")
    Observable<JoinSucessBean> chatJoin(@Field("group_id") String group_id);

    @FormUrlEncoded
    @POST("api/chat_quit")
    Observable<BaseBean> chat_quit(@Field("group_id") String group_id);

    @FormUrlEncoded
    @POST("api/applyxiamai")
    Observable<BaseBean> applyxiamai(@Field("id") String id);

    @FormUrlEncoded
    @POST("api/applyshangmai")
    Observable<BaseBean> applyshangmai(@Field("id") String id);

    /**
     * Three positional String fields. Java cannot tell them apart by type, so passing them in
     * another order still compiles but sends the values under the wrong names.
     */
    @FormUrlEncoded
    @POST("api/dealshangmai")
    Observable<BaseBean> dealshangmai(@Field("id") String id, @Field("user_id") String user_id, @Field("status") String status);

    @FormUrlEncoded
    @POST("api/getChanncelDeatil")
    Observable<ChannelDetailModel> getChanncelDeatil(@Field("co_id") String co_id);

    @FormUrlEncoded
    @POST("api/add_co_room")
    Observable<EnterCoRoom> add_co_room(@Field("co_id") String co_id);

    /**
     * Here co_id is an int, while the neighbouring channel calls take it as a String. Either way
     * it is written into the form as decimal text, e.g. 42 becomes co_id=42.
     */
    @FormUrlEncoded
    @POST("api/del_co")
    Observable<BaseBean> del_co(@Field("co_id") int co_id);

    /**
     * add_like and badComment send the same two fields to different paths and parse into different
     * result types, ChannelResult and ChannelResultlModel.
     */
    @FormUrlEncoded
    @POST("api/add_like")
    Observable<ChannelResult> add_like(@Field("co_id") String co_id, @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("api/badComment")
    Observable<ChannelResultlModel> badComment(@Field("co_id") String co_id, @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("api/labelsupport")
    Observable<ChannelResultlModel> labelsupport(@Field("co_id") String co_id, @Field("tag_id") String tag_id);

    /**
     * tags is one opaque form field. Any list of tags must already be joined into that single
     * string by the caller.
     */
    @FormUrlEncoded
    @POST("api/saveTags")
    Observable<ChannelResult> saveTags(@Field("co_id") String co_id, @Field("tags") String tags);

    @FormUrlEncoded
    @POST("api/saveAnnouncement")
    Observable<ChannelResult> saveAnnouncement(@Field("co_id") String co_id, @Field("announcement") String announcement);

    /**
     * There are no parameters, so the request is an empty-body POST. Every subscription asks for
     * the whole list again.
     */
    @POST("api/gift_list")
    Observable<GiftBean> gift_list();

    /**
     * type comes before user_id. Both are Strings, so swapping them compiles silently.
     */
    @FormUrlEncoded
    @POST("api/jubao")
    Observable<ChannelResult> jubao(@Field("type") String type, @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("api/getApplyMikeList")
    Observable<ChnnelApplyMikeList> getApplyMikeList(@Field("co_id") String co_id, @Field("page") String page, @Field("pageSize") String pageSize);

    /**
     * The order is co_id and then user_id, the same order as add_like and badComment.
     */
    @FormUrlEncoded
    @POST("api/isStatus")
    Observable<CoResultStatus> isStatus(@Field("co_id") String co_id, @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("api/getChannelUser")
    Observable<ChannelUser> getChannelUser(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("api/getImgs")
    Observable<ChannelImgsResult> getImgs(@Field("user_id") String user_id);

    /**
     * guanzhu and cancleguanzhu send only user_id to two separate paths. Which action happens is
     * decided by the path alone.
     */
    @FormUrlEncoded
    @POST("api/guanzhu")
    Observable<ChannelResult> guanzhu(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("api/cancleguanzhu")
    Observable<ChannelResult> cancleguanzhu(@Field("user_id") String user_id);

    /**
     * status is a String here, so any value the caller builds is sent as is, with no range check
     * on this side.
     */
    @FormUrlEncoded
    @POST("api/jinyanorjiefeng")
    Observable<ChannelResult> jinyanorjiefeng(@Field("user_id") String user_id, @Field("co_id") String co_id, @Field("status") String status);

    /**
     * All four parameters are ints, written as text. For example, co_id 5, type 0, page 1 and
     * pageSize 20 give co_id=5&type=0&page=1&pageSize=20.
     */
    @FormUrlEncoded
    @POST("api/online_users")
    Observable<OnlineUsersHttpBean2> online_users(@Field("co_id") int co_id, @Field("type") int type, @Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("api/microphone_list")
    Observable<OnlineUsersHttpBean> microphone_list(@Field("co_id") int co_id);

    /**
     * Parses into DynamicModel, the same response model the dynamics feed calls use.
     */
    @FormUrlEncoded
    @POST("api/co_apply")
    Observable<DynamicModel> co_apply(@Field("co_id") int co_id);

    // 消息
    @FormUrlEncoded
    @POST("api/interact")
    Observable<InteractiveMessageModel> interact(@Field("page") String page, @Field("pageSize") String pageSize);

    /**
     * interact, sytemMessage and user_like share the same String page and pageSize pair, so the
     * caller controls their formatting.
     */
    @FormUrlEncoded
    @POST("api/sytemMessage")
    Observable<SyetemMessageModel> sytemMessage(@Field("page") String page, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("api/user_like")
    Observable<UserLikeModel> user_like(@Field("page") String page, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("api/chatUserHomeModel")
    Observable<ChatUserHomeModel> chatUserHomeModel(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("api/chatAddLike")
    Observable<ChatAddLikeModel> chatAddLike(@Field("user_id") String user_id, @Field("type") String type);

    @FormUrlEncoded
    @POST("api/get_user_info")
    Observable<UserBean> get_user_info(@Field("user_id") String user_id);

    // 动态
    @FormUrlEncoded
    @POST("api/friendynamics")
    Observable<DynamicModel> friendynamics(@Field("page") String page, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("api/recommendDynamics")
    Observable<DynamicModel> recommendDynamics(@Field("page") String page, @Field("pageSize") String pageSize);

    /**
     * type and dynamic_id are ints, while operation is free text passed through unchanged.
     */
    @FormUrlEncoded
    @POST("api/dynamicsHand")
    Observable<DynamicCommentModel> dynamicsHand(@Field("type") int type, @Field("dynamic_id") int dynamic_id, @Field("operation") String operation);

    /**
     * This is an empty-body POST with no user or item field. Only the request's other settings,
     * such as headers added elsewhere, could distinguish callers.
     */
    @POST("api/share")
    Observable<ShareUrlModel> share();

    @FormUrlEncoded
    @POST("api/allComment")
    Observable<DynamicCommentModel> allComment(@Field("page") String page, @Field("pageSize") String pageSize, @Field("dynamic_id") String dynamic_id);

    @FormUrlEncoded
    @POST("api/dynamicomment")
    Observable<DynamicCommentModel> dynamicomment(@Field("dynamic_id") String dynamic_id, @Field("pid") String pid, @Field("content") String content);

    @FormUrlEncoded
    @POST("api/delComment")
    Observable<DynamicCommentModel> delComment(@Field("comment_id") String comment_id);

    @FormUrlEncoded
    @POST("api/dynamics_detail")
    Observable<DynamicsDetailModel> dynamics_detail(@Field("dynamic_id") String dynamic_id);

    @FormUrlEncoded
    @POST("api/delCommunity")
    Observable<CommentBean> delCommunity(@Field("dynamic_id") String dynamic_id);

    @Multipart
    @POST("api/getUploadView01")
    Observable<UploadModel> getUploadView01(@Part MultipartBody.Part[] files);

    @POST("api/default_co")
    Observable<DefaultCoModel> default_co();

    /**
     * The response type is nested inside PopupWindowSendDy, so Gson parses the list into that
     * inner class.
     */
    @POST("api/my_co")
    Observable<PopupWindowSendDy.CoListModel> my_co();

    /**
     * images is a single String field, so several image references must be packed into it by the
     * caller, typically from the getUploadView01 result.
     */
    @FormUrlEncoded
    @POST("api/send_dynamic")
    Observable<SendDynamicCoModel> send_dynamic(@Field("co_id") int co_id, @Field("content") String content, @Field("images") String images);

    // 好友与关注
    @FormUrlEncoded
    @POST("api/userFriend")
    Observable<UserFriendModel> userFriend(@Field("from") int from, @Field("page") String page, @Field("pageSize") String pageSize);

    /**
     * Both follow overloads POST to api/follow. This one sends the field id and parses
     * DynamicModel, while the next one sends user_id and parses FollowModel. The argument type
     * picks between them at compile time.
     */
    @FormUrlEncoded
    @POST("api/follow")
    Observable<DynamicModel> follow(@Field("id") int id);

    @FormUrlEncoded
    @POST("api/follow")
    Observable<FollowModel> follow(@Field("user_id") String user_id);

    /**
     * cancelFollow and cancel_follow are separate paths with different field names, id and
     * user_id, mirroring the two follow overloads.
     */
    @FormUrlEncoded
    @POST("api/cancelFollow")
    Observable<DynamicModel> cancelFollow(@Field("id") int id);

    @FormUrlEncoded
    @POST("api/cancel_follow")
    Observable<FollowModel> cancel_follow(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("api/is_follow")
    Observable<IsFollowModel> is_follow(@Field("user_id") String user_id);

    // 个人主页
    @FormUrlEncoded
    @POST("api/userHome")
    Observable<UserHomeModel> userHome(@Field("user_id") String user_id);

    /**
     * user_id is sent together with page and pageSize as Strings, so the caller must turn numeric
     * page counters into text.
     */
    @FormUrlEncoded
    @POST("api/join_co")
    Observable<JoinCoModel> join_co(@Field("user_id") String user_id, @Field("page") String page, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("api/otherDynamicsList")
    Observable<MyHomeDynamicsModel> otherDynamicsList(@Field("user_id") String user_id, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * There are five String fields in a fixed order. A null image or report_id omits that field
     * rather than sending it empty.
     */
    @FormUrlEncoded
    @POST("api/send_report")
    Observable<BaseBean> send_report(@Field("user_id") String user_id, @Field("content") String content, @Field("type") String type, @Field("report_id") String report_id, @Field("image") String image);

    // 个人中心与设置
    @FormUrlEncoded
    @POST("api/getUserData")
    Observable<UserDataBean> getUserData(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("api/getJoinCoList")
    Observable<JoinCoBean> getJoinCoList(@Field("user_id") String user_id, @Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("api/getMyDynamicsList")
    Observable<DynamicsBean> getMyDynamicsList(@Field("user_id") String user_id, @Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("api/getLabelCoList")
    Observable<LableCoBean> getLabelCoList(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("api/getUserLabelCoList")
    Observable<LableCoBean> getUserLabelCoList(@Field("user_id") String user_id);

    /**
     * ids is one string, so several label ids must be joined by the caller before sending.
     */
    @FormUrlEncoded
    @POST("api/getAddUserLabel")
    Observable<UserUpdBean> getAddUserLabel(@Field("ids") String ids);

    /**
     * Sends a single-part multipart request. A null part leaves the body with no parts, and the
     * request then fails before it reaches the server.
     */
    @Multipart
    @POST("api/getUploadView")
    Observable<UserUpImageBean> getUploadView(@Part MultipartBody.Part file);

    /**
     * type selects what getUserSetting returns. userSetting below takes the same type, together
     * with the JSON data.
     */
    @FormUrlEncoded
    @POST("api/getUserSetting")
    Observable<UserSettingBean> getUserSetting(@Field("type") int type);

    // data: the list of {key: value} maps as JSON
    @FormUrlEncoded
    @POST("api/userSetting")
    Observable<UserUpdBean> userSetting(@Field("type") int type, @Field("data") String data);

    // 充值
    @POST("api/goodList")
    Observable<GoodListBean> goodList();

    /**
     * goods_id and pay_type are ints. The reply is parsed into WeixinPayBean whatever pay_type is
     * passed.
     */
    @FormUrlEncoded
    @POST("api/rechargePay")
    Observable<WeixinPayBean> rechargePay(@Field("goods_id") int goods_id, @Field("pay_type") int pay_type);

    /**
     * order_no goes back as text, exactly as the caller holds it.
     */
    @FormUrlEncoded
    @POST("api/pay_success")
    Observable<PaySucessSearchBean> pay_success(@Field("order_no") String order_no);

    // 语音房间
    @FormUrlEncoded
    @POST("api/enterRoom")
    Observable<EnterRoom> enterRoom(@Field("uid") String uid);

    /**
     * The voice-room calls from here on identify the room by the field uid, not co_id.
     */
    @FormUrlEncoded
    @POST("api/quitRoom")
    Observable<BaseBean> quitRoom(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/getMicrophone")
    Observable<Microphone> getMicrophone(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/getRoomUsers")
    Observable<RoomUsersBean> getRoomUsers(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/upVideo")
    Observable<UpVideoResult> upVideo(@Field("uid") String uid);

    /**
     * position is an int sent between uid and user_id. The two Strings around it can still be
     * swapped without a compile error.
     */
    @FormUrlEncoded
    @POST("api/upEditVedio")
    Observable<BaseBean> upEditVedio(@Field("uid") String uid, @Field("position") int position, @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("api/xiamai")
    Observable<BaseBean> xiamai(@Field("uid") String uid, @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("api/getAdminList")
    Observable<RoomAdminBean> getAdminList(@Field("uid") String uid);

    /**
     * status is an int here, unlike the String status of jinyanorjiefeng. Both are written to the
     * form as decimal text.
     */
    @FormUrlEncoded
    @POST("api/setAdmin")
    Observable<BaseBean> setAdmin(@Field("uid") String uid, @Field("user_id") String user_id, @Field("status") int status);

    /**
     * type is an int, passed as text alongside uid.
     */
    @FormUrlEncoded
    @POST("api/roomRank")
    Observable<RoomRankBean> roomRank(@Field("uid") String uid, @Field("type") int type);

    @FormUrlEncoded
    @POST("api/waitList")
    Observable<WaitList> waitList(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/paimai")
    Observable<BaseBean> paimai(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/collectRoom")
    Observable<BaseBean> collectRoom(@Field("uid") String uid);

    /**
     * An empty-body POST, because the method has no fields.
     */
    @POST("api/collectionRoomList")
    Observable<CollectionRoomBean> collectionRoomList();
}
