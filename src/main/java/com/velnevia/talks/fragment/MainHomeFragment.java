/*
 * Shows a paged, two-column feed of recommended channels, with weather and a district picker, all
 * driven by the device location. initData sets up the list adapter, the pull-to-refresh and the
 * app-bar listener, then starts an AMap location client. Each fix stores lat/lng, reloads page 1
 * of the feed and the weather, and rebuilds the district list from the bundled province.json.
 * Picking a district in the popup geocodes it to new coordinates and reloads the same way. The
 * EventBus tags "147" and "148" open the category filter dialog and leave the mic, and tapping a
 * feed item joins the channel's group before ChannelActivity opens. pageNum, lat, lng and typeId
 * are shared by every request path.
 */
package com.velnevia.talks.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionOwner;
import com.gyf.immersionbar.components.ImmersionProxy;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.velnevia.talks.R;
import com.velnevia.talks.activity.channel.ChannelActivity;
import com.velnevia.talks.activity.homeranking.HomeRankingActivity;
import com.velnevia.talks.activity.homeserch.HomeSeacrhActivity;
import com.velnevia.talks.adapter.PopupCityAdapter;
import com.velnevia.talks.adapter.RecomAdapter;
import com.velnevia.talks.app.utils.RxUtils;
import com.velnevia.talks.base.MyApplication;
import com.velnevia.talks.base.MyBaseArmFragment;
import com.velnevia.talks.base.UserManager;
import com.velnevia.talks.bean.BaseBean;
import com.velnevia.talks.bean.DateChannelListBean;
import com.velnevia.talks.bean.FirstEvent;
import com.velnevia.talks.bean.JoinSucessBean;
import com.velnevia.talks.bean.JsonBean;
import com.velnevia.talks.bean.LocationModel;
import com.velnevia.talks.bean.LoginData;
import com.velnevia.talks.bean.PopupCityBean;
import com.velnevia.talks.bean.RecommenChannelListBean;
import com.velnevia.talks.bean.RecommendCategoriesBean;
import com.velnevia.talks.bean.RecommendCategoriesDataBean;
import com.velnevia.talks.bean.SurperUserDataBean;
import com.velnevia.talks.bean.WeatherBean;
import com.velnevia.talks.di.CommonModule;
import com.velnevia.talks.di.DaggerCommonComponent;
import com.velnevia.talks.rongyun.CustomMessageUtils;
import com.velnevia.talks.rongyun.OnlineBean;
import com.velnevia.talks.service.CommonModel;
import com.velnevia.talks.service.ErrorOberver;
import com.velnevia.talks.utils.CoSelectDialog;
import com.velnevia.talks.utils.GetJsonDataUtil;
import com.velnevia.talks.utils.MapUtils;
import com.velnevia.talks.view.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * Handles feed item clicks and load-more requests from its own RecomAdapter, and implements
 * ImmersionOwner so the status bar is styled through mImmersionProxy, which each lifecycle method
 * below forwards to.
 */
public class MainHomeFragment extends MyBaseArmFragment implements ImmersionOwner, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * The offset listener tracks these states so that its side effects run once per change of
     * state, not on every scroll pixel.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED,//完全展开状态
        COLLAPSED,//折叠状态
        INTERNEDIATE//中间状态
    }

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycleView)
    RecyclerView rvRroperty;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;//弹性布局头部
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.weather)
    ImageView weatherImg;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.layout_top_pop)
    RelativeLayout layoutTopPop;
    @BindView(R.id.imgSearch)
    ImageView imgSearch;
    @BindView(R.id.playButton)
    RelativeLayout playButton;
    @BindView(R.id.sousuo)
    LinearLayout sousuo;
    /**
     * One-based page of the feed that is being or was last requested. Refresh, a new fix and a
     * district choice reset it to 1; load-more raises it.
     */
    private int pageNum = 1;
    /**
     * Copied into pageSize in initData, so every feed request asks for 10 items.
     */
    private int defaultSize = 10;
    private int pageSize;
    /**
     * Category filter sent with each feed request: "0" until the dialog sets a comma-joined id
     * list, such as "3,7".
     */
    private String typeId = "0";
    private RecomAdapter recomAdapter;
    /**
     * Holds only the most recently received page, not the full list shown by the adapter.
     */
    private List<DateChannelListBean> taskCenterBeanList;
    /**
     * Last tapped feed item, passed to jumpCoid.
     */
    private DateChannelListBean dataBeanTemp;//选择直播间数据bean
    //定位
    public AMapLocationClient mLocationClient = null;
    /**
     * Rebuilt on every initLocation call; it is bound to the client created in that same call.
     */
    public AMapLocationListener mLocationListener;
    /**
     * Coordinates as strings, sent to both the feed and the weather request. They stay null until
     * the first successful fix or district geocode, and a failed fix leaves them as they were.
     */
    private String lat;
    private String lng;
    /**
     * The view and window are created once and then reused; showPopupcomment only rebuilds the
     * adapter.
     */
    private View popupView = null;// 弹出视图
    private PopupWindow popupWindow;
    /**
     * Starts as null, so the first offset callback always records a state.
     */
    private CollapsingToolbarLayoutState state;
    /**
     * Province from the last successful fix, used for the popup title and as the region in the
     * geocode query.
     */
    private String province;
    private List<String> cityList;
    /**
     * District rows for the popup. After a fix, the fix's district sits first and is checked.
     */
    private List<PopupCityBean> popupCityBeanList;
    private PopupCityAdapter popupCityAdapter;
    private CoSelectDialog dialog;
    /**
     * The current category selection, handed to the dialog so it opens with these ids marked.
     */
    private List<Integer> mListIdSelect = new ArrayList<>();
    @Inject
    CommonModel commonModel;
    /**
     * Shown only while jumpCoid joins a channel.
     */
    public LoadingDailog loadingDailog;
    private ImmersionProxy mImmersionProxy = new ImmersionProxy(this);

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects commonModel. Every request in this class goes through it, so injection has to
        // happen before initData runs.
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return ArmsUtils.inflate(getActivity(), R.layout.fragment_home);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The dialog can be closed with back or an outside tap, which only hides it; the join
        // request keeps running.
        loadingDailog = new LoadingDailog.Builder(getContext())
                .setMessage("加载中...")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
        // Set before the first loadData call, which can only come from the location callback or a
        // refresh.
        this.pageSize = defaultSize;
        // A pull-to-refresh reloads page 1 with the current lat, lng and typeId.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                loadData(pageNum);
            }
        });
        // The adapter must exist before initLocation, because the location callback calls
        // loadData, which writes into recomAdapter.
        visibleToloadData();
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully open and grows negative as it
                // collapses. For example, with a scroll range of 300, -300 counts as collapsed and
                // -150 as intermediate.
                if (verticalOffset == 0) {
                    // Reaching the expanded state only records it; the play button is left as it
                    // is.
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        state = CollapsingToolbarLayoutState.EXPANDED;//修改状态标记为展开
                        Log.d("onOffsetChanged--", "1设置title为EXPANDED");

                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    // On entering the collapsed state the play button appears and a FirstEvent
                    // with "1" is posted, once per entry.
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        //显示播放按钮
                        playButton.setVisibility(View.VISIBLE);
                        EventBus.getDefault().post(new FirstEvent("首页tabbar", "1"));
                        state = CollapsingToolbarLayoutState.COLLAPSED;//修改状态标记为折叠
                        Log.d("onOffsetChanged--", "2修改状态标记为折叠");

                    }
                } else {
                    if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                        // The button is hidden and "2" is posted only when leaving the collapsed
                        // state. Moving from expanded into the middle only updates the state.
                        if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                            //隐藏播放按钮
                            playButton.setVisibility(View.GONE);
                            EventBus.getDefault().post(new FirstEvent("首页tabbar", "2"));
                            Log.d("onOffsetChanged--", "3pp设置title为INTERNEDIATE");

                        }
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;//修改状态标记为中间
                        Log.d("onOffsetChanged--", "3设置title为INTERNEDIATE");

                    }
                }
            }
        });
        // Location starts last, so the feed's first load waits for a fix or a failed-fix callback.
        initLocation();
    }

    /**
     * This is called from initData and again from the popup's reselect action. Each call builds a
     * new listener and client and starts location; the client from the earlier call is destroyed
     * first.
     */
    private void initLocation() {
        //定位
        try {
            //隐私合规：同意隐私政策
            AMapLocationClient.updatePrivacyShow(getContext(), true, true);
            // Both privacy calls are made before the client below is constructed.
            AMapLocationClient.updatePrivacyAgree(getContext(), true);
            mLocationListener = new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    // A null location is ignored: no request is made and pageNum is untouched.
                    if (amapLocation != null) {
                        // A new fix starts the list again at page 1.
                        pageNum = 1;
                        // An error code of 0 marks a successful fix; any other code goes to the
                        // fallback branch below.
                        if (amapLocation.getErrorCode() == 0) {
                            //定位成功回调信息，设置相关消息
                            String content = amapLocation.getLatitude() + "--" + "获取纬度" + "--" + amapLocation.getLongitude() + "--" + "获取经度" + "---" + amapLocation.getAccuracy() + "--;" + "//获取精度信" + "--" + amapLocation.getAddress() + "--" + "地址" + "---" + amapLocation.getCountry() + "--" + "国家信息" + "--" + amapLocation.getProvince() + "--" + "省信息" + "--" + amapLocation.getCity() + "--" + "城市信息" + "--" + amapLocation.getDistrict() + "--" + "城区信息" + "--" + amapLocation.getStreet() + "--" + "街道信息" + "--";
                            Log.e("TAG---", content);
                            LocationModel locationModel = new LocationModel();
                            locationModel.setLatitude(amapLocation.getLatitude());
                            locationModel.setLongitude(amapLocation.getLongitude());
                            locationModel.setCountry(amapLocation.getCountry());
                            locationModel.setProvince(amapLocation.getProvince());
                            locationModel.setCity(amapLocation.getCity());
                            locationModel.setStreet(amapLocation.getStreet());
                            locationModel.setAddress(amapLocation.getAddress());
                            // The fix is stored application-wide through MyApplication, in
                            // addition to the fields of this fragment.
                            MyApplication.getInstance().setLocationModel(locationModel);
                            lat = String.valueOf(amapLocation.getLatitude());
                            lng = String.valueOf(amapLocation.getLongitude());
                            // MapUtils receives the raw doubles, while lat and lng keep the string
                            // forms used by the requests.
                            MapUtils.lat = amapLocation.getLatitude();
                            MapUtils.lng = amapLocation.getLongitude();
                            // The feed and weather requests start before the district list is
                            // parsed from assets.
                            loadData(pageNum);
                            loadWeather();
                            province = amapLocation.getProvince();
                            String city = amapLocation.getCity();
                            cityList = new ArrayList<>();
                            // initJsonData returns a new list, so the ArrayList created just above
                            // is replaced at once.
                            cityList = initJsonData(province, city);
                            tvDistrict.setText(amapLocation.getDistrict());
                            popupCityBeanList = new ArrayList<>();
                            // The district that matches the fix is inserted at index 0 and
                            // checked, and the others keep their JSON order. For example, [A, B,
                            // C] with the fix in B gives [B✓, A, C]. With no match, every row is
                            // unchecked.
                            for (int i = 0; i < cityList.size(); i++) {
                                if (cityList.get(i).equals(amapLocation.getDistrict())) {
                                    popupCityBeanList.add(0, new PopupCityBean(cityList.get(i), true));
                                } else {
                                    popupCityBeanList.add(new PopupCityBean(cityList.get(i), false));
                                }
                            }
                            // An open district popup ("relocate") shows the new list.
                            if (popupWindow != null && popupWindow.isShowing()) {
                                // Rebuilds the popup's adapter from the new list in place.
                                showPopupcomment();
                            }
                        } else {
                            String content = "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo();
                            Log.e("TAG---", content);
                            // On a failed fix the feed and weather still load, using whatever lat
                            // and lng already hold (null before any success). The district list is
                            // left as it was.
                            loadData(pageNum);

                            loadWeather();
                        }
                    }
                }

            };
            //初始化定位
            if (mLocationClient != null) {
                // Only one client is kept alive. The previous one is destroyed before it is
                // replaced.
                mLocationClient.onDestroy();
            }
            // If the constructor throws, the catch below drops the error silently, and no callback
            // follows from this call.
            mLocationClient = new AMapLocationClient(getContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化定位参数
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            // Uses the SignIn location purpose preset.
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            if (null != mLocationClient) {
                Log.e("TAG---", "mLocationClient--");

                // The options are attached before location starts. Stopping first makes this a
                // restart when the client is already running.
                mLocationClient.setLocationOption(mLocationOption);
                //停止定位后，本地定位服务并不会被销毁
                mLocationClient.stopLocation();
                //开始定位，不会在onResume()、onPause()的方法中自动开启定位
                mLocationClient.startLocation();
                //设置低功耗定位模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                //设置是否返回地址信息
                mLocationOption.setNeedAddress(true);
                //设置定位间隔
                mLocationOption.setInterval(1000);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Reads and parses the assets file on every call, then returns the area list of the city that
     * exactly matches both names. For example, province P with city C, whose areas are [a, b],
     * gives [a, b]. A null or unknown name gives an empty list, and duplicate city entries have
     * their areas appended one after another.
     */
    private List<String> initJsonData(String province, String city) {

        List<String> cityList = new ArrayList<>(); //区县集合
        ArrayList<JsonBean> provinces;//省集合
//        解析省市区的JSON数据
        String jsonData = new GetJsonDataUtil().getJson(getContext(), "province.json");//获取assets目录下的json文件数据

        provinces = parseData(jsonData);//用Gson 转成实体
        for (int i = 0; i < provinces.size(); i++) {
            if (provinces.get(i).getName().equals(province)) {
                List<JsonBean.CityBean> itemCityList = provinces.get(i).getCityList();
                for (int j = 0; j < itemCityList.size(); j++) {
                    if (itemCityList.get(j).getName().equals(city)) {
                        cityList.addAll(itemCityList.get(j).getArea());
                    }
                }
            }
        }
        return cityList;

    }

    /**
     * Turns each element of the JSON array into a JsonBean with Gson. On any exception, such as
     * malformed JSON or a null element, it returns the provinces parsed so far, which may be none.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> provinceList = new ArrayList<JsonBean>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                provinceList.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return provinceList;
    }

    @Override
    public boolean immersionBarEnabled() {
        // Enables status-bar handling through the immersion proxy.
        return true;
    }

    @Override
    public void initImmersionBar() {
        // Applies a white status bar; dark status icons are switched on automatically for it.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .init();
    }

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

    @Override
    public void onLoadMoreRequested() {
        // pageNum is advanced before the request; a failed request takes it back (loadData).
        pageNum++;
        // The request uses the already raised value. For example, after pages 1 and 2 it asks for
        // page 3.
        loadData(pageNum);
    }

    /**
     * Shows the district popup under the top layout, titled with the province and listing
     * popupCityBeanList. It is called from the district click and, while open, from each
     * successful fix. Choosing a row geocodes that district and reloads the feed, and the reselect
     * action restarts location.
     */
    private void showPopupcomment() {
        if (popupView == null) {
            popupView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_pop_home, null);// 弹出视图
        }
        if (popupWindow == null) {
            // Created with focusable false; the setFocusable call below overrides that.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        }
        TextView tv_pro = popupView.findViewById(R.id.tv_pro);
        tv_pro.setText("地球·" + province);

        RecyclerView recyclerViewPop = popupView.findViewById(R.id.recyclerViewPop);
        // A new adapter is built on every call, so the reselect callback always uses the current
        // initLocation.
        popupCityAdapter = new PopupCityAdapter(getContext(), new PopupCityAdapter.PopCityInterface() {
            @Override
            public void onAgainCityClick() {
                // Restarts location, which also replaces the location client.
                initLocation();
            }
        });
        recyclerViewPop.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerViewPop.setAdapter(popupCityAdapter);

        popupCityAdapter.setNewData(popupCityBeanList);
        // The popup list is never paged; load-more is ended and disabled.
        popupCityAdapter.loadMoreEnd(false);
        popupCityAdapter.setEnableLoadMore(false);
        popupCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PopupCityBean cityBean = (PopupCityBean) adapter.getItem(position);
                String city = cityBean.getCity();
                // A chosen district stays until relocate: later fixes would overwrite it.
                if (mLocationClient != null) {
                    // Stops location updates right away, even if the geocode that follows fails.
                    mLocationClient.stopLocation();
                }
                tvDistrict.setText(city);
                //选中的设置为true
                for (int i = 0; i < popupCityBeanList.size(); i++) {
                    // Every row with the chosen name is checked and the rest are cleared. Row
                    // order is not changed.
                    if (popupCityBeanList.get(i).getCity().equals(city)) {
                        popupCityBeanList.get(i).setCheck(true);
                    } else {
                        popupCityBeanList.get(i).setCheck(false);
                    }
                }
                adapter.notifyDataSetChanged();
                try {
                    // The district name is the query and the province is its city argument.
                    GeocodeSearch geocodeSearch = new GeocodeSearch(getContext());
                    GeocodeQuery query = new GeocodeQuery(city, province);
                    geocodeSearch.getFromLocationNameAsyn(query);
                    // The listener is set after the asynchronous query has been sent. The result
                    // is read from the first geocode address; with none the feed stays as it is.
                    geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                        @Override
                        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
                            Log.e("TAG-----", "regeocodeResult--" + regeocodeResult.toString());
                        }

                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int resultCode) {
                            if (resultCode != AMapException.CODE_AMAP_SUCCESS || geocodeResult == null
                                    || geocodeResult.getGeocodeAddressList() == null || geocodeResult.getGeocodeAddressList().isEmpty()) {
                                return;
                            }
                            // Only the first geocode address is used, for both latitude and
                            // longitude.
                            lat = String.valueOf(geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude());
                            lng = String.valueOf(geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude());
                            Log.e("TAG-----", "GeocodeResult--" + lat + "----" + lng);
                            // Page 1 is reloaded with the district's coordinates, replacing the
                            // list on success.
                            pageNum = 1;
                            loadData(pageNum);
                            loadWeather();
                            // The popup closes only after a successful geocode; a failed or empty
                            // result leaves it open.
                            popupWindow.dismiss();
                        }
                    });
                } catch (AMapException e) {
                    // The AMapException is only printed, so nothing changes on screen.
                    e.printStackTrace();
                }

            }
        });

        popupWindow.setTouchable(true);// 可以点击
        popupWindow.setFocusable(true);// 获取焦点
        // With outside touches allowed and a background set, a tap outside can close the window.
        popupWindow.setOutsideTouchable(true);// 外面可点击

        // The drawable is fully transparent, so the popup shows only its own layout.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x0000));// 设置为透明
        //点击窗口外部时关闭
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    // Any touch outside the popup closes it. Returning false lets the normal touch
                    // handling continue.
                    popupWindow.dismiss();
                }
                return false;
            }
        });
        popupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Both calls use the same setter, so only this second mode stays in effect.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAsDropDown(layoutTopPop, Gravity.BOTTOM, 0, 0);
        popupWindow.setAnimationStyle(R.style.popwin_anim);
        // Applies the animation style and the touch settings to the window that is already
        // showing.
        popupWindow.update();
    }

    /**
     * Sets up the feed: a two-column staggered grid with dp_10 spacing and an adapter that starts
     * empty. Load-more is bound to this RecyclerView and calls onLoadMoreRequested.
     */
    protected void visibleToloadData() {
        recomAdapter = new RecomAdapter(null);
        recomAdapter.setOnItemClickListener(this);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvRroperty.setLayoutManager(staggeredGridLayoutManager);
        // With no item animator, data updates redraw the grid without item animations.
        rvRroperty.setItemAnimator(null);
        int spaceSize = getResources().getDimensionPixelSize(R.dimen.dp_10);
        rvRroperty.addItemDecoration(new SpacesItemDecoration(spaceSize));
        rvRroperty.setAdapter(recomAdapter);
        recomAdapter.setOnLoadMoreListener(this, rvRroperty);
    }

    /**
     * Requests one page with the current typeId, lng, lat and pageSize. Whether the result
     * replaces or extends the list is decided from the field pageNum, not from the page argument.
     */
    private void loadData(int page) {
        RxUtils.loading(commonModel.getrecommendChannelList(typeId, lng, lat, page, pageSize), this)
                .subscribe(new ErrorHandleSubscriber<RecommenChannelListBean>(mErrorHandler) {

                    @Override
                    public void onNext(RecommenChannelListBean recommenChannelListBean) {
                        if (refreshLayout != null) {
                            // Both indicators are stopped on every response, because either a
                            // refresh or a load-more may have started this request.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        if (recommenChannelListBean != null) {
                            taskCenterBeanList = recommenChannelListBean.getData();
                            // An empty page ends paging. On page 1 it also clears the list. A
                            // first page with data starts paging again.
                            if (taskCenterBeanList.isEmpty()) {
                                // For example, if page 3 returns empty, paging stops and pageNum
                                // stays 3 until a refresh or a new fix sets it back to 1.
                                if (pageNum == 1) {
                                    recomAdapter.replaceData(taskCenterBeanList);
                                }
                                recomAdapter.loadMoreEnd(false);
                                recomAdapter.setEnableLoadMore(false);
                            } else {
                                if (pageNum == 1) {
                                    recomAdapter.setNewData(taskCenterBeanList);
                                } else {
                                    // Later pages are appended below what is already shown.
                                    recomAdapter.addData(taskCenterBeanList);
                                }
                                recomAdapter.loadMoreComplete();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        // A failed later page is asked for again, not skipped.
                        if (page > 1 && page == pageNum) {
                            // For example, if page 3 fails while pageNum is 3, it drops to 2 and
                            // the next load-more asks for 3 again. After a refresh has reset
                            // pageNum to 1, a late failure of an old page changes nothing.
                            pageNum--;
                        }
                        recomAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * Loads the weather for the same lng and lat. The icon and the temperature are updated only
     * when the response has a non-blank icon URL; otherwise the earlier values stay on screen.
     */
    private void loadWeather() {
        RxUtils.loading(commonModel.getWeather(lng, lat), this)
                .subscribe(new ErrorHandleSubscriber<WeatherBean>(mErrorHandler) {

                    @Override
                    public void onNext(WeatherBean weatherBean) {
                        if (weatherBean != null && weatherBean.getData() != null && StringUtils.isNotBlank(weatherBean.getData().getWeather_info().getIcon())) {
                            Glide.with(mContext).load(weatherBean.getData().getWeather_info().getIcon()).placeholder(R.mipmap.bg_weather_one).into(weatherImg);
                            // Shows the real-feel value followed by °C, such as "21°C".
                            tvWeather.setText(weatherBean.getData().getWeather_info().getRealFeel() + "°C");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @OnClick({R.id.layout_co_select, R.id.imgSearch, R.id.sousuo})
    public void onClick(View v) {
        // Routes the three bound views: the district bar opens the popup, the search icon opens
        // the ranking screen and the search box opens the search screen.
        switch (v.getId()) {
            case R.id.layout_co_select:
                showPopupcomment();
                break;
            case R.id.imgSearch:
                ArmsUtils.startActivity(HomeRankingActivity.class);
                break;
            case R.id.sousuo:
                ArmsUtils.startActivity(HomeSeacrhActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lifecycle overrides from here down call super first and then forward the same event
        // to the immersion proxy, which needs each of them.
        mImmersionProxy.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mImmersionProxy.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mImmersionProxy.onDestroy();
        if (mLocationClient != null) {
            // The location client is released with the fragment; without this it would outlive the
            // fragment.
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImmersionProxy.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mImmersionProxy.onHiddenChanged(hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mImmersionProxy.onConfigurationChanged(newConfig);
    }

    /**
     * Fetches the categories and opens the selection dialog only if the list is not empty.
     * Confirming a non-empty selection stores it, scrolls to the top, starts a refresh and sets
     * typeId. An empty confirmation leaves the dialog open and the filter unchanged.
     */
    private void showCoSelectDialog() {
        RxUtils.loading(commonModel.getRoomRecommend(), this)
                .subscribe(new ErrorHandleSubscriber<RecommendCategoriesBean>(mErrorHandler) {

                    @Override
                    public void onNext(RecommendCategoriesBean recommendCategoriesBean) {
                        if (recommendCategoriesBean != null && recommendCategoriesBean.getData().size() > 0) {
                            List<RecommendCategoriesDataBean> homeSelectMenuDataBeanList = recommendCategoriesBean.getData();
                            dialog = new CoSelectDialog(getActivity(), homeSelectMenuDataBeanList, mListIdSelect, new CoSelectDialog.CoSelectInterFace() {
                                @Override
                                public void onSuccess(List<Integer> list) {
                                    if (list != null && list.size() > 0) {
                                        mListIdSelect = list;
                                        rvRroperty.scrollToPosition(0);
                                        refreshLayout.autoRefresh();
                                        // For example, ids [2, 5] become "2,5" in the next feed
                                        // request.
                                        typeId = TextUtils.join(",", list);
                                        dialog.dismiss();
                                    }
                                }
                            });
                            dialog.show();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        String tag = event.getTag();
        if ("105".equals(tag)) {
            event.getEnterRoom();
        } else if ("147".equals(tag)) {
            showCoSelectDialog();
        } else if ("148".equals(tag)) { //下麦
            String id = event.getId();
            String channel_id = event.getChannel_id();
            String group_id = event.getGroup_id();
            destoryDownMai(id, channel_id, group_id);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Stores the tapped item and joins its channel without the first-join flag.
        dataBeanTemp = (DateChannelListBean) baseQuickAdapter.getItem(position);
        jumpCoid(dataBeanTemp, false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

    }

    /**
     * The loading dialog shows until the chatUser response, a join refusal or an error.
     * dataBeanTemp must not be null, since its group and id are read.
     */
    public void jumpCoid(DateChannelListBean dataBeanTemp, boolean isFirstJoin) {
        // The parameter shadows the field of the same name, so the callbacks below use the item
        // passed in.
        loadingDailog.show();
        CustomMessageUtils.joinSurperGroup(commonModel, dataBeanTemp.getGroup_id(), new ErrorOberver<JoinSucessBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JoinSucessBean joinSucessBean) {
                // Code 1 means the group was joined; only then are the user's chat data fetched
                // and ChannelActivity opened. Any other code closes the dialog and shows the
                // server message.
                if (joinSucessBean.getCode() == 1) {
                    // UserManager.getUser() is read when the join succeeds, and its user id is
                    // sent together with the channel id.
                    RxUtils.loading(commonModel.chatUser(dataBeanTemp.getId(), UserManager.getUser().getUserId())).subscribe(new ErrorOberver<SurperUserDataBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(SurperUserDataBean surperUserDataBean) {
                            loadingDailog.dismiss();
                            Intent intent = new Intent(getActivity(), ChannelActivity.class);
                            // The id is passed as a String, while the whole item travels as
                            // "channelData".
                            intent.putExtra("id", dataBeanTemp.getId() + "");
                            intent.putExtra("channelData", dataBeanTemp);
                            intent.putExtra("OnerchatGroupUserData", surperUserDataBean);
                            // Only callers passing true add needSendJoinMessage; onItemClick
                            // passes false, so its launches never carry it.
                            if (isFirstJoin){
                                intent.putExtra("needSendJoinMessage",true);
                            }
                            ArmsUtils.startActivity(intent);
                        }

                        @Override
                        public void onError(Throwable e) {
                            loadingDailog.dismiss();
                        }
                    });
                } else {
                    loadingDailog.dismiss();
                    showToast(joinSucessBean.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Join errors are logged and the dialog closes; ChannelActivity is not opened.
                Log.e("onItemClick___sd", e.toString());
                loadingDailog.dismiss();
            }

        });
    }

    /**
     * Sends the leave-mic request for the given id. On code 1 it broadcasts the user's id and
     * nickname to the channel, then leaves the group. Any other code does nothing more.
     */
    private void destoryDownMai(String id, String channelid, String groupId) {
        // The user is read once, before the request, and that object is used in the callback.
        LoginData loginData = UserManager.getUser();
        RxUtils.loading(commonModel.applyxiamai(id), this)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getCode() == 1) {
                            OnlineBean onlineBean = new OnlineBean();
                            onlineBean.setUserID(loginData.getUserId());
                            onlineBean.setUserName(loginData.getNickname());
                            // The + "" turns a null channel id into the text "null" rather than
                            // passing null.
                            CustomMessageUtils.sendOnlineMessage(channelid + "", groupId, onlineBean, null);
                            exitGroup(groupId);

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void exitGroup(String groupId) {
        // The exit result goes to a plain ErrorOberver; nothing here reads the response.
        CustomMessageUtils.exitGroup(commonModel, groupId, new ErrorOberver<BaseBean>());
    }

}
