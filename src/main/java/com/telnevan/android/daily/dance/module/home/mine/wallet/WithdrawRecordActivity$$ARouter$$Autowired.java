/*
 * Copies the int extra "check_task" from the launching intent into
 * WithdrawRecordActivity.checkTask and keeps the field's current value when the extra is absent.
 * WithDrawActivity passes 1 after a successful withdraw.
 */
package com.telnevan.android.daily.dance.module.home.mine.wallet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithdrawRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawRecordActivity substitute = (WithdrawRecordActivity)target;
    substitute.checkTask = substitute.getIntent().getIntExtra("check_task", substitute.checkTask);
  }
}
