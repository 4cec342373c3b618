/*
 * Copies the optional "CALLER" string extra from the activity's launch intent into its mCaller
 * field when inject runs.
 */
package com.dalleto.superapp.vehicle.location;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VehicleLocationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VehicleLocationActivity substitute = (VehicleLocationActivity)target;
    // When there are no extras, or no "CALLER" key, mCaller keeps the value it already had.
    substitute.mCaller = substitute.getIntent().getExtras() == null ? substitute.mCaller : substitute.getIntent().getExtras().getString("CALLER", substitute.mCaller);
  }
}
