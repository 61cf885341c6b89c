/*
 * Copies the serializable "detail_data" extra of the starting intent into
 * PublishArticleActivity.articleDetail when ARouter injects fields into that activity; it also
 * looks up ARouter's SerializationService.
 */
package com.telnevan.android.daily.dance.module.home.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telnevan.android.daily.dance.entity.ArticleDetailListEntity;

public class PublishArticleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishArticleActivity substitute = (PublishArticleActivity)target;
    // If the extra is missing, articleDetail is set to null. If present, it must be an
    // ArticleDetailListEntity.Detail, or the cast throws.
    substitute.articleDetail = (ArticleDetailListEntity.Detail)substitute.getIntent().getSerializableExtra("detail_data");
  }
}
