/*
 * Fills ShareAudioActivity.teamId from the launch Intent's "team_id" string. When the Intent has
 * no extras bundle, the field is left as it was. When the key is missing, the field's current
 * value is kept as the default.
 */
package com.telnevan.android.daily.dance.module.home.mine.team;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShareAudioActivity$$ARouter$$Autowired implements ISyringe {
 private SerializationService serializationService;

 @Override
 public void inject(Object target) {
   serializationService = ARouter.getInstance().navigation(SerializationService.class);
   ShareAudioActivity substitute = (ShareAudioActivity)target;
   
    substitute.teamId =  substitute.getIntent().getExtras() == null ? substitute.teamId : substitute.getIntent().getExtras().getString("team_id", substitute.teamId);
 }
}
