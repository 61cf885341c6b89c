/*
 * Popup holding a single-thumb slider that adjusts the exposure of the owning CustomCameraView.
 * The constructor seeds the slider with the current exposure, limits its range and installs a
 * change listener. User-driven changes store the integer value in z and apply it to the camera.
 * The close icon is wired through PopupClickHandler.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;

import com.hbzhou.open.flowcamera.CustomCameraView;
import com.jaygoo.widget.RangeSeekBar;
import com.telnevan.android.daily.dance.R;

import razerdp.basepopup.BasePopupWindow;

import app.camera.ui.ExposureClickListener;
import app.popup.listeners.PopupClickHandler;
import g9.a_2;

public class CameraExposurePopup extends BasePopupWindow {

    public RangeSeekBar exposureSeekBar;

    public CameraExposurePopup(Context context, int exposure, ExposureChangeListener listener) {
        super(context, 0, 0);

        setContentView(R.layout.popup_camera_exposure);

        exposureSeekBar = findViewById(R.id.sb_range);

        // The left thumb's F is seeded with the current exposure as text before the range and
        // progress are set.
        exposureSeekBar.getLeftSeekBar().F = "" + (exposure);

        exposureSeekBar.setIndicatorTextDecimalFormat("0");
        //设置SeekBar的最小值为0，最大值为10
        exposureSeekBar.k(0, 10, exposureSeekBar.H);
        //设置进度值
        exposureSeekBar.setProgress(exposure);
        //设置滑块type
        exposureSeekBar.setSeekBarMode(RangeSeekBar.SEEKBAR_MODE_SINGLE);
        //设置左滑块图片
        exposureSeekBar.getLeftSeekBar().m(R.mipmap.ic_camera_empty_view);
        exposureSeekBar.setOnRangeChangedListener(new a_2() {
            @Override
            public void b(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Programmatic changes, such as the setProgress call above, are ignored, so
                // opening the popup does not reapply exposure.
                if (isFromUser) {
                    // The float is truncated, so 3.7 becomes 3.
                    int value = (int) leftValue;
                    exposureSeekBar.setIndicatorText("" + value);
                    if (listener != null) {
                        CustomCameraView cameraView = ((ExposureClickListener.Callback) listener).owner.cameraView;
                        cameraView.z = value;
                        // The slider value is scaled by 30. A value of 4 passes 120 to
                        // setExposureCorrection.
                        cameraView.o.setExposureCorrection(value * 30);
                    }
                }
            }

            // Only the change callback is used. Touch start and stop do nothing.
            @Override
            public void c(RangeSeekBar view, boolean isLeft) {

            }


            @Override
            public void a(RangeSeekBar view, boolean isLeft) {

            }
        });

        findViewById(R.id.iv_close).setOnClickListener(new PopupClickHandler(CameraExposurePopup.this, listener));
    }

    /**
     * Marker type with no methods. The slider handler casts it to ExposureClickListener.Callback,
     * and other implementations throw ClassCastException.
     */
    public interface ExposureChangeListener {
    }

}
