/*
 * Binds the four row views of MyOrderActivity by id and releases them again. The one-argument
 * constructor searches the window's decor view. Each lookup throws if the view is missing or has
 * another type, so the layout must contain all four rows.
 */
package com.quarero.newRetail.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarero.newRetail.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    target.rl_break = Utils.findRequiredViewAsType(source, R.id.rl_break, "field 'rl_break'", RelativeLayout.class);
    target.rl_car_order = Utils.findRequiredViewAsType(source, R.id.rl_car_order, "field 'rl_car_order'", RelativeLayout.class);
    target.rl_service = Utils.findRequiredViewAsType(source, R.id.rl_service, "field 'rl_service'", RelativeLayout.class);
    target.rl_order = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'rl_order'", RelativeLayout.class);
  }

  /**
   * Clearing target first makes a second unbind throw instead of nulling the fields twice.
   */
  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_break = null;
    target.rl_car_order = null;
    target.rl_service = null;
    target.rl_order = null;
  }
}
