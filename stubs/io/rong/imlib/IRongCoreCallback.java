// Stands in for RongCloud IMLib's IRongCoreCallback (a hosted IM service, not rebuilt): the core client's callbacks.
package io.rong.imlib;

import java.util.List;

import io.rong.imlib.model.Message;

public interface IRongCoreCallback {
    interface ISendMediaMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, IRongCoreEnum.CoreErrorCode errorCode);

        void onCanceled(Message message);

        void onProgress(Message message, int progress);
    }

    interface IGetMessageCallbackEx {
        void onComplete(List<Message> messages, long syncTime, boolean isFinished, IRongCoreEnum.CoreErrorCode code);

        void onFail(IRongCoreEnum.CoreErrorCode code);
    }
}
