/*
 * Serializable menu entry holding a tab's title, route, sort order and icons, so it can be put in
 * a Bundle as HomeTabItem does.
 */
package hometab;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import java.io.Serializable;
import java.util.regex.Pattern;

public class MenuItemInfo implements Serializable {

    public String title;//标题
    public String url; // 地址
    public int sortIndex = 0; // 排序
    @DrawableRes
    public int iconRes; // drawable

    public String iconNormalUrl;//正常状态图标
    public String iconSelectedUrl;//选中状态图标

    /**
     * 数据匹配,用于数据URL与菜单URL的匹配
     */
    public boolean matches(String urlPattern) {
        String currentUrl = url;
        // An empty pattern never matches. Otherwise an exact match is tried first, then a regex
        // search anywhere in url, so "/page/" matches "/home/page/publish".
        if (TextUtils.isEmpty(urlPattern)) return false;
        return urlPattern.equals(currentUrl)
                || Pattern.compile(urlPattern).matcher(currentUrl).find();
    }

    public MenuItemInfo() {
        // empty
    }

    public MenuItemInfo(String title, String url, int sortIndex, int iconRes) {
        this.title = title;
        this.url = url;
        this.sortIndex = sortIndex;
        this.iconRes = iconRes;
    }
}
