/*
 * Copies intent extras into a TeamDetailActivity when ARouter injects it. teamId, selfId and
 * selfStatus are read as strings from the extras bundle under team_id, self_id and self_status.
 * Each keeps its current value when the bundle is null or the key is absent.
 */
package com.telnevan.android.daily.dance.module.home.mine.team;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeamDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService =ARouter.getInstance().navigation(SerializationService.class);
    TeamDetailActivity substitute = (TeamDetailActivity)target;
    substitute.teamId = substitute.getIntent().getExtras() == null ? substitute.teamId :  substitute.getIntent().getExtras().getString("team_id", substitute.teamId);
    substitute.selfId = substitute.getIntent().getExtras() == null ? substitute.selfId :  substitute.getIntent().getExtras().getString("self_id", substitute.selfId);
    substitute.selfStatus = substitute.getIntent().getExtras() == null ? substitute.selfStatus :  substitute.getIntent().getExtras().getString("self_status", substitute.selfStatus);
    // fromH5 needs no null-bundle check, because Intent.getIntExtra already returns the given
    // default when there are no extras.
    substitute.fromH5 = substitute.getIntent().getIntExtra("fromH5", substitute.fromH5);
  }
}
