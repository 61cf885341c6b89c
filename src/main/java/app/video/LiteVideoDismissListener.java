/*
 * Dismiss listener that ignores the video given to its constructor and does nothing when the popup
 * is dismissed.
 */
package app.video;

import com.telnevan.android.daily.dance.view.LiteDanceCoverVideo;

import razerdp.basepopup.BasePopupWindow;

public class LiteVideoDismissListener extends BasePopupWindow.OnDismissListener {

    public LiteVideoDismissListener(LiteDanceCoverVideo video) {
    }

    @Override
    public void onDismiss() {

    }

}
