/*
 * Fills KeyDetailActivity's request field from the intent. It fetches ARouter's
 * SerializationService and parses the "keyDetailRequest" string extra into a
 * GenerateBluetoothWechatCodeRequest.
 */
package com.dalleto.superapp.digitalkey.ui.detail;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalleto.superapp.commom.network.model.newly.GenerateBluetoothWechatCodeRequest;

public class KeyDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KeyDetailActivity substitute = (KeyDetailActivity)target;
    // Without a registered SerializationService, request is left untouched (normally null) and
    // only an error is logged, so the activity has to cope with a null request.
    if (null != serializationService) {
      substitute.request = (com.dalleto.superapp.commom.network.model.newly.GenerateBluetoothWechatCodeRequest) serializationService.parseObject(substitute.getIntent().getStringExtra("keyDetailRequest"), new TypeWrapper<com.dalleto.superapp.commom.network.model.newly.GenerateBluetoothWechatCodeRequest>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'request' in class 'KeyDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
