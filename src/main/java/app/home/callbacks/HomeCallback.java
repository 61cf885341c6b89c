/*
 * Fills the FloatingViewManager.DismissListener role and is built with a MainActivity.
 */
package app.home.callbacks;

import com.telnevan.android.daily.dance.module.home.MainActivity;

import floating.FloatingViewManager;

public class HomeCallback implements FloatingViewManager.DismissListener {
    public HomeCallback(MainActivity activity) {
    }
}
