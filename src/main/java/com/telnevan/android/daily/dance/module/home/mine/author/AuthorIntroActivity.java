/*
 * Shows and edits an author's profile. On start it asks the view model to load the author for
 * userId, then reacts to the view model's results. Tapping the avatar or nickname row opens a
 * bottom or centered popup whose listener receives this activity. Save sends the trimmed intro
 * text through updateNickname and sets finishAfterSave. A non-empty nickname result broadcasts
 * ModifyAuthInfoEvent and, after a save, closes the screen, while an avatar URL result updates
 * both authorInfo and the displayed image. CropEngine sets up square uCrop sessions whose images
 * Glide decodes.
 */
package com.telnevan.android.daily.dance.module.home.mine.author;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.AuthorInfoEntity;
import com.telnevan.android.daily.dance.event.ModifyAuthInfoEvent;
import com.telnevan.android.daily.dance.module.home.mine.vm.SquareDancingModel;
import com.telnevan.android.daily.dance.popup.AvatarSelectPopup;
import com.telnevan.android.daily.dance.popup.ChangeNicknamePopup;
import com.telnevan.android.daily.databinding.ActivityAuthorIntroBinding;
import com.telnevan.common.base.BaseActivity;
import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import app.author.listeners.IntroAvatarSelectListener;
import app.author.listeners.NicknameChangeListener;
import image.ImageLoader;
import app.observer.ScreenDataObserver;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/author/base/info")
public class AuthorIntroActivity extends BaseActivity<SquareDancingModel, ActivityAuthorIntroBinding> implements View.OnClickListener {
    public static final int DEFAULT_INT = 0x0;
    /**
     * Only the save button sets this, so a later non-empty nickname result finishes the activity;
     * results that arrive without a save only post the event.
     */
    public boolean finishAfterSave;
    /**
     * The injector AuthorIntroActivity$$ARouter$$Autowired copies the "user_id" extra here and
     * keeps the prior value when the extra is missing.
     */
    @Autowired
    public String userId;
    /**
     * Save does nothing while this is null; the avatar observer writes the new URL into it.
     */
    public AuthorInfoEntity.AuthorInfo authorInfo;

    @Override
    public int getRootViewId() {
        return R.id.ll_root;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        setActionBarVisible(true);
        setTitle("主页信息");
        actionBarBinding.rightView.setVisibility(View.VISIBLE);
        binding.setOnClick(this);

        // The watcher rewrites wordCountText after every edit of the intro field, so the counter
        // follows the trimmed length as the user types.
        binding.introEdit.addTextChangedListener(new WordCountWatcher(this));

        // Null or empty nickname results are ignored, so they neither post the event nor finish
        // the screen.
        viewModel.nickname.observe(this, str -> {
            if (!TextUtils.isEmpty(str)) {
                EventBus.getDefault().post(new ModifyAuthInfoEvent());
                if (finishAfterSave) {
                    finish();
                }
            }
        });
        viewModel.authorInfo.observe(this, new ScreenDataObserver(this));

        // Loading is dismissed on every emission, null included, but only a non-null URL is stored
        // and shown.
        viewModel.avatarUrl.observe(this, str -> {
            dismissLoading();
            if (str != null) {
                authorInfo.setAvatar(str);
                ImageLoader.loadImage(this, str, binding.avatarImage);
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_avatar:
                AvatarSelectPopup avatarPopup = new AvatarSelectPopup(this, new IntroAvatarSelectListener(this));
                avatarPopup.setPopupGravity(Gravity.BOTTOM);
                avatarPopup.showPopupWindow();
                break;
            case R.id.rl_normal_sign:
                ChangeNicknamePopup popup = new ChangeNicknamePopup(this, new NicknameChangeListener(this));
                popup.setPopupGravity(Gravity.CENTER);
                popup.showPopupWindow();
                break;
            // The trimmed intro text is the first argument to updateNickname; the result comes
            // back through viewModel.nickname, where finishAfterSave triggers the finish.
            case R.id.tv_save:
                if (authorInfo != null) {
                    finishAfterSave = true;
                    viewModel.updateNickname(binding.introEdit.getEditableText().toString().trim(), "1");
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_author_intro;
    }

    @Override
    public void initView() {
        // userId is passed through as is, so it is null when neither the extra nor an earlier
        // value supplied it.
        viewModel.loadAuthorInfo(userId);
    }

    /**
     * Crop engine for the picture picker: it fixes the result at a 1:1 ratio, scales it down to at
     * most 200 by 200 pixels and hides uCrop's bottom controls.
     */
    public class CropEngine implements CropFileEngine {
        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = new UCrop.Options();
            options.setHideBottomControls(true);
            options.withAspectRatio(1, 1);
            options.withMaxResultSize(200, 200);
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);

            // Gives uCrop Glide-backed loaders, one that decodes the bitmap to crop and one that
            // fills image views with thumbnails.
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, Uri uri, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    try {
                        // override(maxWidth, maxHeight) bounds the decoded bitmap by the limits
                        // uCrop passes in; the target's Integer.MIN_VALUE sizes are Glide's
                        // original-size marker, and the request's override takes precedence over
                        // them.
                        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(uri).override(maxWidth, maxHeight);
                        requestBuilder.into(new CustomTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (call != null) {
                                    call.onCall(resource);
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                // A cleared load reports null, so uCrop's callback gets either the
                                // bitmap or null.
                                if (call != null) {
                                    call.onCall(null);
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    try {
                        // Thumbnails decode at a fixed 180 by 180 whatever the view's size.
                        RequestBuilder<Drawable> requestBuilder = Glide.with(context).asDrawable().load(url).override(180, 180);
                        requestBuilder.into(imageView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Starting with the fragment sends the crop result back to that fragment's result
            // callback under the given requestCode.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }
}
