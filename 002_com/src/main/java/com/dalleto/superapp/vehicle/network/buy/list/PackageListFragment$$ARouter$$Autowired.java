/*
 * Fills PackageListFragment.type and supportBuy from the fragment's arguments when
 * RouteUtil.inject runs in applyViewBinding.
 */
package com.dalleto.superapp.vehicle.network.buy.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PackageListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PackageListFragment substitute = (PackageListFragment)target;
    // A missing key leaves the field at its current value, so type stays null and no list is set
    // up; getArguments() must not be null.
    substitute.type = substitute.getArguments().getString("ROUTE_DATA", substitute.type);
    substitute.supportBuy = substitute.getArguments().getBoolean("ROUTE_DATA2", substitute.supportBuy);
  }
}
