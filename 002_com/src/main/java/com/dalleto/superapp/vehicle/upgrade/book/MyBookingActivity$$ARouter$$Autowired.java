/*
 * Reads the "ROUTE_DATA" string extra from the target activity's intent and turns it into the
 * curNewVersionInfo object through ARouter's SerializationService.
 */
package com.dalleto.superapp.vehicle.upgrade.book;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalleto.superapp.commom.network.model.newly.ota.QueryNewVersionResponse;

public class MyBookingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("ConstantConditions")
  public void inject(Object target) {
    // The service is looked up on every inject call; without one the field keeps its prior value
    // and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyBookingActivity substitute = (MyBookingActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic NewVersionInfo type at runtime so the
      // parser knows what to build.
      substitute.curNewVersionInfo = serializationService.<QueryNewVersionResponse.NewVersionInfo>parseObject(substitute.getIntent().getStringExtra("ROUTE_DATA"), new TypeWrapper<QueryNewVersionResponse.NewVersionInfo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'curNewVersionInfo' in class 'MyBookingActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
