/*
 * Declares typed view fields for the "mine" screen layout and a bindable click listener named
 * clickListener. A subclass finds the views, passes them to the constructor in a fixed order, and
 * implements setClickListener. The constructor keeps only some of the views it receives as final
 * fields, and only those are reachable from the binding.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.telnevan.android.daily.dance.widget.DingTextView;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * bgViewAvatar, clCoin, clWallet, workClick, fansClick, followClick, tvContinue, tvMusic,
     * tvCollect, tvDownload, tvLatest, tvUpName and tvVipOpen are the fields the subclass wires to
     * the click listener.
     */
    @NonNull
    public final View bgViewAvatar;
    @NonNull
    public final RecyclerView rvMenu;
    @NonNull
    public final TextView tvVipOpen;
    @NonNull
    public final TextView tvLatest;
    @NonNull
    public final PingFangTextView tvContinue;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvMusic;
    @NonNull
    public final View line2;
    @NonNull
    public final View line1;
    @NonNull
    public final PingFangTextView tvVideoName;
    @NonNull
    public final PingFangTextView tvUpName;
    @NonNull
    public final ConstraintLayout clWallet;
    @NonNull
    public final TextView tvVipExpired;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final ConstraintLayout clCoin;
    @NonNull
    public final ConstraintLayout clLastPlay;
    @NonNull
    public final DingTextView tvWallet;
    @NonNull
    public final View followClick;
    @NonNull
    public final View fansClick;
    @NonNull
    public final DingTextView tvWork;
    /**
     * Named clickListener, not mClickListener as in the sibling bindings, and the subclass reads
     * and writes this exact name.
     */
    @Bindable
    public View.OnClickListener clickListener;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final DingTextView tvFans;
    @NonNull
    public final ShapeableImageView ivCover;
    @NonNull
    public final ShapeableImageView ivVideo;
    @NonNull
    public final ShapeableImageView ivVipCover;
    @NonNull
    public final DingTextView tvCoin;
    @NonNull
    public final DingTextView tvFollow;
    @NonNull
    public final View workClick;
    @NonNull
    public final PingFangTextView tvVipHint;
    @NonNull
    public final TextView tvCoinTitle;
    /**
     * The parameters are in alphabetical order by name, and the subclass's casts must follow that
     * order. Swapping two parameters of the same type would still compile but would bind the wrong
     * views.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bgViewAvatar
        , ConstraintLayout clBottom
        , ConstraintLayout clCenter
        , ConstraintLayout clCoin
        , ConstraintLayout clLastPlay
        , ConstraintLayout clVip
        , ConstraintLayout clWallet
        , View fansClick
        , View followClick
        , ImageView ivCoin
        , ShapeableImageView ivCover
        , ShapeableImageView ivVideo
        , ShapeableImageView ivVipCover
        , ImageView ivVipLogo
        , ImageView ivWallet
        , View line1
        , View line2
        , RecyclerView rvMenu
        , DingTextView tvCoin
        , ShapeTextView tvCoinTask
        , TextView tvCoinTitle
        , TextView tvCollect
        , PingFangTextView tvContinue
        , TextView tvDownload
        , DingTextView tvFans
        , PingFangTextView tvFansHint
        , DingTextView tvFollow
        , PingFangTextView tvFollowHint
        , TextView tvLatest
        , TextView tvManageTitle
        , TextView tvMusic
        , TextView tvName
        , PingFangTextView tvUpName
        , PingFangTextView tvVideoName
        , TextView tvVipExpired
        , PingFangTextView tvVipHint
        , TextView tvVipOpen
        , DingTextView tvWallet
        , TextView tvWalletTitle
        , ShapeTextView tvWalletWithdraw
        , DingTextView tvWork
        , PingFangTextView tvWorkHint
        , View workClick
    ) {
        // Views such as clBottom, ivCoin and tvManageTitle are received but not stored, so only
        // the fields assigned below can be reached through this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgViewAvatar = bgViewAvatar;
        this.rvMenu = rvMenu;
        this.tvVipOpen = tvVipOpen;
        this.tvLatest = tvLatest;
        this.tvContinue = tvContinue;
        this.tvCollect = tvCollect;
        this.tvMusic = tvMusic;
        this.line2 = line2;
        this.line1 = line1;
        this.tvVideoName = tvVideoName;
        this.tvUpName = tvUpName;
        this.clCoin = clCoin;
        this.clLastPlay = clLastPlay;
        this.clWallet = clWallet;
        this.tvVipExpired = tvVipExpired;
        this.tvDownload = tvDownload;
        this.tvWallet = tvWallet;
        this.followClick = followClick;
        this.fansClick = fansClick;
        this.tvWork = tvWork;
        this.tvName = tvName;
        this.tvFans = tvFans;
        this.ivCover = ivCover;
        this.ivVideo = ivVideo;
        this.ivVipCover = ivVipCover;
        this.tvCoin = tvCoin;
        this.tvFollow = tvFollow;
        this.workClick = workClick;
        this.tvVipHint = tvVipHint;
        this.tvCoinTitle = tvCoinTitle;
    }
    /**
     * The subclass implements this by storing the listener in clickListener and scheduling a
     * rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
}
