/*
 * Click listener for the quick-login privacy checkbox that only logs its checked state; the
 * clicked view is cast, so it must be a CheckBox.
 */
package app.popup.listeners;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import com.telnevan.android.daily.dance.popup.GtQuickLoginPopup;

public class PrivacyCheckListener implements View.OnClickListener {
    public PrivacyCheckListener(GtQuickLoginPopup popup) {
    }

    @Override
    public void onClick(View v) {
        CheckBox cb = (CheckBox) v;
        Log.d("GtQuickLoginPopup", "点击了隐私协议checkBox，当前状态：" + cb.isChecked());
    }
}
