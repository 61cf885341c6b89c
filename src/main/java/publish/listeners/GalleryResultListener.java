/*
 * Adds picked images to the article's photo adapter using each image's compressed path, and drops
 * one item once the list reaches ten.
 */
package publish.listeners;

import com.telnevan.android.daily.dance.entity.LocalImagePublishBean;
import com.telnevan.android.daily.dance.module.home.publish.ArticlePublishFragment;
import com.telnevan.android.daily.dance.module.home.video.adapter.PublishArticlePhotoAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/** Callback for gallery selection. */
public class GalleryResultListener implements OnResultCallbackListener<LocalMedia> {
  private final ArticlePublishFragment fragment;

  public GalleryResultListener(ArticlePublishFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(ArrayList<LocalMedia> result) {
    if (result.size() > 0) {
      ArrayList<LocalImagePublishBean> dataList = new ArrayList<>();

      for (LocalMedia localMedia : result) {
        dataList.add(new LocalImagePublishBean(localMedia.getCompressPath(), null));
      }
      PublishArticlePhotoAdapter adapter = fragment.photoAdapter;
      // New items go in before the current last item. With 3 items, two picks land at positions 2
      // and 3, and the old last item moves to position 4.
      int insertPosition = adapter.getData().size() - 1;
      adapter.addData(insertPosition, dataList);
      // Only one item is removed: 9 existing items plus 2 picks gives 11, which leaves 10.
      if (fragment.photoAdapter.getData().size() >= 10) {
        fragment.photoAdapter.removeAt(fragment.photoAdapter.getData().size() - 1);
      }
    }
  }

  @Override
  public void onCancel() {}
}
