/*
 * Declares the one view callers can reach on this screen, a RecyclerView stored as videoList from
 * the rvData argument, and leaves setClickListener to the subclass.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTeamLeranVideoBinding
        extends ViewDataBinding {

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @NonNull
    public final RecyclerView videoList;

    /**
     * The subclass passes slot 1 as rvData.
     */
    public ActivityTeamLeranVideoBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount
            , RecyclerView rvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoList = rvData;
    }

}
