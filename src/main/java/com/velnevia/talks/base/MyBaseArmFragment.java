package com.velnevia.talks.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.tu.loadingdialog.LoadingDailog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Base of the app's fragments: injects (setupFragmentComponent) in onCreate, uses getLayoutView as
 * the view and binds ButterKnife to it, registers with EventBus when the class has @Subscribe
 * methods, and calls initData once the view is made (after the subclass's onViewCreated).
 */
public abstract class MyBaseArmFragment extends Fragment implements IView {

    public Context mContext;
    public RxErrorHandler mErrorHandler;
    private Unbinder mUnbinder;
    private LoadingDailog loadingDailog;

    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    public abstract View getLayoutView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public abstract void setData(@Nullable Object data);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept from onAttach because onCreate runs after it and needs a Context to find the
        // AppComponent.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on mContext from onAttach. A fragment that was never attached would pass null
        // here.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        // mErrorHandler is set before setupFragmentComponent, so the subclass can already use it
        // during injection.
        mErrorHandler = appComponent.rxErrorHandler();
        setupFragmentComponent(appComponent);
        // EventBus.register throws for a class with no @Subscribe method, and it also throws when
        // the object is registered twice. Both cases are checked first.
        if (MyBaseArmActivity.hasSubscribe(getClass()) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutView(inflater, container, savedInstanceState);
        // The binding is tied to this view. onDestroyView releases it because the view can be
        // rebuilt while the fragment lives on.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has returned, so the bound views are ready for initData.
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        // The loading dialog is dismissed here so it does not outlive the fragment.
        disDialogLoding();
        // Registration only happened for classes with @Subscribe methods, so check before
        // unregistering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void showDialogLoding() {
        // The dialog is built once and then reused on every later call.
        if (loadingDailog == null) {
            loadingDailog = new LoadingDailog.Builder(mContext)
                    .setMessage("加载中...")
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .create();
        }
        // The dialog is not shown twice, and it is not shown once the fragment has left its
        // activity.
        if (!loadingDailog.isShowing() && isAdded()) {
            loadingDailog.show();
        }
    }

    public void disDialogLoding() {
        if (loadingDailog != null && loadingDailog.isShowing()) {
            loadingDailog.dismiss();
        }
    }

    /** Status bar colour (0 = transparent, else a colour resource) and dark (true) or light status bar text. */
    public void setStatusTheme(int colorRes, boolean fitsSystemWindows, boolean darkFont) {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        MyBaseArmActivity.statusTheme(requireActivity().getWindow(), colorRes, darkFont);
    }
}
