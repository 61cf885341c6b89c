/*
 * Fills the userId field of an AuthorIntroActivity from the "user_id" string extra of its
 * launching intent. The field keeps its current value when the intent carries no extras or lacks
 * that key.
 */
package com.telnevan.android.daily.dance.module.home.mine.author;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class AuthorIntroActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    AuthorIntroActivity substitute = (AuthorIntroActivity)target;
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("user_id", substitute.userId);
  }
}
