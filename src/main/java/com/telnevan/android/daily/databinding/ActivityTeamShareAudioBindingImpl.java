package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnevan.android.daily.dance.R;

/**
 * Implementation for the activity_team_share_audio layout. Rebinding hands the click listener to
 * every view the page's onClick tells apart: back, play all, edit, previous, play, next and the
 * mini player.
 */
public class ActivityTeamShareAudioBindingImpl extends ActivityTeamShareAudioBinding {

    // 0x1: click listener changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Slot 0 is the root; views with an id follow in layout order.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.avatar_image, 1);
        viewIds.put(R.id.chapter_name_text, 2);
        viewIds.put(R.id.cover_image, 3);
        viewIds.put(R.id.iv_play, 4);
        viewIds.put(R.id.progress_bar, 5);
        viewIds.put(R.id.song_list, 6);
        viewIds.put(R.id.tv_all_play, 7);
        viewIds.put(R.id.tv_select_audio, 8);
    }

    public ActivityTeamShareAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private ActivityTeamShareAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (com.telnevan.android.daily.dance.widget.CircleBarView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the click listener; other ids are not variables of this layout.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener is applied too, replacing an earlier one.
            this.tvSelectAudio.setOnClickListener(clickListener);
            this.tvPlayAll.setOnClickListener(clickListener);
            this.iconSecond.setOnClickListener(clickListener);
            // the page's other click targets, as the layout's onClick bindings name them
            for (int id : new int[]{R.id.iv_back, R.id.iv_pre, R.id.iv_next, R.id.cl_control}) {
                getRoot().findViewById(id).setOnClickListener(clickListener);
            }
        }
    }
}
