/*
 * A quantity stepper with minus and plus areas around a number text. Each tap on plus or minus
 * changes num, rewrites the text and notifies the listener. Tapping the number opens a centred
 * InputCountPopup. The popup is built on the dialog when one has been set, otherwise on the view's
 * context, and gets a NumClickListener bound to this view and wrapped in an EventRelay. The count
 * starts at 1 and the minus area never takes it below 1.
 */
package com.telnevan.android.daily.dance.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.EventRelay;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.popup.InputCountPopup;

public class CartNumView extends FrameLayout implements View.OnClickListener {

    public int num = 1;
    public TextView numText;
    public ConstraintLayout subtractLayout;
    public ConstraintLayout addLayout;
    public OnCountChangeListener listener;

    public CartNumView(Context context)
    {
        this(context, null);
    }
    public AppCompatDialog dialog;

    public CartNumView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, com.telnevan.android.daily.dance.R.styleable.attrsOne);
        if (a != null) {
            a.getInt(0, 0);
            a.recycle();
        }
        // Inflating with this as root attaches the layout's children to the view, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_cart_num3, this);
        ImageView subtractView = findViewById(R.id.iv_subtract);
        numText = findViewById(R.id.tv_num);
        ImageView addView = findViewById(R.id.iv_add);

        subtractLayout = findViewById(R.id.cl_subtract);
        addLayout = findViewById(R.id.cl_add);

        // Only these two areas route to onClick, so its switch sees just their two ids.
        subtractLayout.setOnClickListener(this);
        addLayout.setOnClickListener(this);
        numText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputCountPopup inputCountPopup;
                // The dialog is read when the number is tapped, not when the view is built, so
                // setDialog may be called at any time before the tap.
                if (dialog != null){
                     inputCountPopup = new InputCountPopup(dialog, new EventRelay(new NumClickListener(CartNumView.this)));
                     inputCountPopup.setBackgroundColor(Color.parseColor(""));
                }else {
                     inputCountPopup = new InputCountPopup(context, new EventRelay(new NumClickListener(CartNumView.this)));
                    inputCountPopup.setBackgroundColor(Color.parseColor(""));
                }
                inputCountPopup.setPopupGravity(Gravity.CENTER);
                inputCountPopup.showPopupWindow();
            }
        });
    }

    public void setDialog(AppCompatDialog dialog){
        this.dialog = dialog;
    }

    public void setNum(String num)
    {
        // The int comes from parsing, and a non-numeric string throws NumberFormatException before
        // the text changes. The text shows the string as given: "007" displays "007" while num is
        // 7.
        this.num = Integer.parseInt(num);
        numText.setText(num);
    }

    public void setNum(int num)
    {
        // Runs through the String overload, so both setters update num and the text the same way.
        setNum(String.valueOf(num));
    }

    public Integer getNum() {
        return this.num;
    }

    public void setMaxNum(int maxNum)
    {
    }


    @Override
    public void onClick(View v) {
        // A disabled view ignores taps completely: no count change, no text update and no
        // callbacks.
        if (!isEnabled()) return;
        switch (v.getId())
        {
            case R.id.cl_add:
                num++;
                if (listener != null)
                {
                    listener.onAdd();
                }
                break;
            case R.id.cl_subtract:
                // At 1 the minus tap is a no-op for num and skips onSubtract, yet the text refresh
                // and onCountChanged(1) below still run.
                if (num > 1)
                {
                    num--;
                    if (listener != null)
                    {
                        listener.onSubtract();
                    }
                }
                break;
        }
        // onAdd or onSubtract fires before the text changes, and onCountChanged fires after it
        // with the new value.
        numText.setText(String.valueOf(num));
        if (listener != null)
        {
            listener.onCountChanged(num);
        }
    }

    public void setListener(OnCountChangeListener listener)
    {
        this.listener = listener;
    }


    /**
     * The number view's click, as EventRelay kind 22 takes it: the count typed into the popup is
     * set on outer and then reported to outer's listener.
     */
    public static class NumClickListener {
        public final CartNumView outer;

        public NumClickListener(CartNumView outer) {
            this.outer = outer;
        }
    }

    public interface OnCountChangeListener
    {
        void onSubtract();
        void onAdd();
        void onCountChanged(int count);
    }
}
