/*
 * Copies route extras into a TeamPopularRankActivity when inject receives one. The serializable
 * "team_detail" extra is cast to TeamDetailEntity.Team and stored in team. The "is_join" boolean
 * fills isJoin, and the field's current value is the default when that extra is absent.
 */
package com.telnevan.android.daily.dance.module.home.mine.team;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.telnevan.android.daily.dance.entity.TeamDetailEntity;

import router.Router;

public class TeamPopularRankActivity$$ARouter$$Autowired implements ISyringe
{
	private SerializationService serializationService;
	
	@Override
	public void inject(Object target)
	{
		serializationService = Router.getInstance().navigation(SerializationService.class);
		((TeamPopularRankActivity)target).team = (TeamDetailEntity.Team)((TeamPopularRankActivity)target).getIntent().getSerializableExtra("team_detail") ;
((TeamPopularRankActivity)target).isJoin = ((TeamPopularRankActivity)target).getIntent().getBooleanExtra("is_join", ((TeamPopularRankActivity)target).isJoin) ;
	}
}
