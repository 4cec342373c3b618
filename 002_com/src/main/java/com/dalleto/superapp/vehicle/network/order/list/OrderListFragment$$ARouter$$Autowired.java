/*
 * When ARouter injects the fragment, fills its type field from the fragment's route arguments.
 */
package com.dalleto.superapp.vehicle.network.order.list;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderListFragment substitute = (OrderListFragment)target;
    Bundle arguments = substitute.getArguments();
    // The ROUTE_DATA string replaces type only when it is present; otherwise the field keeps its
    // current value.
    substitute.type = arguments.getString("ROUTE_DATA", substitute.type);
  }
}
