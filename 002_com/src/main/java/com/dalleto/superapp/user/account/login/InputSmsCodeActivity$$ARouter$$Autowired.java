/*
 * Fills InputSmsCodeActivity's routePath from the launching intent's REDIRECT_ROUTE_PATH extra. It
 * keeps the field's current value when there are no extras or the key is absent.
 */
package com.dalleto.superapp.user.account.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InputSmsCodeActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // target must be an InputSmsCodeActivity, or this cast throws ClassCastException.
        InputSmsCodeActivity substitute = (InputSmsCodeActivity)target;
        substitute.routePath = substitute.getIntent().getExtras() == null ? substitute.routePath : substitute.getIntent().getExtras().getString("REDIRECT_ROUTE_PATH", substitute.routePath);
    }
}
