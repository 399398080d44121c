// Stands in for SmartRefreshLayout 1.x RefreshLayout: the refresh calls the app makes on its layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();

    void finishLoadMore();

    void autoRefresh();
}
