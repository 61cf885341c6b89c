package app.popup.listeners;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.ui.CameraExposureHolder;

import com.hbzhou.open.flowcamera.CustomCameraView;
import com.telnevan.android.daily.dance.popup.CameraExposurePopup;
import com.telnevan.android.daily.dance.popup.InputCountPopup;
import com.telnevan.android.daily.dance.popup.MyAudioMenuPopup;
import com.telnevan.common.entity.DanceMusicListEntity;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.youth.banner.adapter.BannerAdapter;

import permission.PermissionRequester;

/**
 * Click handlers for popups and adapters.
 * The constructor used selects the behaviour.
 */
public final class PopupClickHandler implements View.OnClickListener {

    /**
     * kind is fixed by the constructor and picks the switch branch. target and extra are cast back
     * to that constructor's parameter types, so all three must stay in step.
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
    /** Row click: forwards click to the adapter's listener. */
    public PopupClickHandler(MultiItemTypeAdapter a, ViewHolder vh) {
        this.kind = 4; this.target = a; this.extra = vh;
    }
    /** Banner click: forwards click to the banner adapter. */
    public PopupClickHandler(BannerAdapter a, RecyclerView.ViewHolder vh) {
        this.kind = 5; this.target = a; this.extra = vh;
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
                    CustomCameraView cameraView = ((CameraExposureHolder.ExposureCallback) cbk).holder.cameraView;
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
                    // 2147483647, and that leaves onClick before the keyboard is hidden.
                    int count = Integer.parseInt(countStr);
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
                p.d();
                break;
            }
            case 2: {
                MyAudioMenuPopup p = (MyAudioMenuPopup) target;
                MyAudioMenuPopup.AudioMenuListener cbk = (MyAudioMenuPopup.AudioMenuListener) extra;
                // p.d() runs before the delete callback, and it runs even when cbk is null.
                p.d();
                if (null != cbk) {
                    cbk.delete();
                }
                break;
            }
            case 3: {
                MyAudioMenuPopup p = (MyAudioMenuPopup) target;
                DanceMusicListEntity.DanceMusicItem date = (DanceMusicListEntity.DanceMusicItem) extra;
                if (!PermissionRequester.hasPermission(p.activity2, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && !PermissionRequester.hasPermission(p.activity2, Manifest.permission.RECORD_AUDIO)
                        && !PermissionRequester.hasPermission(p.activity2, Manifest.permission.CAMERA)) {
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
            case 4: {
                MultiItemTypeAdapter a = (MultiItemTypeAdapter) target;
                RecyclerView.ViewHolder vh = (ViewHolder) extra;
                if (a.e != null) {
                    // a.b() is subtracted from the adapter position. getAdapterPosition returns -1
                    // (NO_POSITION) for an unbound holder, and that value still reaches the
                    // listener.
                    int position = vh.getAdapterPosition() - a.b();
                    MultiItemTypeAdapter.a_2 listener = a.e;
                    listener.a(v, vh, position);
                }
                break;
            }
            // Covers kind 5, the banner constructor.
            default:
                BannerAdapter.a((BannerAdapter) target, (RecyclerView.ViewHolder) extra, v);
                break;
        }
    }
}
