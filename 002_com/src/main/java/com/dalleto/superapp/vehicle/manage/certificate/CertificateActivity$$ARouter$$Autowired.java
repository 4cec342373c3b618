/*
 * Copies the "certificateWebUrl" extra from the launching intent into CertificateActivity.webUrl
 * when the activity asks for route injection, and also looks up the router's serialization
 * service.
 */
package com.dalleto.superapp.vehicle.manage.certificate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CertificateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CertificateActivity substitute = (CertificateActivity)target;
    // If the intent has no extras bundle, or the bundle lacks the key, webUrl keeps its current
    // value.
    substitute.webUrl = substitute.getIntent().getExtras() == null ? substitute.webUrl : substitute.getIntent().getExtras().getString("certificateWebUrl", substitute.webUrl);
  }
}
