/*
 * Copies the "WEB_URL" fragment argument into a WebFragment's webUrl field; the target must be a
 * WebFragment whose arguments are set, and a missing key leaves the field's current value
 * unchanged.
 */
package com.dalleto.superapp.commom.web.frag;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebFragment substitute = (WebFragment)target;
    substitute.webUrl = substitute.getArguments().getString("WEB_URL", substitute.webUrl);
  }
}
