package app.ui.listener;

import android.view.View;

import com.google.android.exoplayer2.b0_2;
import com.google.android.exoplayer2.trackselection.e_2;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.hbzhou.open.flowcamera.CustomCameraView;
import com.king.zxing.CaptureActivity;
import com.telnevan.android.daily.dance.module.home.mine.teenager.TeenagerVideoActivity;
import com.telnevan.android.daily.dance.popup.ChangeNicknamePopup;
import com.telnevan.android.daily.dance.popup.GtQuickLoginPopup;
import com.telnevan.android.daily.dance.popup.SharePopup;
import com.telnevan.android.daily.dance.popup.SystemMessageCommonPopup;
import com.telnevan.android.daily.dance.popup.TeenagerPwdPopup;

import app.camera.CameraFacing;

import tv.danmaku.ijk.media.exo2.R;

/**
 * Shared click listener; {@link #actionId} selects which target and action a click is for.
 */
public final class MenuClickListener implements View.OnClickListener {

    /**
     * Id 9 (TeenagerPwdPopup) has no case of its own and is handled by the default branch.
     */
    public final int actionId;
    public final Object target;

    @Override
    public void onClick(View v) {
        switch (actionId) {
            case 0:
                // Reset audio track selection to automatic
                StyledPlayerControlView.b menu =
                        (StyledPlayerControlView.b) target;
                // With no player attached, nothing changes and the window stays open.
                b0_2 player = menu.this$0$.j0;
                if (player != null) {
                    e_2 parameters =
                            player.t();
                    b0_2 player2 = menu.this$0$.j0;
                    // The same 1 is passed to the builder and used as the sub-text index at b[1],
                    // so that entry's label is what changes.
                    int trackType = 1;
                    player2.I(parameters.a().b(trackType).h(trackType, false).a());
                    StyledPlayerControlView styled = menu.this$0$;
                    StyledPlayerControlView.h_2 subText =
                            styled.C0;
                    // Sets the label for that entry to the "auto" string so the menu shows the
                    // reset.
                    subText.b[1] = styled.getResources()
                            .getString(R.string.exo_track_selection_auto);
                    menu.this$0$.E0.dismiss();
                }
                break;
            case 1:
                ControlsLayoutManager.handleClick((ControlsLayoutManager) target, v);
                break;
            case 2:
                // Switch camera between back and front
                CustomCameraView camera = (CustomCameraView) target;
                // Only BACK and FRONT are toggled. Any other facing value is left unchanged.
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
            case 3:
                // Toggle flash
                CaptureActivity captureActivity = (CaptureActivity) target;
                com.king.zxing.a_2 captureManager =
                        captureActivity.p;
                if (captureManager != null) {
                    // The flash state is read once and the opposite value is written. The torch
                    // view's selected state mirrors it so the icon matches the light.
                    boolean enabled = ((com.king.zxing.b) captureManager).c();
                    ((com.king.zxing.b) captureActivity.p)
                            .a(!enabled);
                    View torchView = captureActivity.o;
                    // When the torch view is absent, only the flash changes.
                    if (torchView != null) {
                        torchView.setSelected(!enabled);
                    }
                }
                break;
            case 4:
                // Finish
                ((TeenagerVideoActivity) target).finish();
                break;
            case 5:
                // Close
                ((SystemMessageCommonPopup) target).d();
                break;
            case 6:
                // Close
                ((ChangeNicknamePopup) target).d();
                break;
            case 7:
                // Close
                (((GtQuickLoginPopup) target)).d();
                break;
            case 8:
                // Close
                ((SharePopup) target).d();
                break;
            default:
                // Close
                (((TeenagerPwdPopup) target)).d();
                break;
        }
    }

    public MenuClickListener(StyledPlayerControlView.b menu) {
        actionId = 0;
        this.target = menu;
    }

    public MenuClickListener(CustomCameraView view) {
        actionId = 2;
        this.target = view;
    }

    public MenuClickListener(CaptureActivity activity) {
        actionId = 3;
        this.target = activity;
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

    public MenuClickListener(SystemMessageCommonPopup popup) {
        actionId = 5;
        this.target = popup;
    }

    public MenuClickListener(TeenagerPwdPopup popup) {
        actionId = 9;
        this.target = popup;
    }

    public MenuClickListener(ControlsLayoutManager layout) {
        actionId = 1;
        this.target = layout;
    }
}
