/*
 * Adds a clear button to a text field: the end compound drawable from the layout is captured once
 * at construction, added or removed on each text change, and a release over it empties the field.
 */
package com.telnevan.android.daily.dance.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input field with a clear button: the end drawable the layout gives it (if any) is shown only
 * while the field holds text, and a tap on it empties the field.
 */
public class EditTextWithClear extends AppCompatEditText {
    private Drawable clearIcon;

    public EditTextWithClear(Context context) {
        this(context, null);
    }

    public EditTextWithClear(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextWithClear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Captured before any hiding, so clearIcon keeps the icon even while the field is empty
        // and the drawable slot holds null.
        clearIcon = drawables[2];
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    private void updateClearIcon() {
        // Also covers calls made while the superclass constructor sets the initial text, before
        // clearIcon is assigned; with no end drawable in the layout, the field never shows one.
        if (clearIcon == null) {
            return;
        }
        Drawable[] drawables = getCompoundDrawablesRelative();
        boolean show = getText() != null && getText().length() > 0;
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        // The hit area runs leftward from the right padding edge by the icon width: width 600,
        // padding 20 and icon 48 give x of 532 or more. With empty text the slot is null, so
        // touches are handled as usual.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - end.getIntrinsicWidth()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
