/*
 * Abstract binding base for the share-poster popup, built from its content, save and shot layouts,
 * its background, close, QR-code and slogan images, and three text views; the constructor forwards
 * the component, root and field count to ViewDataBinding.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public abstract class PopupSharePosterBinding extends ViewDataBinding {

    public PopupSharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clSave, ConstraintLayout clShot, ShapeableImageView ivBg, ImageView ivClose, ImageView ivQrCode, ImageView ivSlogan, PingFangTextView tvDesc, PingFangTextView tvLearnCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
