/*
 * Video player view built on GSYVideoPlayer's standard player that keeps a cover image over the
 * video until a surface is ready, and hides the bottom bar and start button during preparing and
 * playback. The touchingUi flag links the hooks: tapping the view or dragging the seek bar sets
 * it, changeUiToNormal clears it, and while it is set the playing states leave the controls as
 * they are. Entering fullscreen copies the cover source into the new player and loads it there.
 * Leaving fullscreen releases orientation handling and calls backToNormal, either at once or
 * through delayedBackTask, which onDetachedFromWindow cancels.
 */
package com.telnevan.android.daily.dance.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnevan.android.daily.dance.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import com.bumptech.glide.request.RequestOptions;

public class VideoCoverView extends StandardGSYVideoPlayer {

    /**
     * Remote cover image; when non-null it is used instead of coverResId in the fullscreen copy.
     */
    public String coverUrl;
    public ImageView coverImage;

    /**
     * Local cover drawable; 0 means no local cover.
     */
    public int coverResId = 0;
    /**
     * Passed to Glide as the placeholder and error drawable resource id, so it must hold a
     * drawable id.
     */
    public int coverSize;

    /**
     * True once the user has tapped the view or started a seek, and false again after
     * changeUiToNormal.
     */
    public boolean touchingUi;

    public VideoCoverView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public VideoCoverView(Context context) {
        super(context);
    }

    public VideoCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_cover_view;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // The cover ImageView sits inside mThumbImageViewLayout, the layer that later hooks show
        // and hide.
        coverImage = (ImageView) findViewById(R.id.thumbImage);
        //这些状态下显示封面层
        if (mThumbImageViewLayout != null
                && (mCurrentState == -1 || mCurrentState == 0 || mCurrentState == 7)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        //封面层只允许被设为可见
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // With texture rendering the cover stays up here and is hidden only in onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
                mThumbImageViewLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
            mThumbImageViewLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        // If the user is touching the UI, the controls the base player just showed stay visible.
        if (!touchingUi) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }


    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        //没有触摸UI就隐藏层
        if (!touchingUi) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // In locked fullscreen a tap shows only the lock button and leaves touchingUi unchanged,
        // so the playing states still hide the controls.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        touchingUi = true;
        super.onClickUiToggle(e);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        touchingUi = false;
    }


    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        // These two calls are not gated on touchingUi, so the controls are hidden even while the
        // user is touching.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        // Only the thin bottom progress bar stays visible once playback starts.
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Dragging counts as touching, so a buffering or playing update during the drag won't hide
        // the bottom bar.
        touchingUi = true;
        super.onStartTrackingTouch(seekBar);
    }


    public void setSavePlayPos(boolean savePos) {
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // The cast needs the small-window player to be created as a VideoCoverView.
        VideoCoverView sampleCoverVideo = (VideoCoverView) super.showSmallVideo(size, actionBar, statusBar);
        sampleCoverVideo.mStartButton.setVisibility(GONE);
        // The small window has no start button; the field is cleared after the view is hidden.
        sampleCoverVideo.mStartButton = null;
        return sampleCoverVideo;
    }

    @Override
    public int getShrinkImageRes() {
        mShrinkImageRes = R.mipmap.ic_video_enlarge;
        return mShrinkImageRes;
    }

    @Override
    public int getEnlargeImageRes() {
        mEnlargeImageRes = R.mipmap.ic_video_enlarge;
        return mEnlargeImageRes;
    }

    @Override
    public void clearFullscreenLayout() {
        // Does nothing while the fullscreen animation is still running.
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;

        int delay = 0;
        if (mOrientationUtils != null) {
            // The delay returned when rotating back to portrait is in milliseconds; 0 means go
            // back at once.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }
        // If fullscreen animation is off, the return is never delayed, even after a rotation.
        if (!mShowFullAnimation) {
            delay = 0;
        }
        ViewGroup vp = (CommonUtil.scanForActivity(getContext())).findViewById(Window.ID_ANDROID_CONTENT);
        // The fullscreen player is found by its id in the activity's content view and must be a
        // VideoCoverView for the cast below.
        final View oldF = vp.findViewById(getFullId());

        if (oldF != null) {
            VideoCoverView gsyVideoPlayer = (VideoCoverView) oldF;
            gsyVideoPlayer.mIfCurrentIsFullscreen = false;
        }

        if (delay == 0) {
            backToNormal();
        } else {
            // Any pending return is cancelled first, so only one backToNormal is ever queued.
            if (delayedBackTask != null) {
                removeCallbacks(delayedBackTask);
                delayedBackTask = null;
            }
            postDelayed(delayedBackTask = new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            }, delay);
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        VideoCoverView sampleCoverVideo = (VideoCoverView) gsyBaseVideoPlayer;
        // A URL cover wins over a resource cover; if neither is set, the fullscreen player keeps
        // its own cover.
        if (coverUrl != null) {
            String url = coverUrl;
            int coverSize = this.coverSize;
            sampleCoverVideo.coverUrl = url;
            sampleCoverVideo.coverSize = coverSize;
            RequestManager requestManager = Glide.with(sampleCoverVideo.getContext().getApplicationContext());
            // The same coverSize is passed to both error and placeholder.
            requestManager.asDrawable().load(url).apply(new RequestOptions()
                    .frame(1000000L).error(coverSize).placeholder(coverSize)).into(sampleCoverVideo.coverImage);
        } else if (coverResId != 0) {
            int coverResId = this.coverResId;
            int coverSize = this.coverSize;
            sampleCoverVideo.coverResId = coverResId;
            sampleCoverVideo.coverSize = coverSize;
            sampleCoverVideo.coverImage.setImageResource(coverResId);
        }
        return sampleCoverVideo;
    }

    public String getOriginUrl() {
        return mOriginUrl;
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        VideoCoverView sf = (VideoCoverView) from;
        VideoCoverView st = (VideoCoverView) to;
        // The fullscreen copy needs this flag because clearFullscreenLayout reads it to decide
        // whether to wait for the rotation delay.
        st.mShowFullAnimation = sf.mShowFullAnimation;
    }

    @Override
    public boolean isShowNetConfirm() {
        // Always false, so any network confirmation the base player gates on this is not shown.
        return false;
    }

    public Runnable delayedBackTask;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a queued backToNormal from running after the view has left the window.
        if (delayedBackTask != null) {
            removeCallbacks(delayedBackTask);
            delayedBackTask = null;
        }
    }

}
