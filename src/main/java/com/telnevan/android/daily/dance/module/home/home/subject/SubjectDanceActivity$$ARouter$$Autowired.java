/*
 * Injects the routed SubjectDanceActivity's categoryId and title from the intent's string extras
 * "id" and "title". Each field keeps the value it already had when the extras bundle is null or
 * the key is absent, because that value is also the getString default.
 */
package com.telnevan.android.daily.dance.module.home.home.subject;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class SubjectDanceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    SubjectDanceActivity substitute = (SubjectDanceActivity)target;
    substitute.categoryId = substitute.getIntent().getExtras() == null ? substitute.categoryId : substitute.getIntent().getExtras().getString("id", substitute.categoryId);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
