/*
 * Lets the user pick a video cover, either as a video frame chosen with a seek bar or as a gallery
 * picture, and crops it with UCrop. initData reads the duration, shows the frame at ten percent of
 * it, and loads a new frame when the seek bar is released. Local files are decoded with
 * MediaMetadataRetriever and http URLs through Glide. Confirm writes the current frame to a cache
 * JPEG and starts a crop with request code 101. onActivityResult then posts the cropped path as a
 * ChangeVideoCoverEvent and closes. Gallery picks use CropFileEngineImpl, and CoverSelectListener
 * gets their result.
 */
package com.telnevan.android.daily.dance.module.home.video;

import home.video.CoverSelectListener;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.event.ChangeVideoCoverEvent;
import com.telnevan.android.daily.databinding.ActivityShotVideoCoverBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.viewmodel.NoViewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import permission.PermissionRequester;
import utils.StatusBarUtils;
import com.gyf.immersionbar.ImmersionBar;
import permission.PermissionCallback;
import toast.ToastUtils;

/**
 * The Autowired injector fills the two annotated fields below from the extras named video_path and
 * video_orientation.
 */
@Route(path = "/shot/video/cover")
public class ShotVideoCoverActivity extends BaseActivity<NoViewModel, ActivityShotVideoCoverBinding> implements View.OnClickListener {

    /**
     * A local file path or an http URL. It must be non-null by initData, which calls startsWith on
     * it.
     */
    @Autowired
    public String videoPath;

    /**
     * Only the value "1" sets a fixed cover height and a 1.84:1 crop; any other value, including
     * null, keeps the default layout.
     */
    @Autowired
    public String videoOrientation;

    /**
     * The frame on screen. Confirm refuses to crop while it is null, which holds until a local
     * frame decodes or Glide delivers one.
     */
    public Bitmap coverBitmap;
    public String coverPath;
    /**
     * The Uri of the cache JPEG written on confirm; every later confirm replaces it.
     */
    public Uri sourceUri;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        setActionBarVisible(false);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false, 0.2f);
        immersionBar.init();
        // A fixed height is applied only for orientation "1".
        if ("1".equals(videoOrientation)) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.coverImage.getLayoutParams();
            params.height = (int) getResources().getDimension(R.dimen.len_253dp);
            binding.coverImage.setLayoutParams(params);
        }
        // The title's top margin is the status bar height plus 3dp, which keeps it clear of the
        // status bar.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.titleText.getLayoutParams();
        params.topMargin = StatusBarUtils.getStatusBarHeight(this) + (int) getResources().getDimension(R.dimen.len_3dp);
        binding.titleText.setLayoutParams(params);

        String videoPath = this.videoPath;
        long duration = 0;
        // Here the retriever reads only the duration, and the finally block releases it whatever
        // the outcome.
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // http URLs go through the setDataSource overload that takes a header map, with an
            // empty map; other paths use the single-argument form.
            if (videoPath.startsWith("http")) {
                mediaMetadataRetriever.setDataSource(videoPath, new java.util.HashMap<String, String>());
            } else {
                mediaMetadataRetriever.setDataSource(videoPath);
            }
            String durationStr = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing duration, or any exception in this block, leaves duration at 0.
            if (durationStr != null) {
                duration = Long.parseLong(durationStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // release is declared to throw IOException, so it gets its own catch.
            try { mediaMetadataRetriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
        }
        // The metadata duration is in milliseconds and becomes whole seconds here, so 65432 ms
        // gives 65; the seek bar works in seconds.
        duration = duration / 1000;
        System.out.println(duration);
        binding.progressBar.setMax((int) duration);
        // The first frame sits at 10% of the duration, truncated: 65 seconds gives 6.5 and then 6.
        // A duration of 0 gives frame 0 on a bar whose maximum is 0.
        binding.progressBar.setProgress((int) (duration * 0.1));
        if (this.videoPath.startsWith("http")) {
            loadCoverFrameFromUrl(this.videoPath, (int) (duration * 0.1));
        } else {
            // Local frames are extracted synchronously on the calling thread.
            coverBitmap = extractFrame(this.videoPath, (int) (duration * 0.1));
        }
        binding.coverImage.setImageBitmap(coverBitmap);
        // The layout's click listener is this activity, and onClick handles the events.
        binding.setClickListener(this);
        binding.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // A new frame loads only when the thumb is released, not on every progress change, so
            // a drag costs one decode.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (ShotVideoCoverActivity.this.videoPath.startsWith("http")) {
                    loadCoverFrameFromUrl(ShotVideoCoverActivity.this.videoPath, seekBar.getProgress());
                } else {
                    coverBitmap = extractFrame(ShotVideoCoverActivity.this.videoPath, seekBar.getProgress());
                    binding.coverImage.setImageBitmap(coverBitmap);
                }
            }
        });
    }

    /**
     * Asks Glide for the video frame at frameIndex, a number of seconds, center-cropped at
     * original size, and shows it when ready. A failed load leaves the previous cover, which may
     * still be null.
     */
    public final void loadCoverFrameFromUrl(String url, long frameIndex) {
        RequestBuilder<Bitmap> bitmap = Glide.with(this)
                .asBitmap()
                .load(url);
        // Seconds become microseconds here, so a frameIndex of 6 gives 6,000,000.
        RequestOptions frameOptions = new RequestOptions()
                // 设置视频帧时间（单位为微秒）
                .frame(frameIndex * 1000 * 1000);

        bitmap.apply(frameOptions.centerCrop()).into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Glide delivers to targets on the main thread, so the view can be updated
                // directly.
                coverBitmap = resource;
                binding.coverImage.setImageBitmap(coverBitmap);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shot_video_cover;
    }

    @Override
    public void initView() {

    }

    /**
     * Opens UCrop on a saved frame with a fixed crop box, a grid, hidden bottom controls and white
     * bars. The result comes back to onActivityResult with request code 101.
     */
    public final void startCrop(Uri sourceUri, Uri destinationUri) {
        UCrop.Options options = new UCrop.Options();

        // 设置压缩质量
        options.setCompressionQuality(90);

        // 设置图片输出格式
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);

        // 关闭自由裁剪
        options.setFreeStyleCropEnabled(false);

        // 设置裁剪框样式
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setHideBottomControls(true);
        // 设置工具条和状态栏颜色
        options.setToolbarColor(ContextCompat.getColor(this, R.color.white));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        options.setActiveControlsWidgetColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // 788 / 428 is about 1.84, so the size cap matches the ratio. Other orientations set no
        // ratio here, unlike the gallery engine, which uses 1:1.84.
        if ("1".equals(videoOrientation)) {
            options.withAspectRatio(1.84f, 1);
            options.withMaxResultSize(788, 428);
        }
        // 启动裁剪Activity
        UCrop.of(sourceUri, destinationUri)
                .withOptions(options)
                .start(this, 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 from startCrop is handled here; any other OK result goes only to
        // super.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101 && data != null) {
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    // The cropped file path is posted to listeners and the activity closes; a null
                    // output Uri leaves it open.
                    EventBus.getDefault().post(new ChangeVideoCoverEvent(resultUri.getPath()));
                    finish();
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            if (data != null) {
                final Throwable cropError = UCrop.getError(data);
                if (cropError != null) {
                    cropError.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_cancel) {
            finish();
        } else if (viewId == R.id.tv_confirm) {
            // Confirm needs a frame first. While Glide has not yet delivered a remote frame, a
            // toast asks the user to wait.
            if (coverBitmap != null) {
                try {
                    // UCrop takes a Uri, not a Bitmap, so the frame is written at full JPEG
                    // quality to a fixed cache file, which each confirm overwrites.
                    File sourceFile = new File(this.getCacheDir(), "temp_crop_source.jpg");
                    // try-with-resources closes the stream before the crop starts reading the
                    // file.
                    try (FileOutputStream fos = new FileOutputStream(sourceFile)) {
                        coverBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    }
                    // Uri of the saved bitmap
                    sourceUri = Uri.fromFile(sourceFile);

                    // Create the destination Uri with a unique name
                    File destinationFile = new File(getExternalFilesDir("Crop"), "cropped_" + System.currentTimeMillis() + ".jpg");
                    Uri destinationUri = Uri.fromFile(destinationFile);
                    startCrop(sourceUri, destinationUri);

                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                ToastUtils.show("请等待生成封面", 0L);
            }

        } else if (viewId == R.id.iv_gallery) {
            // Storage permission comes first, and a denial does nothing. On a grant, the system
            // gallery opens for a single image, CropFileEngineImpl crops it, and
            // CoverSelectListener gets the result.
            PermissionRequester.request(ShotVideoCoverActivity.this, null,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    new PermissionCallback() {
                        @Override
                        public void onSuccess() {
                            PictureSelector.create(ShotVideoCoverActivity.this)
                                    .openSystemGallery(SelectMimeType.ofImage())
                                    .setSelectionMode(SelectModeConfig.SINGLE) // 单选
                                    .setCropEngine(new CropFileEngineImpl())
                                    .forSystemResult(new CoverSelectListener(ShotVideoCoverActivity.this));
                        }

                        @Override
                        public void onFailure() {

                        }
                    });
        }
    }

    /**
     * Returns the key frame nearest the given second of a local video, or null when setDataSource
     * rejects the path or no frame comes back. The nearest key frame can be a little before or
     * after the requested time. Only IllegalArgumentException is caught, so other runtime
     * exceptions reach the caller after the finally block releases the retriever.
     */
    public static Bitmap extractFrame(String videoPath, int frameTimeInSeconds) {
        // 实例化 MediaMetadataRetriever
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;

        try {
            // 设置数据源
            retriever.setDataSource(videoPath);

            // 获取指定时间的帧
            // 参数是微秒数，这里将传入的秒数转换为微秒
            long frameTimeInMicroseconds = frameTimeInSeconds * 1000L * 1000;
            // The 1000L literal makes the product a long, so large second values do not overflow
            // int.
            bitmap = retriever.getFrameAtTime(frameTimeInMicroseconds, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            // 释放 MediaMetadataRetriever
            try { retriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
        }
        return bitmap;
    }

    /**
     * Crop engine for gallery picks. It configures UCrop for the video's orientation and gives it
     * a Glide-backed image loader.
     */
    public class CropFileEngineImpl implements CropFileEngine {

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = new UCrop.Options();
            options.setHideBottomControls(true);
            // Orientation "1" crops at 1.84:1 up to 788x428, and every other value uses the
            // inverse, 1:1.84 up to 428x788.
            if ("1".equals(videoOrientation)) {
                options.withAspectRatio(1.84f, 1);
                options.withMaxResultSize(788, 428);
            } else {
                options.withAspectRatio(1, 1.84f);
                options.withMaxResultSize(428, 788);
            }
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            // The first loadImage decodes the picture to crop, bounded by maxWidth and maxHeight.
            // The second fills thumbnail views at 180x180.
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    try {
                        RequestBuilder<Bitmap> bitmap = Glide.with(context)
                                .asBitmap()
                                .load(url)
                                .override(maxWidth, maxHeight);
                        bitmap.into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // A null callback is tolerated, and a failed load reports null
                                // instead of staying silent.
                                if (call != null) {
                                    call.onCall(resource);
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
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
                        Glide.with(context)
                                .load(url)
                                .override(180, 180)
                                .into(imageView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // The crop starts from the picker fragment, so its result returns to that fragment
            // with the picker's request code.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }
}
