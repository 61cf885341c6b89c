/*
 * Shows an author's home page at route "/author/home". It requests author info for userId, then
 * fills the header through observers on authorInfo, avatarUrl and favResult. A collapsing app bar
 * swaps the expanded header for a toolbar and status strip only when fully collapsed, and a tab
 * indicator is bound to the view pager. Clicks open profile editing, publishing, a background
 * picker or the follow request, with owner-only actions gated by authorInfo.getIs_self() == 1. A
 * ModifyAuthInfoEvent requests the author info again, and ImageCropEngine sets up cropping for a
 * chosen header image.
 */
package com.telnevan.android.daily.dance.module.home.mine.author;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.AuthorInfoEntity;
import com.telnevan.android.daily.dance.event.ModifyAuthInfoEvent;
import com.telnevan.android.daily.dance.module.home.mine.vm.SquareDancingModel;
import com.telnevan.android.daily.dance.popup.AvatarSelectPopup;
import com.telnevan.android.daily.databinding.ActivityAuthorHomeBinding;
import com.telnevan.common.base.BaseActivity;
import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.util.ArrayList;
import java.util.List;

import navigation.NavigationCallback;

import app.author.listeners.AuthorAvatarSelectListener;
import app.author.listeners.AnimationEndLogger;
import app.author.listeners.FollowStatusObserver;
import app.author.listeners.HeaderImageObserver;

import app.observer2.ResultObserver;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import router.Router;

import utils.StatusBarUtils;
import utils.MagicIndicatorBinder;

@Route(path = "/author/home")
public class AuthorHomeActivity extends BaseActivity<SquareDancingModel, ActivityAuthorHomeBinding> implements View.OnClickListener {

    /**
     * Tracks whether the publish menu (rootLayout) is open; each tap on iv_add flips it.
     */
    public boolean isFabExpanded;
    public List<String> tabTitles;
    public CommonNavigator navigator;
    public AuthorInfoEntity.AuthorInfo authorInfo;
    public boolean needsRefresh;
    /**
     * Status bar height plus the len_9dp dimension, in pixels and truncated to int. It is used as
     * the top margin of imageFilterOne and the toolbar and as the height of statusBarView, keeping
     * them below the system bar.
     */
    public int statusBarHeight;
    public final static int NONE = 0;

    /**
     * Filled by the generated injector from the "user_id" extra; used for loading, editing and
     * following.
     */
    @Autowired
    public String userId;
    @Autowired
    public int position;

    @Override
    public int getLayoutId() {
      return R.layout.activity_author_home;
    }

    @Override
    public int getRootViewId() {
        return R.id.coordinator_root;
    }

    @Override
    public void initView() {
        // Only issues the author info request, so onModifyAuthInfoEvent can call it again to
        // refresh.
        viewModel.loadAuthorInfo(this.userId);
    }

    @Override
    public void initData() {
        setActionBarVisible(false);
        setEventBusEnabled(true);
        binding.setClickListener(this);
        binding.toolbar.setNavigationIcon(R.mipmap.ic_black_back);
        binding.toolbar.setNavigationOnClickListener(new NavigationBackListener(this));
        float topHeight = StatusBarUtils.getStatusBarHeight(this);
        // For example, a 72 px status bar plus 9dp at 3x density (27 px) gives 99.
        statusBarHeight = (int) (getResources().getDimension(R.dimen.len_9dp) + topHeight);
        ConstraintLayout.LayoutParams contraLayoutParams01 = (ConstraintLayout.LayoutParams) binding.imageFilterOne.getLayoutParams();
        contraLayoutParams01.topMargin = statusBarHeight;
        binding.imageFilterOne.setLayoutParams(contraLayoutParams01);

        CollapsingToolbarLayout.LayoutParams contraLayoutParams = (CollapsingToolbarLayout.LayoutParams) binding.toolbar.getLayoutParams();
        contraLayoutParams.topMargin = statusBarHeight;
        binding.toolbar.setLayoutParams(contraLayoutParams);

        ConstraintLayout.LayoutParams contraLayoutParams1 = (ConstraintLayout.LayoutParams) binding.statusBarView.getLayoutParams();
        contraLayoutParams1.height = statusBarHeight;
        binding.statusBarView.setLayoutParams(contraLayoutParams1);

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if(verticalOffset == NONE){
                    binding.toolbar.setVisibility(View.GONE);
                    binding.statusBarView.setVisibility(View.GONE);
                    binding.imageFilterOne.setVisibility(View.VISIBLE);
                }else if(Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()){
                    binding.toolbar.setVisibility(View.VISIBLE);
                    binding.statusBarView.setVisibility(View.VISIBLE);
                    binding.imageFilterOne.setVisibility(View.GONE);
                }else{
                    binding.toolbar.setVisibility(View.GONE);
                    binding.statusBarView.setVisibility(View.GONE);
                    binding.imageFilterOne.setVisibility(View.VISIBLE);
                }

            }
        });
        MagicIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);
        // The view is only populated once these observers receive the results of the requests made
        // in initView and onClick.
        viewModel.authorInfo.observe(this,new ResultObserver(this));
        viewModel.avatarUrl.observe(this,new HeaderImageObserver(this));
        viewModel.favResult.observe(this,new FollowStatusObserver(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.iv_avatar://头像
                // The avatar opens the profile editor only for the author's own page, while
                // tv_edit below navigates without this check.
                if(authorInfo != null && authorInfo.getIs_self() == 1){
                    Router.getInstance().build("/author/base/info").withString("user_id", userId).navigation(this,new NavigationCallback());
                }
                break;
            case R.id.tv_edit://编辑
                Router.getInstance().build("/author/base/info").withString("user_id", userId).navigation(this,new NavigationCallback());
                break;
            case R.id.iv_add://加号发布
                // 0 means the menu is closing and 1 means it is opening; the value is chosen from
                // the state before the toggle below.
                int rotation;
                if(isFabExpanded){
                    rotation = 0;
                    binding.rootLayout.setVisibility(View.GONE);
                }else {
                    rotation = 1;
                    binding.rootLayout.setVisibility(View.VISIBLE);
                    // The pivot at len_200dp fixes where the vertical scale grows from, and the
                    // bouncy spring takes it from 0.8 to 1.
                    binding.rootLayout.setPivotY(getResources().getDimension(R.dimen.len_200dp));
                    SpringAnimation sa = new SpringAnimation(binding.rootLayout, DynamicAnimation.SCALE_Y,1f);
                    sa.getSpring().setStiffness(600f);
                    sa.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_HIGH_BOUNCY);
                    sa.setStartValue(0.8f);
                    sa.addEndListener(new AnimationEndLogger(this));
                    sa.start();
                }
                isFabExpanded = !isFabExpanded;
                // The plus icon turns from 0° to 45° when opening and back from 45° to 0° when
                // closing, over 100 ms with no repeat.
                ObjectAnimator animator = ObjectAnimator.ofFloat(binding.backgroundImage, "rotation", rotation == 0 ? 45f : 0f, rotation == 0 ? 0f : 45f);
                animator.setDuration(100);
                animator.setRepeatCount(NONE);
                animator.start();
                break;
            case R.id.iv_top_bg://背景图
                // Only the owner can change the header background; for anyone else, or before
                // author info loads, the tap is ignored.
                if(authorInfo != null && authorInfo.getIs_self() == 1){
                    AvatarSelectPopup avatarSelectPopup = new AvatarSelectPopup(this,new AuthorAvatarSelectListener(this));
                    avatarSelectPopup.titleView.setText("修改背景图");
                    avatarSelectPopup.setPopupGravity(Gravity.BOTTOM);
                    avatarSelectPopup.showPopupWindow();
                }
                break;
            case R.id.tv_add_video://添加视频
                // action_type "1" opens the mix publisher for a video and "2" opens it for image
                // posts.
                Router.getInstance().build("/publish/mix").withString("action_type", "1").navigation();
                break;
            case R.id.tv_add_image://添加图文
                Router.getInstance().build("/publish/mix").withString("action_type", "2").navigation();
                break;
            case R.id.tv_follow://关注
                // Nothing is sent until author info has loaded; the follow result returns through
                // favResult.
                if(authorInfo != null){
                    viewModel.setFavourite(userId,0,3);
                }
                break;
        }
    }

    /**
     * A favMark of 1 shows the grey "followed" style with no icon; any other value shows the red
     * "follow" style with the add icon at the start.
     */
    public final void updateFollowState(int favMark) {
        if(favMark == 1){
            binding.tvFollow.setText("已关注");
            binding.tvFollow.setTextColor(0xFF999999);
            binding.tvFollow.setBackgroundResource(R.drawable.shape_corner15_f3f3f3);
            binding.tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }else {
            binding.tvFollow.setText("关注");
            binding.tvFollow.setTextColor(Color.WHITE);
            binding.tvFollow.setBackgroundResource(R.drawable.shape_corner15_ef233d);
            Drawable drawable = getDrawable(R.mipmap.ic_follow_add);
            binding.tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyAuthInfoEvent(ModifyAuthInfoEvent event) {
        // needsRefresh marks that the profile changed before the author info is requested again.
        needsRefresh = true;
        initView();
    }

    /**
     * Crops to a 1.92:1 ratio with output capped at 750×390 (750/390 ≈ 1.92, so the cap matches
     * the ratio) and hides UCrop's bottom controls. Images inside the cropper are loaded with
     * Glide.
     */
    public class ImageCropEngine implements CropFileEngine {
        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = new UCrop.Options();
            options.setHideBottomControls(true);
            options.withAspectRatio(1.92f,1f);
            options.withMaxResultSize(750, 390);
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    try {
                        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight);
                        // Integer.MIN_VALUE is Glide's original-size marker for targets, so the
                        // decoded size comes from the override(maxWidth, maxHeight) above.
                        requestBuilder.into(new CustomTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation) {
                                Bitmap bitmap = (Bitmap) resource;
                                if (call != null) {
                                    call.onCall(bitmap);
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                // When the load is cleared the callback gets null, so the caller
                                // learns that no bitmap is available.
                                if (call != null) {
                                    call.onCall(null);
                                }
                            }
                        });
                    } catch (Exception e) {
                        // If building the request throws, the error is only printed and the
                        // callback is never called.
                        e.printStackTrace();
                    }
                }

                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    try {
                        // Thumbnails in the cropper are decoded at a fixed 180×180.
                        RequestBuilder<Drawable> requestBuilder = Glide.with(context).asDrawable().load(url).override(180, 180);
                        requestBuilder.into(imageView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // requireActivity throws if the fragment is not attached when cropping starts.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }
}
