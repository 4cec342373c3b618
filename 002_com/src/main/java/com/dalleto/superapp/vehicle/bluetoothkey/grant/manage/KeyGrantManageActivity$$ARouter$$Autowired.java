/*
 * Fills KeyGrantManageActivity.mKeyGrantData from the "GRANT_DATA" string extra. It uses whatever
 * SerializationService ARouter provides, and if none is registered it only logs an error and
 * leaves the field untouched.
 */
package com.dalleto.superapp.vehicle.bluetoothkey.grant.manage;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalleto.superapp.vehicle.bluetoothkey.grant.KeyGrantData;

public class KeyGrantManageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call rather than cached across calls.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KeyGrantManageActivity substitute = (KeyGrantManageActivity) target;
    if (null != serializationService) {
      // TypeWrapper keeps the full KeyGrantData type for the parser.
      substitute.mKeyGrantData = serializationService.parseObject(substitute.getIntent().getStringExtra("GRANT_DATA"), new TypeWrapper<KeyGrantData>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mKeyGrantData' in class 'KeyGrantManageActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
