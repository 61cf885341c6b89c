/*
 * Lets one object serve either as a comment-submit listener or as a list-item click listener. Each
 * constructor records a type code and the two values it captures, and the callbacks cast source
 * and extra back according to that code. onCommentSubmit switches on type: types 15, 16 and 19
 * post the submitted text through the owner's view model, while type 17 saves it through the
 * Retrofit API service. onItemClick never reads type and always treats the pair as a PlayListPopup
 * and its PlayItemListener, moving the audio detail screen to the clicked item.
 */
package app.util;

import android.view.View;

import app.network.api.DanceApiService;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import network.RetrofitClient;

/**
 * 多用途合并回调：由 type 决定实际执行的回调分支，source 与 extra 为该分支捕获的两个参数
 */
public final class DispatchingCallback implements CommentBottomPopup.CommentSubmitListener, OnItemClickListener {
    /**
     * Branch selector fixed at construction: 15 for the video comment fragment, 16 for the video
     * detail activity, 17 for the reply popup, 18 for the play list and 19 for the comment
     * fragment.
     */
    public final int type;
    /**
     * Owner object the branch acts on; its runtime class must match type, because the callbacks
     * cast it without checking.
     */
    public final Object source;
    /**
     * Second captured value, either a String passed as the last argument of the comment call or,
     * for type 18, the PlayItemListener.
     */
    public final Object extra;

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
                // Submitted text goes third and the captured string fourth, with the fragment's
                // videoId as the target.
                danceVideoCommentFragment.viewModel.postComment(danceVideoCommentFragment.videoId, 1, str, str2);
                return;
            case 16:
                DanceVideoDetailActivity danceVideoDetailActivity = (DanceVideoDetailActivity) obj;
                String str3 = (String) obj2;
                int i3 = DanceVideoDetailActivity.INITIAL_TAB;
                danceVideoDetailActivity.viewModel.postComment(danceVideoDetailActivity.videoId, 1, str, str3);
                return;
            case 17:
                CommentReplyPopup commentReplyPopup = (CommentReplyPopup) obj;
                String str4 = (String) obj2;
                String str5 = commentReplyPopup.currentUserId;
                // Sends the popup's currentUserId, the text, 1 and the captured string; the
                // request runs on the io scheduler, and the success or error consumer runs on the
                // Android main thread with the popup.
                RetrofitClient.getInstance().create(DanceApiService.class).saveComment(str5, str, 1, str4).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentReplySuccessConsumer(commentReplyPopup), new CommentReplyErrorConsumer(commentReplyPopup));
                return;
            default:
                // Reached for type 19, whose constructor stores a CommentFragment and a String.
                CommentFragment commentFragment = (CommentFragment) obj;
                String str6 = (String) obj2;
                int i4 = CommentFragment.INITIAL_ORDER;
                commentFragment.viewModel.postComment(commentFragment.articleId, 1, str, str6);
                return;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Casts assume this instance came from the PlayListPopup constructor.
        PlayListPopup playListPopup = (PlayListPopup) this.source;
        PlayListPopup.PlayItemListener playItemListener = (PlayListPopup.PlayItemListener) this.extra;
        int i2 = PlayListPopup.DEFAULT_FLAG;
        Objects.requireNonNull(playListPopup);
        // A null listener makes the click do nothing.
        if (playItemListener != null) {
            // The clicked position i indexes the popup adapter's current data list.
            DanceMusicListEntity.DanceMusicItem danceMusicItem = playListPopup.adapter.getData().get(i);
            // The listener is taken to be a ListenerDispatcher whose target is an
            // AudioPlayDetailActivity. Any other listener class fails this cast.
            AudioPlayDetailActivity audioPlayDetailActivity = (AudioPlayDetailActivity) ((ListenerDispatcher) playItemListener).target;
            int i3 = AudioPlayDetailActivity.DEFAULT_PLAY_MODE;
            Objects.requireNonNull(audioPlayDetailActivity);
            // Chained assignment sets audioId and lastChapterId to the same clicked item id.
            audioPlayDetailActivity.lastChapterId = audioPlayDetailActivity.audioId = danceMusicItem.getId();
            audioPlayDetailActivity.currentItem = danceMusicItem;
            // Playback starts on the activity's existing playList only after the id and current
            // item are updated.
            audioPlayDetailActivity.startPlayback(audioPlayDetailActivity.playList);
        }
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
}
