/*
 * Copies the int extras "type" and "alipay" from the launching intent into WithDrawActivity's
 * fields. When an extra is absent, getIntExtra returns the field's current value, so type keeps
 * its default of 1 and alipay keeps 0.
 */
package com.telnevan.android.daily.dance.module.home.mine.wallet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithDrawActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithDrawActivity substitute = (WithDrawActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.alipay = substitute.getIntent().getIntExtra("alipay", substitute.alipay);
  }
}
