/*
 * Copies the "source" and "id" intent extras into ContentReportActivity's reportSource and
 * reportId. If the intent has no extras, or a key is absent, the field keeps the value it already
 * had. The SerializationService is looked up but is not used for these two string fields.
 */
package com.telnevan.android.daily.dance.module.home.common;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class ContentReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    ContentReportActivity substitute = (ContentReportActivity)target;
    substitute.reportSource = substitute.getIntent().getExtras() == null ? substitute.reportSource : substitute.getIntent().getExtras().getString("source", substitute.reportSource);
    substitute.reportId = substitute.getIntent().getExtras() == null ? substitute.reportId : substitute.getIntent().getExtras().getString("id", substitute.reportId);
  }
}
