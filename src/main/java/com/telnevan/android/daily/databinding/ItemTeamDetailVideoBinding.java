package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the item_team_detail_video layout (no views besides the root). Views are assigned
 * once in the constructor.
 */
public abstract class ItemTeamDetailVideoBinding extends ViewDataBinding {

    public ItemTeamDetailVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
