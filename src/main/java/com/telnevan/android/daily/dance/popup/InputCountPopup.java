/*
 * Shows a popup with a numeric input field and cancel and confirm buttons. Either constructor sets
 * the layout and then calls setupViews. The confirm button hands the caller's CountConfirmListener
 * to PopupClickHandler, which reaches editText through the popup, and onConfirm receives the count
 * as an int.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;

import com.telnevan.android.daily.dance.R;

import app.ui.listener.ExitClickListener;
import app.popup.listeners.PopupClickHandler;
import razerdp.basepopup.BasePopupWindow;

/**
 * 输入计数
 */
public class InputCountPopup extends BasePopupWindow {


    public EditText editText;

    public static final int DEFAULT_FLAG = 0;
    /**
     * Set only by the Context constructor; the dialog-based constructor leaves it null.
     */
    public Context context;

    public InputCountPopup(Context context, final CountConfirmListener listener) {
        super(context, DEFAULT_FLAG, DEFAULT_FLAG);
        this.context = context;

        setContentView(R.layout.popup_input_count);

        setupViews(listener);
    }

    public InputCountPopup(AppCompatDialog tCompatDialog, final CountConfirmListener listener) {
        super(tCompatDialog, DEFAULT_FLAG, DEFAULT_FLAG);

        setContentView(R.layout.popup_input_count);

        setupViews(listener);
    }

    /**
     * Both constructors run this after setContentView, because it looks up views in that layout.
     * The numeric input type limits the keyboard to digits.
     */
    public final void setupViews(final CountConfirmListener listener) {
        setOutSideDismiss(false);

        editText = (EditText) findViewById(R.id.et_content);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);

        findViewById(R.id.rt_cancle).setOnClickListener(new ExitClickListener(this));
        findViewById(R.id.rt_confirm).setOnClickListener(new PopupClickHandler(this, listener));
    }

    public interface CountConfirmListener {
        void onConfirm(int count);
    }
}
