/* Stand-in for LoopView's OnItemSelectedListener (not served): told the index a wheel settled on
   after the user scrolled it. */
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
