/*
 * Holds final references to the eight views of the team share-audio layout plus a bindable click
 * listener. The private constructor of ActivityTeamShareAudioBindingImpl passes its slots 1 to 8
 * into this constructor in parameter order. That class's executeBindings then hands mClickListener
 * to several of these views.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.widget.CircleBarView;

/**
 * Binding for the activity_team_share_audio layout (8 views). Views are assigned once in the
 * constructor. The click listener is the layout's only variable.
 */
public abstract class ActivityTeamShareAudioBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView chapterNameText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final CircleBarView progressBar;

    @NonNull
    public final RecyclerView songList;

    @NonNull
    public final TextView tvPlayAll;

    @NonNull
    public final TextView tvSelectAudio;

    // Set through setClickListener; the Impl hands it to the clickable views on rebind.
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Parameter order is the slot order: slot 4, the view with id iv_play, arrives as iconSecond,
     * and slot 7, tv_all_play, arrives as tvPlayAll.
     */
    public ActivityTeamShareAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage,
            TextView chapterNameText,
            ImageView coverImage,
            ImageView iconSecond,
            CircleBarView progressBar,
            RecyclerView songList,
            TextView tvPlayAll,
            TextView tvSelectAudio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.chapterNameText = chapterNameText;
        this.coverImage = coverImage;
        this.iconSecond = iconSecond;
        this.progressBar = progressBar;
        this.songList = songList;
        this.tvPlayAll = tvPlayAll;
        this.tvSelectAudio = tvSelectAudio;
    }

    /**
     * Returns the stored listener at once, even if the rebind that applies it to the views has not
     * run yet.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Setting mClickListener directly skips the dirty flag and the rebind request that this
     * method's implementation adds.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
