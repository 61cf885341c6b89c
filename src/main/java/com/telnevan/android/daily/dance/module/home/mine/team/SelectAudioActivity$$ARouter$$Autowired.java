/*
 * Copies launch extras into a SelectAudioActivity. If the Intent has no extras bundle, teamId
 * keeps its current value; otherwise the "team_id" string is read, with teamId as the default.
 * selectedIds is then taken from the serializable "ids" extra.
 */
package com.telnevan.android.daily.dance.module.home.mine.team;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectAudioActivity$$ARouter$$Autowired implements ISyringe {
 private SerializationService serializationService;

 @Override
 public void inject(Object target) {
   serializationService = ARouter.getInstance().navigation(SerializationService.class);
   SelectAudioActivity substitute = (SelectAudioActivity)target;
   
    substitute.teamId =  substitute.getIntent().getExtras() == null ? substitute.teamId : substitute.getIntent().getExtras().getString("team_id", substitute.teamId);
    // Unlike teamId, there is no default here: a missing "ids" extra leaves selectedIds null.
    substitute.selectedIds = (java.util.ArrayList<java.lang.String>) substitute.getIntent().getSerializableExtra("ids");
 }
}
