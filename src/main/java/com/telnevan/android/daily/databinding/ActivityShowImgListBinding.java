/*
 * Base of an image-viewer screen's binding. It holds a count text, a close icon, a save text, a
 * plain View and a paging image viewer as final public fields. It declares no bindable variable,
 * so nothing is pushed onto these views by binding. Code uses them directly through the fields.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.widget.ImageOriginViewPager;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public abstract class ActivityShowImgListBinding extends ViewDataBinding {

    @NonNull
    public final TextView imageCountText;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final PingFangTextView saveText;

    @NonNull
    public final View topView;

    @NonNull
    public final ImageOriginViewPager imagePager;

    /**
     * Arguments are positional after the binding component, root and observable-field count, and
     * ViewDataBinding is set up before any field is assigned.
     */
    public ActivityShowImgListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView imageCountText, ImageView closeIcon,
        PingFangTextView saveText, ConstraintLayout toolbarLayout, View topView,
        ImageOriginViewPager imagePager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCountText = imageCountText;
        this.closeIcon = closeIcon;
        this.saveText = saveText;
        this.topView = topView;
        this.imagePager = imagePager;
    }
}
