/*
 * Fills VirtualVehicleLocationFragment.mHideTitle from its "HIDE_TITLE" argument after fetching
 * ARouter's SerializationService.
 */
package com.dalleto.superapp.vehicle.virtual.card.location;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VirtualVehicleLocationFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VirtualVehicleLocationFragment substitute = (VirtualVehicleLocationFragment)target;
    // getArguments() must not be null here or this call throws; when the key is absent, the field
    // keeps its current value.
    substitute.mHideTitle = substitute.getArguments().getBoolean("HIDE_TITLE", substitute.mHideTitle);
  }
}
