/* Stand-in for the R8 short name of SmartRefreshLayout 1.x's RefreshLayout (not served), with the
   short method names the app calls: j() = finishRefresh(), r(bool) = setEnableLoadMore(bool). */
package ge;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface i_2 extends RefreshLayout {
    i_2 j();

    i_2 r(boolean enabled);
}
