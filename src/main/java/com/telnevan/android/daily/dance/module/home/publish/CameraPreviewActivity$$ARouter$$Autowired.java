/*
 * Fills CameraPreviewActivity's @Autowired fields from the extras of the Intent that started it.
 * Each of the four strings is read under its key with the field's current value as the default, so
 * a missing Bundle or key leaves that field unchanged.
 */
package com.telnevan.android.daily.dance.module.home.publish;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class CameraPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    // The target must be a CameraPreviewActivity, or the cast throws ClassCastException.
    CameraPreviewActivity substitute = (CameraPreviewActivity)target;
    // E.g. extras holding only "video_path" set videoPath and leave the other three fields as they
    // were.
    substitute.videoPath = substitute.getIntent().getExtras() == null ? substitute.videoPath : substitute.getIntent().getExtras().getString("video_path", substitute.videoPath);
    substitute.audioId = substitute.getIntent().getExtras() == null ? substitute.audioId : substitute.getIntent().getExtras().getString("audio_id", substitute.audioId);
    substitute.videoId = substitute.getIntent().getExtras() == null ? substitute.videoId : substitute.getIntent().getExtras().getString("video_id", substitute.videoId);
    substitute.danceTeamId = substitute.getIntent().getExtras() == null ? substitute.danceTeamId : substitute.getIntent().getExtras().getString("dance_team_id", substitute.danceTeamId);
  }
}
