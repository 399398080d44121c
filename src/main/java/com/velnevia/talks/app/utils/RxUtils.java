package com.velnevia.talks.app.utils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a server call on the io threads and delivers its result on the main thread.
 */
public class RxUtils {

    public static <T> Observable<T> loading(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * As above, for a screen: the call ends when the activity is destroyed, or for a fragment when
     * its view is destroyed (where its bound views are released), so no reply reaches a closed screen.
     */
    public static <T> Observable<T> loading(Observable<T> observable, IView view) {
        LifecycleOwner owner = view instanceof Fragment && ((Fragment) view).getView() != null
                ? ((Fragment) view).getViewLifecycleOwner()
                : view instanceof LifecycleOwner ? (LifecycleOwner) view : null;
        if (owner == null) {
            return loading(observable);
        }
        Lifecycle lifecycle = owner.getLifecycle();
        return Observable.defer(() -> {
            LifecycleEventObserver[] ender = new LifecycleEventObserver[1];
            return loading(observable)
                    .doOnSubscribe(disposable -> {
                        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                            disposable.dispose();
                            return;
                        }
                        ender[0] = (source, event) -> {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                disposable.dispose();
                            }
                        };
                        lifecycle.addObserver(ender[0]);
                    })
                    .doFinally(() -> {
                        if (ender[0] != null) {
                            lifecycle.removeObserver(ender[0]);
                        }
                    });
        });
    }
}
