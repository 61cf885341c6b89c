/*
 * Maps the activity_person_center view tree into a 28-slot array and hands those views to the base
 * binding, then applies the one click listener to fourteen views. The public constructor calls
 * mapBindings with viewIds. The private constructor casts slots into the base class's 27
 * parameters, clears the root tag, registers the binding on the root and requests a first full
 * bind. setVariable and setClickListener set dirty bit 0x1 and request a rebind. executeBindings
 * reads and clears mDirtyFlags under the lock and reapplies the listener when either bit is set.
 */
package com.telnevan.android.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnevan.android.daily.dance.R;

/**
 * Implementation for the activity_person_center layout. Rebinding hands the click listener to
 * clAvatar, clSex, rlThirdPartSdkList, rlPrivacy, rlUserInfoCollect, rlPermissionManage,
 * rlTeenagers, rlAccountSafe, rlRealNameAuthentication, rlNetworkCheck, rlBindPhoneNumber,
 * rlNormalSign, tvLoginOut, tvUserCode.
 */
public class ActivityPersonCenterBindingImpl extends ActivityPersonCenterBinding {

    // 0x1: click listener changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Slot 0 is the root; views with an id follow in layout order.
        viewIds = new SparseIntArray();
        // No id is put at slot numbers 1 or 6. The private constructor reads slots 2 to 27 only,
        // and takes slots 3 and 9 twice each.
        viewIds.put(R.id.iv_auth_arrow, 2);
        viewIds.put(R.id.iv_avatar, 3);
        viewIds.put(R.id.iv_vip_avatar, 4);
        viewIds.put(R.id.layout_real_id, 5);
        viewIds.put(R.id.tv_auth_state, 7);
        viewIds.put(R.id.tv_go_auth, 8);
        viewIds.put(R.id.tv_nickname, 9);
        viewIds.put(R.id.tv_phone, 10);
        viewIds.put(R.id.tv_real_id, 11);
        viewIds.put(R.id.tv_real_name, 12);
        viewIds.put(R.id.tv_tip, 13);
        viewIds.put(R.id.cl_avatar, 14);
        viewIds.put(R.id.cl_sex, 15);
        viewIds.put(R.id.rl_account_safe, 16);
        viewIds.put(R.id.rl_bind_phone_number, 17);
        viewIds.put(R.id.rl_network_check, 18);
        viewIds.put(R.id.rl_normal_sign, 19);
        viewIds.put(R.id.rl_permission_manage, 20);
        viewIds.put(R.id.rl_privacy, 21);
        viewIds.put(R.id.rl_real_name_authentication, 22);
        viewIds.put(R.id.rl_teenagers, 23);
        viewIds.put(R.id.rl_third_part_sdk_list, 24);
        viewIds.put(R.id.rl_user_info_collect, 25);
        viewIds.put(R.id.tv_login_out, 26);
        viewIds.put(R.id.tv_user_code, 27);
    }

    public ActivityPersonCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one above the highest slot, 27, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, viewIds));
    }

    /**
     * Example of slot routing: the view with id tv_nickname lands in slot 9 and becomes both
     * nicknameText and tvNickname, while tv_auth_state lands in slot 7 and becomes only
     * tvAuthState.
     */
    private ActivityPersonCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The activity's upload observer says avatarImage and nicknameText where the profile
        // observer says ivAvatar and tvNickname: one avatar view and one nickname view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Changes mDirtyFlags from -1 to 0x2 and schedules the first executeBindings, which
        // installs whatever listener has been set by the time it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for later instead of running it now, so several
        // changes made before it runs collapse into one pass.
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
            // Null is accepted here, and the next pass then clears the listener on all fourteen
            // views.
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
        // Property id 1 matches the variable id in setVariable. Observers registered for it hear
        // the change before the views are updated.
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
            // Copying and then zeroing the flags under one lock means a setter that runs during
            // the pass sets 0x1 again and triggers another rebind instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so this is the latest stored listener at this point,
        // not necessarily the one whose change set the bit.
        View.OnClickListener clickListener = mClickListener;
        // When both bits are zero, for example in a pass with no new changes, none of the fourteen
        // views is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener is applied too, replacing an earlier one.
            this.clAvatar.setOnClickListener(clickListener);
            this.clSex.setOnClickListener(clickListener);
            this.rlThirdPartSdkList.setOnClickListener(clickListener);
            this.rlPrivacy.setOnClickListener(clickListener);
            this.rlUserInfoCollect.setOnClickListener(clickListener);
            this.rlPermissionManage.setOnClickListener(clickListener);
            this.rlTeenagers.setOnClickListener(clickListener);
            this.rlAccountSafe.setOnClickListener(clickListener);
            this.rlRealNameAuthentication.setOnClickListener(clickListener);
            this.rlNetworkCheck.setOnClickListener(clickListener);
            this.rlBindPhoneNumber.setOnClickListener(clickListener);
            this.rlNormalSign.setOnClickListener(clickListener);
            // tvLoginOut and tvUserCode get the same listener as the layout rows. The one handler
            // can tell the fourteen sources apart only by the View it receives.
            this.tvLoginOut.setOnClickListener(clickListener);
            this.tvUserCode.setOnClickListener(clickListener);
        }
    }
}
