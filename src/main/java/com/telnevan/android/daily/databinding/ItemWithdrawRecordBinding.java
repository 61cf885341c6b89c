/*
 * Base binding for a withdrawal record row that takes nine child views: a user-info
 * ConstraintLayout with its avatar, title and text, plus date, money, reason and title TextViews
 * and a DingTextView status. Only the component, root and field count are passed on to
 * ViewDataBinding.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.widget.DingTextView;

public abstract class ItemWithdrawRecordBinding extends ViewDataBinding {


    public ItemWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clUserInfo
            , ShapeableImageView ivAvatar
            , TextView tvDate
            , TextView tvMoney
            , TextView tvReason
            , DingTextView tvStatus
            , TextView tvTitle
            , TextView tvUserInfo
            , TextView tvUserInfoTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
