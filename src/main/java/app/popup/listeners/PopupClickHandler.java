package app.popup.listeners;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;


import app.camera.ui.ExposureClickListener;

import com.hbzhou.open.flowcamera.CustomCameraView;
import com.telnevan.android.daily.dance.popup.CameraExposurePopup;
import com.telnevan.android.daily.dance.popup.InputCountPopup;
import com.telnevan.android.daily.dance.popup.MyAudioMenuPopup;
import com.telnevan.common.entity.DanceMusicListEntity;

import permission.PermissionRequester;

/**
 * Click handlers for popups and adapters.
 * The constructor used selects the behaviour.
 */
public final class PopupClickHandler implements View.OnClickListener {

    /**
     * kind is fixed by the constructor and picks the switch branch. target and extra are cast back
     * to that constructor's parameter types, so all three must stay in step. (Kinds 4, EasyAdapter's
     * MultiItemTypeAdapter row click, and 5, Banner's synthetic BannerAdapter.a(...), were removed:
     * no served library version has those members.)
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    /** Reset button: resets the seek bar and the camera exposure to 0. */
    public PopupClickHandler(CameraExposurePopup p, CameraExposurePopup.ExposureChangeListener cbk) {
        this.kind = 0; this.target = p; this.extra = cbk;
    }
    /** Confirm button: validates input and notifies callback, then dismisses. */
    public PopupClickHandler(InputCountPopup p, InputCountPopup.CountConfirmListener cbk) {
        this.kind = 1; this.target = p; this.extra = cbk;
    }
    /** Delete button: dismisses popup and calls delete callback. */
    public PopupClickHandler(MyAudioMenuPopup p, MyAudioMenuPopup.AudioMenuListener cbk) {
        this.kind = 2; this.target = p; this.extra = cbk;
    }
    /** "Use audio" click: checks permissions, then opens the audio. */
    public PopupClickHandler(MyAudioMenuPopup p, DanceMusicListEntity.DanceMusicItem date) {
        this.kind = 3; this.target = p; this.extra = date;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                CameraExposurePopup p = (CameraExposurePopup) target;
                CameraExposurePopup.ExposureChangeListener cbk = (CameraExposurePopup.ExposureChangeListener) extra;
                p.exposureSeekBar.setProgress(0);
                p.exposureSeekBar.setIndicatorText("0");
                if (null != cbk) {
                    // Only ExposureCallback implementations work here; any other listener type
                    // throws ClassCastException.
                    CustomCameraView cameraView = ((ExposureClickListener.Callback) cbk).owner.cameraView;
                    cameraView.z = 0;
                    cameraView.o.setExposureCorrection(0f);
                }
                break;
            }
            case 1: {
                InputCountPopup p = (InputCountPopup) target;
                InputCountPopup.CountConfirmListener cbk = (InputCountPopup.CountConfirmListener) extra;
                String countStr = p.editText.getText().toString().trim();
                if (null != cbk && !TextUtils.isEmpty(countStr)) {
                    // parseInt throws NumberFormatException on non-digit text or on values above
                    // 2147483647; such input is treated like a zero count.
                    int count;
                    try {
                        count = Integer.parseInt(countStr);
                    } catch (NumberFormatException e) {
                        count = 0;
                    }
                    // Zero and negative counts skip the callback, but the keyboard hiding and
                    // p.d() still run.
                    if (count > 0) {
                        cbk.onConfirm(count);
                    }
                }
                try {
                    if (null != p.context) {
                        ((InputMethodManager) p.context.getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(p.editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                p.dismiss();
                break;
            }
            case 2: {
                MyAudioMenuPopup p = (MyAudioMenuPopup) target;
                MyAudioMenuPopup.AudioMenuListener cbk = (MyAudioMenuPopup.AudioMenuListener) extra;
                // p.d() runs before the delete callback, and it runs even when cbk is null.
                p.dismiss();
                if (null != cbk) {
                    cbk.delete();
                }
                break;
            }
            case 3: {
                MyAudioMenuPopup p = (MyAudioMenuPopup) target;
                DanceMusicListEntity.DanceMusicItem date = (DanceMusicListEntity.DanceMusicItem) extra;
                if (!PermissionRequester.isDenied(p.activity2, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && !PermissionRequester.isDenied(p.activity2, Manifest.permission.RECORD_AUDIO)
                        && !PermissionRequester.isDenied(p.activity2, Manifest.permission.CAMERA)) {
                    p.openAudio(date);
                } else {
                    // Only WRITE_EXTERNAL_STORAGE is requested here; PermissionResultCallback
                    // chains CAMERA and then RECORD_AUDIO before openAudio.
                    PermissionRequester.requestPermission(p.activity2, null,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            new PermissionResultCallback(p, Manifest.permission.WRITE_EXTERNAL_STORAGE, date));
                }
                break;
            }
        }
    }
}
