/*
 * Fills SimpleVideoPlayActivity's videoUrl and videoCover fields from intent extras of the same
 * names. When the intent has no extras or a key is missing, the field keeps its current value. The
 * serialization service is looked up again on every inject call.
 */
package com.telnevan.android.daily.dance.module.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SimpleVideoPlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SimpleVideoPlayActivity substitute = (SimpleVideoPlayActivity)target;
    substitute.videoUrl = substitute.getIntent().getExtras() == null ? substitute.videoUrl : substitute.getIntent().getExtras().getString("videoUrl", substitute.videoUrl);
    substitute.videoCover = substitute.getIntent().getExtras() == null ? substitute.videoCover : substitute.getIntent().getExtras().getString("videoCover", substitute.videoCover);
  }
}
