/*
 * Reads the integer extra "ROUTE_DATA" into NetworkServiceActivity.queryType, keeping the field's
 * current value when the intent does not carry that extra.
 */
package com.dalleto.superapp.vehicle.network;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NetworkServiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NetworkServiceActivity substitute = (NetworkServiceActivity)target;
    substitute.queryType = substitute.getIntent().getIntExtra("ROUTE_DATA", substitute.queryType);
  }
}
