/*
 * Holds final references to the 27 views of activity_person_center that have ids, plus the
 * click-listener variable shared by its clickable rows. ActivityPersonCenterBindingImpl supplies
 * every view through the constructor, in parameter order, and implements setClickListener.
 * getClickListener only reads back what was stored. The class does no binding work itself: callers
 * reach views through these fields and attach behaviour through setClickListener.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_person_center layout (27 views). Views are assigned once in the
 * constructor. The click listener is the layout's only variable.
 */
public abstract class ActivityPersonCenterBinding extends ViewDataBinding {

    /**
     * ActivityPersonCenterBindingImpl passes bindings[3] for both this field and ivAvatar, so the
     * two names refer to one ImageView.
     */
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView ivAuthArrow;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivVipAvatar;

    /**
     * Declared as a plain View, so callers get only View methods unless they cast.
     */
    @NonNull
    public final View layoutRealId;

    /**
     * Filled from bindings[9], the same slot as tvNickname, so setting text through either name
     * changes the same TextView.
     */
    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView tvAuthState;

    @NonNull
    public final TextView tvGoAuth;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvRealId;

    @NonNull
    public final TextView tvRealName;

    @NonNull
    public final TextView tvTip;

    /**
     * clAvatar, clSex, the ten rl rows, tvLoginOut and tvUserCode are the fourteen views that
     * receive the click listener on every rebind that sees a dirty bit.
     */
    @NonNull
    public final ConstraintLayout clAvatar;

    @NonNull
    public final ConstraintLayout clSex;

    @NonNull
    public final RelativeLayout rlAccountSafe;

    @NonNull
    public final RelativeLayout rlBindPhoneNumber;

    @NonNull
    public final RelativeLayout rlNetworkCheck;

    @NonNull
    public final RelativeLayout rlNormalSign;

    @NonNull
    public final RelativeLayout rlPermissionManage;

    @NonNull
    public final RelativeLayout rlPrivacy;

    @NonNull
    public final RelativeLayout rlRealNameAuthentication;

    @NonNull
    public final RelativeLayout rlTeenagers;

    @NonNull
    public final RelativeLayout rlThirdPartSdkList;

    @NonNull
    public final RelativeLayout rlUserInfoCollect;

    @NonNull
    public final TextView tvLoginOut;

    @NonNull
    public final TextView tvUserCode;

    // Set through setClickListener; the Impl hands it to the clickable views on rebind.
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Every argument is positional and many share a type. Swapping two TextView or RelativeLayout
     * arguments, here or in the subclass's super call, still compiles but binds the wrong view to
     * a field.
     */
    public ActivityPersonCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage,
            ImageView ivAuthArrow,
            ImageView ivAvatar,
            ImageView ivVipAvatar,
            View layoutRealId,
            TextView nicknameText,
            TextView tvAuthState,
            TextView tvGoAuth,
            TextView tvNickname,
            TextView tvPhone,
            TextView tvRealId,
            TextView tvRealName,
            TextView tvTip,
            ConstraintLayout clAvatar,
            ConstraintLayout clSex,
            RelativeLayout rlAccountSafe,
            RelativeLayout rlBindPhoneNumber,
            RelativeLayout rlNetworkCheck,
            RelativeLayout rlNormalSign,
            RelativeLayout rlPermissionManage,
            RelativeLayout rlPrivacy,
            RelativeLayout rlRealNameAuthentication,
            RelativeLayout rlTeenagers,
            RelativeLayout rlThirdPartSdkList,
            RelativeLayout rlUserInfoCollect,
            TextView tvLoginOut,
            TextView tvUserCode) {
        // The subclass passes 0 as the local field count because it observes no fields, and its
        // onFieldChange always returns false.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.ivAuthArrow = ivAuthArrow;
        this.ivAvatar = ivAvatar;
        this.ivVipAvatar = ivVipAvatar;
        this.layoutRealId = layoutRealId;
        this.nicknameText = nicknameText;
        this.tvAuthState = tvAuthState;
        this.tvGoAuth = tvGoAuth;
        this.tvNickname = tvNickname;
        this.tvPhone = tvPhone;
        this.tvRealId = tvRealId;
        this.tvRealName = tvRealName;
        this.tvTip = tvTip;
        this.clAvatar = clAvatar;
        this.clSex = clSex;
        this.rlAccountSafe = rlAccountSafe;
        this.rlBindPhoneNumber = rlBindPhoneNumber;
        this.rlNetworkCheck = rlNetworkCheck;
        this.rlNormalSign = rlNormalSign;
        this.rlPermissionManage = rlPermissionManage;
        this.rlPrivacy = rlPrivacy;
        this.rlRealNameAuthentication = rlRealNameAuthentication;
        this.rlTeenagers = rlTeenagers;
        this.rlThirdPartSdkList = rlThirdPartSdkList;
        this.rlUserInfoCollect = rlUserInfoCollect;
        this.tvLoginOut = tvLoginOut;
        this.tvUserCode = tvUserCode;
    }

    /**
     * Returns null until setClickListener has run, and also returns a null that was passed to it.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * The implementation stores the listener, marks it dirty and schedules a rebind. Views receive
     * the listener only when that rebind runs, not during this call.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
