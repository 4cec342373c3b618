/*
 * Fills the route parameter of a VehicleLocationFragment: inject casts the target to that fragment
 * and copies the HIDE_TITLE value from its arguments bundle.
 */
package com.dalleto.superapp.vehicle.card.location;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VehicleLocationFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VehicleLocationFragment substitute = (VehicleLocationFragment)target;
    // The field's current value is the default, so a missing HIDE_TITLE key leaves mHideTitle
    // unchanged.
    substitute.mHideTitle = substitute.getArguments().getBoolean("HIDE_TITLE", substitute.mHideTitle);
  }
}
