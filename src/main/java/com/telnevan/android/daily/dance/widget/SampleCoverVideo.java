package com.telnevan.android.daily.dance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.telnevan.android.daily.dance.R;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import app.util.ListenerDispatcher;

/**
 * Plain player with a cover image, used by the simple play page and the camera preview page. The
 * cover stays over the video until the first frame can be shown, and the centre play icon follows
 * the player's state (ListenerDispatcher, branch 18).
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public static final int DEFAULT_STATE = 0;

    public ImageView coverImage;
    public ImageView playIcon;
    public View topLayout;

    // Kept so startWindowFullscreen can load the same cover into the fullscreen copy.
    public String coverUrl;
    public int defaultRes;

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        coverImage = (ImageView) findViewById(R.id.thumbImage);
        playIcon = (ImageView) findViewById(R.id.iv_health_play);
        topLayout = findViewById(R.id.layout_top);
        if (mThumbImageViewLayout != null
                && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        setGSYStateUiListener(new ListenerDispatcher(this));
        // Pause while playing, start in the normal state, otherwise resume.
        playIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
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

    /** Loads the cover from url; res is the placeholder and error image (0 for none). */
    public void loadCoverImage(String url, int res) {
        coverUrl = url;
        defaultRes = res;
        RequestManager requestManager = Glide.with(getContext().getApplicationContext());
        requestManager.asDrawable().load(url).apply(new RequestOptions().frame(1000000L).error(res).placeholder(res)).into(coverImage);
    }

    /** Pushes the top bar down by height (the status bar height), so it is not covered. */
    public void setMarginTop(int height) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) topLayout.getLayoutParams();
        layoutParams.topMargin = height;
        topLayout.setLayoutParams(layoutParams);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer player = super.startWindowFullscreen(context, actionBar, statusBar);
        SampleCoverVideo fullPlayer = (SampleCoverVideo) player;
        if (coverUrl != null) {
            fullPlayer.loadCoverImage(coverUrl, defaultRes);
        }
        return player;
    }

    /** Requests to hide the cover are dropped; only the surface callbacks below hide it. */
    @Override
    public void setViewShowState(View view, int visibility) {
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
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
}
