/* Stand-in for LoopView's OnItemScrollListener (not served): told while a wheel scrolls (y = total
   scroll offset in px, dy = this step) and when it comes to rest on an index. */
package com.weigan.loopview;

public interface OnItemScrollListener {
    void onItemScroll(LoopView loopView, int x, int dx, int y, int dy);

    void onItemScrollEnd(LoopView loopView, int index, int x, int y);
}
