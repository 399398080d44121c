// Stand-in for MVPArms' BaseApplication: builds the AppComponent (repository for the subclass's base URL,
// error handler with the subclass's listener) and keeps track of the activity in front.
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import okhttp3.OkHttpClient;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public abstract class BaseApplication extends Application implements App {

    public static BaseApplication mApplication;

    private AppComponent mAppComponent;
    private Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
        final IRepositoryManager repositoryManager = new RepositoryManager(getBaseUrl(), getHttpClient());
        final RxErrorHandler rxErrorHandler = new RxErrorHandler(this, getResponseErrorListener());
        mAppComponent = new AppComponent() {
            @Override
            public Application application() {
                return BaseApplication.this;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return rxErrorHandler;
            }
        };
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    /** The server the Retrofit services call, ending in "/". */
    protected abstract String getBaseUrl();

    /** The HTTP client of the Retrofit services (the app adds its headers there). */
    protected abstract OkHttpClient getHttpClient();

    /** Told of every error an ErrorHandleSubscriber receives. */
    protected abstract ResponseErrorListener getResponseErrorListener();

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /** The activity last created or resumed and not yet destroyed, or null. */
    public Activity getCurrentActivity() {
        return currentActivity;
    }
}
