/*
 * Handles an image upload result. Loading always ends, and a result with a URL writes that URL to
 * the photo item at the result's position before publishing continues.
 */
package publish.listeners;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.telnevan.android.daily.dance.entity.UploadImageListBean;
import com.telnevan.android.daily.dance.module.home.publish.ArticlePublishFragment;

/** Observer for image upload. */
public class UploadImageObserver implements Observer<UploadImageListBean> {
  private final ArticlePublishFragment fragment;

  public UploadImageObserver(ArticlePublishFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(UploadImageListBean bean) {
    fragment.dismissLoading();
    // A null result or an empty URL stops here without publishing.
    if (bean != null && !TextUtils.isEmpty(bean.getImageUrl())) {
      fragment.photoAdapter.getData().get(bean.getPos()).setImageUrl(bean.getImageUrl());
      fragment.publishArticle();
    }
  }
}
