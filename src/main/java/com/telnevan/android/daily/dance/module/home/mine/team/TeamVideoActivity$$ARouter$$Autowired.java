/*
 * Sets a TeamVideoActivity's teamId from the "team_id" string extra when inject receives that
 * activity. The current value stays when the intent has no extras bundle or no such key.
 */
package com.telnevan.android.daily.dance.module.home.mine.team;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class TeamVideoActivity$$ARouter$$Autowired implements ISyringe
{
	private SerializationService serializationService;
	
	@Override
	public void inject(Object target)
	{
		serializationService = Router.getInstance().navigation(SerializationService.class);
		((TeamVideoActivity)target).teamId = ((TeamVideoActivity)target).getIntent().getExtras() == null ? ((TeamVideoActivity)target).teamId : ((TeamVideoActivity)target).getIntent().getExtras().getString("team_id", ((TeamVideoActivity)target).teamId);
	}
}
