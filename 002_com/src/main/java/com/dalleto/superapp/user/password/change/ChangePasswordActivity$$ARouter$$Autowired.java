/*
 * Fills ChangePasswordActivity.passwordType from the launching intent's int extra named
 * passwordType. The field's current value is passed as the default, so a missing extra keeps it.
 * For a fresh instance that value is 0, which the activity treats as the login-password case.
 */
package com.dalleto.superapp.user.password.change;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangePasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangePasswordActivity substitute = (ChangePasswordActivity)target;
    substitute.passwordType = substitute.getIntent().getIntExtra("passwordType", substitute.passwordType);
  }
}
