/*
 * Declares the real-name form's views and its bindable click handler. The constructor keeps four
 * views as final fields after handing its first three arguments to ViewDataBinding.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.widget.NoMultiClickTextView;

public abstract class ActivityRealNameAuthBinding extends ViewDataBinding {

    @NonNull
    public final EditText idCardInput;

    @Bindable
    public View.OnClickListener mClickHandler;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final NoMultiClickTextView submitButton;

    @NonNull
    public final View divider;

    /**
     * The bottomText argument is stored as submitButton. Because idCardInput and nameInput are
     * both EditText, swapping them compiles but binds the wrong inputs.
     */
    public ActivityRealNameAuthBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText idCardInput, EditText nameInput,
            NoMultiClickTextView bottomText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idCardInput = idCardInput;
        this.nameInput = nameInput;
        this.submitButton = bottomText;
        this.divider = divider;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

}
