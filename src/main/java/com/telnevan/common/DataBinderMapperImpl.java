/*
 * Maps this module's layout resource ids and root-view tags to their binding classes for the data
 * binding library. Both static tables are filled once when the class loads. getDataBinder uses
 * LAYOUTS to turn a layout id into a local number from 1 to 4, checks the root view's tag against
 * that layout's expected string, and builds the matching BindingImpl. getLayoutId goes the other
 * way, from a tag to a layout id.
 */
package com.telnevan.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.R;
import com.telnevan.common.databinding.ActivityActionBarRootBindingImpl;
import com.telnevan.common.databinding.ActivityWebviewBindingImpl;
import com.telnevan.common.databinding.FragmentWebviewBindingImpl;
import com.telnevan.common.databinding.LayoutCenterToolbarBindingImpl;

import java.util.HashMap;
import java.util.Map;

/** Binding classes of the common module's layouts: the action bar, the centred toolbar and the web views. */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout id to local number. Numbering starts at 1 because SparseIntArray.get returns 0
     * for a missing key, and getDataBinder reads 0 as a layout this table does not know.
     */
    private static final SparseIntArray LAYOUTS = new SparseIntArray(4);
    private static final Map<String, Integer> TAGS = new HashMap<>();

    static {
        LAYOUTS.put(R.layout.activity_action_bar_root, 1);
        LAYOUTS.put(R.layout.layout_center_toolbar, 2);
        LAYOUTS.put(R.layout.activity_webview, 3);
        LAYOUTS.put(R.layout.fragment_webview, 4);
        TAGS.put("layout/activity_action_bar_root_0", R.layout.activity_action_bar_root);
        TAGS.put("layout/layout_center_toolbar_0", R.layout.layout_center_toolbar);
        TAGS.put("layout/activity_webview_0", R.layout.activity_webview);
        TAGS.put("layout/fragment_webview_0", R.layout.fragment_webview);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int local = LAYOUTS.get(layoutId);
        // For a layout that is not in LAYOUTS, the result is null rather than an exception.
        if (local == 0) {
            return null;
        }
        Object tag = view.getTag();
        if (local == 1 && "layout/activity_action_bar_root_0".equals(tag)) {
            return new ActivityActionBarRootBindingImpl(component, view);
        }
        if (local == 2 && "layout/layout_center_toolbar_0".equals(tag)) {
            return new LayoutCenterToolbarBindingImpl(component, view);
        }
        if (local == 3 && "layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
        }
        if (local == 4 && "layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
        }
        // This is reached when the layout is known but the tag differs. For example,
        // activity_webview with a null tag gets local 3 but fails the string check, so the view
        // does not match the layout it claims.
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every layout id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and an unknown tag end up as 0.
        Integer id = tag == null ? null : TAGS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0, the data binding library's _all id, has a name; every other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
