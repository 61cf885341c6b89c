/*
 * Dispatches a click to one of seven actions fixed at construction: flipping the camera between
 * back and front, finishing an activity, or dismissing one of five popups. Each constructor pairs
 * a target with its id, and onClick casts the target back according to that id. Id 9 falls through
 * to the default branch.
 */
package app.ui.listener;

import android.view.View;

import com.hbzhou.open.flowcamera.CustomCameraView;
import com.telnevan.android.daily.dance.module.home.mine.teenager.TeenagerVideoActivity;
import com.telnevan.android.daily.dance.popup.ChangeNicknamePopup;
import com.telnevan.android.daily.dance.popup.GtQuickLoginPopup;
import com.telnevan.android.daily.dance.popup.SharePopup;
import com.telnevan.android.daily.dance.popup.SystemMessageCommonPopup;
import com.telnevan.android.daily.dance.popup.TeenagerPwdPopup;

import app.camera.CameraFacing;

/**
 * Shared click listener; {@link #actionId} selects which target and action a click is for.
 */
public final class MenuClickListener implements View.OnClickListener {

    /**
     * Id 9 (TeenagerPwdPopup) has no case of its own and is handled by the default branch.
     * Ids 0 and 1 (ExoPlayer control-view internals) and 3 (zxing-lite CaptureActivity
     * internals) were removed: no served library version has those members.
     */
    public final int actionId;
    /**
     * Held as Object so that one field fits every target type; the cast in onClick depends on the
     * id set by the same constructor.
     */
    public final Object target;

    @Override
    public void onClick(View v) {
        switch (actionId) {
            case 2:
                // Switch camera between back and front
                CustomCameraView camera = (CustomCameraView) target;
                // Reads the current facing from B.n() and sets the opposite one. Any other value
                // leaves facing unchanged, and a null result throws NullPointerException in the
                // enum switch.
                switch (camera.o.B.n()) {
                    case BACK:
                        camera.o.setFacing(
                                CameraFacing.FRONT);
                        break;
                    case FRONT:
                        camera.o.setFacing(
                                CameraFacing.BACK);
                        break;
                    default:
                        break;
                }
                camera.o.B.n();
                break;
            case 4:
                // Finish
                ((TeenagerVideoActivity) target).finish();
                break;
            case 5:
                // Close
                ((SystemMessageCommonPopup) target).dismiss();
                break;
            case 6:
                // Close
                ((ChangeNicknamePopup) target).dismiss();
                break;
            case 7:
                // Close
                (((GtQuickLoginPopup) target)).dismiss();
                break;
            case 8:
                // Close
                ((SharePopup) target).dismiss();
                break;
            default:
                // Close
                (((TeenagerPwdPopup) target)).dismiss();
                break;
        }
    }

    public MenuClickListener(CustomCameraView view) {
        actionId = 2;
        this.target = view;
    }

    public MenuClickListener(TeenagerVideoActivity activity) {
        actionId = 4;
        this.target = activity;
    }

    public MenuClickListener(ChangeNicknamePopup popup) {
        actionId = 6;
        this.target = popup;
    }

    public MenuClickListener(GtQuickLoginPopup popup) {
        actionId = 7;
        this.target = popup;
    }

    public MenuClickListener(SharePopup popup) {
        actionId = 8;
        this.target = popup;
    }

    /**
     * Stores id 5 although it is declared after the id 8 constructor; the ids follow the switch,
     * not the order of declaration.
     */
    public MenuClickListener(SystemMessageCommonPopup popup) {
        actionId = 5;
        this.target = popup;
    }

    public MenuClickListener(TeenagerPwdPopup popup) {
        actionId = 9;
        this.target = popup;
    }
}
