/*
 * Fills SmsLoginActivity.routePath from the launching intent's REDIRECT_ROUTE_PATH extra when
 * ARouter injects into the activity.
 */
package com.dalleto.superapp.user.account.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SmsLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SmsLoginActivity substitute = (SmsLoginActivity)target;
    // When there are no extras, or the key is absent, the current routePath value is kept, so any
    // value already set survives injection.
    substitute.routePath = substitute.getIntent().getExtras() == null ? substitute.routePath : substitute.getIntent().getExtras().getString("REDIRECT_ROUTE_PATH", substitute.routePath);
  }
}
