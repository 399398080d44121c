package com.velnevia.talks.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.android.tu.loadingdialog.LoadingDailog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Base of the app's screens: injects (setupActivityComponent), sets the layout from initView, binds
 * ButterKnife, registers with EventBus when the class has @Subscribe methods, then calls initData.
 */
public abstract class MyBaseArmActivity extends BaseActivity {

    public RxErrorHandler mErrorHandler;
    private Unbinder mUnbinder;
    private LoadingDailog loadingDailog;

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /** Returns the layout id, or 0 to set none. */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mErrorHandler = appComponent.rxErrorHandler();
        setupActivityComponent(appComponent);
        int layoutId = initView(savedInstanceState);
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        mUnbinder = ButterKnife.bind(this);
        if (hasSubscribe(getClass()) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        disDialogLoding();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }

    /** True when the class or one of its app superclasses has an EventBus @Subscribe method. */
    static boolean hasSubscribe(Class<?> c) {
        for (; c != null && c.getName().startsWith("com.velnevia."); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void showDialogLoding() {
        if (loadingDailog == null) {
            loadingDailog = new LoadingDailog.Builder(this)
                    .setMessage("加载中...")
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .create();
        }
        if (!loadingDailog.isShowing() && !isFinishing()) {
            loadingDailog.show();
        }
    }

    public void disDialogLoding() {
        if (loadingDailog != null && loadingDailog.isShowing()) {
            loadingDailog.dismiss();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void toast(String msg) {
        showToast(msg);
    }

    public void showMessage(String message) {
        showToast(message);
    }

    /** Status bar colour: 0 (Color.TRANSPARENT) makes it transparent, anything else is a colour resource. */
    public void setThemeColor(int color) {
        getWindow().setStatusBarColor(color == 0 ? Color.TRANSPARENT : ContextCompat.getColor(this, color));
    }

    /** Status bar colour as in setThemeColor and dark (true) or light status bar text; fitting below the bar is left to the layout. */
    public void setStatusTheme(int colorRes, boolean fitsSystemWindows, boolean darkFont) {
        statusTheme(getWindow(), colorRes, darkFont);
    }

    static void statusTheme(Window window, int colorRes, boolean darkFont) {
        window.setStatusBarColor(colorRes == 0 ? Color.TRANSPARENT : ContextCompat.getColor(window.getContext(), colorRes));
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(darkFont);
    }
}
