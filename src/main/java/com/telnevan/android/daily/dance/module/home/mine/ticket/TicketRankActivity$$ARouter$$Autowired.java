/*
 * Fills TicketRankActivity.videoId from the "video_id" string extra, as ARouter autowiring does.
 */
package com.telnevan.android.daily.dance.module.home.mine.ticket;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TicketRankActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TicketRankActivity substitute = (TicketRankActivity)target;
    // Keeps the current value when the intent has no extras bundle or the key is missing, because
    // getString takes the field as its fallback.
    substitute.videoId = substitute.getIntent().getExtras() == null ? substitute.videoId : substitute.getIntent().getExtras().getString("video_id", substitute.videoId);
  }
}
