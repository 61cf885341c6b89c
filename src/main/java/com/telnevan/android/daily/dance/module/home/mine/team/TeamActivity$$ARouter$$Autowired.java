/*
 * Fills TeamActivity.initialPosition from the launch Intent's "pos" int extra. When the extra is
 * missing, the field's current value is passed as the default and kept.
 */
package com.telnevan.android.daily.dance.module.home.mine.team;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeamActivity$$ARouter$$Autowired implements ISyringe {
 private SerializationService serializationService;

 @Override
 public void inject(Object target) {
   serializationService = ARouter.getInstance().navigation(SerializationService.class);
   TeamActivity substitute = (TeamActivity)target;
   
    substitute.initialPosition =  substitute.getIntent().getIntExtra("pos", substitute.initialPosition);
 }
}
