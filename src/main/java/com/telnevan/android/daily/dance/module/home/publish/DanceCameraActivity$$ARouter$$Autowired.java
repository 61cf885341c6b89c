/*
 * When ARouter injects a DanceCameraActivity, copies the string extras video_id, audio_id,
 * audio_duration, audio_name and audio_url from its launching Intent into the matching fields of
 * that activity.
 */
package com.telnevan.android.daily.dance.module.home.publish;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class DanceCameraActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    DanceCameraActivity substitute = (DanceCameraActivity)target;
    // Each field keeps its current value when the Intent has no extras bundle or lacks the key,
    // because that value is passed as the getString default; for example, no video_id extra leaves
    // videoId as it was, null on a fresh activity.
    substitute.videoId = substitute.getIntent().getExtras() == null ? substitute.videoId : substitute.getIntent().getExtras().getString("video_id", substitute.videoId);
    substitute.audioId = substitute.getIntent().getExtras() == null ? substitute.audioId : substitute.getIntent().getExtras().getString("audio_id", substitute.audioId);
    substitute.audioDuration = substitute.getIntent().getExtras() == null ? substitute.audioDuration : substitute.getIntent().getExtras().getString("audio_duration", substitute.audioDuration);
    substitute.audioName = substitute.getIntent().getExtras() == null ? substitute.audioName : substitute.getIntent().getExtras().getString("audio_name", substitute.audioName);
    substitute.audioUrl = substitute.getIntent().getExtras() == null ? substitute.audioUrl : substitute.getIntent().getExtras().getString("audio_url", substitute.audioUrl);
  }
}
