/* Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface (not served): what a refresh
   listener is handed. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setEnableRefresh(boolean enabled);
}
