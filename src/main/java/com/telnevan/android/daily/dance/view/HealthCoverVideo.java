/*
 * Video player built on GSYVideoPlayer's standard player that adds a cover image shown until
 * frames are drawn, a back button that posts a close event on EventBus, and its own play/pause
 * icon. The base player's state callbacks swap that icon, and taps on the video or on the icon
 * pause, start or resume playback. The userControlling flag is set when the user taps the view or
 * drags the seek bar. While it is set, the playing and buffering UI leaves the start button as it
 * is, and changeUiToNormal clears it. Fullscreen copies receive the cover URL or resource id, and
 * leaving fullscreen may post a delayed backToNormal that onDetachedFromWindow cancels.
 */
package com.telnevan.android.daily.dance.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.event.CloseHealthVideoDetailEvent;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import com.bumptech.glide.request.RequestOptions;

import moe.codeest.enviews.ENPlayView;

import org.greenrobot.eventbus.EventBus;

import utils.StatusBarUtils;

//带封面的播放
public class HealthCoverVideo extends StandardGSYVideoPlayer {

    //运行时的封面地址
    public String coverUrl;
    //运行时的资源地址
    public int coverResId = 0;

    /**
     * Passed to Glide as the drawable resource id for both the placeholder and the error image
     * when coverUrl is loaded; copied to the fullscreen player.
     */
    public int coverSize;
    
    /**
     * Bound in init to the thumbImage view; startWindowFullscreen loads the cover into the
     * fullscreen copy's own instance of this field.
     */
    public ImageView coverImage;

    public static final int ZERO_VALUE = 0;

    /**
     * Bound to the start view; hidden once playing UI is shown and after a tap resumes playback.
     */
    public ENPlayView loadingView;

    public LinearLayout topLayout;
    public ImageView backButton;
    public ImageView playIcon;
    /**
     * Pending delayed backToNormal posted by clearFullscreenLayout, kept so a later call or a
     * detach can remove it before it runs.
     */
    public Runnable backToNormalRunnable;

    //是否被用户操作了进度条,从而不在changeUiToPlaying等Ui里处理启动按钮的变化
    public boolean userControlling;


    /**
     * fullFlag is handed straight to the base player; startWindowFullscreen and showSmallVideo
     * cast the copies they receive to this class.
     */
    public HealthCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public HealthCoverVideo(Context context) {
        super(context);
    }

    public HealthCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The base builds the fullscreen player, and the cover is then copied so that the
        // fullscreen view shows the same image before playback.
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        HealthCoverVideo gsySampleCoverVideo = (HealthCoverVideo) gsyBaseVideoPlayer;
        // A URL wins over a resource id; if neither is set, the fullscreen copy keeps whatever
        // cover it already has.
        if (this.coverUrl != null) {
            int coverSize = this.coverSize;
            String coverUrl = this.coverUrl;
            gsySampleCoverVideo.coverUrl = coverUrl;
            gsySampleCoverVideo.coverSize = coverSize;
            RequestManager glideRequestManager = Glide.with(gsySampleCoverVideo.getContext().getApplicationContext());
            // frame takes microseconds, so 1000000L asks Glide for the frame one second into a
            // video URL; coverSize is used as the placeholder and error resource.
            glideRequestManager.asDrawable().load(coverUrl).apply(new RequestOptions().frame(1000000L).error(coverSize).placeholder(coverSize)).into(gsySampleCoverVideo.coverImage);
        } else if (this.coverResId != 0) {
            int resId = this.coverResId;
            int coverSize = this.coverSize;
            gsySampleCoverVideo.coverResId = resId;
            gsySampleCoverVideo.coverSize = coverSize;
            gsySampleCoverVideo.coverImage.setImageResource(resId);
        }
        return gsyBaseVideoPlayer;
    }

    @Override
    public void init(Context context) {
        // The view lookups below must come after super.init, which sets up the player's views from
        // getLayoutId.
        super.init(context);
        coverImage = (ImageView) findViewById(R.id.thumbImage);
        loadingView = (ENPlayView) findViewById(R.id.start);
        topLayout = (LinearLayout) findViewById(R.id.layout_top);
        playIcon = (ImageView) findViewById(R.id.iv_health_play);
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送关闭事件
                EventBus.getDefault().post(new CloseHealthVideoDetailEvent());
            }
        });
        // Moves the top bar down by the status bar height so the back button is not drawn under
        // the status bar.
        setMarginTop(StatusBarUtils.getStatusBarHeight(context));
        // This player always hides the layout's fullscreen button.
        findViewById(R.id.fullscreen).setVisibility(View.GONE);
        // The cover is shown only while nothing is playing: state -1, normal or error.
        // setViewShowState refuses to hide it, so it is hidden only by the direct setVisibility
        // calls in onSurfaceAvailable and onSurfaceUpdated.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(View.VISIBLE);
        }

        setGSYStateUiListener(new pe.b() {
            @Override
            public void a(int state) {
                // Only playing, paused and auto-complete change the icon; other states such as
                // buffering keep the last icon.
                if (state == CURRENT_STATE_PLAYING) {
                    playIcon.setImageResource(R.mipmap.ic_health_video_pause);
                } else if (state == CURRENT_STATE_PAUSE || state == CURRENT_STATE_AUTO_COMPLETE) {
                    playIcon.setImageResource(R.mipmap.ic_health_video_play);
                }
            }
        });
        playIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as onClickUiToggle: pause while playing, start from the normal
                // state, resume in any other state.
                if (getCurrentState() == CURRENT_STATE_PLAYING) {
                    onVideoPause();
                } else if (getCurrentState() == CURRENT_STATE_NORMAL) {
                    startPlayLogic();
                } else {
                    onVideoResume();
                }
            }
        });
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        //在播放时不显示封面view， 在出错或者未开始状态显示，在播放中以及其它状态的时候，不显示
        if (view == mThumbImageViewLayout && visibility != View.VISIBLE) {
            return;
        } else {
            super.setViewShowState(view, visibility);
        }
    }

    @Override
    public void hideAllWidget() {
        // After the base hides its widgets, the bottom bar and back button are put back and the
        // thin bottom progress bar stays hidden.
        super.hideAllWidget();
        mBottomContainer.setVisibility(VISIBLE);
        backButton.setVisibility(VISIBLE);
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setVisibility(GONE);
        }
    }

    @Override
    public int getLayoutId() {
        //把继承本类的布局指向xml文件
        return R.layout.video_layout_cover;
    }

    @Override
    public void startDismissControlViewTimer() {
        super.startDismissControlViewTimer();
        // The back button is shown again when the dismiss timer starts, so it stays reachable
        // while the other controls fade.
        backButton.setVisibility(VISIBLE);
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        HealthCoverVideo gsySampleCoverVideo = (HealthCoverVideo) super.showSmallVideo(size, actionBar, statusBar);
        gsySampleCoverVideo.mStartButton.setVisibility(GONE);
        gsySampleCoverVideo.mStartButton = null;
        return gsySampleCoverVideo;
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        // While the user is controlling playback, the start button is left as the base player set
        // it.
        if (!userControlling) {
            setViewShowState(mStartButton, View.INVISIBLE);
        }

        //隐藏loading图标
        loadingView.setVisibility(GONE);

        //不显示进度条
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setVisibility(GONE);
        }
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        if (!userControlling) {
            setViewShowState(mStartButton, View.INVISIBLE);
        }
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        setViewShowState(mStartButton, View.INVISIBLE);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // Resetting here means the next playback hides the start button again until the user taps
        // or seeks.
        userControlling = false;
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // With fullscreen locked, a tap only reveals the lock button and neither toggles the
        // controls nor playback.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        // Set before the base toggle and the playback calls below, so any playing UI they trigger
        // leaves the start button alone.
        userControlling = true;
        super.onClickUiToggle(e);
        // Every tap also changes playback, not just control visibility.
        if (getCurrentState() == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (getCurrentState() == CURRENT_STATE_NORMAL) {
            startPlayLogic();
        } else {
            onVideoResume();
            loadingView.setVisibility(GONE);
        }
        // The controls are forced back on screen after the toggle, in case the base toggle hid
        // them.
        mBottomContainer.setVisibility(VISIBLE);
        backButton.setVisibility(VISIBLE);

        if (mBottomProgressBar != null) {
            mBottomProgressBar.setVisibility(GONE);
        }
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        setViewShowState(mStartButton, View.INVISIBLE);
    }

    @Override
    public void clearFullscreenLayout() {
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;

        int delay = 0;
        if (mOrientationUtils != null) {
            // The orientation helper returns the wait in milliseconds for rotating back to
            // portrait; it is then disabled, its listener released and the reference dropped.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }

        // Without the fullscreen animation the player is restored at once.
        if (!mShowFullAnimation) {
            delay = 0;
        }

        ViewGroup vp = (CommonUtil.scanForActivity(getContext())).findViewById(android.R.id.content);
        final View oldF = vp.findViewById(getFullId());
        // The fullscreen copy, found by getFullId in the activity's content view, is also marked
        // as not fullscreen.
        if (oldF != null) {
            HealthCoverVideo gsyVideoPlayer = (HealthCoverVideo) oldF;
            gsyVideoPlayer.mIfCurrentIsFullscreen = false;
        }

        if (delay == 0) {
            backToNormal();
        } else {
            // Removes any pending restore before posting a new one, so only the latest call runs
            // backToNormal.
            if (backToNormalRunnable != null) {
                removeCallbacks(backToNormalRunnable);
                backToNormalRunnable = null;
            }
            backToNormalRunnable = new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            };
            postDelayed(backToNormalRunnable, delay);
        }
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        HealthCoverVideo sf = (HealthCoverVideo) from;
        HealthCoverVideo st = (HealthCoverVideo) to;
        // Besides the base fields, mShowFullAnimation is copied so clearFullscreenLayout on the
        // copy follows the same delay rule.
        st.mShowFullAnimation = sf.mShowFullAnimation;
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // With a renderer other than TEXTURE the cover is hidden as soon as the surface exists;
        // with TEXTURE it stays until onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Dragging the seek bar counts as user control, so the start button stays put through the
        // playing UI changes.
        userControlling = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A delayed backToNormal must not run after the view has left the window.
        if (backToNormalRunnable != null) {
            removeCallbacks(backToNormalRunnable);
            backToNormalRunnable = null;
        }
    }

    //设置头部的状态栏
    public void setMarginTop(int height) {
        // topLayout's parent must be a RelativeLayout, or this cast throws.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        layoutParams.topMargin = height;
        topLayout.setLayoutParams(layoutParams);
    }
}
