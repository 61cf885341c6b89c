/*
 * Copies ARouter-injected intent extras into an AddAlipayActivity; only the "type" extra is read
 * here.
 */
package com.telnevan.android.daily.dance.module.home.mine.wallet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddAlipayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddAlipayActivity substitute = (AddAlipayActivity)target;
    // The field's current value is the fallback, so a launch without a "type" extra keeps
    // TYPE_ADD.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
