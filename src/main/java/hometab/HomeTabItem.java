/*
 * Builds one bottom-navigation tab from a MenuTabInfo. The constructor inflates and fills the tab
 * view. The Fragment is created lazily on the first getFragment call and cached in the fragment
 * field. getTag and getPriority read from that fragment and from info.data, with FragmentTagMap
 * supplying custom tags by fragment class.
 */
package hometab;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.home_tab.tab_view.MenuImageView;

import viewutil.ViewFinder;

/**
 * TabItem的实现（用于实现首页底部 Tab 的 WidgetView）
 *
 */
public class HomeTabItem implements TabItem {


    public MenuTabInfo<MenuItemInfo> info;

    public Fragment fragment;

    public View view;

    public HomeTabItem(Context context, MenuTabInfo<MenuItemInfo> info) {
        this.info = info;

        //生成 view 对象
        this.view = LayoutInflater.from(context).inflate(R.layout.layout_home_tab_item, null);
        ViewFinder f = ViewFinder.of(this.view);
        String titleText = info.data.title;
        TextView tab_text = (TextView) f.find(R.id.tab_text);
        if (tab_text != null) {
            tab_text.setText(titleText);
        }

        //发布地址特殊处理
        if ("/home/page/publish".equals(info.data.url)) {
            ViewFinder.of(this.view).find(R.id.tab_icon).setVisibility(View.GONE);
            ViewFinder.of(this.view).find(R.id.iv_middle).setVisibility(View.VISIBLE);
        } else {
            ViewFinder.of(this.view).find(R.id.iv_middle).setVisibility(View.GONE);
            MenuImageView icon = (MenuImageView) ViewFinder.of(this.view).find(R.id.tab_icon);
            icon.setVisibility(View.VISIBLE);
            // The bundled drawable is used unless both icon URLs are present, so one missing URL
            // is enough to fall back to iconRes.
            if (TextUtils.isEmpty(info.data.iconNormalUrl) || TextUtils.isEmpty(info.data.iconSelectedUrl)) {
                icon.setImageResource(info.data.iconRes);
            } else {
                MenuItemInfo data = info.data;
                String selectedUrl = data.iconSelectedUrl;
                String normalUrl = data.iconNormalUrl;
                icon.selectedImageUrl = selectedUrl;
                icon.normalImageUrl = normalUrl;
                icon.updateImage();
            }
        }

    }


    /**
     * 显示或隐藏小红点
     */
    @Override
    public void setRemindDotVisible(boolean visible) {
        View iv = ViewFinder.of(view).find(R.id.tab_remind_dot);
        if (iv != null) {
            // GONE rather than INVISIBLE, so the hidden dot takes no space.
            iv.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public int getPriority() {
        return info.data.sortIndex;
    }

    @Override
    public Fragment getFragment() {
        Fragment newFragment;
        // Reflective creation needs fragmentClass to have a public no-arg constructor. If creation
        // fails, fragment stays null and the next call tries again.
        if (fragment == null) {
            Class<? extends Fragment> fragmentClass = info.fragmentClass;
            try {
                newFragment = (Fragment) fragmentClass.newInstance();
                Log.e("newFragment", "fragment:" + newFragment);
            } catch (InstantiationException e) {
                newFragment = null;
                Log.e("newFragment", e.getMessage());
                e.printStackTrace();
            } catch (Exception e) {
                newFragment = null;
                Log.e("newFragment", e.getMessage());
                e.printStackTrace();
            }
            fragment = newFragment;
            Bundle arguments = new Bundle();
            // The fragment receives the MenuItemInfo, not the whole MenuTabInfo, under the key
            // "MenuTabInfo".
            arguments.putSerializable("MenuTabInfo", info.data);

            if (newFragment != null) {
                newFragment.setArguments(arguments);
            }

        }
        return fragment;
    }

    /**
     * 获取 Fragment 的 tag：
     * 优先使用 FragmentTagMap 中配置的值，否则使用类名
     *
     * @return Fragment tag
     */
    @Override
    public String getTag() {
        // getFragment may create the fragment here, and an empty tag is returned when creation
        // fails.
        if (getFragment() == null) {
            return "";
        }
        Class fragment = getFragment().getClass();
        String FullScreenName = FragmentTagMap.tagMap.get(fragment);
        // Falls back to the fully qualified class name when the class has no entry or an empty
        // one. For example, HomeFragment gives "URL/home", and any other fragment gives its
        // getName().
        if (TextUtils.isEmpty(FullScreenName)) {
            FullScreenName = fragment.getName();
        }
        return FullScreenName;
    }
}
