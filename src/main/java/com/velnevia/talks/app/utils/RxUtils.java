package com.velnevia.talks.app.utils;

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

    public static <T> Observable<T> loading(Observable<T> observable, IView view) {
        return loading(observable);
    }
}
