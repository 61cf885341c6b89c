/*
 * Copies intent extras into a TeamMemberActivity when ARouter injects it. teamId comes from the
 * team_id string in the extras bundle and keeps its value if the bundle is null or lacks the key;
 * isJoin comes from the is_join boolean extra and defaults to its current value.
 */
package com.telnevan.android.daily.dance.module.home.mine.team;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeamMemberActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService =ARouter.getInstance().navigation(SerializationService.class);
    TeamMemberActivity substitute = (TeamMemberActivity)target;
    substitute.teamId = substitute.getIntent().getExtras() == null ? substitute.teamId :  substitute.getIntent().getExtras().getString("team_id", substitute.teamId);
    substitute.isJoin = substitute.getIntent().getBooleanExtra("is_join", substitute.isJoin);
  }
}
