/*
 * Full-screen pager over the image URLs passed in the "urls" extra, opening at the "pos" index,
 * with an "n/total" counter. The shared position field is updated by the page listener and read by
 * the save action. Save first asks for write-storage permission, then has Glide load the current
 * image as a bitmap into SaveImageTarget.
 */
package com.telnevan.android.daily.dance.module.home.common;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import toast.ToastUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.common.adapter.GoodsDetailImageListAdapter;
import com.telnevan.android.daily.databinding.ActivityShowImgListBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.viewmodel.NoViewModel;

import java.util.ArrayList;

import utils.SaveImageTarget;
import permission.PermissionRequester;
import utils.StatusBarUtils;
import permission.PermissionCallback;

/**
 * 图片画廊
 */
public class DisplayImageGalleryActivity extends BaseActivity<NoViewModel, ActivityShowImgListBinding> {

    /**
     * Read from the "urls" extra in initData and indexed by position.
     */
    public ArrayList<String> imageUrls;

    /**
     * Zero-based index of the page on screen. The page listener keeps it current, and
     * saveCoverImage uses it to pick the URL.
     */
    public int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_img_list;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setActionBarVisible(false);

        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) binding.topView.getLayoutParams();
        // The top spacer is given the status bar height, so the views below start beneath the
        // status bar.
        linearParams.height = StatusBarUtils.getStatusBarHeight(this);
        binding.topView.setLayoutParams(linearParams);

        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Zero animations close the gallery with no exit transition.
                overridePendingTransition(0, 0);
            }
        });

        imageUrls = getIntent().getStringArrayListExtra("urls");
        position = getIntent().getIntExtra("pos", 0);
        boolean justSeePhoto = getIntent().getBooleanExtra("justSeePhoto", false);
        binding.imagePager.setAdapter(
                new GoodsDetailImageListAdapter(imageUrls, this, justSeePhoto, new ImageGalleryCallback(this)));

        // The pager already opens on page 0, so setCurrentItem is called only for other indices.
        if (position != 0)
            binding.imagePager.setCurrentItem(position);

        // Without this listener, position and the counter would stay on the opening page while the
        // user swipes.
        binding.imagePager.setOnPageChangeListener(new MyOnPageChangeListener());

        binding.saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A denied permission does nothing, so no save is attempted and no message is
                // shown.
                PermissionRequester.request(DisplayImageGalleryActivity.this, null, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                    @Override
                    public void onSuccess() {
                        saveCoverImage();
                    }

                    @Override
                    public void onDenied() {

                    }
                });

            }
        });

        // The counter is one-based, e.g. pos 2 of five images shows "3/5".
        binding.imageCountText.setText((position + 1) + "/" + imageUrls.size());
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int index) {
            position = index;
            // Updated on every page change so the counter and the save target follow the visible
            // image.
            binding.imageCountText.setText((position + 1) + "/" + imageUrls.size());
        }

    }

    /** Tells the image pages which gallery to close when an image is tapped (PhotoClickListener). */
    public static class ImageGalleryCallback implements GoodsDetailImageListAdapter.OnImageClickListener {
        public final DisplayImageGalleryActivity activity;

        public ImageGalleryCallback(DisplayImageGalleryActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Saves whichever image is on screen when the permission is granted. The bitmap is written by
     * SaveImageTarget after Glide loads it; the toast appears as soon as the request starts,
     * before the load has finished.
     */
    private void saveCoverImage() {

        final DisplayImageGalleryActivity activity = this;
        String url = activity.imageUrls.get(activity.position);
        RequestBuilder requestBuilder = Glide.with(activity).asBitmap().load(url);
        requestBuilder.into(new SaveImageTarget(activity));

        ToastUtils.show("保存成功", 0L);
    }

}
