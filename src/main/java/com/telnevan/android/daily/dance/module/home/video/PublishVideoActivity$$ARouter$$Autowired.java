/*
 * Copies five string extras of the starting intent (video_path, audio_id, reason, video_id and
 * dance_team_id) into the matching PublishVideoActivity fields when ARouter injects it. Each field
 * keeps its current value if the intent has no extras bundle or lacks that key.
 */
package com.telnevan.android.daily.dance.module.home.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublishVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishVideoActivity substitute = (PublishVideoActivity)target;
    // Example: if the extras hold only "video_path", videoPath takes that string and the other
    // four fields keep their existing values, which are null for freshly created String fields.
    substitute.videoPath = substitute.getIntent().getExtras() == null ? substitute.videoPath : substitute.getIntent().getExtras().getString("video_path", substitute.videoPath);
    substitute.audioId = substitute.getIntent().getExtras() == null ? substitute.audioId : substitute.getIntent().getExtras().getString("audio_id", substitute.audioId);
    substitute.reason = substitute.getIntent().getExtras() == null ? substitute.reason : substitute.getIntent().getExtras().getString("reason", substitute.reason);
    substitute.videoId = substitute.getIntent().getExtras() == null ? substitute.videoId : substitute.getIntent().getExtras().getString("video_id", substitute.videoId);
    substitute.danceTeamId = substitute.getIntent().getExtras() == null ? substitute.danceTeamId : substitute.getIntent().getExtras().getString("dance_team_id", substitute.danceTeamId);
  }
}
