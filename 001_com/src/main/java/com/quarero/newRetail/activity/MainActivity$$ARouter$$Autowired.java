package com.quarero.newRetail.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quarero.app.common.route.impl.ddpai.DDPaiService;

/**
 * The router's injection of MainActivity's @Autowired field (the form ARouter's compiler gives it):
 * the dash-cam service, found by its type.
 */
public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    substitute.ddPaiService = ARouter.getInstance().navigation(DDPaiService.class);
  }
}
