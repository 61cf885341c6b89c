/*
 * A Dialog that hosts a BasePopupView as its entire content in a full-screen, transparent window.
 * onCreate sets up the window and the content only when the window exists, popupView is set and
 * popupView.n is not null. So popupView must be assigned before the dialog is first shown. When
 * the window gains focus, onWindowFocusChanged calls back into the popup if its fields allow.
 */
package app.popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telnevan.android.daily.dance.R;
import com.lxj.xpopup.core.BasePopupView;

public class PopupDialog extends Dialog {

    public BasePopupView popupView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning here skips setContentView, so the dialog shows nothing of the popup.
        if (getWindow() == null || popupView == null) return;
        if (popupView.n == null) {
            return;
        }
        // Zero decor padding and a transparent pixel format let the popup fill the window, with
        // see-through areas where it draws nothing.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().getAttributes().format = PixelFormat.TRANSPARENT;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // 初始化Dialog的window大小为全屏
        getWindow().setLayout(-1, -1);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setBackgroundDrawable(null);
        // setStatusBarColor takes effect only with FLAG_TRANSLUCENT_STATUS cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, so the translucent flags are cleared before the
        // color is applied.
        setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        setContentView(popupView);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Nothing happens on focus loss, or when popupView is null, t is false or r is not 1.
            if (popupView != null && popupView.t && popupView.r == 1) {
                popupView.i();
                sc.c_2.c(popupView);
            }
        }
    }

    /**
     * Uses the transparent dialog style from resources; popupView stays null until a caller
     * assigns it.
     */
    public PopupDialog(@NonNull Context context) {
        super(context, R.style._XPopup_TransparentDialog);
    }

    /**
     * Edits the window's flags and reapplies the attributes, because changing the flags field
     * alone does not update the window. For example, the translucent status and navigation bits
     * with on false clear both and keep every other flag. The dialog must have a window when this
     * is called.
     */
    public void setWindowFlag(int bits, boolean on) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (on) {
            attrs.flags |= bits;
        } else {
            attrs.flags &= ~bits;
        }
        getWindow().setAttributes(attrs);
    }

}
