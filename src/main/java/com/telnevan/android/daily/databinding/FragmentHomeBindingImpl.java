/*
 * Attaches one shared click listener to three fragment_home views. The constructor maps the
 * inflated hierarchy into a 14-slot array, hands slots 1 to 10 to the base class, keeps slots 11
 * to 13 privately and marks everything dirty. setClickListener, or setVariable with id 1, stores a
 * listener and sets a dirty bit. The scheduled executeBindings then clears the bits and gives the
 * listener to the three private views in one pass.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnevan.android.daily.dance.R;

/**
 * Implementation for the fragment_home layout. The click listener goes to the search box and the
 * 舞曲 and 下载 shortcuts.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Kept private, unlike the base fields: these three views are held only so executeBindings can
     * set the listener on them.
     */
    private View clSearch;
    private View tvMusic;
    private View tvDownload;

    // 0x1: click listener changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    /**
     * Maps each view id to its slot in the array built by mapBindings. The slot numbers must stay
     * in step with the casts in the private constructor.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Slot 0 is the root; views with an id follow in layout order.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.app_bar_layout, 1);
        viewIds.put(R.id.category_indicator, 2);
        viewIds.put(R.id.category_layout, 3);
        viewIds.put(R.id.cl_container, 4);
        viewIds.put(R.id.cl_progress, 5);
        viewIds.put(R.id.magic_indicator, 6);
        viewIds.put(R.id.smart_refresh_layout, 7);
        viewIds.put(R.id.rv_category, 8);
        viewIds.put(R.id.view_pager, 9);
        viewIds.put(R.id.view_progress, 10);
        viewIds.put(R.id.cl_search, 11);
        viewIds.put(R.id.tv_music, 12);
        viewIds.put(R.id.tv_download, 13);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are the root plus the 13 ids in viewIds; the null argument means no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.viewpager2.widget.ViewPager2) bindings[9]
                , (android.view.View) bindings[10]
        );
        // Stored as plain View, since setOnClickListener is the only call made on them.
        this.clSearch = (View) bindings[11];
        this.tvMusic = (View) bindings[12];
        this.tvDownload = (View) bindings[13];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding on that
        // view finds it.
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first executeBindings sets the listener, still
        // null at that point, on all three views.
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
            // True whenever any bit is set, for example 0x1 after setClickListener until
            // executeBindings clears it.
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
            // A value that is not a View.OnClickListener makes this cast throw ClassCastException;
            // null passes through.
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // The listener is stored before bit 0x1 is set and before property 1 is notified, so
        // anything reacting to the notice already reads the new value. requestRebind leaves the
        // view update to executeBindings.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are bound (the local field count passed up is
        // 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared under the lock, so a setClickListener running after
            // this point sets its bit again and gets its own pass.
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits. After setClickListener dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so
        // all three views get the listener, including a null one.
        if ((dirtyFlags & 0x3L) != 0) {
            clSearch.setOnClickListener(mClickListener);
            tvMusic.setOnClickListener(mClickListener);
            tvDownload.setOnClickListener(mClickListener);
        }
    }
}
