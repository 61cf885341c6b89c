/*
 * Copies the activity's routed fields (audioId, lastChapterId, justOpen, notLocal) from its launch
 * intent. When an extra is absent, each field keeps the value it already had.
 */
package com.telnevan.android.daily.dance.module.home.audio;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class AudioPlayDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    AudioPlayDetailActivity substitute = (AudioPlayDetailActivity)target;
    // String extras are read only when the extras bundle exists. Otherwise the field's own value
    // is kept. getBooleanExtra below falls back to the given default by itself.
    substitute.audioId = substitute.getIntent().getExtras() == null ? substitute.audioId : substitute.getIntent().getExtras().getString("audioId", substitute.audioId);
    substitute.lastChapterId = substitute.getIntent().getExtras() == null ? substitute.lastChapterId : substitute.getIntent().getExtras().getString("lastChapterId", substitute.lastChapterId);
    substitute.justOpen = substitute.getIntent().getBooleanExtra("justOpen", substitute.justOpen);
    substitute.notLocal = substitute.getIntent().getBooleanExtra("not_local", substitute.notLocal);
  }
}
