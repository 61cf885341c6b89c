/*
 * Turns one menu item into a MenuTabInfo by matching its url against five fixed routes. Each match
 * picks the fragment class and, for every route but publish, writes the tab icon into item.iconRes
 * as a side effect. The item, the chosen fragment class and the url are then wrapped together, and
 * any other url throws.
 */
package route;

import androidx.fragment.app.Fragment;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.circle.category.CircleHomeFragment;
import com.telnevan.android.daily.dance.module.home.home.HomeFragment;
import com.telnevan.android.daily.dance.module.home.litevideo.LiteVideoFragment;
import com.telnevan.android.daily.dance.module.home.mine.MineFragment;
import com.telnevan.android.daily.dance.module.home.publish.PublishFragment;

import hometab.MenuItemInfo;
import hometab.MenuTabInfo;

/**
 * The main screen's tab routes ({@code /home/page/*}), which have no {@code @Route} class: each
 * maps to the fragment the tab shows and to its icon.
 */
public final class TabRouteResolver {

    private TabRouteResolver() {
    }

    public static MenuTabInfo<MenuItemInfo> resolveTabRoute(MenuItemInfo item) {
        Class<? extends Fragment> fragmentClass;
        // A switch on a String compares with equals, so item.url must match a case exactly; a null
        // url throws NullPointerException before any case is tried.
        switch (item.url) {
            case "/home/page/home":
                fragmentClass = HomeFragment.class;
                item.iconRes = R.drawable.selector_tab_home;
                break;
            case "/home/page/video":
                fragmentClass = LiteVideoFragment.class;
                item.iconRes = R.drawable.selector_tab_video;
                break;
            // No icon is set here, so item.iconRes keeps whatever value the item already had.
            case "/home/page/publish":
                fragmentClass = PublishFragment.class;
                break;
            case "/home/page/circle":
                fragmentClass = CircleHomeFragment.class;
                item.iconRes = R.drawable.selector_tab_circle;
                break;
            case "/home/page/mine":
                fragmentClass = MineFragment.class;
                item.iconRes = R.drawable.selector_tab_mine;
                break;
            // A url such as "/home/page/other" fails here instead of yielding a tab with no
            // fragment.
            default:
                throw new IllegalArgumentException("no tab for route " + item.url);
        }
        return new MenuTabInfo<>(item, fragmentClass, item.url);
    }
}
