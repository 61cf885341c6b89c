package androidx.appcompat.widget;

import com.telnevan.android.daily.dance.module.home.category.CategoryDetailFragment;

/**
 * App code that R8 moved into this package: the task CategoryDetailFragment.onPageVisible posts
 * 200 ms after the tab first becomes visible. It makes the tab's first request (page 0); initData
 * does not load anything, so this is what fills a category tab.
 */
public final class c_2 implements Runnable {

    public final CategoryDetailFragment fragment;

    public c_2(CategoryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadData(0);
    }
}
