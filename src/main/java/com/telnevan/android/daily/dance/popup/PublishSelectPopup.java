/*
 * Offers a choice of what to publish: an article, a video, or a reward post. The reward row is
 * hidden when isNotDraft is true. Article and video picks go to PublishActionListener. The reward
 * row opens the "/publish/reward" route through Router on its own. Every choice, including cancel,
 * dismisses the popup.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telnevan.android.daily.dance.R;

import navigation.NavigationCallback;
import router.Router;

import razerdp.basepopup.BasePopupWindow;

public class PublishSelectPopup extends BasePopupWindow {

    public Context mContext;
    public TextView tvCancel;

    public PublishSelectPopup(Context context, boolean isNotDraft, final PublishActionListener listener) {
        super(context, 0, 0);
        mContext = context;
        setContentView(R.layout.popup_publish_select);
        TextView articlePublish = findViewById(R.id.tv_gallery);
        TextView videoPublish = findViewById(R.id.tv_take_photo);
        TextView title = findViewById(R.id.tv_title);
        tvCancel = findViewById(R.id.tv_cancel);
        // Hiding only sets GONE. The reward click listener below is still attached, so showing the
        // row again later restores its behaviour.
        if (isNotDraft) {
            findViewById(R.id.cl_reward).setVisibility(View.GONE);
        }
        findViewById(R.id.cl_reward).setOnClickListener(v -> {
            Router.getInstance().build("/publish/reward").navigation(mContext, new NavigationCallback());
            dismiss();
        });
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        // The listener may be null. The popup still dismisses, so the tap is never left with no
        // visible effect.
        findViewById(R.id.view_publish_article).setOnClickListener(v -> {
            if (listener != null)
                listener.onArticleSelected();
            dismiss();
        });
        findViewById(R.id.view_publish_video).setOnClickListener(v -> {
            if (listener != null)
                listener.onVideoSelected();
            dismiss();
        });
    }

    /**
     * Callback for the two choices the popup does not handle itself. Each method is called once,
     * just before dismiss.
     */
    public interface PublishActionListener {

        void onArticleSelected();

        void onVideoSelected();
    }
}
