/*
 * Fills TicketHomeActivity.from from the launching intent's "from" int extra, as ARouter
 * autowiring does.
 */
package com.telnevan.android.daily.dance.module.home.mine.ticket;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TicketHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TicketHomeActivity substitute = (TicketHomeActivity)target;
    // getIntExtra returns the field's current value when the extra is absent, so the default
    // declared on the field survives.
    substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
  }
}
