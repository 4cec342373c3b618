/*
 * Copies the optional "CALLER" string extra from the launching intent into
 * VirtualVehicleLocationActivity.mCaller during inject, and keeps the field's current value when
 * the intent has no extras or no such key. It also fetches the router's SerializationService
 * first.
 */
package com.dalleto.superapp.vehicle.virtual.location;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("all")
public class VirtualVehicleLocationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VirtualVehicleLocationActivity substitute = (VirtualVehicleLocationActivity)target;
    substitute.mCaller = substitute.getIntent().getExtras() == null ? substitute.mCaller : substitute.getIntent().getExtras().getString("CALLER", substitute.mCaller);
  }
}
