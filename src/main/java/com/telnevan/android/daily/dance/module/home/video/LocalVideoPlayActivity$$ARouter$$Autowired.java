/*
 * ARouter injector for LocalVideoPlayActivity. inject casts the target and copies the video_path
 * and video_cover extras into its fields. When the intent has no extras, or a key is missing, each
 * field keeps its current value.
 */
package com.telnevan.android.daily.dance.module.home.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class LocalVideoPlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    LocalVideoPlayActivity substitute = (LocalVideoPlayActivity)target;
    substitute.videoPath = substitute.getIntent().getExtras() == null ? substitute.videoPath : substitute.getIntent().getExtras().getString("video_path", substitute.videoPath);
    substitute.videoCover = substitute.getIntent().getExtras() == null ? substitute.videoCover : substitute.getIntent().getExtras().getString("video_cover", substitute.videoCover);
  }
}
