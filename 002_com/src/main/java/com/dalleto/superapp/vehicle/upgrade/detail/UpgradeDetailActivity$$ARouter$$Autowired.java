/*
 * Implements ARouter's ISyringe for UpgradeDetailActivity. inject casts the target and sets
 * detailTxt from the intent's "ROUTE_DATA" string extra. It keeps the field's current value when
 * the intent has no extras or that key is missing.
 */
package com.dalleto.superapp.vehicle.upgrade.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpgradeDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpgradeDetailActivity substitute = (UpgradeDetailActivity)target;
    substitute.detailTxt = substitute.getIntent().getExtras() == null ? substitute.detailTxt : substitute.getIntent().getExtras().getString("ROUTE_DATA", substitute.detailTxt);
  }
}
