/*
 * Copies the "title" and "link" intent extras into OnlineServiceActivity's title and url. Note
 * that the "link" key feeds the url field. Without extras, or with a key absent, each field keeps
 * its current value.
 */
package com.telnevan.android.daily.dance.module.home.common;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class OnlineServiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    OnlineServiceActivity substitute = (OnlineServiceActivity)target;
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("link", substitute.url);
  }
}
