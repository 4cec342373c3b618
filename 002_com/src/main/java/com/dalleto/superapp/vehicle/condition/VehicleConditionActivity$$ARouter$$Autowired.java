/*
 * Copies two boolean intent extras into a VehicleConditionActivity through ARouter's injection
 * hook. Each extra falls back to the field's current value, so a missing extra leaves that field
 * unchanged.
 */
package com.dalleto.superapp.vehicle.condition;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VehicleConditionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VehicleConditionActivity substitute = (VehicleConditionActivity)target;
    substitute.isVirtual = substitute.getIntent().getBooleanExtra("IS_VIRTUAL", substitute.isVirtual);
    substitute.showTirePage = substitute.getIntent().getBooleanExtra("showTirePage", substitute.showTirePage);
  }
}
