/*
 * Privacy-update action listener that keeps the MainActivity, a timestamp and the update dialog
 * fragment together, so a later action can reach all three.
 */
package app.home.callbacks;

import com.telnevan.android.daily.dance.module.home.MainActivity;
import com.telnevan.android.daily.dance.popup.PrivacyDialogUpdateFragment;

public class PrivacyUpdateListener implements PrivacyDialogUpdateFragment.PrivacyActionListener {
    public final PrivacyDialogUpdateFragment fragment;
    /**
     * Stored exactly as the creator passes it, with no unit conversion.
     */
    public final long timestamp;
    public final MainActivity activity;

    public PrivacyUpdateListener(MainActivity activity, long timestamp, PrivacyDialogUpdateFragment fragment) {
        this.activity = activity;
        this.timestamp = timestamp;
        this.fragment = fragment;
    }
}
