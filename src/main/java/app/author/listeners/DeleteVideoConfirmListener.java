package app.author.listeners;

import android.view.View;

import com.telnevan.android.daily.dance.module.home.mine.author.AuthorVideoFragment;
import com.telnevan.android.daily.dance.popup.SystemMessageCommonPopup;

/**
 * Confirm button of the delete-video popup: asks the server to delete the video (type "1"; the
 * article list sends "2") and closes the popup. The fragment drops the item when resultText
 * echoes its id.
 */
public class DeleteVideoConfirmListener implements View.OnClickListener {
    public final AuthorVideoFragment fragment;
    public final String videoId;
    public final SystemMessageCommonPopup popup;

    public DeleteVideoConfirmListener(AuthorVideoFragment fragment, String videoId, SystemMessageCommonPopup popup) {
        this.fragment = fragment;
        this.videoId = videoId;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        fragment.viewModel.followAuthor(videoId, "1");
        popup.dismiss();
    }
}
