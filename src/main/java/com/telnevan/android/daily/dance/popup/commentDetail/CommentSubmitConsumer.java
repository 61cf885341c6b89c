/*
 * Handles the server result of posting a comment. On code 1 it reloads the visible comment tab
 * from the start, scrolls that tab to the top and posts an incremented count; any other code
 * toasts the server message.
 */
package com.telnevan.android.daily.dance.popup.commentDetail;

import com.telnevan.android.daily.dance.entity.CommentResultEntity;
import com.telnevan.android.daily.dance.event.CommentSuccessEvent;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import toast.ToastUtils;

public class CommentSubmitConsumer implements Consumer<CommentResultEntity> {
    public final CommentDetailPopup popup;

    public CommentSubmitConsumer(CommentDetailPopup popup) {
        this.popup = popup;
    }

    @Override
    public void accept(CommentResultEntity resultEntity) throws Exception {
        if (resultEntity.getCode() == 1) {
            if (popup.fragments != null) {
                // The size check keeps the page index inside the fragment list before the cast to
                // CommentFragment.
                if (popup.fragments.size() > popup.viewPager.getCurrentItem()) {
                    CommentFragment commentFragment = (CommentFragment) popup.fragments.get(popup.viewPager.getCurrentItem());
                    commentFragment.page = 0;
                    commentFragment.viewModel.loadComments(commentFragment.articleId, 1, 0, 20, commentFragment.order);

                    commentFragment.binding.recyclerView.scrollToPosition(0);
                }
            }
            // Counts up from the popup's starting string, so "8" posts "9", while a non-numeric
            // string is posted unchanged.
            String commentNum = popup.commentCountStr;
            try {
                commentNum = String.valueOf(Integer.parseInt(commentNum) + 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The current page index plus one gives the order (1 or 2), matching the fragments
            // built in the popup, so the other tab marks itself for reload.
            EventBus.getDefault().post(new CommentSuccessEvent(commentNum, popup.viewPager.getCurrentItem() + 1, 0));
        } else {
            ToastUtils.show(resultEntity.getMsg(), 0L);
        }
    }
}
