/*
 * Binds the native-ad popup with no bound variables. mapBindings fills ten slots, with the
 * ConstraintLayout root at 0 and nine views by id, and the private constructor casts and reorders
 * them for the base class. The single dirty bit, 0x1, is raised by invalidateAll and cleared by
 * executeBindings, which updates no view.
 */
package com.telnevan.android.daily.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevan.android.daily.dance.R;

public class PopupNativeAdBindingImpl extends PopupNativeAdBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIds;

    public long dirtyFlags = -1;

    static {
        viewIds = new android.util.SparseIntArray();
        // native_ad_container takes slot 1 and must be the ad library's ATNativeAdView, and
        // native_ad_logo in slot 6 must be its ATNativeImageView, or the casts in the private
        // constructor throw ClassCastException.
        viewIds.put(R.id.native_ad_container, 1);
        viewIds.put(R.id.cl_ad_root, 2);
        viewIds.put(R.id.native_ad_content_image_area, 3);
        viewIds.put(R.id.iv_close_ad, 4);
        viewIds.put(R.id.native_ad_logo_container, 5);
        viewIds.put(R.id.native_ad_logo, 6);
        viewIds.put(R.id.native_ad_from, 7);
        viewIds.put(R.id.tv_ad_name, 8);
        viewIds.put(R.id.tv_ad_check, 9);
    }

    public PopupNativeAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private PopupNativeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (com.anythink.nativead.api.ATNativeAdView) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (com.anythink.nativead.api.ATNativeImageView) bindings[6]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
