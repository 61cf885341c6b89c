package app.util;

import android.graphics.Point;
import android.view.View;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.Config;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.listener.OnItemChildClickListener;

import app.network.api.DanceApiService;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.k0_2;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.telnevan.android.daily.dance.module.home.audio.AudioPlayDetailActivity;
import com.telnevan.android.daily.dance.module.home.video.DanceVideoCommentFragment;
import com.telnevan.android.daily.dance.module.home.video.DanceVideoDetailActivity;
import com.telnevan.android.daily.dance.popup.CommentBottomPopup;
import com.telnevan.android.daily.dance.popup.CommentReplyErrorConsumer;
import com.telnevan.android.daily.dance.popup.CommentReplyPopup;
import com.telnevan.android.daily.dance.popup.CommentReplySuccessConsumer;
import com.telnevan.android.daily.dance.popup.PlayListPopup;
import com.telnevan.android.daily.dance.popup.commentDetail.CommentFragment;
import com.telnevan.common.entity.DanceMusicListEntity;

import analytics.PlaybackState;
import analytics.PlayerEventListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import util.FlagSet;
import util.ListenerSet;
import util.MathUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import video.VideoSize;

import audio.AudioAttributes;

import metadata.Metadata;

import text.CueGroup;

import source.TrackGroup;

import collect.CollectPreconditions;
import collect.ImmutableCollection;
import collect.ImmutableList;
import collect.Ordering;
import collect.UnmodifiableListIterator;

import network.RetrofitClient;

/**
 * 多用途合并回调：由 type 决定实际执行的回调分支，source 与 extra 为该分支捕获的两个参数
 */
public final class DispatchingCallback implements Config.OptionMatcher, CallbackToFutureAdapter.Resolver, ListenerSet.Event, ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory, CommentBottomPopup.CommentSubmitListener, OnItemChildClickListener {
    /**
     * type selects the branch each callback method runs. source and extra are the two values its
     * constructor captured. Every cast relies on that pairing, so a new constructor needs a type
     * no other constructor uses and a matching branch.
     */
    public final int type;
    public final Object source;
    public final Object extra;

    public DispatchingCallback(CaptureRequestOptions.Builder builder, Config config) {
        this.type = 0;
        this.source = builder;
        this.extra = config;
    }

    public DispatchingCallback(ProcessCameraProvider processCameraProvider, CameraX cameraX) {
        this.type = 1;
        this.source = processCameraProvider;
        this.extra = cameraX;
    }

    /**
     * Handles types 2 to 8, 10, 11 and 12. Type 12 is reached through the default branch, so any
     * other type arriving here is cast as a CueGroup.
     */
    @Override
    public final void invoke(Object obj) {
        int i = this.type;
        Object obj2 = this.source;
        Object obj3 = this.extra;
        switch (i) {
            case 2:
                PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) obj2;
                TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters) obj3;
                ((PlayerEventListener) obj).onTrackSelectionParametersChanged(eventTime, trackSelectionParameters);
                return;
            case 3:
                PlayerEventListener.EventTime eventTime2 = (PlayerEventListener.EventTime) obj2;
                VideoSize videoSize = (VideoSize) obj3;
                PlayerEventListener playerEventListener = (PlayerEventListener) obj;
                playerEventListener.onVideoSizeChanged(eventTime2, videoSize);
                // Listeners get the same change twice, first as the VideoSize object and then as
                // its unpacked fields, in that order.
                playerEventListener.onVideoSizeChanged(eventTime2, videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio);
                return;
            case 4:
                PlayerEventListener.EventTime eventTime3 = (PlayerEventListener.EventTime) obj2;
                DeviceInfo deviceInfo = (DeviceInfo) obj3;
                ((PlayerEventListener) obj).onDeviceInfoChanged(eventTime3, deviceInfo);
                return;
            case 5:
                PlayerEventListener.EventTime eventTime4 = (PlayerEventListener.EventTime) obj2;
                PlaybackParameters playbackParameters = (PlaybackParameters) obj3;
                ((PlayerEventListener) obj).onPlaybackParametersChanged(eventTime4, playbackParameters);
                return;
            case 6:
                PlayerEventListener.EventTime eventTime5 = (PlayerEventListener.EventTime) obj2;
                Metadata metadata = (Metadata) obj3;
                ((PlayerEventListener) obj).onMetadata(eventTime5, metadata);
                return;
            case 7:
                PlayerEventListener.EventTime eventTime6 = (PlayerEventListener.EventTime) obj2;
                k0_2 tracksInfo = (k0_2) obj3;
                ((PlayerEventListener) obj).onTracksChanged(eventTime6, tracksInfo);
                return;
            case 8:
                PlayerEventListener.EventTime eventTime7 = (PlayerEventListener.EventTime) obj2;
                List list = (List) obj3;
                ((PlayerEventListener) obj).onCues(eventTime7, list);
                return;
            case 10:
                PlayerEventListener.EventTime eventTime8 = (PlayerEventListener.EventTime) obj2;
                Player.Commands commands = (Player.Commands) obj3;
                ((PlayerEventListener) obj).onAvailableCommandsChanged(eventTime8, commands);
                return;
            case 11:
                PlayerEventListener.EventTime eventTime9 = (PlayerEventListener.EventTime) obj2;
                AudioAttributes audioAttributes = (AudioAttributes) obj3;
                ((PlayerEventListener) obj).onAudioAttributesChanged(eventTime9, audioAttributes);
                return;
            default:
                PlayerEventListener.EventTime eventTime10 = (PlayerEventListener.EventTime) obj2;
                CueGroup cueGroup = (CueGroup) obj3;
                ((PlayerEventListener) obj).onCues(eventTime10, cueGroup);
                return;
        }
    }

    /**
     * Used by type 9 only. The flags are paired with the event times read from the captured
     * PlaybackState when this is called, not when it was built.
     */
    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        PlaybackState playbackState = (PlaybackState) this.source;
        Player player = (Player) this.extra;
        ((PlayerEventListener) obj).onEvents(player, new PlayerEventListener.Events(flagSet, playbackState.eventTimes));
    }

    public DispatchingCallback(DanceVideoCommentFragment danceVideoCommentFragment, String str) {
        this.type = 15;
        this.source = danceVideoCommentFragment;
        this.extra = str;
    }

    public DispatchingCallback(DanceVideoDetailActivity danceVideoDetailActivity, String str) {
        this.type = 16;
        this.source = danceVideoDetailActivity;
        this.extra = str;
    }

    /**
     * str is the submitted text. The captured string is passed as the last argument of sendReply
     * or saveComment. Types 15, 16 and 17 have their own branches, and type 19 comes through the
     * default branch.
     */
    @Override
    public final void onCommentSubmit(String str) {
        int i = this.type;
        Object obj = this.source;
        Object obj2 = this.extra;
        switch (i) {
            case 15:
                DanceVideoCommentFragment danceVideoCommentFragment = (DanceVideoCommentFragment) obj;
                String str2 = (String) obj2;
                int i2 = DanceVideoCommentFragment.INITIAL_PAGE;
                danceVideoCommentFragment.presenter.sendReply(danceVideoCommentFragment.videoId, 1, str, str2);
                return;
            case 16:
                DanceVideoDetailActivity danceVideoDetailActivity = (DanceVideoDetailActivity) obj;
                String str3 = (String) obj2;
                int i3 = DanceVideoDetailActivity.INITIAL_TAB;
                danceVideoDetailActivity.presenter.sendReply(danceVideoDetailActivity.videoId, 1, str, str3);
                return;
            case 17:
                CommentReplyPopup commentReplyPopup = (CommentReplyPopup) obj;
                String str4 = (String) obj2;
                String str5 = commentReplyPopup.currentUserId;
                // The request runs on the io scheduler. Its result is delivered on the Android
                // main thread, where both consumers act on the popup.
                RetrofitClient.getInstance().create(DanceApiService.class).saveComment(str5, str, 1, str4).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentReplySuccessConsumer(commentReplyPopup), new CommentReplyErrorConsumer(commentReplyPopup));
                return;
            default:
                CommentFragment commentFragment = (CommentFragment) obj;
                String str6 = (String) obj2;
                int i4 = CommentFragment.INITIAL_ORDER;
                commentFragment.presenter.sendReply(commentFragment.articleId, 1, str, str6);
                return;
        }
    }


    /**
     * TrackInfo factory for type 13, which builds text track infos with the captured string, and
     * for type 14 through the default branch, which builds video track infos. iArr needs one entry
     * per track in trackGroup.
     */
    @Override
    public final List create(int i, TrackGroup trackGroup, int[] iArr) {
        int i2 = this.type;
        Object obj = this.extra;
        Object obj2 = this.source;
        switch (i2) {
            case 13:
                DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) obj2;
                String str = (String) obj;
                Ordering ordering = DefaultTrackSelector.j;
                UnmodifiableListIterator<Object> emptyIterator = ImmutableList.EMPTY_ITR;
                // Starts with room for 4 entries. Only the first i4 slots become the list, so an
                // empty track group yields an empty list.
                CollectPreconditions.checkNonnegative(4, "initialCapacity");
                Object[] objArr = new Object[4];
                int i3 = 0;
                int i4 = 0;
                while (i3 < trackGroup.length) {
                    DefaultTrackSelector.TextTrackInfo textTrackInfo = new DefaultTrackSelector.TextTrackInfo(i, trackGroup, i3, parameters, iArr[i3], str);
                    int i5 = i4 + 1;
                    // Grows the array before storing whenever the next entry would not fit.
                    if (objArr.length < i5) {
                        objArr = Arrays.copyOf(objArr, ImmutableCollection.Builder.expandedCapacity(objArr.length, i5));
                    }
                    objArr[i4] = textTrackInfo;
                    i3++;
                    i4 = i5;
                }
                return ImmutableList.asImmutableList(objArr, i4);
            default:
                DefaultTrackSelector.Parameters parameters2 = (DefaultTrackSelector.Parameters) obj2;
                int[] iArr2 = (int[]) obj;
                Ordering ordering2 = DefaultTrackSelector.j;
                // Entry of the captured int array for this renderer index. It is passed unchanged
                // to every VideoTrackInfo.
                int i6 = iArr2[i];
                int i7 = parameters2.viewportWidth;
                int i8 = parameters2.viewportHeight;
                boolean z = parameters2.viewportOrientationMayChange;
                // 视口内可保留的最小像素数，MAX_VALUE 表示不限制
                int i9 = Integer.MAX_VALUE;
                // The viewport limit applies only when both dimensions are bounded. Otherwise
                // every track counts as within the viewport.
                if (i7 != Integer.MAX_VALUE && i8 != Integer.MAX_VALUE) {
                    int i10 = Integer.MAX_VALUE;
                    for (int i11 = 0; i11 < trackGroup.length; i11++) {
                        Format format = trackGroup.formats[i11];
                        int i12 = format.width;
                        // Formats with unknown or non-positive size play no part in the limit.
                        if (i12 > 0 && format.height > 0) {
                            int i13 = format.height;
                            int maxHeight;
                            int maxWidth;
                            // When the viewport may rotate and the format's orientation differs
                            // from it, the width and height limits are swapped. For example, a
                            // 1080x1920 format against a 1920x1080 viewport is fitted into 1080
                            // wide by 1920 high.
                            if (z && (i12 > i13) != (i7 > i8)) {
                                maxHeight = i7;
                                maxWidth = i8;
                            } else {
                                maxWidth = i7;
                                maxHeight = i8;
                            }
                            int scaledWidth = i12 * maxHeight;
                            int scaledHeight = i13 * maxWidth;
                            Point point;
                            // Fits the format's aspect ratio inside the limits and rounds the
                            // other side up. For example, 1920x1080 in 1280x720 gives equal
                            // products of 1382400, so the point is 1280 by ceil(1382400/1920) =
                            // 720.
                            if (scaledWidth >= scaledHeight) {
                                point = new Point(maxWidth, MathUtil.ceilDivide(scaledHeight, i12));
                            } else {
                                point = new Point(MathUtil.ceilDivide(scaledWidth, i13), maxHeight);
                            }
                            int i14 = format.width;
                            int i15 = format.height;
                            int i16 = i14 * i15;
                            // A format qualifies when each side reaches 98% of the fitted size,
                            // truncated (1254x705 in that example). The smallest qualifying pixel
                            // count is kept.
                            if (i14 >= ((int) (point.x * 0.98f)) && i15 >= ((int) (point.y * 0.98f)) && i16 < i10) {
                                i10 = i16;
                            }
                        }
                    }
                    // If no format qualified, this stays MAX_VALUE and no limit applies.
                    i9 = i10;
                }
                UnmodifiableListIterator<Object> emptyIterator2 = ImmutableList.EMPTY_ITR;
                CollectPreconditions.checkNonnegative(4, "initialCapacity");
                Object[] objArr2 = new Object[4];
                int i17 = 0;
                int i18 = 0;
                while (i17 < trackGroup.length) {
                    Format format2 = trackGroup.formats[i17];
                    int i19 = format2.width;
                    int i20 = format2.height;
                    // -1 marks a pixel count that cannot be computed.
                    int i21 = (i19 == -1 || i20 == -1) ? -1 : i19 * i20;
                    // While a limit is in force, tracks of unknown size or with more pixels than
                    // the limit fall outside the viewport.
                    boolean z2 = i9 == Integer.MAX_VALUE || (i21 != -1 && i21 <= i9);
                    DefaultTrackSelector.VideoTrackInfo videoTrackInfo = new DefaultTrackSelector.VideoTrackInfo(i, trackGroup, i17, parameters2, iArr[i17], i6, z2);
                    int i22 = i18 + 1;
                    if (objArr2.length < i22) {
                        objArr2 = Arrays.copyOf(objArr2, ImmutableCollection.Builder.expandedCapacity(objArr2.length, i22));
                    }
                    objArr2[i18] = videoTrackInfo;
                    i17++;
                    i18 = i22;
                }
                return ImmutableList.asImmutableList(objArr2, i18);
        }
    }

    /**
     * Runs whatever the type is, so it fits only the type 18 constructor. Nothing happens when the
     * listener is null.
     */
    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        PlayListPopup playListPopup = (PlayListPopup) this.source;
        PlayListPopup.PlayItemListener playItemListener = (PlayListPopup.PlayItemListener) this.extra;
        int i2 = PlayListPopup.DEFAULT_FLAG;
        Objects.requireNonNull(playListPopup);
        if (playItemListener != null) {
            // The click position indexes the adapter's items list directly.
            DanceMusicListEntity.DanceMusicItem danceMusicItem = playListPopup.adapter.items.get(i);
            // The listener is taken to be a DispatchingListener whose source is an
            // AudioPlayDetailActivity. Any other listener class fails this cast.
            AudioPlayDetailActivity audioPlayDetailActivity = (AudioPlayDetailActivity) ((DispatchingListener) playItemListener).source;
            int i3 = AudioPlayDetailActivity.DEFAULT_PLAY_MODE;
            Objects.requireNonNull(audioPlayDetailActivity);
            // Both ids and the current item are updated before startPlayback is called with the
            // activity's play list.
            audioPlayDetailActivity.lastChapterId = audioPlayDetailActivity.audioId = danceMusicItem.getId();
            audioPlayDetailActivity.currentItem = danceMusicItem;
            audioPlayDetailActivity.startPlayback(audioPlayDetailActivity.playList);
        }
    }

    public DispatchingCallback(PlayerEventListener.EventTime eventTime, Metadata metadata) {
        this.type = 6;
        this.source = eventTime;
        this.extra = metadata;
    }

    public DispatchingCallback(PlayerEventListener.EventTime eventTime, PlaybackParameters playbackParameters) {
        this.type = 5;
        this.source = eventTime;
        this.extra = playbackParameters;
    }

    public DispatchingCallback(PlayerEventListener.EventTime eventTime, Player.Commands commands) {
        this.type = 10;
        this.source = eventTime;
        this.extra = commands;
    }

    public DispatchingCallback(PlayerEventListener.EventTime eventTime, DeviceInfo deviceInfo) {
        this.type = 4;
        this.source = eventTime;
        this.extra = deviceInfo;
    }

    public DispatchingCallback(PlayerEventListener.EventTime eventTime, k0_2 tracksInfo) {
        this.type = 7;
        this.source = eventTime;
        this.extra = tracksInfo;
    }

    public DispatchingCallback(PlayerEventListener.EventTime eventTime, TrackSelectionParameters trackSelectionParameters) {
        this.type = 2;
        this.source = eventTime;
        this.extra = trackSelectionParameters;
    }

    public DispatchingCallback(PlaybackState playbackState, Player player) {
        this.type = 9;
        this.source = playbackState;
        this.extra = player;
    }

    public DispatchingCallback(DefaultTrackSelector.Parameters parameters, String str) {
        this.type = 13;
        this.source = parameters;
        this.extra = str;
    }

    public DispatchingCallback(PlayerEventListener.EventTime eventTime, VideoSize videoSize) {
        this.type = 3;
        this.source = eventTime;
        this.extra = videoSize;
    }

    public DispatchingCallback(DefaultTrackSelector.Parameters parameters, int[] iArr) {
        this.type = 14;
        this.source = parameters;
        this.extra = iArr;
    }

    public DispatchingCallback(PlayerEventListener.EventTime eventTime, List list) {
        this.type = 8;
        this.source = eventTime;
        this.extra = list;
    }

    public DispatchingCallback(CommentReplyPopup commentReplyPopup, String str) {
        this.type = 17;
        this.source = commentReplyPopup;
        this.extra = str;
    }

    public DispatchingCallback(PlayListPopup playListPopup, PlayListPopup.PlayItemListener playItemListener) {
        this.type = 18;
        this.source = playListPopup;
        this.extra = playItemListener;
    }

    public DispatchingCallback(CommentFragment commentFragment, String str) {
        this.type = 19;
        this.source = commentFragment;
        this.extra = str;
    }

    public DispatchingCallback(PlayerEventListener.EventTime eventTime, CueGroup cueGroup) {
        this.type = 12;
        this.source = eventTime;
        this.extra = cueGroup;
    }

    /**
     * Type 0 only. The matched option is passed on together with the captured builder and config.
     */
    @Override
    public final boolean onOptionMatched(Config.Option option) {
        return CaptureRequestOptions.Builder.a((CaptureRequestOptions.Builder) this.source, (Config) this.extra, option);
    }

    /**
     * Type 1 only. Returns whatever ProcessCameraProvider.c returns for the captured provider,
     * camera and completer.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ProcessCameraProvider.c((ProcessCameraProvider) this.source, (CameraX) this.extra, completer);
    }
}
