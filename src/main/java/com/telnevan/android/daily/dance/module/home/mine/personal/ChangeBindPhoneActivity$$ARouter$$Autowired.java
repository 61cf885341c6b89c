/*
 * Copies the phone and isStepTwo extras from the launching intent into ChangeBindPhoneActivity,
 * keeping a field's current value when its key is missing. Phone also keeps its value when the
 * intent has no extras, and getBooleanExtra returns the default in that case.
 */
package com.telnevan.android.daily.dance.module.home.mine.personal;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangeBindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangeBindPhoneActivity substitute = (ChangeBindPhoneActivity)target;
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
    substitute.isStepTwo = substitute.getIntent().getBooleanExtra("isStepTwo", substitute.isStepTwo);
  }
}
