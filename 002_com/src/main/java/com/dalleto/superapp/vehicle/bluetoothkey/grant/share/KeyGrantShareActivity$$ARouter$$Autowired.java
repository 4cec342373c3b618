/*
 * Fills the activity's mKeyGrantData from its launch intent. It fetches a SerializationService
 * through ARouter, reads the "GRANT_DATA" string extra and parses it into a KeyGrantData, with the
 * anonymous TypeWrapper subclass carrying the generic type to the parser.
 */
package com.dalleto.superapp.vehicle.bluetoothkey.grant.share;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalleto.superapp.vehicle.bluetoothkey.grant.KeyGrantData;

public class KeyGrantShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KeyGrantShareActivity substitute = (KeyGrantShareActivity)target;
    // With no serialization service registered, the field is left as it was and only an error is
    // logged.
    if (null != serializationService) {
      substitute.mKeyGrantData = serializationService.parseObject(substitute.getIntent().getStringExtra("GRANT_DATA"), new TypeWrapper<KeyGrantData>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mKeyGrantData' in class 'KeyGrantShareActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
