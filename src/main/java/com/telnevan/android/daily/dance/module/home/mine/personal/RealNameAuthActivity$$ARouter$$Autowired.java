/*
 * Fills RealNameAuthActivity.authStatus from the "is_auth" int extra of the launching intent. When
 * the extra is missing, the field keeps its current value, which is 0 on a new instance.
 */
package com.telnevan.android.daily.dance.module.home.mine.personal;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class RealNameAuthActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    RealNameAuthActivity substitute = (RealNameAuthActivity)target;
    substitute.authStatus = substitute.getIntent().getIntExtra("is_auth", substitute.authStatus);
  }
}
