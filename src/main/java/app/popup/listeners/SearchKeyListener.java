/*
 * Runs a song search when Enter is released in the popup's search box: the soft keyboard is
 * hidden, the trimmed text becomes the keyword of each list fragment that exists, and only the
 * fragment on the current pager page is refreshed. Every path returns false, so the key event is
 * never consumed and still reaches the view's own handling.
 */
package app.popup.listeners;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telnevan.android.daily.dance.popup.SelectDanceSongPopup;

public class SearchKeyListener implements View.OnKeyListener {
    public final SelectDanceSongPopup popup;

    /**
     * 搜索框回车键监听器
     *
     * @param popup 弹窗实例
     */
    public SearchKeyListener(SelectDanceSongPopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // 回车键事件
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            //回车键
            //收起键盘
            try {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) popup.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(popup.binding.pingFangEditText.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                // A failure to hide the keyboard is only printed; the search below still runs.
                e.printStackTrace();
            }

            String keyword = popup.binding.pingFangEditText.getEditableText().toString().trim();
            // All existing fragments get the keyword, not just the visible one; a fragment not yet
            // created is skipped.
            if (popup.downloadedFragment != null) {
                popup.downloadedFragment.keyword = keyword;
            }
            if (popup.hotFragment != null) {
                popup.hotFragment.keyword = keyword;
            }
            if (popup.newFragment != null) {
                popup.newFragment.keyword = keyword;
            }
            // Page 0 refreshes hotFragment, 1 downloadedFragment, 2 newFragment; e.g. on page 1
            // only downloadedFragment.refreshList() runs, while a missing fragment or any other
            // page returns at once.
            if (popup.binding.viewPager.getCurrentItem() == 0) {
                if (popup.hotFragment != null) {
                    popup.hotFragment.refreshList();
                } else {
                    return false;
                }
            } else if (popup.binding.viewPager.getCurrentItem() == 1) {
                if (popup.downloadedFragment != null) {
                    popup.downloadedFragment.refreshList();
                } else {
                    return false;
                }
            } else if (popup.binding.viewPager.getCurrentItem() == 2) {
                if (popup.newFragment != null) {
                    popup.newFragment.refreshList();
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        return false;
    }
}
