package com.velnevia.talks.base;

import android.content.Context;
import android.widget.Toast;

import com.jess.arms.base.BaseApplication;
import com.velnevia.talks.R;
import com.velnevia.talks.bean.LocationModel;
import com.velnevia.talks.bean.LoginData;
import com.velnevia.talks.utils.rongyun.RongYunControl;

import org.json.JSONObject;
import org.litepal.LitePal;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.HttpException;

public class MyApplication extends BaseApplication {

    private static MyApplication instance;
    private LocationModel locationModel;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        LitePal.initialize(this);
        // The IM client is set up before a stored user connects to it.
        RongYunControl.getInstance().init(this);
        RongYunControl.getInstance().rigister();
        RongYunControl.getInstance().setLisner();
        // A user saved by an earlier login counts as logged in from the start.
        UserManager.initData();
    }

    /** The system property talks.server when set, else the server_url string. */
    @Override
    protected String getBaseUrl() {
        String server = System.getProperty("talks.server");
        return server != null ? server : getString(R.string.server_url);
    }

    /** Requests carry the signed-in user's token, by which the server knows the caller. */
    @Override
    protected OkHttpClient getHttpClient() {
        return new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            LoginData user = UserManager.getUser();
            if (user != null && user.getToken() != null) {
                request = request.newBuilder().header("token", user.getToken()).build();
            }
            return chain.proceed(request);
        }).build();
    }

    /** A failed request shows its message as a toast: for a call the server refused, the server's. */
    @Override
    protected ResponseErrorListener getResponseErrorListener() {
        return new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {
                String message = t.getMessage();
                if (t instanceof HttpException) {
                    try {
                        message = new JSONObject(((HttpException) t).response().errorBody().string()).getString("message");
                    } catch (Exception e) {
                        // no message in the answer: the HTTP status stays
                    }
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        };
    }

    public LocationModel getLocationModel() {
        return locationModel;
    }

    public void setLocationModel(LocationModel locationModel) {
        this.locationModel = locationModel;
    }
}
