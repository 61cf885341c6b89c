/*
 * When ARouter injects a PublishActivity, copies seven string extras from its launching Intent
 * into the matching fields: action_type, video_id, audio_id, audio_duration, audio_name, audio_url
 * and dance_team_id. PublishActivity.initData then passes these on to its two pages.
 */
package com.telnevan.android.daily.dance.module.home.publish;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class PublishActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a PublishActivity.
    PublishActivity substitute = (PublishActivity)target;
    // A missing extras bundle or a missing key leaves the field unchanged, because the current
    // value is the getString default; actionType then stays null and initData stays on the video
    // page.
    substitute.actionType = substitute.getIntent().getExtras() == null ? substitute.actionType : substitute.getIntent().getExtras().getString("action_type", substitute.actionType);
    substitute.videoId = substitute.getIntent().getExtras() == null ? substitute.videoId : substitute.getIntent().getExtras().getString("video_id", substitute.videoId);
    substitute.audioId = substitute.getIntent().getExtras() == null ? substitute.audioId : substitute.getIntent().getExtras().getString("audio_id", substitute.audioId);
    substitute.audioDuration = substitute.getIntent().getExtras() == null ? substitute.audioDuration : substitute.getIntent().getExtras().getString("audio_duration", substitute.audioDuration);
    substitute.audioName = substitute.getIntent().getExtras() == null ? substitute.audioName : substitute.getIntent().getExtras().getString("audio_name", substitute.audioName);
    substitute.audioUrl = substitute.getIntent().getExtras() == null ? substitute.audioUrl : substitute.getIntent().getExtras().getString("audio_url", substitute.audioUrl);
    substitute.danceTeamId = substitute.getIntent().getExtras() == null ? substitute.danceTeamId : substitute.getIntent().getExtras().getString("dance_team_id", substitute.danceTeamId);
  }
}
