/* Stand-in for FlowCamera's CaptureLayout (not served): the bottom bar under the preview with the
   capture button, the confirm (q) and cancel (r) buttons and a tip text. Field n = the capture
   callback the app's CaptureCallbackProxy forwards to. */
package com.hbzhou.open.flowcamera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.camera.ui.CaptureCallback;

public class CaptureLayout extends FrameLayout {
    /** Capture callback. */
    public CaptureCallback n;
    /** Confirm / cancel listener, by its R8 short name. */
    public com.hbzhou.open.flowcamera.listener.TypeListener o;
    /** Confirm button. */
    public ImageView q;
    /** Cancel button. */
    public ImageView r;
    /** Capture button. */
    public CaptureImageButton captureButton;
    /** Tip text above the buttons. */
    public TextView tip;

    public CaptureLayout(Context context) {
        this(context, null);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tip = new TextView(context);
        tip.setTextColor(0xffffffff);
        addView(tip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        captureButton = new CaptureImageButton(context);
        addView(captureButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        q = new ImageView(context);
        q.setVisibility(GONE);
        addView(q, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL | Gravity.END));
        r = new ImageView(context);
        r.setVisibility(GONE);
        addView(r, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL | Gravity.START));
    }

    /** Shows a tip (the library fades it in and out; the stand-in just shows it). */
    public void setTextWithAnimation(String text) {
        tip.setText(text);
        tip.setVisibility(VISIBLE);
    }

    public void setTip(String text) {
        tip.setText(text);
    }

    /** R8 short name of resetCaptureLayout(): back to the capture button. */
    public void a() {
        showConfirm(false);
    }

    /** Switches between the capture button and the confirm / cancel pair. */
    public void showConfirm(boolean confirm) {
        captureButton.setVisibility(confirm ? GONE : VISIBLE);
        q.setVisibility(confirm ? VISIBLE : GONE);
        r.setVisibility(confirm ? VISIBLE : GONE);
    }
}
