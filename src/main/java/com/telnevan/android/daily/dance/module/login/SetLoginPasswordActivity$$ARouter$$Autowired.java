/*
 * Copies the launching intent's "phone" and "type" extras into SetLoginPasswordActivity's fields;
 * each field keeps its previous value when the intent has no extras bundle or lacks that key.
 */
package com.telnevan.android.daily.dance.module.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class SetLoginPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    SetLoginPasswordActivity substitute = (SetLoginPasswordActivity)target;
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
    // The activity treats type "1" as changing a password and any other value, null included, as
    // retrieving one.
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
  }
}
