/*
 * Serializable holder for a tab's title text, its Fragment and its TabItem tag, storing only the
 * values given to its constructor.
 */
package app.tabs;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

import hometab.TabItem;

public class FragmentTab implements Serializable {
    public String title;
    public Fragment fragment;
    public TabItem tag;

    public FragmentTab(String title, Fragment fragment, TabItem tag) {
        this.title = title;
        this.fragment = fragment;
        this.tag = tag;
    }
}
