/*
 * Copies the cur_coin and total_coin string extras of the launching intent into
 * CoinRecordActivity's public curCoin and totalCoin fields. When the intent has no extras bundle,
 * or a key is missing, each field keeps the value it already had.
 */
package com.telnevan.android.daily.dance.module.home.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CoinRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CoinRecordActivity substitute = (CoinRecordActivity)target;
    substitute.curCoin = substitute.getIntent().getExtras() == null ? substitute.curCoin : substitute.getIntent().getExtras().getString("cur_coin", substitute.curCoin);
    substitute.totalCoin = substitute.getIntent().getExtras() == null ? substitute.totalCoin : substitute.getIntent().getExtras().getString("total_coin", substitute.totalCoin);
  }
}
