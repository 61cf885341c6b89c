/*
 * Dismiss listener that ignores the video given to its constructor and takes no action when the
 * popup is dismissed.
 */
package app.video;

import com.telnevan.android.daily.dance.view.DanceCoverVideo;

import razerdp.basepopup.BasePopupWindow;

public class VideoControlDismissListener extends BasePopupWindow.OnDismissListener {

    public VideoControlDismissListener(DanceCoverVideo video) {
    }

    @Override
    public void onDismiss() {

    }

}
