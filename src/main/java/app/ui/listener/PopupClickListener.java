/*
 * Maps a click to one of nine actions selected by the id each constructor stores with its target.
 * The actions are: dismissing a popup, switching a video fragment's tab or a comment fragment's
 * sort and reloading, routing to the teenager protection page, opening a comment input popup, or
 * toggling a cover video's vertical full mode. onClick switches on the id and casts target back to
 * the constructor's type.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.view.View;

import com.telnevan.android.daily.dance.module.home.mine.author.AuthorVideoFragment;
import com.telnevan.android.daily.dance.module.home.mine.teenager.TeenagerVideoActivity;
import com.telnevan.android.daily.dance.module.home.video.DanceVideoCommentFragment;
import com.telnevan.android.daily.dance.popup.AutoAgreePrivacyPopup;
import com.telnevan.android.daily.dance.popup.CommentBottomPopup;
import com.telnevan.android.daily.dance.popup.PlayListPopup;
import com.telnevan.android.daily.dance.popup.SystemMessageCommonPopup;
import com.telnevan.android.daily.dance.popup.TeamApplySelectPopup;
import com.telnevan.android.daily.dance.popup.commentDetail.CommentDetailPopup;
import com.telnevan.android.daily.dance.view.DanceCoverVideo;
import com.lxj.xpopup.core.BasePopupView;

import app.popup.PopupOptions;
import app.popup.callback.CommentPopupCallback;

import router.Router;

/**
 * Shared click listener; {@link #actionId} selects which target and action a click is for.
 */
public final class PopupClickListener implements View.OnClickListener {

    /**
     * Id 9 (DanceCoverVideo) has no case of its own and is handled by the default branch.
     * (Id 0, ExoPlayer's internal control-view layout manager, was removed: no served ExoPlayer
     * has that class.)
     */
    public final int actionId;
    /**
     * Object so that one field can hold every target type; each case casts it according to
     * actionId.
     */
    public final Object target;

    @Override
    public void onClick(View v) {
        switch (actionId) {
            case 1:
                // Close
                ((SystemMessageCommonPopup) target).dismiss();
                break;
            case 2:
                // Switch to tab "1" and reload from the first page
                AuthorVideoFragment videoFrag = (AuthorVideoFragment) target;
                // The literal-first equals does not throw on a null tabType, and a null value
                // counts as different, so the switch to "1" still happens.
                if (!"1".equals(videoFrag.tabType)) {
                    videoFrag.tabType = "1";
                    videoFrag.updateTabStyle();
                    // pageNum is reset alongside the literal 0 passed to the load, so paging
                    // restarts together with the request.
                    videoFrag.pageNum = 0;
                    videoFrag.viewModel.loadVideoList(0,
                            20,
                            videoFrag.orderType,
                            videoFrag.userId,
                            videoFrag.tabType);
                }
                break;
            case 3:
                // Open the teenager protection page
                Router.getInstance().build("/teenager/protect").navigation();
                break;
            case 4:
                // Switch to sort type 1
                DanceVideoCommentFragment commentFrag = (DanceVideoCommentFragment) target;
                // The guard skips the refresh when sort type 1 is already active.
                if (commentFrag.sortType != 1) {
                    commentFrag.sortType = 1;
                    commentFrag.updateSortTabStyle();
                    commentFrag.refreshComments();
                }
                break;
            case 5:
                // Close
                ((AutoAgreePrivacyPopup) target).dismiss();
                break;
            case 6:
                // Close
                ((PlayListPopup) target).dismiss();
                break;
            case 7:
                // Close
                ((TeamApplySelectPopup) target).dismiss();
                break;
            case 8:
                // Show comment dialog
                CommentDetailPopup commentDetailPopup = (CommentDetailPopup) target;
                // TextUtils.isEmpty treats null and "" alike, so without an articleId no comment
                // popup is built.
                if (!TextUtils.isEmpty(commentDetailPopup.articleId)) {
                    // The popup receives the detail popup's Context, null, and a b built from the
                    // same detail popup.
                    BasePopupView popupView =
                            new CommentBottomPopup(
                                    commentDetailPopup.getContext(),
                                    null,
                                    new androidx.camera.camera2.internal.compat.workaround.b(commentDetailPopup));
                    commentDetailPopup.getContext();
                    // The options are filled in before being assigned to n, and n is assigned
                    // before p() runs: closed and flag are true, and target is a
                    // CommentPopupCallback bound to the detail popup.
                    PopupOptions popupOptions =
                            new PopupOptions();
                    popupOptions.closed = true;
                    popupOptions.flag = true;
                    popupOptions.target = new CommentPopupCallback(commentDetailPopup);
                    popupView.n = popupOptions;
                    popupView.p();
                }
                break;
            default:
                // Toggle vertical full
                DanceCoverVideo coverVideo = (DanceCoverVideo) target;
                // Passes the negation of the current field to the setter rather than writing
                // verticalFull directly, so each click alternates between true and false.
                coverVideo.setVerticalFull(!coverVideo.verticalFull);
                break;
        }
    }

    public PopupClickListener(AuthorVideoFragment frag) {
        actionId = 2;
        target = frag;
    }

    public PopupClickListener(TeenagerVideoActivity activity) {
        actionId = 3;
        target = activity;
    }

    public PopupClickListener(DanceVideoCommentFragment frag) {
        actionId = 4;
        target = frag;
    }

    public PopupClickListener(AutoAgreePrivacyPopup popup) {
        actionId = 5;
        target = popup;
    }

    public PopupClickListener(PlayListPopup popup) {
        actionId = 6;
        target = popup;
    }

    /**
     * Stores id 1 although it is declared sixth; ids match the switch cases, not the order of
     * declaration.
     */
    public PopupClickListener(SystemMessageCommonPopup popup) {
        actionId = 1;
        target = popup;
    }

    public PopupClickListener(TeamApplySelectPopup popup) {
        actionId = 7;
        target = popup;
    }

    public PopupClickListener(CommentDetailPopup popup) {
        actionId = 8;
        target = popup;
    }

    public PopupClickListener(DanceCoverVideo video) {
        actionId = 9;
        target = video;
    }
}
