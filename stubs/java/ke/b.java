/* Stand-in for the R8 short name of SmartRefreshLayout 1.x's OnRefreshListener (not served):
   h(layout) is onRefresh(layout) under its short name. */
package ke;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import ge.i_2;

public interface b extends OnRefreshListener {
    void h(i_2 refreshLayout);

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        h((i_2) refreshLayout);
    }
}
