/*
 * Holds references to the author home screen's views and a bindable click listener. The views
 * include an app bar, a toolbar, avatar and background images, fan, follow and like counters, an
 * expandable description, a MagicIndicator tab strip and a ViewPager2. A concrete subclass fills
 * the fields from its located views. It also implements setClickListener so that its binding pass
 * sets the listener on the clickable views.
 */
package com.telnevan.android.daily.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.telnevan.android.daily.dance.widget.DingTextView;
import com.telnevan.android.daily.dance.widget.NoMultiClickTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityAuthorHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Despite its name, the subclass fills this from the view with id cl_menu (slot 30), not from
   * the top-level view in slot 0.
   */
  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * The three ImageFilterView fields receive mClickListener in the subclass's binding pass. So do
   * avatarImage, backgroundImage, tvEdit, tvFollow, followLabel, tvAddVideo and tvAddImage.
   */
  @NonNull
  public final ImageFilterView imageFilterOne;

  @NonNull
  public final ImageFilterView imageFilterTwo;

  @NonNull
  public final ImageFilterView imageFilterThree;

  @NonNull
  public final ShapeableImageView vipCoverImage;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddVideo;

  @NonNull
  public final TextView tvAddImage;

  @NonNull
  public final TextView cityText;

  /**
   * An ExpandableTextView from an external library, located by the id tv_desc; this binding gives
   * it no listener.
   */
  @NonNull
  public final ExpandableTextView descriptionText;

  @NonNull
  public final NoMultiClickTextView tvEdit;

  /**
   * The three counters are DingTextView views located by id (tv_fans_count, tv_follow_count and
   * tv_like_count), and none of them receives the click listener here.
   */
  @NonNull
  public final DingTextView fansCountText;

  @NonNull
  public final NoMultiClickTextView tvFollow;

  @NonNull
  public final DingTextView followCountText;

  @NonNull
  public final DingTextView likeCountText;

  @NonNull
  public final TextView tvNickname;

  /**
   * Unlike the other text labels, this one is located by binding tag (slot 5) and receives the
   * click listener.
   */
  @NonNull
  public final TextView followLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until setClickListener, or setVariable with id 1, sets it; the subclass copies it to ten
   * views on each binding pass that sees bit 0x1 or 0x2.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Parameters are positional, and the subclass passes 30 casts in the same order. Many
   * neighbouring parameters share a type, such as the TextView and DingTextView runs, so a reorder
   * here would compile yet store the wrong views.
   */
  public ActivityAuthorHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ShapeConstraintLayout rootLayout,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorRoot,
      ImageView backgroundImage, ShapeableImageView avatarImage,
      ShapeableImageView avatarBackground, ImageFilterView imageFilterOne,
      ImageFilterView imageFilterTwo, ImageFilterView imageFilterThree,
      ShapeableImageView vipCoverImage, MagicIndicator magicIndicator, Toolbar toolbar,
      TextView tvAddVideo, TextView tvAddImage, TextView cityText,
      ExpandableTextView descriptionText, NoMultiClickTextView tvEdit,
      DingTextView fansCountText, TextView fansCountLabel, NoMultiClickTextView tvFollow,
      DingTextView followCountText, TextView followTextLabel, DingTextView likeCountText,
      TextView likeTextLabel, TextView tvNickname, TextView followLabel, TextView tvTitle,
      View statusBarView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.rootLayout = rootLayout;
    this.backgroundImage = backgroundImage;
    this.avatarImage = avatarImage;
    this.imageFilterOne = imageFilterOne;
    this.imageFilterTwo = imageFilterTwo;
    this.imageFilterThree = imageFilterThree;
    this.vipCoverImage = vipCoverImage;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.tvAddVideo = tvAddVideo;
    this.tvAddImage = tvAddImage;
    this.cityText = cityText;
    this.descriptionText = descriptionText;
    this.tvEdit = tvEdit;
    this.fansCountText = fansCountText;
    this.tvFollow = tvFollow;
    this.followCountText = followCountText;
    this.likeCountText = likeCountText;
    this.tvNickname = tvNickname;
    this.followLabel = followLabel;
    this.tvTitle = tvTitle;
    this.statusBarView = statusBarView;
    this.viewPager = viewPager;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
