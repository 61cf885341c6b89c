/*
 * Fills a TeamSearchActivity's selfId and selfStatus from the "self_id" and "self_status" string
 * extras when inject receives that activity. If the intent has no extras bundle, both fields keep
 * their current values. A bundle missing either key also leaves that field unchanged, because the
 * current value is passed as the getString default.
 */
package com.telnevan.android.daily.dance.module.home.mine.team;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class TeamSearchActivity$$ARouter$$Autowired implements ISyringe
{
	private SerializationService serializationService;
	
	@Override
	public void inject(Object target)
	{
		serializationService = Router.getInstance().navigation(SerializationService.class);
		((TeamSearchActivity)target).selfId = ((TeamSearchActivity)target).getIntent().getExtras() == null ? ((TeamSearchActivity)target).selfId : ((TeamSearchActivity)target).getIntent().getExtras().getString("self_id", ((TeamSearchActivity)target).selfId);
((TeamSearchActivity)target).selfStatus = ((TeamSearchActivity)target).getIntent().getExtras() == null ? ((TeamSearchActivity)target).selfStatus : ((TeamSearchActivity)target).getIntent().getExtras().getString("self_status", ((TeamSearchActivity)target).selfStatus);
	}
}
