/*
 * Gives typed access to a share-card popup's save-photo container and username text, both set once
 * by a subclass through the constructor.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the popup_team_share_card layout (llSavePhoto, tvUsername). Views are assigned
 * once in the constructor.
 */
public abstract class PopupTeamShareCardBinding extends ViewDataBinding {

    /**
     * The Impl casts slot 1 to LinearLayout before passing it here.
     */
    @NonNull
    public final LinearLayout llSavePhoto;

    @NonNull
    public final TextView tvUsername;

    /**
     * Parameter order fixes which view lands in which field.
     */
    public PopupTeamShareCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llSavePhoto,
            TextView tvUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSavePhoto = llSavePhoto;
        this.tvUsername = tvUsername;
    }
}
