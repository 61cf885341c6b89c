/*
 * Fills DanceVideoDetailActivity's @Autowired fields from its launch Intent when ARouter injects
 * it: videoId from the "video_id" extra and seekTo from the "seek_to" long extra.
 */
package com.telnevan.android.daily.dance.module.home.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DanceVideoDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DanceVideoDetailActivity substitute = (DanceVideoDetailActivity)target;
    // With no extras bundle, or no such key, videoId keeps the value it already has.
    substitute.videoId = substitute.getIntent().getExtras() == null ? substitute.videoId : substitute.getIntent().getExtras().getString("video_id", substitute.videoId);
    substitute.seekTo = substitute.getIntent().getLongExtra("seek_to", substitute.seekTo);
  }
}
