/*
 * Password field that hands its full text to one replaceable listener after every edit, through a
 * text watcher added by every constructor.
 */
package com.telnevan.android.daily.dance.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** Password entry box; reports every change of its text to the OnTextChangeListener. */
public class PwdEditText extends AppCompatEditText {

    /** Told the whole text after each change. */
    public interface OnTextChangeListener {
        /**
         * The interface has only a default method and no abstract one, so it cannot be a lambda
         * target; implement it in a class and override onTextChange.
         */
        default void onTextChange(String text) {
        }
    }

    public OnTextChangeListener onTextChangeListener;

    public PwdEditText(Context context) {
        super(context);
        // Each constructor calls super directly rather than chaining, so each one must call init
        // for the watcher to be added exactly once.
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field is read at each event, so the listener can be set or cleared at any
                // time; text set from code is reported too.
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChange(s.toString());
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }
}
