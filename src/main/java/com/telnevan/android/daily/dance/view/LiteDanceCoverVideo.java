/*
 * Adds a dance-practice control layer to a GSY standard video player: chapter chips that follow
 * playback, 5 s skip buttons, A–B loop playback on a range bar, mirrored rendering, speed and
 * clarity popups, and a cast button. Playback state lives in public fields: the loop bounds,
 * totalDuration, the mirror flag, speed and clarity. The click listeners wired in init change
 * these fields, and setProgressAndTime reads them on every progress tick to enforce the loop and
 * highlight the current chapter. When the player goes fullscreen, startWindowFullscreen and
 * cloneParams copy these fields and the cover into the new player instance, and
 * clearFullscreenLayout returns to the inline one, possibly after a delay. The popups read detail,
 * so setDetail must have run before they open.
 */
package com.telnevan.android.daily.dance.view;

import android.view.Gravity;
import android.content.Context;
import android.graphics.Color;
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

import app.util.EventRelay;
import utils.StatusBarUtils;
import app.video.LiteVideoClarityListener;
import app.video.LiteVideoDismissListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaygoo.widget.RangeSeekBar;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.VideoClarityWrap;
import com.telnevan.android.daily.dance.entity.VideoDetailEntity;
import com.telnevan.android.daily.dance.module.home.video.adapter.VideoChapterAdapter;
import com.telnevan.android.daily.dance.popup.DanceVideoControlPopup;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.List;

import moe.codeest.enviews.ENPlayView;

import razerdp.basepopup.BasePopupWindow;

/**
 * 视频播放器控件
 *
 * @see GSYBaseVideoPlayer
 * @see StandardGSYVideoPlayer
 */
public class LiteDanceCoverVideo extends StandardGSYVideoPlayer {

    /**
     * DEFAULT_VALUE (0) marks thumbImageRes as unset; startWindowFullscreen copies a thumbnail
     * resource only when the resource differs from it.
     */
    public static final int DEFAULT_VALUE = 0;
    public ImageView thumbImage;
    public int thumbImageRes = DEFAULT_VALUE, placeholderRes;
    /**
     * Playback speed factor; it is copied into the fullscreen player together with the text of
     * speedText.
     */
    public float playbackSpeed = 1;
    public TextView cyclePlayText, speedText, clarityText, projectText, mirrorText;
    public RangeSeekBar rangeSeekBar;
    /**
     * Loop bounds in milliseconds, the unit of getCurrentPosition and seekTo. A start of -1 means
     * no range has been chosen, and an end of Integer.MAX_VALUE means no end; both return to these
     * values when looping is switched off.
     */
    public int cycleStartTime = -1;
    public int cycleEndTime = Integer.MAX_VALUE;
    /**
     * -10 marks a duration not yet read from the player. The 5 s forward button and the loop
     * button fill it in from getDuration() until the player reports one (above 0).
     */
    public long totalDuration = -10;
    /**
     * When true, setProgressAndTime forces playback back into [cycleStartTime, cycleEndTime), and
     * the range bar replaces the chapter list.
     */
    public boolean cyclePlay;

    /**
     * Toggled by mirrorText; applyMirror turns it into a horizontal flip of the render view.
     */
    public boolean mirrored;

    public VideoDetailEntity.Detail detail;

    /**
     * coverUrl is kept so the fullscreen copy can reload the same cover; playUrl is passed to the
     * projection route.
     */
    public String coverUrl, clarity, playUrl;
    public boolean hideClarity;
    public LinearLayout topLayout;
    public ConstraintLayout bottomLayout;
    public RecyclerView chapterList;
    public VideoChapterAdapter chapterAdapter;
    public ImageView nextSecondButton, preSecondButton, playButton, backButton;
    public ENPlayView playView;
    /**
     * Pending return from fullscreen posted by clearFullscreenLayout; it is kept so a later call
     * or onDetachedFromWindow can cancel it.
     */
    public Runnable backToNormalRunnable;

    public FullVerticalListener fullVerticalListener;
    /**
     * Portrait-fullscreen flag. setControlsVisible treats it like landscape fullscreen, and
     * dispatchTouchEvent uses it to keep the parent from intercepting touches.
     */
    public boolean verticalFull;
    /**
     * Set when the user taps the player or starts dragging the seek bar, and cleared by
     * changeUiToNormal. While it is false, the playing and buffering states hide the start button.
     */
    public boolean controlsTouched;

    public LiteDanceCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    /**
     * type 1: 清晰度, type 2: 播放速度
     */
    public static void showControlPopup(final LiteDanceCoverVideo video, int type) {
        // Builds a DanceVideoControlPopup of the given type and anchors it under the matching text
        // view. The current selection passed in is the clarity string for type 1 and the visible
        // speed label for type 2; for any other type it stays null, as does the anchor. detail
        // must already be set, because its resolution and transcoding flag are read
        // unconditionally.
        String clarity = null;
        int gravity = 0;
        TextView showView = null;
        switch (type) {
            case 1:
                // gravity holds a horizontal offset in pixels read from len_m_7dp, the same for
                // both types; setOffsetX applies it below.
                gravity = (int) video.getResources().getDimension(R.dimen.len_m_7dp);
                // Concatenating with "" turns a null clarity into the text "null" instead of
                // passing null.
                clarity = video.clarity + "";
                showView = video.clarityText;
                break;
            case 2:
                clarity = video.speedText.getText().toString();
                showView = video.speedText;
                gravity = (int) video.getResources().getDimension(R.dimen.len_m_7dp);
                break;
        }
        DanceVideoControlPopup popup = new DanceVideoControlPopup(
                video.mContext,
                type,
                clarity,
                0,
                video.detail.getResolution(),
                video.detail.getIs_transcoding(),
                new LiteVideoClarityListener(video));
        // The popup is positioned relative to its anchor. Gravity is first set to 0, then the x
        // offset and BOTTOM are set on the returned window before it is shown on showView.
        popup.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR);
        BasePopupWindow shownPopup = popup.setPopupGravity(0);
        shownPopup.setOffsetX(gravity);
        shownPopup.setPopupGravity(Gravity.BOTTOM);
        shownPopup.showPopupWindow(showView);
        // The dismiss listener is given this player and is attached after the popup is shown.
        LiteVideoDismissListener dismissListener = new LiteVideoDismissListener(video);
        popup.setOnDismissListener(dismissListener);
    }

    public LiteDanceCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiteDanceCoverVideo(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.lite_video_course_layout_cover;
    }

    /**
     * Loads url with Glide into thumbImage using the application context, so the request is not
     * bound to an activity lifecycle. frame(1000000L) asks for the frame at 1,000,000 microseconds
     * (1 s) when url is a video; placeHolder is shown while loading and on error. Both arguments
     * are saved so startWindowFullscreen can reload the same cover in the fullscreen copy.
     */
    public void loadCover(String url, int placeHolder) {
        coverUrl = url;
        this.placeholderRes = placeHolder;
        RequestManager requestManager = Glide.with(getContext().getApplicationContext());
        requestManager.asDrawable()
                .load(url)
                .apply(new RequestOptions()
                        .frame(1000000L)
                        .error(placeHolder)
                        .placeholder(placeHolder))
                .into(thumbImage);
    }

    /**
     * After the base copy, each chained assignment writes sf's value into both the target and this
     * player, so the two agree on loop flag, speed, mirror, clarity, duration and loop bounds.
     * With looping on, the target's chapter list is hidden, and its range bar receives 0 and
     * totalDuration through k and the loop bounds through j. The speed label is copied as
     * displayed, and applyMirror runs on this player when mirroring is on.
     */
    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        LiteDanceCoverVideo sf = (LiteDanceCoverVideo) from;
        LiteDanceCoverVideo st = (LiteDanceCoverVideo) to;
        st.mShowFullAnimation = sf.mShowFullAnimation;
        st.cyclePlay = cyclePlay = sf.cyclePlay;
        st.playbackSpeed = playbackSpeed = sf.playbackSpeed;
        st.mirrored = mirrored = sf.mirrored;
        st.clarity = clarity = sf.clarity;
        st.totalDuration = totalDuration = sf.totalDuration;
        st.cycleStartTime = cycleStartTime = sf.cycleStartTime;
        st.cycleEndTime = cycleEndTime = sf.cycleEndTime;

        // setClarity is called on this player, so it updates this player's clarity label.
        setClarity(st.clarity);
        if (st.cyclePlay) {
            st.chapterList.setVisibility(View.GONE);
            st.rangeSeekBar.k(0, st.totalDuration, st.rangeSeekBar.H);
            st.rangeSeekBar.j(st.cycleStartTime, st.cycleEndTime);
        }
        final String speedText = sf.speedText.getText().toString();
        st.playbackSpeed = sf.playbackSpeed;
        st.speedText.setText(speedText);
        if (st.mirrored) {
            applyMirror();
        }
    }

    /**
     * Scales x by -1 when mirrored and by 1 otherwise, around a pivot at half of mTextureView.b(),
     * so switching mirroring off restores the unflipped picture. The transform and the redraw
     * happen only when mTextureView.a is non-null; otherwise the call changes nothing on screen
     * and mirrored keeps its value.
     */
    public final void applyMirror() {
        Matrix matrix = new Matrix();
        if (mirrored) {
            matrix.setScale(-1, 1, mTextureView.b() / 2, 0);
        } else {
            matrix.setScale(1, 1, mTextureView.b() / 2, 0);
        }
        if (mTextureView.a != null) {
            mTextureView.a.setRenderTransform(matrix);
        }
        if (mTextureView.a != null) {
            mTextureView.a.getRenderView().invalidate();
        }
    }

    /**
     * Stores detail and builds the chapter list from its time axis. hideClarity can only hide
     * clarityText here, never show it, and init already hides it. With a null chapter list the
     * method returns early and chapterAdapter keeps its old value (null on first use), so chapter
     * highlighting and the loop lookup are skipped. Tapping a chapter seeks to its start, with 0
     * replaced by 100 ms as the rewind button and the loop restart also do. detail must not be
     * null.
     */
    public void setDetail(VideoDetailEntity.Detail detail, boolean hideClarity) {
        this.detail = detail;
        this.hideClarity = hideClarity;
        if (hideClarity) {
            clarityText.setVisibility(GONE);
        }
        final List<VideoDetailEntity.VideoChapter> videoChapterList = detail.getTime_axis_list();
        if (videoChapterList == null) {
            return;
        }
        chapterAdapter = new VideoChapterAdapter(videoChapterList);
        chapterList.setAdapter(chapterAdapter);
        chapterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                          @NonNull View view, int position) {
                VideoDetailEntity.VideoChapter chapter = chapterAdapter.getData().get(position);
                long startLocalTime = chapter.getStartLocalTime();
                if (startLocalTime == 0) {
                    startLocalTime = 100;
                }
                seekTo(startLocalTime);
            }
        });
    }

    /**
     * Binds the views of lite_video_course_layout_cover after super.init, pushes the top controls
     * below the status bar, and then wires every button and the range bar. All view fields stay
     * null until this has run.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        thumbImage = findViewById(R.id.thumbImage);
        playView = findViewById(R.id.start);
        topLayout = findViewById(R.id.layout_top);
        mirrorText = findViewById(R.id.tv_mirror);
        projectText = findViewById(R.id.tv_project);
        playButton = findViewById(R.id.iv_health_play);
        backButton = findViewById(R.id.back);
        clarityText = findViewById(R.id.tv_clarity);
        clarityText.setVisibility(GONE);
        chapterList = findViewById(R.id.rv_chapter);
        speedText = findViewById(R.id.tv_speed);
        bottomLayout = findViewById(R.id.layout_bottom);
        rangeSeekBar = findViewById(R.id.sb_range);
        cyclePlayText = findViewById(R.id.tv_cycle_play);
        preSecondButton = findViewById(R.id.iv_pre_second);
        nextSecondButton = findViewById(R.id.iv_next_second);
        chapterList.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false));
        // topLayout gets exactly the status bar height. Each text control gets the status bar
        // height plus len_15dp through setViewTopMargin, and projectText gets another len_1dp on
        // top of that.
        int statusHeight = StatusBarUtils.getStatusBarHeight(context);
        setMarginTop(statusHeight);
        setViewTopMargin(mirrorText, statusHeight);
        setViewTopMargin(clarityText, statusHeight);
        setViewTopMargin(projectText,
                ((int) (statusHeight + getResources().getDimension(R.dimen.len_1dp))));
        setViewTopMargin(speedText, statusHeight);
        setViewTopMargin(cyclePlayText, statusHeight);
        // The cover layout is shown only before playback has really started or after an error; -1
        // is checked alongside the normal and error states.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == GSYVideoView.CURRENT_STATE_NORMAL
                        || mCurrentState == GSYVideoView.CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        preSecondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rewinds 5 s, clamped to 100 ms. At 3000 ms the target is -2000, so it seeks to
                // 100; at 12000 ms it seeks to 7000.
                long currentPosition = getGSYVideoManager().getCurrentPosition() - 5000;
                if (currentPosition <= 0) {
                    currentPosition = 100;
                }
                seekTo(currentPosition);
            }
        });
        nextSecondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips ahead 5 s but never to or past the end. With a duration of 60000 ms and
                // the position at 58000, the target 63000 is not below the duration, so nothing
                // happens. While totalDuration is still unset, it is first read from the player
                // and sent to the range bar.
                long currentPosition = getGSYVideoManager().getCurrentPosition() + 5000;
                if (totalDuration <= 0) {
                    totalDuration = getGSYVideoManager().getDuration();
                    rangeSeekBar.k(0, totalDuration, rangeSeekBar.H);
                }
                if (currentPosition >= totalDuration) {
                    return;
                }
                seekTo(currentPosition);
            }
        });
        // Speed and clarity open the same popup: type 2 for the speed label, type 1 for the
        // clarity label below.
        speedText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showControlPopup(LiteDanceCoverVideo.this, 2);
            }
        });
        mirrorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is toggled and applied at once; if the render view is not ready, only
                // the flag changes.
                mirrored = !mirrored;
                applyMirror();
            }
        });

        cyclePlayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The range bar's scale is set only when the duration is first read, here or by
                // the 5 s forward button, and it keeps that scale afterwards.
                if (totalDuration <= 0) {
                    totalDuration = getGSYVideoManager().getDuration();
                    rangeSeekBar.k(0, totalDuration, rangeSeekBar.H);
                }
                cyclePlay = !cyclePlay;
                // Turning looping on restarts the control auto-hide timer and picks a range only
                // if none is set. It uses the chapter containing the current position, end
                // inclusive. At 45000 ms, with chapters 0–30000 and 30000–60000, the range becomes
                // 30000–60000; at exactly 30000 the first chapter wins. With no match the whole
                // video loops, and the end is clamped to totalDuration before the bounds go to the
                // range bar through j.
                if (cyclePlay) {
                    startDismissControlViewTimer();
                    if (cycleStartTime == -1) {
                        long currentPosition = getGSYVideoManager().getCurrentPosition();

                        if (chapterAdapter != null && chapterAdapter.getData().size() > 0) {
                            for (VideoDetailEntity.VideoChapter chapter : chapterAdapter
                                    .getData()) {
                                if (currentPosition >= chapter.getStartLocalTime()
                                        && currentPosition <= chapter.getEndLocalTime()) {
                                    // Chapter times are cast to int, so the loop bounds hold
                                    // millisecond values within the int range.
                                    cycleStartTime = (int) chapter.getStartLocalTime();
                                    cycleEndTime = (int) chapter.getEndLocalTime();
                                    break;
                                }
                            }
                        }
                        if (cycleStartTime == -1) {
                            cycleStartTime = 0;
                            cycleEndTime = (int) totalDuration;
                        }
                        if (cycleEndTime >= totalDuration) {
                            cycleEndTime = (int) totalDuration;
                        }
                        rangeSeekBar.j(cycleStartTime, cycleEndTime);
                    }
                } else {
                    // Turning looping off resets both bounds to their unset markers, so the next
                    // time looping starts, the range is chosen afresh.
                    cycleStartTime = -1;
                    cycleEndTime = Integer.MAX_VALUE;
                }
                // Visibility always follows cyclePlay: the range bar and a red label while
                // looping, the chapter list and a white label otherwise. startWindowFullscreen
                // repeats the same mapping.
                if (cyclePlay) {
                    rangeSeekBar.setVisibility(VISIBLE);
                    chapterList.setVisibility(View.GONE);
                    cyclePlayText.setTextColor(0xFFEF233D);
                } else {
                    chapterList.setVisibility(View.VISIBLE);
                    cyclePlayText.setTextColor(Color.WHITE);
                    rangeSeekBar.setVisibility(View.GONE);
                }
            }
        });
        clarityText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showControlPopup(LiteDanceCoverVideo.this, 1);
            }
        });
        projectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Casting needs the video details, so a tap before setDetail is ignored.
                if (detail == null) {
                    return;
                }
                // The resolutions are wrapped in a VideoClarityWrap and passed as one serializable
                // extra to the "/projection/search" route, along with the play URL, name, cover
                // and transcoding flag.
                VideoClarityWrap videoClarityWrap = new VideoClarityWrap();
                videoClarityWrap.setData(detail.getResolution());
                router.Router.getInstance()
                        .build("/projection/search")
                        .withString("videoUrl", playUrl)
                        .withString("videoName", detail.getName())
                        .withString("videoCover", detail.getCover_image())
                        .withInt("is_transcoding", detail.getIs_transcoding())
                        .withSerializable("clarity", videoClarityWrap)
                        .navigation();
            }
        });
        // An EventRelay built around this player becomes the state UI listener.
        setGSYStateUiListener(new EventRelay(this));
        // Pauses while playing, starts from the beginning in the normal state, and resumes in
        // every other state.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                    onVideoPause();
                } else if (getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL) {
                    startPlayLogic();
                } else {
                    onVideoResume();
                }
            }
        });

        // Both range thumbs get the text "0" in F and their own indicator image through m.
        rangeSeekBar.getLeftSeekBar().F = "0";
        rangeSeekBar.getRightSeekBar().F = "0";
        rangeSeekBar.getLeftSeekBar().m(R.mipmap.ic_seekbar_indicator_bg);
        rangeSeekBar.getRightSeekBar().m(R.mipmap.ic_seekbar_indicator_bg_end);
        // Only callback b does anything. Drags by the user copy the left and right values,
        // truncated to int, into the loop bounds. Changes not from the user leave the bounds
        // alone, so setting the range from code does not write back into them.
        rangeSeekBar.setOnRangeChangedListener(new g9.a_2() {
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

    /**
     * After the base updates the progress UI, each tick enforces the loop and recomputes the
     * highlighted chapter. Chapter matching uses [start, end), so at exactly 30000 ms, with
     * chapters 0–30000 and 30000–60000, the second chapter is highlighted. -1 means no chapter,
     * and the adapter is refreshed only when the index changes, so the list is not redrawn on
     * every tick.
     */
    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime,
                                   long totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        if (cyclePlay) {
            // This runs on every progress update while looping. Any position before
            // cycleStartTime or at or past cycleEndTime jumps back to the start, including a
            // manual seek past the end.
            if (currentTime >= cycleEndTime || currentTime < cycleStartTime) {
                // A start of 0 is rewritten to 100 ms in the field itself, so later restarts also
                // go to 100. Example: with a range of 30000–60000, a tick at 60000 seeks back to
                // 30000.
                if (cycleStartTime == 0) {
                    cycleStartTime = 100;
                }
                seekTo(cycleStartTime);
            }
        }
        int currentIndex = -1;
        if (chapterAdapter != null && chapterAdapter.getData().size() > 0) {
            for (int i = 0; i < chapterAdapter.getData().size(); i++) {
                VideoDetailEntity.VideoChapter chapterEntity = chapterAdapter
                        .getData().get(i);
                if (currentTime >= chapterEntity.getStartLocalTime()
                        && currentTime < chapterEntity.getEndLocalTime()) {
                    currentIndex = i;
                    break;
                }
            }
        }
        if (chapterAdapter != null && currentIndex != chapterAdapter.selectedPosition) {
            chapterAdapter.selectedPosition = currentIndex;
            chapterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 全屏，包括样式的切换
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar,
                                                    boolean statusBar) {
        // The base creates the fullscreen player, and everything below copies this player's state
        // into it. Details and clarity go first, so its popups and chapter list work; then come
        // the loop flag and bounds, the duration, and the speed.
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar,
                statusBar);
        LiteDanceCoverVideo videoPlayer = (LiteDanceCoverVideo) gsyBaseVideoPlayer;

        // setDetail builds a new chapter adapter in the fullscreen player, so its highlight is
        // recomputed on the next tick.
        videoPlayer.setDetail(detail, hideClarity);

        videoPlayer.setClarity(clarity);
        videoPlayer.setIsCyclePlay(cyclePlay);
        videoPlayer.setCycleStartTime(cycleStartTime);
        videoPlayer.setCycleEndTime(cycleEndTime);
        videoPlayer.setVideoTotalDuration(totalDuration);
        videoPlayer.clarityText.setText(clarity);
        final String speedText = this.speedText.getText().toString();
        videoPlayer.playbackSpeed = playbackSpeed;
        videoPlayer.speedText.setText(speedText);
        videoPlayer.speedText.setText(speedText);
        // A loop range exists only when cycleEndTime differs from the MAX_VALUE marker; only then
        // does the new range bar receive the duration and bounds.
        if (cycleEndTime != Integer.MAX_VALUE) {
            videoPlayer.rangeSeekBar.k(0, totalDuration, videoPlayer.rangeSeekBar.H);
            videoPlayer.rangeSeekBar.j(cycleStartTime, cycleEndTime);
        }
        if (cyclePlay) {
            videoPlayer.rangeSeekBar.setVisibility(VISIBLE);
            videoPlayer.chapterList.setVisibility(View.GONE);
            videoPlayer.cyclePlayText.setTextColor(0xFFEF233D);
        } else {
            videoPlayer.chapterList.setVisibility(View.VISIBLE);
            videoPlayer.cyclePlayText.setTextColor(Color.WHITE);
            videoPlayer.rangeSeekBar.setVisibility(View.GONE);
        }
        // A cover URL takes precedence. Otherwise a thumbnail resource is copied only when it
        // differs from DEFAULT_VALUE.
        if (coverUrl != null) {
            videoPlayer.loadCover(coverUrl, placeholderRes);
        } else {
            if (thumbImageRes != DEFAULT_VALUE) {
                videoPlayer.thumbImageRes = thumbImageRes;
                videoPlayer.placeholderRes = placeholderRes;
                videoPlayer.thumbImage.setImageResource(thumbImageRes);
            }
        }
        // Mirroring is set and applied on the new player 200 ms later, through its message queue,
        // after this method has returned.
        videoPlayer.postDelayed(new Runnable() {
            @Override
            public void run() {
                videoPlayer.setMirror(mirrored);
                videoPlayer.applyMirror();
            }
        }, 200);
        // The top bar, back button, mirror, speed and loop controls are forced visible in the
        // fullscreen copy.
        setLandscapeModeControlShow(videoPlayer);
        return gsyBaseVideoPlayer;
    }

    private void setLandscapeModeControlShow(LiteDanceCoverVideo videoPlayer) {
        videoPlayer.mirrorText.setVisibility(VISIBLE);
        videoPlayer.topLayout.setVisibility(VISIBLE);
        videoPlayer.backButton.setVisibility(VISIBLE);
        videoPlayer.speedText.setVisibility(VISIBLE);
        videoPlayer.cyclePlayText.setVisibility(VISIBLE);
    }

    /**
     * When showing, the chapter list appears only if looping is off. In landscape or portrait
     * fullscreen the full control set appears; inline, the mirror, speed, loop, clarity and skip
     * controls are hidden, and projectText is shown in both cases. Hiding removes the chapter
     * list, clarity, mirror, speed, loop and skip controls, and leaves topLayout, backButton,
     * bottomLayout, playView and projectText as they are.
     */
    public void setControlsVisible(boolean visible) {
        if (visible) {
            if (!cyclePlay) {
                chapterList.setVisibility(View.VISIBLE);
            }
            if (verticalFull || isIfCurrentIsFullscreen()) {
                mirrorText.setVisibility(VISIBLE);
                topLayout.setVisibility(VISIBLE);
                speedText.setVisibility(VISIBLE);
                backButton.setVisibility(VISIBLE);
                bottomLayout.setVisibility(VISIBLE);
                cyclePlayText.setVisibility(VISIBLE);
                preSecondButton.setVisibility(VISIBLE);
                nextSecondButton.setVisibility(VISIBLE);
                playView.setVisibility(VISIBLE);
            } else {
                mirrorText.setVisibility(GONE);
                speedText.setVisibility(GONE);
                cyclePlayText.setVisibility(GONE);
                clarityText.setVisibility(GONE);
                preSecondButton.setVisibility(GONE);
                nextSecondButton.setVisibility(GONE);
            }
            projectText.setVisibility(VISIBLE);
        } else {
            chapterList.setVisibility(View.GONE);
            clarityText.setVisibility(GONE);
            mirrorText.setVisibility(GONE);
            speedText.setVisibility(GONE);
            cyclePlayText.setVisibility(GONE);
            preSecondButton.setVisibility(GONE);
            nextSecondButton.setVisibility(GONE);
        }
    }

    /**
     * Back in the normal state, controlsTouched is cleared, so the next playback hides the start
     * button again.
     */
    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        controlsTouched = false;
    }

    /**
     * While buffering, the start button is hidden unless the user has touched the controls since
     * the last normal state.
     */
    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        if (!controlsTouched) {
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    /**
     * The same rule applies as for buffering; the thin bottom progress bar is also removed while
     * playing.
     */
    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (!controlsTouched) {
            setViewShowState(mStartButton, INVISIBLE);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * 准备中不显示开始按钮
     */
    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        // Unlike the playing states, this hides the start button regardless of controlsTouched.
        setViewShowState(mStartButton, INVISIBLE);
    }

    /**
     * 在播放中，开始的显示逻辑
     */
    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void startDismissControlViewTimer() {
        super.startDismissControlViewTimer();
    }

    /**
     * Sets the view's top margin to topMargin plus len_15dp. The view's layout params are cast to
     * RelativeLayout.LayoutParams, so the view must sit in a RelativeLayout or a
     * ClassCastException is thrown.
     */
    public void setViewTopMargin(View view, int topMargin) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        lp.topMargin = (int) (topMargin + getContext().getResources()
                .getDimension(R.dimen.len_15dp));
        view.setLayoutParams(lp);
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
     * With the fullscreen lock active, a tap only shows the lock button. Otherwise the tap marks
     * controlsTouched and lets the base toggle its widgets. Inline, it also acts as play/pause
     * with the same three-way choice as playButton, hiding playView on resume. In every case the
     * bottom container stays visible and the thin progress bar stays hidden.
     */
    @Override
    public void onClickUiToggle(MotionEvent e) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        controlsTouched = true;
        super.onClickUiToggle(e);
        if (!mIfCurrentIsFullscreen) {
            if (getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                onVideoPause();
            } else if (getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL) {
                startPlayLogic();
            } else {
                onVideoResume();
                playView.setVisibility(View.GONE);
            }
        }
        mBottomContainer.setVisibility(View.VISIBLE);
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setVisibility(View.GONE);
        }
        // mirrorText being on screen stands for the controls being shown, so a tap then hides them
        // and otherwise shows them. Inline, setControlsVisible(true) keeps mirrorText gone, so
        // each inline tap takes the show branch again.
        if (mirrorText.isShown()) {
            setControlsVisible(false);
        } else {
            setControlsVisible(true);
        }
    }

    /**
     * After the base hides its widgets, the bottom container is made visible again and only the
     * dance controls are hidden, so the bottom container stays on screen.
     */
    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        mBottomContainer.setVisibility(View.VISIBLE);
        setControlsVisible(false);
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Dragging the seek bar counts as touching the controls.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        controlsTouched = true;
        super.onStartTrackingTouch(seekBar);
    }

    /**
     * Once the surface is updated, the cover is hidden. The direct setVisibility call avoids the
     * setViewShowState override, which refuses to hide it.
     */
    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);

        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    /**
     * For render types other than TEXTURE, the cover is hidden as soon as the surface is
     * available, without waiting for an update.
     */
    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout
                    .getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Keeps the field and the label in step; a null clarity leaves the label empty.
     */
    public void setClarity(String clarity) {
        this.clarity = clarity;
        clarityText.setText(clarity);
    }

    /**
     * These setters only store values. startWindowFullscreen updates the range bar and visibility
     * itself.
     */
    public void setIsCyclePlay(boolean cyclePlay) {
        this.cyclePlay = cyclePlay;
    }

    public void setCycleStartTime(int mCycleStartTime) {
        this.cycleStartTime = mCycleStartTime;
    }

    public int getmCycleEndTime() {
        return cycleEndTime;
    }

    public void setCycleEndTime(int mCycleEndTime) {
        this.cycleEndTime = mCycleEndTime;
    }

    public void setVideoTotalDuration(long totalDuration) {
        this.totalDuration = totalDuration;
    }

    /**
     * Requests to hide the cover layout, or make it invisible, are ignored; only showing it is
     * passed to the base.
     */
    @Override
    public void setViewShowState(View view, int visibility) {
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    /**
     * The small floating copy loses its start button: the button is hidden and the copy's field is
     * set to null.
     */
    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        LiteDanceCoverVideo sampleCoverVideo = (LiteDanceCoverVideo) super
                .showSmallVideo(size, actionBar, statusBar);
        sampleCoverVideo.mStartButton.setVisibility(GONE);
        sampleCoverVideo.mStartButton = null;
        return sampleCoverVideo;
    }

    /**
     * Cancels a pending return from fullscreen, so it cannot run after the view has left the
     * window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (backToNormalRunnable != null) {
            removeCallbacks(backToNormalRunnable);
            backToNormalRunnable = null;
        }
    }

    /**
     * In portrait fullscreen every touch asks the parent not to intercept, so drags stay with the
     * player; otherwise interception is allowed again.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        getParent().requestDisallowInterceptTouchEvent(verticalFull);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns from fullscreen only after the enter animation has finished.
     * mOrientationUtils.backToProtVideo() supplies a delay, which is dropped when full animation
     * is off. With 0 the player returns to normal at once; otherwise backToNormal is posted after
     * the delay, replacing any pending post. Before that, the fullscreen copy is found by
     * getFullId in the activity content view and marked not fullscreen. Portrait fullscreen is
     * switched off at the end.
     */
    @Override
    public void clearFullscreenLayout() {
        if (!mFullAnimEnd) {
            return;
        }
        int delay = 0;
        mIfCurrentIsFullscreen = false;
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
        final ViewGroup vp = (CommonUtil.scanForActivity(getContext())).findViewById(android.R.id.content);
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            LiteDanceCoverVideo sampleCoverVideo = (LiteDanceCoverVideo) oldF;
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
            postDelayed(backToNormalRunnable, delay);
        }
        if (verticalFull) {
            setVerticalFull(false);
        }
    }

    /**
     * Returns the URL stored by setPlayUrl, not one read from the player.
     */
    public String getCurPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    /**
     * topLayout must be a child of a RelativeLayout; its top margin becomes statusHeight with no
     * added spacing.
     */
    public void setMarginTop(int statusHeight) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) topLayout
                .getLayoutParams();
        lp.topMargin = statusHeight;
        topLayout.setLayoutParams(lp);
    }

    public void setMirror(boolean mirrored) {
        this.mirrored = mirrored;
    }

    /**
     * Records portrait fullscreen. Only when a listener is registered are the controls shown and
     * the listener told; otherwise only the flag and margins change. Entering gives the play
     * button a len_20dp bottom margin and the chapter list a len_m_20dp top margin, and leaving
     * resets both to len_0dp.
     */
    public void setVerticalFull(boolean full) {
        verticalFull = full;
        if (fullVerticalListener != null) {
            setControlsVisible(true);
            fullVerticalListener.onVerticalFullChanged(full);
        }
        ViewGroup.MarginLayoutParams playButtonParams =
                (ViewGroup.MarginLayoutParams) playButton.getLayoutParams();
        ViewGroup.MarginLayoutParams chapterListParams =
                (ViewGroup.MarginLayoutParams) chapterList.getLayoutParams();
        if (verticalFull) {
            playButtonParams.bottomMargin = (int) (mContext.getResources()
                    .getDimension(R.dimen.len_20dp));
            chapterListParams.topMargin = (int) (mContext.getResources()
                    .getDimension(R.dimen.len_m_20dp));
        } else {
            playButtonParams.bottomMargin = (int) (mContext.getResources()
                    .getDimension(R.dimen.len_0dp));
            chapterListParams.topMargin = (int) (mContext.getResources()
                    .getDimension(R.dimen.len_0dp));
        }
        playButton.setLayoutParams(playButtonParams);
        chapterList.setLayoutParams(chapterListParams);
    }

    public void setFullVerticalListener(FullVerticalListener fullVerticalListener) {
        this.fullVerticalListener = fullVerticalListener;
    }

    /**
     * Callback for switches into and out of portrait fullscreen, fired by setVerticalFull when it
     * is registered.
     */
    public interface FullVerticalListener {
        /**
         * @param isVerticalFull 是否是竖屏全屏
         */
        void onVerticalFullChanged(boolean isVerticalFull);
    }
}
