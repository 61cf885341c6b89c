/* Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (library not served). The control layer over
   GSYVideoView: finds the layout's widgets by GSY's id names ("start", "thumb", "progress",
   "current", "total", "title", "back", "fullscreen", "lock_screen", "loading", "layout_top",
   "layout_bottom", "bottom_progressbar"; a widget the layout lacks, or of another type, stays null),
   wires the start / fullscreen / back buttons, the seek bar and a tap on the video
   (onClickUiToggle), updates progress and time while playing (setProgressAndTime), hides the
   controls after mDismissControlTime, and shows a copy of the player in window fullscreen
   (startWindowFullscreen / clearFullscreenLayout / backToNormal) or as a small window
   (showSmallVideo / hideSmallVideo). The copy is built through the subclass's (Context, Boolean)
   constructor, gets the state through cloneParams, and takes the shared player over. */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.lang.reflect.Constructor;

public abstract class GSYBaseVideoPlayer extends GSYVideoView implements SeekBar.OnSeekBarChangeListener {

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                    || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                setTextAndProgress(false);
                mHandler.postDelayed(this, 300);
            }
        }
    };

    private final Runnable dismissControlTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR
                    && mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
                hideAllWidget();
                if (mLockScreen != null && mIfCurrentIsFullscreen && mNeedLockFull) {
                    setViewShowState(mLockScreen, GONE);
                }
            }
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mStartButton = findById("start", View.class);
        mThumbImageViewLayout = findById("thumb", ViewGroup.class);
        mBottomProgressBar = findById("bottom_progressbar", ProgressBar.class);
        mProgressBar = findById("progress", SeekBar.class);
        mCurrentTimeTextView = findById("current", TextView.class);
        mTotalTimeTextView = findById("total", TextView.class);
        mTitleTextView = findById("title", TextView.class);
        mBackButton = findById("back", View.class);
        mFullscreenButton = findById("fullscreen", View.class);
        mLockScreen = findById("lock_screen", View.class);
        mLoadingProgressBar = findById("loading", View.class);
        mTopContainer = findById("layout_top", ViewGroup.class);
        mBottomContainer = findById("layout_bottom", ViewGroup.class);

        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(v -> {
                if (mIfCurrentIsFullscreen && mParentPlayer != null) {
                    mParentPlayer.clearFullscreenLayout();
                } else if (!mIfCurrentIsFullscreen) {
                    startWindowFullscreen(getContext(), true, true);
                }
            });
        }
        if (mBackButton != null) {
            mBackButton.setOnClickListener(v -> {
                if (mIfCurrentIsFullscreen && mParentPlayer != null) {
                    mParentPlayer.clearFullscreenLayout();
                }
            });
        }
        if (mLockScreen != null) {
            mLockScreen.setVisibility(GONE);
            mLockScreen.setOnClickListener(v -> mLockCurScreen = !mLockCurScreen);
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(v -> {
                if (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR) {
                    clickStartIcon();
                }
            });
        }
        // A tap on the video (not on a control) toggles the controls.
        setOnTouchListener(new OnTouchListener() {
            private float downX, downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = event.getX();
                    downY = event.getY();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The library also seeks and changes volume or brightness on a drag when touch
                    // gestures are on. This stub reacts only to a tap that moves less than 20 px,
                    // and setIsTouchWiget only stores the flag.
                    if (Math.abs(event.getX() - downX) < 20 && Math.abs(event.getY() - downY) < 20) {
                        onClickUiToggle(event);
                        startDismissControlViewTimer();
                    }
                }
                return true;
            }
        });
    }

    // ---------------------------------------------------------------- clicks

    /** The start button: start, pause, resume or replay depending on the state. */
    public void clickStartIcon() {
        if (mUrl == null || mUrl.isEmpty()) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
            return;
        }
        // The library first shows a mobile-data warning dialog for a remote URL when off Wi-Fi and
        // mNeedShowWifiTip is on. This stub starts at once, and setNeedShowWifiTip only stores the
        // flag.
        if (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                else mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                else mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
            }
            onVideoResume(false);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startPlayLogic();
        }
    }

    /** A tap on the video: shows the controls for the state, or hides them when shown. */
    public void onClickUiToggle(MotionEvent e) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        if (mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE) {
            hideAllWidget();
        } else {
            resolveUIState(mCurrentState);
        }
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickBlankFullscreen(mOriginUrl, mTitle, this);
            else mVideoAllCallBack.onClickBlank(mOriginUrl, mTitle, this);
        }
    }

    // ---------------------------------------------------------------- UI states

    @Override
    public void resolveUIState(int state) {
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                cancelProgressTimer();
                cancelDismissControlViewTimer();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                startDismissControlViewTimer();
                startProgressTimer();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                cancelDismissControlViewTimer();
                setTextAndProgress(true);
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                cancelDismissControlViewTimer();
                cancelProgressTimer();
                if (mProgressBar != null) mProgressBar.setProgress(100);
                if (mBottomProgressBar != null) mBottomProgressBar.setProgress(100);
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                cancelProgressTimer();
                break;
            default:
                break;
        }
    }

    public void changeUiToNormal() {
    }

    public void changeUiToPreparingShow() {
    }

    public void changeUiToPlayingShow() {
    }

    public void changeUiToPauseShow() {
    }

    public void changeUiToPlayingBufferingShow() {
    }

    public void changeUiToCompleteShow() {
    }

    public void changeUiToError() {
    }

    /** Hides the controls while playing; the thin bottom progress bar shows instead. */
    public void hideAllWidget() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    /** Sets a widget's visibility; a null widget is skipped. */
    public void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    public void startDismissControlViewTimer() {
        cancelDismissControlViewTimer();
        mHandler.postDelayed(dismissControlTask, mDismissControlTime);
    }

    public void cancelDismissControlViewTimer() {
        mHandler.removeCallbacks(dismissControlTask);
    }

    public void startProgressTimer() {
        cancelProgressTimer();
        mHandler.post(progressTask);
    }

    public void cancelProgressTimer() {
        mHandler.removeCallbacks(progressTask);
    }

    // ---------------------------------------------------------------- progress

    public void setTextAndProgress(boolean forceChange) {
        if (!isCurrentMediaListener()) return;
        GSYVideoManager manager = getGSYVideoManager();
        long position = manager.getCurrentPosition();
        long duration = manager.getDuration();
        int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
        setProgressAndTime(progress, manager.getBufferedPercentage(), position, duration, forceChange);
    }

    /** Shows progress (percent), buffered percent and the times (ms) on the controls. */
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime,
                                   boolean forceChange) {
        if (mProgressBar != null && !mTouchingProgressBar && (progress != 0 || forceChange)) {
            mProgressBar.setProgress((int) progress);
        }
        if (mBottomProgressBar != null && (progress != 0 || forceChange)) {
            mBottomProgressBar.setProgress((int) progress);
        }
        if (secProgress > 94) secProgress = 100;
        if (mProgressBar != null && secProgress != 0) mProgressBar.setSecondaryProgress((int) secProgress);
        if (mBottomProgressBar != null && secProgress != 0) {
            mBottomProgressBar.setSecondaryProgress((int) secProgress);
        }
        if (mTotalTimeTextView != null) mTotalTimeTextView.setText(CommonUtil.stringForTime(totalTime));
        if (currentTime > 0 && mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentTime));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mCurrentTimeTextView != null) {
            long duration = getDuration();
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(progress * duration / 100));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
        cancelDismissControlViewTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickSeekbarFullscreen(mOriginUrl, mTitle, this);
            else mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, this);
        }
        if (isInPlayingState()) {
            seekTo(seekBar.getProgress() * getDuration() / 100);
        }
        startDismissControlViewTimer();
    }

    // ---------------------------------------------------------------- settings

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        mIsTouchWigetFull = isTouchWigetFull;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        mNeedShowWifiTip = needShowWifiTip;
    }

    /** Puts a view (usually an ImageView with the cover) into the "thumb" layout. */
    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout != null) {
            mThumbImageView = view;
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public View getBackButton() {
        return mBackButton;
    }

    public View getFullscreenButton() {
        return mFullscreenButton;
    }

    public View getStartButton() {
        return mStartButton;
    }

    /** Image of the fullscreen button in the normal player; -1 leaves it as the layout has it. */
    public int getEnlargeImageRes() {
        return mEnlargeImageRes;
    }

    /** Image of the fullscreen button in the fullscreen copy; -1 leaves it as the layout has it. */
    public int getShrinkImageRes() {
        return mShrinkImageRes;
    }

    // ---------------------------------------------------------------- copies

    /** Copies the player settings and state from one player to another (fullscreen, small). */
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mOriginUrl = from.mOriginUrl;
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mCachePath = from.mCachePath;
        to.mLooping = from.mLooping;
        to.mSpeed = from.mSpeed;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mHadPlay = from.mHadPlay;
        to.mHadPrepared = from.mHadPrepared;
        to.mCurrentPosition = from.mCurrentPosition;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mLockLand = from.mLockLand;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mIsTouchWigetFull = from.mIsTouchWigetFull;
        to.mDismissControlTime = from.mDismissControlTime;
        to.mStartAfterPrepared = from.mStartAfterPrepared;
        if (to.mTitleTextView != null) to.mTitleTextView.setText(to.mTitle);
    }

    private GSYBaseVideoPlayer newCopy(Context context) {
        try {
            Constructor<? extends GSYBaseVideoPlayer> constructor =
                    getClass().getConstructor(Context.class, Boolean.class);
            return constructor.newInstance(context, Boolean.TRUE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName()
                    + " needs a public (Context, Boolean) constructor for its fullscreen copy", e);
        }
    }

    /** Moves playback (the shared player) from one view to another and shows its state there. */
    private static void handOver(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        GSYVideoManager manager = GSYVideoManager.instance();
        if (manager.listener() == from) {
            manager.setListener(to);
            to.addTextureView();
        }
        to.setStateAndUi(from.mCurrentState);
        to.setTextAndProgress(true);
    }

    /** Shows a copy of this player over the activity's content and hands playback to it. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(getFullId());
        if (old != null) content.removeView(old);
        mActionBar = actionBar;
        mStatusBar = statusBar;
        if (statusBar) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        GSYBaseVideoPlayer full = newCopy(activity);
        full.setId(getFullId());
        full.mIfCurrentIsFullscreen = true;
        full.mParentPlayer = this;
        full.setBackgroundColor(0xff000000);
        content.addView(full, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cloneParams(this, full);
        full.mShowFullAnimation = mShowFullAnimation;
        if (full.mFullscreenButton instanceof ImageView && full.getShrinkImageRes() > 0) {
            ((ImageView) full.mFullscreenButton).setImageResource(full.getShrinkImageRes());
        }

        mOrientationUtils = new OrientationUtils(activity, full);
        mOrientationUtils.setEnable(mRotateViewAuto);
        if (mLockLand && mOrientationUtils.getIsLand() != 1) mOrientationUtils.resolveByClick();

        mIfCurrentIsFullscreen = true;
        // The library animates into fullscreen when mShowFullAnimation is set. This stub never
        // animates and marks the transition finished at once, so the mFullAnimEnd check in
        // clearFullscreenLayout does not block it.
        mFullAnimEnd = true;
        GSYVideoManager.instance().setLastListener(this);
        handOver(this, full);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        return full;
    }

    /** Leaves window fullscreen: rotates back and restores this player (backToNormal). */
    public void clearFullscreenLayout() {
        if (!mFullAnimEnd) return;
        mIfCurrentIsFullscreen = false;
        if (mOrientationUtils != null) {
            // The returned delay is ignored here. The library waits that long before restoring the
            // normal player, while this stub calls backToNormal straight away.
            mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            mOrientationUtils.releaseListener();
            mOrientationUtils = null;
        }
        ViewGroup content = CommonUtil.scanForActivity(getContext()).findViewById(android.R.id.content);
        View full = content.findViewById(getFullId());
        if (full instanceof GSYVideoView) ((GSYVideoView) full).mIfCurrentIsFullscreen = false;
        backToNormal();
    }

    /** Removes the fullscreen copy and hands playback back to this player. */
    public void backToNormal() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity == null) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        View fullView = content.findViewById(getFullId());
        mIfCurrentIsFullscreen = false;
        if (mStatusBar) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        GSYVideoManager manager = GSYVideoManager.instance();
        if (fullView instanceof GSYBaseVideoPlayer) {
            GSYBaseVideoPlayer full = (GSYBaseVideoPlayer) fullView;
            full.cancelProgressTimer();
            full.cancelDismissControlViewTimer();
            mCurrentState = full.mCurrentState;
            cloneParams(full, this);
            content.removeView(full);
            handOver(full, this);
        } else if (manager.listener() != this && manager.lastListener() == this) {
            manager.setListener(this);
        }
        manager.setLastListener(null);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
    }

    @Override
    public void onBackFullscreen() {
        if (mIfCurrentIsFullscreen && mParentPlayer != null) {
            mParentPlayer.clearFullscreenLayout();
        } else {
            clearFullscreenLayout();
        }
    }

    /** Shows a copy of this player in a small window (size in px) at the bottom end of the screen. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(getContext());
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(getSmallId());
        if (old != null) content.removeView(old);
        GSYBaseVideoPlayer small = newCopy(activity);
        small.setId(getSmallId());
        small.mParentPlayer = this;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size.x, size.y);
        params.gravity = Gravity.BOTTOM | Gravity.END;
        content.addView(small, params);
        cloneParams(this, small);
        GSYVideoManager.instance().setLastListener(this);
        handOver(this, small);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterSmallWidget(mOriginUrl, mTitle, small);
        return small;
    }

    /** Removes the small window and hands playback back to this player. */
    public void hideSmallVideo() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        ViewGroup content = activity.findViewById(android.R.id.content);
        View smallView = content.findViewById(getSmallId());
        if (smallView instanceof GSYBaseVideoPlayer) {
            GSYBaseVideoPlayer small = (GSYBaseVideoPlayer) smallView;
            small.cancelProgressTimer();
            small.cancelDismissControlViewTimer();
            cloneParams(small, this);
            content.removeView(small);
            handOver(small, this);
        }
        GSYVideoManager.instance().setLastListener(null);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitSmallWidget(mOriginUrl, mTitle, this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelProgressTimer();
        cancelDismissControlViewTimer();
    }
}
