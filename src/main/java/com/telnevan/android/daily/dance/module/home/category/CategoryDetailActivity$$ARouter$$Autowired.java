/*
 * Copies the "id" and "title" string extras from the launching intent into
 * CategoryDetailActivity's public fields. It also looks up the serialization service through
 * Router on every inject call.
 */
package com.telnevan.android.daily.dance.module.home.category;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class CategoryDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    CategoryDetailActivity substitute = (CategoryDetailActivity)target;
    // When the intent has no extras bundle, or the key is absent, the field keeps its current
    // value as the fallback.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
