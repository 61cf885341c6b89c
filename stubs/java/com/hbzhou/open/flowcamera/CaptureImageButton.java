/* Stand-in for FlowCamera's CaptureImageButton (not served): the record/photo button. The app's
   CaptureButtonAnimListener reads it by R8 short names: field O = the capture callback, field n =
   the button state, getSTATE_BAN() = the "disabled" state value. */
package com.hbzhou.open.flowcamera;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import app.camera.ui.CaptureCallback;

public class CaptureImageButton extends AppCompatImageButton {
    public static final int STATE_IDLE = 1;
    public static final int STATE_PRESS = 2;
    public static final int STATE_RECORDERING = 4;
    public static final int STATE_BAN = 5;

    /** Capture callback (set by CaptureLayout). */
    public CaptureCallback O;
    /** Current state (STATE_*). */
    public int n = STATE_IDLE;

    public CaptureImageButton(Context context) {
        this(context, null);
    }

    public CaptureImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getSTATE_BAN() {
        return STATE_BAN;
    }
}
