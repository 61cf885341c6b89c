/*
 * Base binding for the author intro screen, holding eleven view references supplied by a subclass
 * and one bindable click listener. The subclass maps the layout, passes the views to the
 * constructor and implements setClickListener, which getClickListener and setOnClick pair with.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the activity_author_intro layout: avatar and nickname rows, intro edit box with
 * its word count, and the action text. The intro layout (slot 3) is held by the Impl only.
 */
public abstract class ActivityAuthorIntroBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout avatarLayout;

    @NonNull
    public final EditText introEdit;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final ImageView avatarArrow;

    @NonNull
    public final ImageView nicknameArrow;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ConstraintLayout nicknameLayout;

    @NonNull
    public final TextView wordCountText;

    @NonNull
    public final TextView introduceText;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView actionText;

    // Set through setClickListener; the Impl hands it to the clickable views on rebind.
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * The view arguments come in field order; _localFieldCount goes to ViewDataBinding as the
     * number of observable local fields the subclass tracks.
     */
    public ActivityAuthorIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout avatarLayout,
            EditText introEdit,
            ShapeableImageView avatarImage,
            ImageView avatarArrow,
            ImageView nicknameArrow,
            LinearLayout rootLayout,
            ConstraintLayout nicknameLayout,
            TextView wordCountText,
            TextView introduceText,
            TextView nicknameText,
            TextView actionText) {
        // The super call must come first; each view is then assigned once and cannot change, since
        // the fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarLayout = avatarLayout;
        this.introEdit = introEdit;
        this.avatarImage = avatarImage;
        this.avatarArrow = avatarArrow;
        this.nicknameArrow = nicknameArrow;
        this.rootLayout = rootLayout;
        this.nicknameLayout = nicknameLayout;
        this.wordCountText = wordCountText;
        this.introduceText = introduceText;
        this.nicknameText = nicknameText;
        this.actionText = actionText;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        // Null until a listener has been stored in mClickListener.
        return mClickListener;
    }

    /**
     * Abstract so the subclass can record the change and schedule a rebind; because
     * getClickListener reads mClickListener, an implementation needs to store the listener there.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Alias of setClickListener, the name the author intro page calls.
     */
    public void setOnClick(@Nullable View.OnClickListener clickListener) {
        // Delegates with the same argument, so both names behave the same, null included.
        setClickListener(clickListener);
    }
}
