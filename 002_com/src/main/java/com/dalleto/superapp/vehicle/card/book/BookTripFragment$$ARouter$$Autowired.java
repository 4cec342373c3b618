/*
 * Copies the HIDE_TITLE boolean argument into BookTripFragment.mHideTitle, and keeps the field's
 * current value when the argument is missing.
 */
package com.dalleto.superapp.vehicle.card.book;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BookTripFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BookTripFragment substitute = (BookTripFragment) target;
    // Needs the fragment to have an arguments bundle.
    substitute.mHideTitle = substitute.getArguments().getBoolean("HIDE_TITLE", substitute.mHideTitle);
  }
}
