/*
 * Fills VehicleLocationSettingActivity's curFence from the "ROUTE_DATA" string extra of the
 * launching intent. It asks the router for a SerializationService and uses it to parse that
 * JSON-style string into an EFenceResponse.EFenceInfo.
 */
package com.dalleto.superapp.vehicle.location.setting;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalleto.superapp.commom.network.model.newly.EFenceResponse;

/**
 * AutoInjector For com.dalleto.superapp.vehicle.location.setting.VehicleLocationSettingActivity
 *
 */
public class VehicleLocationSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call. When none is registered, curFence keeps
    // its current value and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VehicleLocationSettingActivity substitute = (VehicleLocationSettingActivity)target;
    if (null != serializationService) {
      substitute.curFence = serializationService.parseObject(substitute.getIntent().getStringExtra("ROUTE_DATA"), new TypeWrapper<EFenceResponse.EFenceInfo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'curFence' in class 'VehicleLocationSettingActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
