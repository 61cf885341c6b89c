/*
 * Exposes the image list and the text view of a team-detail text row as final fields that a
 * subclass fills through the constructor.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the item_team_detail_text layout (rvImg, tvTranspond). Views are assigned once in
 * the constructor.
 */
public abstract class ItemTeamDetailTextBinding extends ViewDataBinding {

    /**
     * A RecyclerView, so callers still attach its adapter and layout manager themselves.
     */
    @NonNull
    public final RecyclerView rvImg;

    @NonNull
    public final TextView tvTranspond;

    public ItemTeamDetailTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvImg,
            TextView tvTranspond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvImg = rvImg;
        this.tvTranspond = tvTranspond;
    }
}
