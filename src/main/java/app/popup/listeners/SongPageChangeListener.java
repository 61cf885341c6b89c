/*
 * Page-change callback for the song popup's pager that only defers to the base callback; the popup
 * argument is not kept.
 */
package app.popup.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.telnevan.android.daily.dance.popup.SelectDanceSongPopup;

public class SongPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public SongPageChangeListener(SelectDanceSongPopup popup) {
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
    }
}
