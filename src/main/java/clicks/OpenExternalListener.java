package clicks;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.entity.LocalImagePublishBean;
import com.telnevan.android.daily.dance.module.home.publish.ArticlePublishFragment;
import com.telnevan.android.daily.dance.module.home.video.adapter.PublishArticlePhotoAdapter;

import permission.PermissionRequester;
import publish.listeners.GalleryPermissionCallback;

/**
 * Tap on an image of the article's photo grid: the add-photo placeholder asks for storage and then
 * opens the gallery (GalleryPermissionCallback); a picked image does nothing.
 */
public class OpenExternalListener implements View.OnClickListener {
    public final PublishArticlePhotoAdapter adapter;
    public final LocalImagePublishBean bean;
    public final BaseViewHolder holder;

    public OpenExternalListener(PublishArticlePhotoAdapter adapter, LocalImagePublishBean bean, BaseViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (!"image_add".equals(bean.getImagePath())) {
            return;
        }
        // The listener must be an ArticlePublishFragment.PhotoActionCallback.
        ArticlePublishFragment fragment = ((ArticlePublishFragment.PhotoActionCallback) adapter.listener).fragment;
        PermissionRequester.request(fragment.requireActivity(), null,
                "android.permission.WRITE_EXTERNAL_STORAGE", new GalleryPermissionCallback(fragment));
    }
}
