/*
 * Copies the "user_id" string and "pos" int extras from the launching intent into
 * AuthorHomeActivity's userId and position. The current field values are kept when the extras
 * bundle or a key is missing.
 */
package com.telnevan.android.daily.dance.module.home.mine.author;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class AuthorHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    AuthorHomeActivity substitute = (AuthorHomeActivity)target;
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("user_id", substitute.userId);
    substitute.position = substitute.getIntent().getIntExtra("pos", substitute.position);
  }
}
