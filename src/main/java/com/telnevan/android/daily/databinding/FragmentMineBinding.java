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

/**
 * Holds the mine layout's views and one click listener shared by thirteen of them.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final View headerClickArea;
    @NonNull
    public final RecyclerView rvMenu;
    @NonNull
    public final TextView tvHeaderAction;
    @NonNull
    public final TextView tvManageHint;
    @NonNull
    public final PingFangTextView tvCollectCount;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvHeaderLink;
    @NonNull
    public final View line2;
    @NonNull
    public final View line1;
    @NonNull
    public final PingFangTextView tvVideoName;
    @NonNull
    public final PingFangTextView tvHeaderLabel;
    @NonNull
    public final ConstraintLayout layoutUserInfo;
    @NonNull
    public final TextView tvVipExpired;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final ConstraintLayout layoutTop;
    @NonNull
    public final ConstraintLayout clLastPlay;
    @NonNull
    public final DingTextView tvWallet;
    @NonNull
    public final View viewFollowArea;
    @NonNull
    public final View viewFansArea;
    @NonNull
    public final DingTextView tvWork;
    /**
     * Named clickListener, without the m prefix the sibling bindings use; setClickListener writes
     * it.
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
    public final View viewBottomDivider;
    @NonNull
    public final PingFangTextView tvVipHint;
    @NonNull
    public final TextView tvCoinTitle;
    /**
     * 43 views follow in a fixed positional order; many neighbours share a type, so a swap
     * compiles without error and binds the wrong view.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View headerClickArea
        , ConstraintLayout clBottom
        , ConstraintLayout clCenter
        , ConstraintLayout layoutTop
        , ConstraintLayout clLastPlay
        , ConstraintLayout clVip
        , ConstraintLayout layoutUserInfo
        , View viewFansArea
        , View viewFollowArea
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
        , TextView tvLevel
        , PingFangTextView tvCollectCount
        , TextView tvLikeCount
        , DingTextView tvFans
        , PingFangTextView tvFansHint
        , DingTextView tvFollow
        , PingFangTextView tvFollowHint
        , TextView tvManageHint
        , TextView tvManageTitle
        , TextView tvHeaderLink
        , TextView tvName
        , PingFangTextView tvHeaderLabel
        , PingFangTextView tvVideoName
        , TextView tvVipExpired
        , PingFangTextView tvVipHint
        , TextView tvHeaderAction
        , DingTextView tvWallet
        , TextView tvWalletTitle
        , ShapeTextView tvWalletWithdraw
        , DingTextView tvWork
        , PingFangTextView tvWorkHint
        , View viewBottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerClickArea = headerClickArea;
        this.rvMenu = rvMenu;
        this.tvHeaderAction = tvHeaderAction;
        this.tvManageHint = tvManageHint;
        this.tvCollectCount = tvCollectCount;
        this.tvLevel = tvLevel;
        this.tvHeaderLink = tvHeaderLink;
        this.line2 = line2;
        this.line1 = line1;
        this.tvVideoName = tvVideoName;
        this.tvHeaderLabel = tvHeaderLabel;
        this.layoutTop = layoutTop;
        this.clLastPlay = clLastPlay;
        this.layoutUserInfo = layoutUserInfo;
        this.tvVipExpired = tvVipExpired;
        this.tvLikeCount = tvLikeCount;
        this.tvWallet = tvWallet;
        this.viewFollowArea = viewFollowArea;
        this.viewFansArea = viewFansArea;
        this.tvWork = tvWork;
        this.tvName = tvName;
        this.tvFans = tvFans;
        this.ivCover = ivCover;
        this.ivVideo = ivVideo;
        this.ivVipCover = ivVipCover;
        this.tvCoin = tvCoin;
        this.tvFollow = tvFollow;
        this.viewBottomDivider = viewBottomDivider;
        this.tvVipHint = tvVipHint;
        this.tvCoinTitle = tvCoinTitle;
    }
    /**
     * Implementations must flag a rebind; writing clickListener directly does not reach the views.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
}
