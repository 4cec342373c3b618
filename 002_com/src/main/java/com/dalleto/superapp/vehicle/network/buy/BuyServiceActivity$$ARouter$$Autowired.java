/*
 * Copies the int extra "ROUTE_DATA" from the launching intent into BuyServiceActivity.supportFlag
 * when RouteUtil.inject runs in applyViewBinding.
 */
package com.dalleto.superapp.vehicle.network.buy;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BuyServiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BuyServiceActivity substitute = (BuyServiceActivity)target;
    // With no such extra, supportFlag keeps its current value, 0 by default.
    substitute.supportFlag = substitute.getIntent().getIntExtra("ROUTE_DATA", substitute.supportFlag);
  }
}
