/*
 * Fills the vehicleData field of an AddVehicleActivity from the intent's "ROUTE_DATA" string
 * extra, parsing it into an EditableVehicleData with the SerializationService that ARouter
 * returns; if no such service is found, it only logs an error and does not assign the field.
 */
package com.dalleto.superapp.vehicle.manage.add;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalleto.superapp.vehicle.manage.EditableVehicleData;

public class AddVehicleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call and kept in this field.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddVehicleActivity substitute = (AddVehicleActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic target type, so the parser is handed
      // EditableVehicleData rather than a raw type.
      substitute.vehicleData = serializationService.parseObject(substitute.getIntent().getStringExtra("ROUTE_DATA"), new TypeWrapper<EditableVehicleData>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'vehicleData' in class 'AddVehicleActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
