package androidx.camera.core.impl;

import com.telnevan.android.daily.dance.module.home.home.HomeBottomFragment;

/**
 * App code that R8 moved into this package: the task HomeBottomFragment.onPageVisible posts 200 ms
 * after the tab first becomes visible. It makes the tab's first request (page 0); initData does
 * not load anything, so this is what fills a home tab.
 */
public final class f_2 implements Runnable {

    public final HomeBottomFragment fragment;

    public f_2(HomeBottomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadPage(0);
    }
}
