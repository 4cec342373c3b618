/*
 * Copies the boolean argument "FROM_SERVER_FRAGMENT" from the fragment's arguments into its
 * fromServerFragment field, falling back to the field's current value when the key is absent; the
 * router calls inject with the fragment as target.
 */
package com.dalleto.superapp.vehicle.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NoVehicleMainFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NoVehicleMainFragment substitute = (NoVehicleMainFragment)target;
    substitute.fromServerFragment = substitute.getArguments().getBoolean("FROM_SERVER_FRAGMENT", substitute.fromServerFragment);
  }
}
