package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the activity_team_select_audio layout (searchInput, songList). Views are assigned
 * once in the constructor. The click listener is the layout's only variable.
 */
public abstract class ActivityTeamSelectAudioBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView songList;

    // Set through setClickListener; the Impl hands it to the clickable views on rebind.
    @Bindable
    public View.OnClickListener mClickListener;

    public ActivityTeamSelectAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText searchInput,
            RecyclerView songList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.songList = songList;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
