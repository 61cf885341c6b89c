/*
 * Handles server responses for two screens, chosen by kind, which each constructor fixes. For kind
 * 0, an AddAlipayActivity closes on code 1 and shows the message as a toast otherwise. For any
 * other kind, a CommentReplyPopup's reply list is filled page by page, and its load-more state is
 * set from the page size.
 */
package wallet.ui;

import android.app.Activity;

import toast.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.entity.BaseEntity;
import com.telnevan.android.daily.dance.entity.CommentArticleEntity;
import com.telnevan.android.daily.dance.entity.CommentReplyEntity;
import com.telnevan.android.daily.dance.module.home.mine.wallet.AddAlipayActivity;
import com.telnevan.android.daily.dance.popup.CommentReplyPopup;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class ResponseConsumer implements Consumer {
    
    public final int kind;
    public final Object target;

    @Override
    public final void accept(Object o) {
        switch (kind){
            case 0: {
                // The target cast must match the constructor used, so kind 0 always pairs with an
                // AddAlipayActivity.
                Activity activity = (AddAlipayActivity) target;
                BaseEntity entity = (BaseEntity) o;
                if (entity.getCode() == 1) {
                    activity.finish();
                } else {
                    ToastUtils.show(entity.getMsg(), 0L);
                }
                return;
            }
            default: {
                CommentReplyPopup popup = (CommentReplyPopup) target;
                CommentReplyEntity entity = (CommentReplyEntity) o;
                if (entity.getCode() == 1) {
                    List<CommentArticleEntity.Reply> content = entity.getData().getContent();
                    if (content == null) {
                        // A null page rolls page back by one, clamped at zero: page 3 becomes 2,
                        // and page 0 stays 0.
                        popup.page = Math.max(0, --popup.page);
                    } else {
                        // a short page means there is nothing more to load
                        if (content.size() < 20) {
                            popup.replyAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            popup.replyAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        BaseQuickAdapter adapter = popup.replyAdapter;
                        // Page 0 replaces the whole list and swaps an empty page for a fresh empty
                        // list; later pages are appended and return early. Example: page 0 with 5
                        // items ends loading and sets 5 items, while page 2 with 20 items
                        // completes loading and appends them.
                        if (popup.page == 0 && content.size() == 0) {
                            content = new ArrayList<>();
                        } else if (popup.page != 0) {
                            // later pages are appended
                            adapter.addData(content);
                            return;
                        }
                        adapter.setList(content);
                    }
                } else {
                    ToastUtils.show(entity.getMsg(), 0L);
                }
                return;
            }
        }
    }

    public ResponseConsumer(AddAlipayActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public ResponseConsumer(CommentReplyPopup target) {
        this.kind = 1;
        this.target = target;
    }
    
}
