/*
 * Gives typed access to the time label of a video-history row, set once through the constructor.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telnevan.android.daily.dance.widget.PingFangTextView;

/**
 * Binding for the item_video_history_time layout, holding the time text.
 */
public abstract class ItemVideoHistoryTimeBinding extends ViewDataBinding {

    @NonNull
    public final PingFangTextView tvTime;

    /**
     * A subclass must pass the mapped view here; the field is final, so it cannot be swapped
     * later.
     */
    public ItemVideoHistoryTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PingFangTextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
    }
}
