package com.velnevia.talks.rongyun;

import java.util.List;

/**
 * 超级群回调接口
 */
public interface ISuperChatListner {
    /**
     * 添加一条消息
     */
    void addChatData(CustomMessageBean customMessageBean, boolean isNewMessage);

    /**
     * 刷新消息列表
     */
    void addChatDataList(List<CustomMessageBean> customMessageBeanList, boolean isLoadMore, long loadTime);

    /**
     * 有无消息; 发送失败时 message 为 "发送失败"
     */
    void addChatDataError(String message, boolean isMore);
    /**
     * 刷新数据列表
     */
    void refreshChatData(CustomMessageBean customMessageBean);
}
