/* Stand-in for GSYVideoPlayer's GSYVideoView (library not served; the real one plays through
   ijkplayer .so). The playing core of the player views: holds all of the player's state fields,
   inflates getLayoutId() into itself, adds a TextureView into the layout's "surface_container"
   (or, when the layout has none, behind everything in this view), and drives the shared
   android.media.MediaPlayer of GSYVideoManager: setUp, startPlayLogic, onVideoPause/Resume, seekTo,
   speed, release. Every state change goes through setStateAndUi, which calls the changeUiTo* hooks
   (GSYBaseVideoPlayer / StandardGSYVideoPlayer) and the GSYStateUiListener (pe.b). */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYVideoView extends FrameLayout
        implements GSYMediaPlayerListener, GSYTextureView.SurfaceListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** Id given to the fullscreen copy when the resources hold no "full_id". */
    private static int fallbackFullId;
    private static int fallbackSmallId;

    // ---- state (all fields live here so that init(), run from the constructor, is not undone by
    // field initialisers of the subclasses) ----
    public int mCurrentState = -1;
    public int mBackUpPlayingBufferState = -1;
    public Context mContext;
    public String mOriginUrl;
    public String mUrl;
    public String mTitle = "";
    public boolean mCache;
    /** Cache folder given to setUp; the stand-in does not cache, so it is only kept. */
    public File mCachePath;
    public boolean mLooping;
    public float mSpeed = 1f;
    public long mSeekOnStart = -1;
    public long mCurrentPosition;
    public String mPlayTag = "";
    public int mPlayPosition = -22;
    public boolean mHadPlay;
    public boolean mHadPrepared;
    public boolean mPauseBeforePrepared;
    public boolean mStartAfterPrepared = true;
    public boolean mIfCurrentIsFullscreen;
    public VideoAllCallBack mVideoAllCallBack;
    public pe.b mGSYStateUiListener;
    public Surface mSurface;
    public final GSYRenderView mTextureView = new GSYRenderView();
    public ViewGroup mTextureViewContainer;
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    // ---- controls (found by id in GSYBaseVideoPlayer.init; null when the layout lacks them) ----
    public View mStartButton;
    public ViewGroup mThumbImageViewLayout;
    public View mThumbImageView;
    public ProgressBar mBottomProgressBar;
    public SeekBar mProgressBar;
    public TextView mCurrentTimeTextView;
    public TextView mTotalTimeTextView;
    public TextView mTitleTextView;
    public View mBackButton;
    public View mFullscreenButton;
    public View mLockScreen;
    public View mLoadingProgressBar;
    public ViewGroup mTopContainer;
    public ViewGroup mBottomContainer;

    // ---- control settings ----
    public OrientationUtils mOrientationUtils;
    public boolean mShowFullAnimation = true;
    public boolean mFullAnimEnd = true;
    public boolean mNeedLockFull;
    public boolean mLockCurScreen;
    public boolean mLockLand;
    public boolean mRotateViewAuto = true;
    public boolean mIsTouchWiget = true;
    public boolean mIsTouchWigetFull = true;
    public boolean mTouchingProgressBar;
    public boolean mNeedShowWifiTip = true;
    public int mDismissControlTime = 2500;
    public int mShrinkImageRes = -1;
    public int mEnlargeImageRes = -1;
    public boolean mActionBar;
    public boolean mStatusBar;
    /** On a fullscreen or small-window copy: the player it was copied from. */
    public GSYBaseVideoPlayer mParentPlayer;

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /** The player's layout, inflated into this view by init; 0 inflates nothing. */
    public abstract int getLayoutId();

    public void init(Context context) {
        mContext = context;
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            View.inflate(context, layoutId, this);
        }
        mTextureViewContainer = findById("surface_container", ViewGroup.class);
    }

    /** The view with the resource id called name, if it is of type; else null. */
    public <T> T findById(String name, Class<T> type) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        if (id == 0) return null;
        View view = findViewById(id);
        return type.isInstance(view) ? type.cast(view) : null;
    }

    static int idOf(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /** The id the fullscreen copy gets in the activity's content view. */
    public static int fullId(Context context) {
        int id = idOf(context, "full_id");
        if (id != 0) return id;
        if (fallbackFullId == 0) fallbackFullId = View.generateViewId();
        return fallbackFullId;
    }

    public static int smallId(Context context) {
        int id = idOf(context, "small_id");
        if (id != 0) return id;
        if (fallbackSmallId == 0) fallbackSmallId = View.generateViewId();
        return fallbackSmallId;
    }

    public int getFullId() {
        return fullId(getContext());
    }

    public int getSmallId() {
        return smallId(getContext());
    }

    // ---------------------------------------------------------------- setup and playback

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, mCachePath, title);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mCachePath = cachePath;
        if (mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (isCurrentMediaListener() && url != null && url.equals(mOriginUrl)) return false;
        }
        mOriginUrl = url;
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title != null ? title : "";
        mHadPlay = false;
        if (mTitleTextView != null) mTitleTextView.setText(mTitle);
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public boolean isCurrentMediaListener() {
        return getGSYVideoManager().listener() == this;
    }

    /** Takes the shared player and starts preparing mUrl; playback starts when it is prepared. */
    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) {
            Debuger.printfError("startPlayLogic without url");
            return;
        }
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        prepareVideo();
    }

    public void prepareVideo() {
        GSYVideoManager manager = getGSYVideoManager();
        if (manager.listener() != null && manager.listener() != this) {
            manager.listener().onCompletion();
        }
        manager.setListener(this);
        manager.setPlayTag(mPlayTag);
        manager.setPlayPosition(mPlayPosition);
        mHadPrepared = false;
        mPauseBeforePrepared = false;
        addTextureView();
        setStateAndUi(CURRENT_STATE_PREPAREING);
        manager.prepare(mUrl, mLooping, mSpeed);
    }

    /** Adds the render view to the surface container once. */
    public void addTextureView() {
        if (mTextureView.a != null && mTextureView.a.getRenderView().getParent() != null) {
            if (mSurface != null && isCurrentMediaListener()) getGSYVideoManager().setDisplay(mSurface);
            return;
        }
        ViewGroup container = mTextureViewContainer != null ? mTextureViewContainer : this;
        mTextureView.addView(container, this);
    }

    /** Called when the player is prepared: starts it unless mStartAfterPrepared is off. */
    public void startAfterPrepared() {
        GSYVideoManager manager = getGSYVideoManager();
        manager.start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mSeekOnStart > 0) {
            manager.seekTo(mSeekOnStart);
            mSeekOnStart = 0;
        }
        mHadPlay = true;
        // The player's first frame reaches the screen once it plays (on a device the TextureView
        // reports it): the cover above the video gives way.
        onSurfaceUpdated(mSurface);
        if (mPauseBeforePrepared) {
            mPauseBeforePrepared = false;
            onVideoPause();
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
            return;
        }
        if (!isCurrentMediaListener()) return;
        GSYVideoManager manager = getGSYVideoManager();
        if (manager.isPlaying()) {
            mCurrentPosition = manager.getCurrentPosition();
            manager.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    public void onVideoResume(boolean seek) {
        mPauseBeforePrepared = false;
        if (mCurrentState != CURRENT_STATE_PAUSE || !isCurrentMediaListener()) return;
        GSYVideoManager manager = getGSYVideoManager();
        if (seek && mCurrentPosition > 0) manager.seekTo(mCurrentPosition);
        manager.start();
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    /** Releases the shared player if this view owns it. */
    public void release() {
        mHadPlay = false;
        if (isCurrentMediaListener()) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    public void seekTo(long position) {
        if (isCurrentMediaListener()) getGSYVideoManager().seekTo(position);
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public long getSeekOnStart() {
        return mSeekOnStart;
    }

    public void setSpeed(float speed) {
        setSpeed(speed, false);
    }

    /**
     * The soundTouch argument is ignored in this stub and only the speed reaches the shared
     * player, unlike the library, which passes the flag on so that the player can keep the pitch
     * while the speed changes.
     */
    public void setSpeed(float speed, boolean soundTouch) {
        mSpeed = speed;
        if (isCurrentMediaListener()) getGSYVideoManager().setSpeed(speed);
    }

    /** Speed applied to the player now (and kept for the next video). */
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        setSpeed(speed, soundTouch);
    }

    public float getSpeed() {
        return mSpeed;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public long getCurrentPositionWhenPlaying() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            return getGSYVideoManager().getCurrentPosition();
        }
        return 0;
    }

    public long getDuration() {
        return getGSYVideoManager().getDuration();
    }

    public boolean isInPlayingState() {
        return mCurrentState >= 0 && mCurrentState != CURRENT_STATE_NORMAL
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    /** Sets the state and shows it: changeUiTo* hooks, then the state listener. */
    public void setStateAndUi(int state) {
        mCurrentState = state;
        if (state == CURRENT_STATE_NORMAL && isCurrentMediaListener()) {
            mTouchingProgressBar = false;
        }
        resolveUIState(state);
        if (mGSYStateUiListener != null) mGSYStateUiListener.a(state);
    }

    /** Hook for the control layer (GSYBaseVideoPlayer). */
    public void resolveUIState(int state) {
    }

    // ---------------------------------------------------------------- settings

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public boolean isLooping() {
        return mLooping;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setGSYStateUiListener(pe.b listener) {
        mGSYStateUiListener = listener;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public void setIfCurrentIsFullscreen(boolean ifCurrentIsFullscreen) {
        mIfCurrentIsFullscreen = ifCurrentIsFullscreen;
    }

    public void setStartAfterPrepared(boolean startAfterPrepared) {
        mStartAfterPrepared = startAfterPrepared;
    }

    public String getOriginUrl() {
        return mOriginUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    /** Whether to ask before playing on a mobile network; the stand-in never asks. */
    public boolean isShowNetConfirm() {
        return false;
    }

    // ---------------------------------------------------------------- player events

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        mHadPrepared = true;
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
        if (mStartAfterPrepared) {
            startAfterPrepared();
        } else {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        mCurrentPosition = 0;
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        mCurrentPosition = 0;
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onComplete(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (isCurrentMediaListener()) getGSYVideoManager().releaseMediaPlayer();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
    }

    /**
     * Only the buffering start and end codes are handled in this stub, and any other code is
     * ignored; the library also reacts here to the player reporting that the video's rotation has
     * changed.
     */
    @Override
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            mBackUpPlayingBufferState = mCurrentState;
            if (mHadPlay && mCurrentState != CURRENT_STATE_PREPAREING && mCurrentState > 0) {
                setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (mBackUpPlayingBufferState != -1) {
                if (mHadPlay && mCurrentState != CURRENT_STATE_PREPAREING && mCurrentState > 0) {
                    setStateAndUi(mBackUpPlayingBufferState);
                }
                mBackUpPlayingBufferState = -1;
            }
        }
    }

    /**
     * This does nothing in this stub, so the render view is never resized; in the library this
     * resizes the render view to the new video width and height reported by the player.
     */
    @Override
    public void onVideoSizeChanged() {
    }

    @Override
    public void onBackFullscreen() {
    }

    // ---------------------------------------------------------------- surface

    @Override
    public void onSurfaceAvailable(Surface surface) {
        mSurface = surface;
        if (isCurrentMediaListener()) getGSYVideoManager().setDisplay(surface);
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
    }

    @Override
    public boolean onSurfaceDestroyed(Surface surface) {
        if (isCurrentMediaListener() && surface == mSurface) getGSYVideoManager().setDisplay(null);
        mSurface = null;
        return true;
    }
}
