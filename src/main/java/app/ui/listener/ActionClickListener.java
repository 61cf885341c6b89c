/*
 * Routes a click to one of twelve actions, chosen by the id that each constructor stores with the
 * target it receives. The actions are: confirming a camera capture, dismissing a popup, switching
 * a tab or sort order and reloading, opening a publish chooser, or entering fullscreen. The
 * constructors are the only writers of both final fields, so each instance stays bound to one
 * target and one action for its whole life. onClick switches on that id and casts the stored
 * target back to the type its constructor took. Id 13 is handled by the default branch.
 */
package app.ui.listener;

import android.media.MediaScannerConnection;
import android.view.Gravity;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.hbzhou.open.flowcamera.CaptureLayout;
import com.hbzhou.open.flowcamera.listener.TypeListener;
import com.telnevan.android.daily.dance.module.home.mine.author.ArticleDetailActivity;
import com.telnevan.android.daily.dance.module.home.mine.author.AuthorArticleFragment;
import com.telnevan.android.daily.dance.module.home.mine.author.AuthorVideoFragment;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamVideoActivity;
import com.telnevan.android.daily.dance.module.home.video.DanceVideoCommentFragment;
import com.telnevan.android.daily.dance.popup.CommentReplyPopup;
import com.telnevan.android.daily.dance.popup.MyAudioMenuPopup;
import com.telnevan.android.daily.dance.popup.PublishSelectPopup;
import com.telnevan.android.daily.dance.popup.SystemMessageCommonPopup;
import com.telnevan.android.daily.dance.popup.SystemMessageWithTitlePopup;
import com.telnevan.android.daily.dance.popup.commentDetail.CommentDetailPopup;
import com.telnevan.android.daily.dance.view.DanceCoverVideo;

import app.camera.CaptureMode;
import app.camera.ui.CameraViewDelegate;
import app.team.TeamVideoPublishListener;

import java.io.File;

import razerdp.basepopup.BasePopupWindow;

/**
 * Shared click listener; {@link #actionId} selects which target and action a click is for.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Written only by the constructors, so it always holds a value from 2 through 13, and each
     * value reaches exactly one branch of the switch.
     */
    public final int actionId;
    /**
     * Declared as Object so that a single field can hold any of the twelve target types; the cast
     * in onClick is correct only because the same constructor set both fields.
     */
    public final Object target;

    @Override
    public void onClick(View v) {
        // Ids run from 2 to 13 (0 and 1, two ExoPlayer StyledPlayerControlView internals, were
        // removed: no served ExoPlayer has them), but the constructors are not declared in id
        // order (id 3 is the SystemMessageCommonPopup one). If an id is used with the wrong
        // target, the cast throws ClassCastException.
        switch (actionId) {
            case 2:
                // Confirm the captured video or photo
                TypeListener listener = ((CaptureLayout) target).o;
                if (listener != null) {
                    // The cast assumes o holds a CameraViewDelegate; any other TypeListener throws
                    // ClassCastException here.
                    CameraViewDelegate cameraView = (CameraViewDelegate) listener;
                    // The mode picks the branch: VIDEO calls c() and then passes F to onSuccess,
                    // while any other mode hides t, passes G to onFinish and scans G.
                    if (cameraView.cameraView.o.getMode() == CaptureMode.VIDEO) {
                        cameraView.cameraView.c();
                        // A null E skips only the onSuccess call; c() has already run.
                        if (cameraView.cameraView.E != null) {
                            cameraView.cameraView.E
                                    .onSuccess(cameraView.cameraView.F);
                        }
                    } else {
                        // INVISIBLE: the view keeps its space in the layout.
                        cameraView.cameraView.t.setVisibility(View.INVISIBLE);
                        // onFinish receives G before the null check below, so it is called even
                        // when G is null.
                        if (cameraView.cameraView.E != null) {
                            cameraView.cameraView.E
                                    .onFinish(cameraView.cameraView.G);
                        }
                        File phoFile = cameraView.cameraView.G;
                        // A null G skips only the media scan; the visibility change and onFinish
                        // have already happened.
                        if (phoFile != null) {
                            MimeTypeMap myMime = MimeTypeMap.getSingleton();
                            // The suffix is everything after the last dot of the absolute path,
                            // e.g. /dir/a.jpg gives jpg. With no dot, lastIndexOf returns -1, the
                            // +1 makes the start index 0, and the whole path becomes the suffix.
                            String suffix = phoFile.getAbsolutePath().substring(
                                    phoFile.getAbsolutePath().lastIndexOf(".") + 1);
                            // getMimeTypeFromExtension returns null for an unknown suffix, and
                            // that null is passed on as the only mime type.
                            String mimeType = myMime.getMimeTypeFromExtension(suffix);
                            // Asks the media scanner to index the file, with n as the Context and
                            // no completion callback.
                            MediaScannerConnection.scanFile(
                                    cameraView.cameraView.n,
                                    new String[]{phoFile.getAbsolutePath()},
                                    new String[]{mimeType}, null);
                        }
                    }
                }
                break;
            case 3:
                // Close
                ((SystemMessageCommonPopup) target).dismiss();
                break;
            case 4:
                // Switch to tab 1
                ArticleDetailActivity activity = (ArticleDetailActivity) target;
                // The guard makes a click on the already active tab do nothing, so comments are
                // not reloaded.
                if (activity.tabType != 1) {
                    // The field is written before both calls, so any read of tabType inside them
                    // sees 1.
                    activity.tabType = 1;
                    activity.updateTabState();
                    activity.loadComments();
                }
                break;
            case 5:
                // Switch to status filter "1" and reload from the first page
                AuthorArticleFragment articleFrag = (AuthorArticleFragment) target;
                // Calling equals on the literal does not throw when statusFilter is null; a null
                // filter counts as different and triggers the switch.
                if (!"1".equals(articleFrag.statusFilter)) {
                    articleFrag.statusFilter = "1";
                    articleFrag.updateTabStyles();
                    // pageIndex is reset to the same 0 that is passed as the first argument of the
                    // reload, so the field and the request agree on the starting page.
                    articleFrag.pageIndex = 0;
                    articleFrag.viewModel.loadArticleList(0,
                            20,
                            articleFrag.articleType,
                            articleFrag.userId,
                            articleFrag.statusFilter);
                }
                break;
            case 6:
                // Switch to tab "2" and reload from the first page
                AuthorVideoFragment videoFrag = (AuthorVideoFragment) target;
                // The same null-tolerant guard as the article case, applied to tabType.
                if (!"2".equals(videoFrag.tabType)) {
                    videoFrag.tabType = "2";
                    videoFrag.updateTabStyle();
                    // pageNum is reset together with the literal 0 in the request, keeping paging
                    // state and the load in step.
                    videoFrag.pageNum = 0;
                    videoFrag.viewModel.loadVideoList(0,
                            20,
                            videoFrag.orderType,
                            videoFrag.userId,
                            videoFrag.tabType);
                }
                break;
            case 7:
                // New publish
                TeamVideoActivity teamActivity = (TeamVideoActivity) target;
                // A new PublishSelectPopup is built on every click, with false and a
                // TeamVideoPublishListener bound to the same activity.
                BasePopupWindow selectPopup = new PublishSelectPopup(
                        teamActivity, false,
                        new TeamVideoPublishListener(teamActivity));
                // Gravity is set before the window is shown.
                selectPopup.setPopupGravity(Gravity.BOTTOM);
                selectPopup.showPopupWindow();
                break;
            case 8:
                // Switch to sort type 2
                DanceVideoCommentFragment commentFrag = (DanceVideoCommentFragment) target;
                // An unchanged sort type returns at once, so a repeat click does not refresh
                // comments.
                if (commentFrag.sortType != 2) {
                    commentFrag.sortType = 2;
                    commentFrag.updateSortTabStyle();
                    commentFrag.refreshComments();
                }
                break;
            case 9:
                // Close
                ((CommentReplyPopup) target).dismiss();
                break;
            case 10:
                // Close
                ((MyAudioMenuPopup) target).dismiss();
                break;
            case 11:
                // Close
                ((SystemMessageWithTitlePopup) target).dismiss();
                break;
            case 12:
                // Close
                ((CommentDetailPopup) target).dismiss();
                break;
            // Only id 13 lands here, because no constructor stores any other id without a case.
            default:
                // Start fullscreen
                DanceCoverVideo coverVideo = (DanceCoverVideo) target;
                // Uses the video's own Context and passes false for both flags.
                coverVideo.startWindowFullscreen(coverVideo.getContext(), false, false);
                break;
        }
    }

    public ActionClickListener(CaptureLayout layout) {
        actionId = 2;
        this.target = layout;
    }

    public ActionClickListener(ArticleDetailActivity activity) {
        actionId = 4;
        this.target = activity;
    }

    public ActionClickListener(AuthorArticleFragment frag) {
        actionId = 5;
        this.target = frag;
    }

    public ActionClickListener(AuthorVideoFragment frag) {
        actionId = 6;
        this.target = frag;
    }

    public ActionClickListener(TeamVideoActivity activity) {
        actionId = 7;
        this.target = activity;
    }

    public ActionClickListener(DanceVideoCommentFragment frag) {
        actionId = 8;
        this.target = frag;
    }

    public ActionClickListener(CommentReplyPopup popup) {
        actionId = 9;
        this.target = popup;
    }

    public ActionClickListener(MyAudioMenuPopup popup) {
        actionId = 10;
        this.target = popup;
    }

    public ActionClickListener(SystemMessageCommonPopup popup) {
        actionId = 3;
        this.target = popup;
    }

    public ActionClickListener(SystemMessageWithTitlePopup popup) {
        actionId = 11;
        this.target = popup;
    }

    public ActionClickListener(CommentDetailPopup popup) {
        actionId = 12;
        this.target = popup;
    }

    public ActionClickListener(DanceCoverVideo video) {
        actionId = 13;
        this.target = video;
    }
}
