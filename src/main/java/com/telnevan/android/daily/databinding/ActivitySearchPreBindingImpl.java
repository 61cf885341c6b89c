/*
 * Connects a search screen's inflated layout to its view fields and applies one click handler to
 * four of those views. The constructor has mapBindings collect ten views into an array, indexed by
 * binding tag or by the ids in sViewsWithIds, passes them to the base class, then calls
 * invalidateAll. Setting the handler raises bit 0 of mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the instance lock and assigns the handler
 * when either flag bit is set.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.PingFangEditTextView;
import com.telnevan.common.widget.autoFlowLayout.AutoFlowLayoutEditText;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivitySearchPreBindingImpl extends ActivitySearchPreBinding  {

    /**
     * Maps view ids that carry no binding tag to their slots in the bindings array. These slots
     * start at 5 because slots 0 to 4 hold the root and the four views whose tags the constructor
     * clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.history_fl, 6);
        sViewsWithIds.put(R.id.fl_hot_search, 7);
        sViewsWithIds.put(R.id.magic_indicator, 8);
        sViewsWithIds.put(R.id.vp2, 9);
    }

    public ActivitySearchPreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 must be larger than the highest slot listed in sViewsWithIds, which is 9 for
        // vp2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivitySearchPreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, so onFieldChange never has anything to watch. The
        // array entries are handed over in the base constructor's parameter order, not in slot
        // order, so the casts must follow that signature.
        super(bindingComponent, root, 0
            , (PingFangEditTextView) bindings[2]
            , (AutoFlowLayoutEditText) bindings[7]
            , (AutoFlowLayoutEditText) bindings[6]
            , (ImageFilterView) bindings[1]
            , (ImageView) bindings[4]
            , (MagicIndicator) bindings[8]
            , (View) bindings[5]
            , (TextView) bindings[3]
            , (ViewPager2) bindings[9]
            );
        // Clears the binding tags on the tagged views, leaving the tag slot free for other code.
        this.searchInput.setTag(null);
        this.clearButton.setTag(null);
        this.backButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.searchButton.setTag(null);
        // Records this binding on the root view, so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Must come last. The all-ones field initializer has already run after super(), and this
        // call replaces it with 0x2 and schedules the first executeBindings. Because of that pass,
        // the four views get the current handler even if none is ever set, in which case they get
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of ORing it in, since bit 1 alone already passes the
                // 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked. Any nonzero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id returns false and changes nothing. A
        // non-null value of the wrong type fails at the cast with ClassCastException.
        if (1 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        // The handler is stored before the rebind is requested, so the scheduled pass reads the
        // new value.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // ORs in bit 0 so that a pending bit 1 survives; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners for id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered because the local field count is 0, so there is
        // never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = mClickHandler;

        // 0x3 covers both bits, so flags of 0x1 (handler set) or 0x2 (full invalidate) both apply
        // the handler to all four views, including null to remove it.
        if ((dirtyFlags & 0x3L) != 0) {
                this.searchInput.setOnClickListener(clickHandler);
                this.clearButton.setOnClickListener(clickHandler);
                this.backButton.setOnClickListener(clickHandler);
                this.searchButton.setOnClickListener(clickHandler);
        }
    }
    // bit 0: click handler changed, bit 1: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
