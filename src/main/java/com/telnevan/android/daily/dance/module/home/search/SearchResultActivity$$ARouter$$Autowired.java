/*
 * Copies the launching intent's "id" and "content" string extras into a SearchResultActivity's
 * searchId and searchContent fields. A field keeps its current value when the intent has no extras
 * or lacks that key. The cast assumes the target is that activity.
 */
package com.telnevan.android.daily.dance.module.home.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class SearchResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    SearchResultActivity substitute = (SearchResultActivity)target;
    substitute.searchId = substitute.getIntent().getExtras() == null ? substitute.searchId : substitute.getIntent().getExtras().getString("id", substitute.searchId);
    substitute.searchContent = substitute.getIntent().getExtras() == null ? substitute.searchContent : substitute.getIntent().getExtras().getString("content", substitute.searchContent);
  }
}
