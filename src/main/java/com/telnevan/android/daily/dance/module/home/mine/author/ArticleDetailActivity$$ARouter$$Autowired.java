/*
 * Injects the route argument into ArticleDetailActivity: inject looks up the serialization service
 * from the router, then copies the "article_id" string extra into articleId, keeping the field's
 * current value when the intent has no extras or no such key.
 */
package com.telnevan.android.daily.dance.module.home.mine.author;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class ArticleDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    ArticleDetailActivity substitute = (ArticleDetailActivity)target;
    substitute.articleId = substitute.getIntent().getExtras() == null ? substitute.articleId : substitute.getIntent().getExtras().getString("article_id", substitute.articleId);
  }
}
