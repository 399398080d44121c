// Stand-in for RxErrorHandler's ResponseErrorListener: the app's reaction to a failed request.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);
}
