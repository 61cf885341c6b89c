/*
 * Extends the GSY standard video player with practice controls: chapter chips that follow playback
 * and seek on tap, five-second skip buttons, an A–B loop picked on a RangeSeekBar, horizontal
 * mirroring through the render view's transform, and popups for speed and clarity. init binds the
 * views and wires every listener, and setDetail then supplies the video data and builds the
 * chapter adapter that the popups, projection button and chapter highlight read. Playback progress
 * arrives in setProgressAndTime, which enforces the loop range and moves the chapter highlight.
 * Loop, mirror, speed, clarity, duration and cover state live in public fields and are copied onto
 * the separate fullscreen instance in startWindowFullscreen and cloneParams.
 * updateControlsVisibility decides which controls appear in the inline, vertical-full and
 * fullscreen layouts.
 */
package com.telnevan.android.daily.dance.view;

import android.view.Gravity;
import android.content.Context;
import android.graphics.Matrix;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.ActionClickListener;
import app.ui.listener.PopupClickListener;
import app.util.EventRelay;
import app.video.VideoClarityListener;
import app.video.VideoClickListener;
import app.video.VideoControlDismissListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaygoo.widget.RangeSeekBar;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.VideoClarityWrap;
import com.telnevan.android.daily.dance.entity.VideoDetailEntity;
import com.telnevan.android.daily.dance.module.home.video.DanceVideoDetailActivity;
import com.telnevan.android.daily.dance.module.home.video.adapter.VideoChapterAdapter;
import com.telnevan.android.daily.dance.popup.DanceVideoControlPopup;
import com.telnevan.android.daily.databinding.ActivityDanceVideoDetailBinding;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import com.bumptech.glide.request.RequestOptions;

import screen.ScreenUtils;
import utils.StatusBarUtils;

import g9.a_2;

import java.util.List;

import moe.codeest.enviews.ENPlayView;

import razerdp.basepopup.BasePopupWindow;

/**
 * Video player with chapter list, cycle play, mirror, speed and clarity controls.
 */
public class DanceCoverVideo extends StandardGSYVideoPlayer {

    /**
     * Set when the user taps the player or starts dragging the seek bar, and cleared by
     * changeUiToNormal; while it is true, the buffering and playing states leave the start button
     * as it is instead of hiding it.
     */
    public boolean userInteracting;
    //加载中图片层覆盖布局
    public ImageView thumbImage;
    /**
     * Passed to the projection route as "videoUrl" and returned by getCurPlayUrl; it is set only
     * through setPlayUrl.
     */
    public String playUrl;
    public TextView mirrorButton, projectButton;
    public ImageView playIcon;
    /**
     * Set by setDetail. showControlPopup dereferences it directly, so it must be set before the
     * speed or clarity buttons are used; the projection button returns early while it is null.
     */
    public VideoDetailEntity.Detail detail;

    /**
     * Loop start in milliseconds. -1 means no range has been chosen, and the cycle button then
     * derives one from the current chapter.
     */
    public int cycleStartTime = -1;

    /**
     * Loop end in milliseconds. Integer.MAX_VALUE means no range, which startWindowFullscreen
     * checks before copying the bounds to the fullscreen range bar.
     */
    public int cycleEndTime = Integer.MAX_VALUE;

    /**
     * Cached duration in milliseconds. Any value of 0 or below, including the initial -10, means
     * it has not been fetched yet, so the skip-forward and cycle handlers ask the video manager
     * for it.
     */
    public long videoTotalDuration = -10;

    public boolean cyclePlay;

    /**
     * Read by applyMirrorTransform; toggled by the mirror button and copied to the fullscreen
     * player.
     */
    public boolean mirror;
    /**
     * Copied to the fullscreen player together with the speed button's label, so the value and the
     * label move as a pair.
     */
    public float playbackSpeed = 1.0F;
    /**
     * Clarity label shown on clarityButton by setClarity and used as the clarity popup's title.
     */
    public String clarity;
    /**
     * Delayed backToNormal call posted by clearFullscreenLayout. It is kept so that a later exit
     * or onDetachedFromWindow can cancel it before it runs.
     */
    public Runnable backToNormalRunnable;

    /**
     * Null until setDetail runs, which setProgressAndTime and the cycle handler check. Its
     * selectedPosition holds the highlighted chapter index, with -1 for none.
     */
    public VideoChapterAdapter chapterAdapter;

    public ImageView backButton;

    public ImageView fullscreenVerticalButton;
    public TextView verticalTopView;

    public TextView clarityButton;
    public RecyclerView chapterList;
    public TextView speedButton;

    /**
     * Shows a video frame as the cover. Glide's frame option takes microseconds, so 1000000L asks
     * for the frame one second in; the placeholder id also serves as the error image. The url and
     * id are stored so startWindowFullscreen can load the same cover on the fullscreen player.
     * coverSize receives the placeholder resource id, not a size.
     */
    public void loadCover(String url, int placeholderResId) {
        coverUrl = url;
        coverSize = placeholderResId;
        RequestManager requestManager = Glide.with(getContext().getApplicationContext());
        RequestOptions requestOptions = new RequestOptions()
                .frame(1000000L)
                .error(placeholderResId)
                .placeholder(placeholderResId);
        requestManager.asDrawable().load(url).apply(requestOptions).into(thumbImage);
    }

    /**
     * Copies this player's custom state as part of the base clone. Loop, speed, mirror, clarity
     * and duration are read from `from` into this instance's fields and then written onto `to`.
     * When looping, `to` hides its chapter list and shows its range bar with the copied bounds.
     * Its vertical-full button and top view are hidden in every case.
     */
    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        // Both players must be DanceCoverVideo instances; otherwise these casts throw
        // ClassCastException.
        DanceCoverVideo sf = (DanceCoverVideo) from;
        DanceCoverVideo st = (DanceCoverVideo) to;
        st.mShowFullAnimation = sf.mShowFullAnimation;
        cyclePlay = sf.cyclePlay;
        playbackSpeed = sf.playbackSpeed;
        mirror = sf.mirror;
        clarity = sf.clarity;
        videoTotalDuration = sf.videoTotalDuration;
        cycleStartTime = sf.cycleStartTime;
        cycleEndTime = sf.cycleEndTime;
        st.cycleStartTime = cycleStartTime;
        st.cycleEndTime = cycleEndTime;
        st.videoTotalDuration = videoTotalDuration;
        st.cyclePlay = cyclePlay;
        st.mirror = mirror;
        st.playbackSpeed = playbackSpeed;
        setClarity(clarity);
        if (cyclePlay) {
            st.chapterList.setVisibility(GONE);
            st.rangeSeekBar.k(0, videoTotalDuration, st.rangeSeekBar.H);

            st.rangeSeekBar.j(cycleStartTime, cycleEndTime);
            st.rangeSeekBar.setVisibility(VISIBLE);
        }
        // The speed label text is copied as-is rather than rebuilt from playbackSpeed.
        String speed = sf.speedButton.getText().toString();
        st.playbackSpeed = playbackSpeed;
        st.speedButton.setText(speed);
        st.fullscreenVerticalButton.setVisibility(GONE);
        st.verticalTopView.setVisibility(INVISIBLE);
        if (mirror) {
            applyMirrorTransform();
        }
    }

    /**
     * Scales x by -1 when mirrored, or by 1 otherwise, about a pivot at half of mTextureView.b();
     * y is unchanged. A point at x maps to 2·pivot − x, so a pivot of 540 sends x = 0 to 1080.
     * Scale 1 is the identity matrix, which undoes an earlier mirror. The render view is
     * invalidated so the new transform is drawn.
     */
    public final void applyMirrorTransform() {
        Matrix matrix = new Matrix();
        if (mirror) {
            matrix.setScale(-1, 1, mTextureView.b() / 2, 0);
        } else {
            matrix.setScale(1, 1, mTextureView.b() / 2, 0);
        }
        // If the render view does not exist yet, nothing is applied, and the mirror only takes
        // effect on a later call such as the delayed one in startWindowFullscreen.
        com.shuyu.gsyvideoplayer.render.view.a_2 renderView = mTextureView.a;
        if (renderView != null) {
            renderView.setRenderTransform(matrix);
        }
        if (mTextureView.a != null) {
            mTextureView.a.getRenderView().invalidate();
        }
    }

    /**
     * When true, the clarity button, vertical-full button and vertical top view stay hidden in
     * every layout that checks it.
     */
    public boolean clarityHidden;

    /**
     * Each call replaces the chapter adapter with a new one built from the time-axis list. Tapping
     * a chapter seeks to its start time.
     */
    public void setDetail(VideoDetailEntity.Detail detail, boolean clarityHidden) {
        this.detail = detail;
        this.clarityHidden = clarityHidden;
        if (clarityHidden) {
            verticalTopView.setVisibility(GONE);
            fullscreenVerticalButton.setVisibility(GONE);
            clarityButton.setVisibility(GONE);
        }
        List<VideoDetailEntity.VideoChapter> timeAxisList = detail.getTime_axis_list();
        chapterAdapter = new VideoChapterAdapter(timeAxisList);
        chapterList.setAdapter(chapterAdapter);
        chapterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                VideoDetailEntity.VideoChapter videoChapter = chapterAdapter.getData().get(position);
                long startLocalTime = videoChapter.getStartLocalTime();
                // A start of 0 is sent as 100 ms. The skip-back button and the loop apply the same
                // substitution, so none of them seeks to position 0.
                if (startLocalTime == 0) startLocalTime = 100;
                seekTo(startLocalTime);
            }
        });
    }

    /**
     * Shown by updateControlsVisibility only in fullscreen or vertical-full mode.
     */
    public ConstraintLayout bottomLayout;

    /**
     * Loop-range selector. It is visible only while looping, and it takes the chapter list's
     * place.
     */
    public RangeSeekBar rangeSeekBar;

    public static final int DEFAULT_INDEX = 0;

    public ImageView previousButton;

    public ImageView nextButton;

    /**
     * Looks up every control by id in the layout from getLayoutId, offsets the top-row controls by
     * a status-bar-based margin, and installs all click, state and range listeners.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        thumbImage = findViewById(R.id.thumbImage);
        startAnimView = findViewById(R.id.start);
        topLayout = findViewById(R.id.layout_top);

        mirrorButton = findViewById(R.id.tv_mirror);
        projectButton = findViewById(R.id.tv_project);
        playIcon = findViewById(R.id.iv_health_play);

        backButton = findViewById(R.id.back);

        fullscreenVerticalButton = findViewById(R.id.fullscreen_vertical);
        verticalTopView = findViewById(R.id.tv_vertical_top);

        clarityButton = findViewById(R.id.tv_clarity);
        chapterList = findViewById(R.id.rv_chapter);
        speedButton = findViewById(R.id.tv_speed);
        bottomLayout = findViewById(R.id.layout_bottom);
        rangeSeekBar = findViewById(R.id.sb_range);
        cyclePlayButton = findViewById(R.id.tv_cycle_play);

        previousButton = findViewById(R.id.iv_pre_second);
        nextButton = findViewById(R.id.iv_next_second);


        chapterList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // The value from StatusBarUtils.a sets the top layout's margin directly. Each top-row
        // button gets that value plus 15dp through setViewTopMargin, and the projection button
        // gets one extra dp.
        int statusHeight = StatusBarUtils.a(context);
        setMarginTop(statusHeight);
        setViewTopMargin(mirrorButton, statusHeight);
        setViewTopMargin(clarityButton, statusHeight);
        setViewTopMargin(projectButton, (int) (statusHeight + getResources().getDimension(R.dimen.len_1dp)));
        setViewTopMargin(speedButton, statusHeight);
        setViewTopMargin(cyclePlayButton, statusHeight);
        backButton.setOnClickListener(VideoClickListener.instance);
        findViewById(R.id.fullscreen).setOnClickListener(new ActionClickListener(this));
        fullscreenVerticalButton.setOnClickListener(new PopupClickListener(this));
        //默认不显示返回键
        backButton.setVisibility(View.GONE);
        //处理加载动画的隐藏逻辑
        if (mThumbImageViewLayout != null
                && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == 7)) {
            mThumbImageViewLayout.setVisibility(View.VISIBLE);
        }
        // Skips back 5000 ms. A target at or below 0 becomes 100 ms, so at 3000 ms the target
        // −2000 turns into 100.
        previousButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentPosition = getGSYVideoManager().getCurrentPosition();
                long startTime = currentPosition - 5000;
                if (startTime <= 0) startTime = 100;
                seekTo(startTime);
            }
        });
        // Skips forward 5000 ms, unless that would reach the end of the video.
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentPosition = getGSYVideoManager().getCurrentPosition();
                long startTime = currentPosition + 5000;
                // The duration is fetched until the player reports one, then cached. A skip that
                // would land at or past the end is dropped. For example, at 57000 ms in a 60000 ms
                // video, 62000 ≥ 60000, so nothing happens.
                if (videoTotalDuration <= 0) {
                    videoTotalDuration = getGSYVideoManager().getDuration();
                    rangeSeekBar.k(0, videoTotalDuration, rangeSeekBar.H);
                }
                if (startTime >= videoTotalDuration) return;
                seekTo(startTime);
            }
        });

        // Opens the control popup in speed mode (type 2), anchored to this button.
        speedButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showControlPopup(DanceCoverVideo.this, 2);
            }
        });

        mirrorButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mirror = !mirror;
                applyMirrorTransform();
            }
        });
        // Toggles loop mode. Turning it on with no range set picks the chapter containing the
        // current position, or else the whole video, and clamps the end to the duration. With
        // chapters 0–20000 and 20000–45000 at 30000 ms, the range becomes 20000–45000; with no
        // match in a 60000 ms video, it becomes 0–60000. Turning it off resets the bounds to -1
        // and MAX_VALUE, so the next enable recomputes them.
        cyclePlayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //初始化时 videoTotalDuration 为 -10
                if (videoTotalDuration <= 0) {
                    videoTotalDuration = getGSYVideoManager().getDuration();
                    rangeSeekBar.k(0, videoTotalDuration, rangeSeekBar.H);
                }
                cyclePlay = !cyclePlay;
                if (cyclePlay) {
                    startDismissControlViewTimer();
                    if (cycleStartTime == -1) {
                        long currentPosition = getGSYVideoManager().getCurrentPosition();
                        if (chapterAdapter != null && chapterAdapter.getData().size() > 0) {
                            for (VideoDetailEntity.VideoChapter item : chapterAdapter.getData()) {
                                // This match includes the chapter's end, and the first match wins.
                                // At exactly 20000 ms the loop therefore takes the 0–20000
                                // chapter, while setProgressAndTime, whose end is exclusive,
                                // highlights the 20000–45000 one.
                                if (currentPosition >= item.getStartLocalTime() && currentPosition <= item.getEndLocalTime()) {
                                    // The long times are cast to int, which holds millisecond
                                    // values up to about 24.8 days.
                                    cycleStartTime = (int) item.getStartLocalTime();
                                    cycleEndTime = (int) item.getEndLocalTime();
                                    break;
                                }
                            }
                        }
                        if (cycleStartTime == -1) {
                            cycleStartTime = 0;
                            cycleEndTime = (int) videoTotalDuration;
                        }
                        // A chapter end past the video's end is cut back, so an end of 61000 in a
                        // 60000 ms video becomes 60000.
                        if (cycleEndTime >= videoTotalDuration) {
                            cycleEndTime = (int) videoTotalDuration;
                        }
                        rangeSeekBar.j(cycleStartTime, cycleEndTime);
                    }
                } else {
                    cycleStartTime = -1;
                    cycleEndTime = Integer.MAX_VALUE;
                }
                //选中循环播放时 替换成范围选择布局
                if (cyclePlay) {
                    rangeSeekBar.setVisibility(VISIBLE);
                    chapterList.setVisibility(GONE);
                    cyclePlayButton.setTextColor(0xffef233d);
                } else {
                    chapterList.setVisibility(VISIBLE);
                    cyclePlayButton.setTextColor(0xffffffff);
                    rangeSeekBar.setVisibility(GONE);
                }
            }
        });

        // Opens the control popup in clarity mode (type 1), anchored to this button.
        clarityButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showControlPopup(DanceCoverVideo.this, 1);
            }
        });
        // Starts the "/projection/search" route with the URL, name, cover, transcoding flag and
        // the resolution list wrapped in a VideoClarityWrap. It does nothing until setDetail has
        // supplied detail.
        projectButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(detail == null) return;
                VideoClarityWrap wrap = new VideoClarityWrap();
                wrap.setData(detail.getResolution());
                router.Router.getInstance().build("/projection/search")
                        .withString("videoUrl", playUrl)
                        .withString("videoName", detail.getName())
                        .withString("videoCover", detail.getCover_image())
                        .withInt("is_transcoding", detail.getIs_transcoding())
                        .withSerializable("clarity", wrap)
                        .navigation();
            }
        });

        setGSYStateUiListener(new androidx.camera.camera2.internal.compat.workaround.b(this));

        // Pauses while playing and starts from the beginning of the logic in the normal (not yet
        // started) state. In any other state it resumes.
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
        rangeSeekBar.getLeftSeekBar().F = "0";
        rangeSeekBar.getRightSeekBar().F = "0";
        rangeSeekBar.getLeftSeekBar().m(R.mipmap.ic_seekbar_indicator_bg);
        rangeSeekBar.getRightSeekBar().m(R.mipmap.ic_seekbar_indicator_bg_end);
        // Only b acts; a and c are empty. User drags copy both thumb values into the loop bounds,
        // truncated to whole milliseconds, so 12345.9 becomes 12345. Updates with isFromUser false
        // leave the bounds unchanged.
        rangeSeekBar.setOnRangeChangedListener(new a_2() {
            @Override
            public void a(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void b(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                if (isFromUser) {
                    cycleStartTime = (int) leftValue;
                    cycleEndTime = (int) rightValue;
                }
            }

            @Override
            public void c(RangeSeekBar view, boolean isLeft) {
            }
        });
    }

    public LinearLayout topLayout;
    public TextView cyclePlayButton;
    /**
     * 0 means no resource cover. startWindowFullscreen uses it only when coverUrl is null.
     */
    public int coverResId = 0;
    /**
     * Holds the placeholder resource id given to loadCover, which startWindowFullscreen passes
     * back as the placeholder.
     */
    public int coverSize;
    public String coverUrl;

    /**
     * The top layout's parent must give it RelativeLayout params, or this cast fails.
     */
    public void setMarginTop(int margin) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        layoutParams.topMargin = margin;
        topLayout.setLayoutParams(layoutParams);
    }

    /**
     * After the base class updates its bars and time labels, this enforces the loop range and then
     * moves the chapter highlight to match the current time.
     */
    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        if (cyclePlay) {
            // Loops playback. Any progress tick before cycleStartTime or at or past cycleEndTime
            // seeks back to the start. A start of 0 is rewritten to 100 in the field itself, so the range
            // keeps 100 as its start from then on.
            if (currentTime >= cycleEndTime || currentTime < cycleStartTime) {
                if (cycleStartTime == 0) cycleStartTime = 100;
                //当前播放时间大于限定时间 移动进度
                seekTo(cycleStartTime);
            }
        }
        // Picks the first chapter with start ≤ time < end, or -1 when none matches. With chapters
        // [0,20000) and [20000,45000), a time of 20000 selects index 1. The adapter is refreshed
        // only when the index changes, not on every progress tick.
        int position = -1;
        if (chapterAdapter != null && chapterAdapter.getData().size() > 0) {
            for (int i = 0; i < chapterAdapter.getData().size(); i++) {
                if (chapterAdapter.getData().get(i).getStartLocalTime() <= currentTime && currentTime < chapterAdapter.getData().get(i).getEndLocalTime()) {
                    position = i;
                    break;
                }
            }
        }
        if (chapterAdapter != null && position != chapterAdapter.selectedPosition) {
            chapterAdapter.selectedPosition = position;
            chapterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Portrait full-screen flag. While it is true, dispatchTouchEvent asks the parent not to
     * intercept touches.
     */
    public boolean verticalFull;
    /**
     * Must be an EventRelay whose target is a DanceVideoDetailActivity, because setVerticalFull
     * casts it that way.
     */
    public FullVerticalListener fullVerticalListener;
    public ENPlayView startAnimView;

    /**
     * Switches portrait full-screen mode. With a listener set, it shows all controls, hides the
     * activity's title and root layout, and sizes the player to the screen height, or back to
     * 276dp when leaving. The play icon's bottom margin and the chapter list's top margin then
     * switch between the 20dp and negative 20dp dimensions and 0.
     */
    public void setVerticalFull(boolean full) {
        verticalFull = full;
        verticalTopView.setVisibility(verticalFull ? INVISIBLE : VISIBLE);
        fullscreenVerticalButton.setImageResource(verticalFull ? R.mipmap.ic_full_screen2 : R.mipmap.ic_full_screen3);
        if (fullVerticalListener != null) {
            updateControlsVisibility(true);
            // Throws ClassCastException unless the listener is an EventRelay targeting
            // DanceVideoDetailActivity and the activity's binding is
            // ActivityDanceVideoDetailBinding.
            DanceVideoDetailActivity activity = (DanceVideoDetailActivity) ((EventRelay) fullVerticalListener).target;
            activity.isVerticalFull = full;
            activity.getWindow().getDecorView().setSystemUiVisibility(full ? 1026 : 1024);
            ActivityDanceVideoDetailBinding binding = (ActivityDanceVideoDetailBinding) activity.binding;
            binding.titleText.setVisibility(full ? GONE : VISIBLE);
            binding.rootLayout.setVisibility(full ? GONE : VISIBLE);
            // In vertical full mode the player takes the whole screen height
            ViewGroup.MarginLayoutParams playerParams = (ConstraintLayout.LayoutParams) binding.videoPlayer.getLayoutParams();
            playerParams.height = full ? ScreenUtils.getScreenHeight(activity)
                    : (int) activity.getResources().getDimension(R.dimen.len_276dp);
            binding.videoPlayer.setLayoutParams(playerParams);
        }

        ViewGroup.MarginLayoutParams playParams = (ViewGroup.MarginLayoutParams) playIcon.getLayoutParams();
        ViewGroup.MarginLayoutParams chapterLayoutParams = (ViewGroup.MarginLayoutParams) chapterList.getLayoutParams();

        if (verticalFull) {
            playParams.bottomMargin = (int) mContext.getResources().getDimension(R.dimen.len_20dp);
            chapterLayoutParams.topMargin = (int) mContext.getResources().getDimension(R.dimen.len_m_20dp);
        } else {
            playParams.bottomMargin = (int) mContext.getResources().getDimension(R.dimen.len_0dp);
            chapterLayoutParams.topMargin = (int) mContext.getResources().getDimension(R.dimen.len_0dp);
        }
        playIcon.setLayoutParams(playParams);
        chapterList.setLayoutParams(chapterLayoutParams);
    }

    public DanceCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public DanceCoverVideo(Context context) {
        super(context);
    }

    public DanceCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_course_layout_cover;
    }

    @Override
    public int getEnlargeImageRes() {
        return R.mipmap.ic_full_screen4;
    }

    @Override
    public int getShrinkImageRes() {
        return 0;
    }

    /**
     * The base class returns the new fullscreen player. Detail, clarity, loop state, duration,
     * speed label and cover are copied onto it, and its controls are styled to match. The range
     * bar bounds are copied only when a range exists, meaning cycleEndTime is not MAX_VALUE.
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        final DanceCoverVideo sampleCoverVideo = (DanceCoverVideo) gsyBaseVideoPlayer;
        sampleCoverVideo.setDetail(detail, clarityHidden);
        sampleCoverVideo.setClarity(clarity);
        sampleCoverVideo.setIsCyclePlay(cyclePlay);

        sampleCoverVideo.setCycleStartTime(cycleStartTime);
        sampleCoverVideo.setCycleEndTime(cycleEndTime);
        sampleCoverVideo.setVideoTotalDuration(videoTotalDuration);
        sampleCoverVideo.clarityButton.setText(clarity);
        String speed = speedButton.getText().toString();
        sampleCoverVideo.playbackSpeed = playbackSpeed;
        sampleCoverVideo.speedButton.setText(speed);
        sampleCoverVideo.speedButton.setText(speed);

        if (cycleEndTime != Integer.MAX_VALUE) {
            sampleCoverVideo.rangeSeekBar.k(0, videoTotalDuration, sampleCoverVideo.rangeSeekBar.H);
            sampleCoverVideo.rangeSeekBar.j(cycleStartTime, cycleEndTime);
        }
        if (cyclePlay) {
            sampleCoverVideo.rangeSeekBar.setVisibility(VISIBLE);
            sampleCoverVideo.chapterList.setVisibility(GONE);
            sampleCoverVideo.cyclePlayButton.setTextColor(0xffef233d);

        } else {
            sampleCoverVideo.chapterList.setVisibility(VISIBLE);
            sampleCoverVideo.cyclePlayButton.setTextColor(0xffffffff);
            sampleCoverVideo.rangeSeekBar.setVisibility(GONE);
        }

        // A cover URL takes precedence. The resource cover is used only when there is no URL and
        // coverResId is nonzero.
        if (coverUrl != null) {
            sampleCoverVideo.loadCover(coverUrl, coverSize);
        } else if (coverResId != 0) {
            sampleCoverVideo.coverResId = coverResId;
            sampleCoverVideo.coverSize = coverSize;
            sampleCoverVideo.thumbImage.setImageResource(coverResId);
        }
        // Mirroring is applied 200 ms later rather than immediately; applyMirrorTransform does
        // nothing while the render view is absent.
        sampleCoverVideo.postDelayed(new Runnable() {
            @Override
            public void run() {
                sampleCoverVideo.setMirror(mirror);
                sampleCoverVideo.applyMirrorTransform();
            }
        }, 200);
        setLandscapeModeControlShow(sampleCoverVideo);
        return gsyBaseVideoPlayer;
    }

    /**
     * Makes the top-row controls visible on the fullscreen player, and the clarity button only
     * when it is not hidden.
     */
    private void setLandscapeModeControlShow(DanceCoverVideo sampleCoverVideo) {
        if (!clarityHidden) {
            sampleCoverVideo.clarityButton.setVisibility(VISIBLE);
        }
        sampleCoverVideo.mirrorButton.setVisibility(VISIBLE);
        sampleCoverVideo.speedButton.setVisibility(VISIBLE);
        sampleCoverVideo.cyclePlayButton.setVisibility(VISIBLE);
    }

    /**
     * When showing, the chapter list appears unless looping. The full control set appears only in
     * vertical-full or fullscreen mode; otherwise the top-row and skip buttons are hidden. The
     * projection button is shown in both cases. When hiding, every custom control goes, including
     * the vertical top view.
     */
    public void updateControlsVisibility(boolean show) {
        if (show) {
            if (!cyclePlay) {
                chapterList.setVisibility(VISIBLE);
            }

            //不是全屏或者竖屏全屏关闭
            if (verticalFull || isIfCurrentIsFullscreen()) {
                if (!clarityHidden) {
                    clarityButton.setVisibility(VISIBLE);
                }
                mirrorButton.setVisibility(VISIBLE);
                speedButton.setVisibility(VISIBLE);
                bottomLayout.setVisibility(VISIBLE);
                cyclePlayButton.setVisibility(VISIBLE);
                previousButton.setVisibility(VISIBLE);
                nextButton.setVisibility(VISIBLE);
                startAnimView.setVisibility(VISIBLE);
            } else {
                mirrorButton.setVisibility(GONE);
                speedButton.setVisibility(GONE);
                cyclePlayButton.setVisibility(GONE);
                clarityButton.setVisibility(GONE);
                previousButton.setVisibility(GONE);
                nextButton.setVisibility(GONE);
            }

            projectButton.setVisibility(VISIBLE);
            if (!clarityHidden && !isIfCurrentIsFullscreen()) {
                verticalTopView.setVisibility(verticalFull ? INVISIBLE : VISIBLE);
            }
        } else {
            chapterList.setVisibility(GONE);
            clarityButton.setVisibility(GONE);
            mirrorButton.setVisibility(GONE);
            speedButton.setVisibility(GONE);
            projectButton.setVisibility(GONE);
            bottomLayout.setVisibility(GONE);
            cyclePlayButton.setVisibility(GONE);
            verticalTopView.setVisibility(GONE);
            previousButton.setVisibility(GONE);
            nextButton.setVisibility(GONE);
        }
    }

    /**
     * Does nothing until the fullscreen animation has ended. The delay comes from the orientation
     * helper's return to portrait and is forced to 0 when the full animation is off. Any pending
     * backToNormal is cancelled first, so only one can be queued at a time. Afterwards the
     * vertical-full controls are restored, and vertical-full mode is left if it was on.
     */
    @Override
    public void clearFullscreenLayout() {
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        if (mOrientationUtils != null) {
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }
        if (!mShowFullAnimation) {
            delay = 0;
        }

        // The fullscreen instance is found in the activity's content view by getFullId, and its
        // fullscreen flag is cleared.
        ViewGroup vp = (CommonUtil.scanForActivity(getContext())).findViewById(android.R.id.content);
        final DanceCoverVideo sampleCoverVideo = (DanceCoverVideo) vp.findViewById(getFullId());
        if (sampleCoverVideo != null) {
            sampleCoverVideo.mIfCurrentIsFullscreen = false;
        }
        if (delay == 0) {
            backToNormal();
        } else {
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
            //设置延时
            postDelayed(backToNormalRunnable, delay);
        }

        if (!clarityHidden) {
            fullscreenVerticalButton.setVisibility(VISIBLE);
            verticalTopView.setVisibility(VISIBLE);
        }
        if (verticalFull) setVerticalFull(false);
    }

    /**
     * Sets the top margin to margin plus the 15dp dimension. The view needs RelativeLayout params,
     * or the cast fails.
     */
    public void setViewTopMargin(View view, int margin) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = (int) (margin + getContext().getResources().getDimension(R.dimen.len_15dp));
        view.setLayoutParams(layoutParams);
    }

    /**
     * The parent's interception is re-set on every event, so it tracks the current verticalFull
     * value.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        getParent().requestDisallowInterceptTouchEvent(verticalFull);
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void startDismissControlViewTimer() {
        super.startDismissControlViewTimer();
    }

    /**
     * With the fullscreen lock active, only the lock button is shown. Otherwise the bottom
     * container stays visible and the bottom progress bar hidden. projectButton serves as the
     * indicator: every show path of updateControlsVisibility makes it visible and the hide path
     * hides it, so its state tells which way to toggle.
     */
    @Override
    public void onClickUiToggle(MotionEvent e) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }

        userInteracting = true;

        super.onClickUiToggle(e);
        mBottomContainer.setVisibility(View.VISIBLE);
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setVisibility(View.GONE);
        }

        if (projectButton.isShown()) {
            updateControlsVisibility(false);
        } else {
            updateControlsVisibility(true);
        }
    }

    /**
     * The bottom container is kept visible even after the base class hides its widgets.
     */
    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        mBottomContainer.setVisibility(View.VISIBLE);
        updateControlsVisibility(false);
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setVisibility(View.GONE);
        }
    }

    public int getmCycleEndTime() {
        return cycleEndTime;
    }

    /**
     * For render types other than TEXTURE, the cover is hidden once a surface exists; the TEXTURE
     * type waits for onSurfaceUpdated.
     */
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

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        userInteracting = false;
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        if (!userInteracting) {
            setViewShowState(mStartButton, INVISIBLE);
        }

    }


    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (!userInteracting) {
            setViewShowState(mStartButton, INVISIBLE);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        userInteracting = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (backToNormalRunnable != null) {
            removeCallbacks(backToNormalRunnable);
            backToNormalRunnable = null;
        }
    }

    /**
     * Requests that would hide the cover layout through this method are ignored. The cover is
     * hidden only by the direct setVisibility calls in the surface callbacks.
     */
    @Override
    public void setViewShowState(View view, int visibility) {
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    public void setVideoTotalDuration(long videoTotalDuration) {
        this.videoTotalDuration = videoTotalDuration;
    }

    public void setClarity(String clarity) {
        this.clarity = clarity;
        clarityButton.setText(clarity);
    }

    /**
     * These setters only store values, so callers such as startWindowFullscreen update the range
     * bar and button styling themselves.
     */
    public void setCycleEndTime(int cycleEndTime) {
        this.cycleEndTime = cycleEndTime;
    }

    public void setCycleStartTime(int cycleStartTime) {
        this.cycleStartTime = cycleStartTime;
    }

    public void setIsCyclePlay(boolean cyclePlay) {
        this.cyclePlay = cyclePlay;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setFullVerticalListener(FullVerticalListener fullVerticalListener) {
        this.fullVerticalListener = fullVerticalListener;
    }

    /**
     * Carries no methods. setVerticalFull uses it only as a null check before casting it to
     * EventRelay.
     */
    public interface FullVerticalListener {
    }

    /**
     * On the small-window player, the start button is hidden and its reference is set to null.
     */
    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        DanceCoverVideo danceCoverVideo = (DanceCoverVideo) super.showSmallVideo(size, actionBar, statusBar);
        danceCoverVideo.mStartButton.setVisibility(GONE);
        danceCoverVideo.mStartButton = null;
        return danceCoverVideo;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getCurPlayUrl() {
        return playUrl;
    }

    /**
     * Type 1 titles the popup with the clarity (the text "null" if unset) and anchors it to the
     * clarity button. Type 2 uses the speed label and the speed button. Other types leave the
     * title and anchor null and the offset 0. The popup sits below the anchor, shifted
     * horizontally by the len_m_7dp dimension. Choices go to a VideoClarityListener for this
     * player, and dismissal goes to a VideoControlDismissListener.
     */
    public static void showControlPopup(DanceCoverVideo player, int type) {
        String title = null;
        View anchor = null;
        int padding = 0;

        if (type == 1) {
            title = player.clarity + "";
            anchor = player.clarityButton;
            padding = (int) player.getResources().getDimension(R.dimen.len_m_7dp);
        } else if (type == 2) {
            title = player.speedButton.getText().toString();
            anchor = player.speedButton;
            padding = (int) player.getResources().getDimension(R.dimen.len_m_7dp);
        }

        DanceVideoControlPopup controlPopup = new DanceVideoControlPopup(player.mContext, type, title, 0,
                player.detail.getResolution(), player.detail.getIs_transcoding(), new VideoClarityListener(player));
        controlPopup.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR);
        BasePopupWindow basePopupWindow = controlPopup.setPopupGravity(0);
        basePopupWindow.setOffsetX(padding);
        basePopupWindow.setPopupGravity(Gravity.BOTTOM);
        basePopupWindow.showPopupWindow(anchor);

        VideoControlDismissListener controlDismissListener = new VideoControlDismissListener(player);
        controlPopup.setOnDismissListener(controlDismissListener);
    }

}
