/*
 * Contract for a bottom tab: its view, fragment, tag, ordering priority and reminder dot.
 */
package hometab;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Tab Item 相关定义
 *
 */
public interface TabItem {
    Fragment getFragment();

    View getView();

    void setRemindDotVisible(boolean visible);

    int getPriority();

    String getTag();
}
