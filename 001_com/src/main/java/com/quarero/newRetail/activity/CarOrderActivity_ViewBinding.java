/*
 * Looks up the views of a CarOrderActivity layout and stores them in that activity's fields, and
 * clears the same fields again in unbind. The constructor resolves each id inside a source view
 * and casts the result to the field's type. unbind then drops those references, so one binding
 * object serves one bind-and-unbind cycle for one activity.
 */
package com.quarero.newRetail.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quarero.newRetail.R;
import com.quarero.newRetail.view.NoListview;

public class CarOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind resets it to null, and that null is
   * how a repeated unbind is detected.
   */
  private CarOrderActivity target;

  /**
   * Binds against the window's decor view, so ids are searched across the whole content the
   * activity has already set.
   */
  public CarOrderActivity_ViewBinding(CarOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field if the id is missing from source or the view
   * found is not of the requested class, so the layout must hold all twenty-two ids. The ll_
   * fields are bound as RelativeLayout whatever their prefix suggests, so those layout views must
   * be of that type.
   */
  public CarOrderActivity_ViewBinding(CarOrderActivity target, View source) {
    this.target = target;

    target.rl_break = Utils.findRequiredViewAsType(source, R.id.rl_break, "field 'rl_break'", RelativeLayout.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", RelativeLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", RelativeLayout.class);
    target.ll_3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll_3'", RelativeLayout.class);
    target.ll_4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll_4'", RelativeLayout.class);
    target.ll_5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll_5'", RelativeLayout.class);
    target.ll_6 = Utils.findRequiredViewAsType(source, R.id.ll_6, "field 'll_6'", RelativeLayout.class);
    target.ll_shuju = Utils.findRequiredViewAsType(source, R.id.ll_shuju, "field 'll_shuju'", LinearLayout.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_1s = Utils.findRequiredViewAsType(source, R.id.tv_1s, "field 'tv_1s'", TextView.class);
    target.tv_2s = Utils.findRequiredViewAsType(source, R.id.tv_2s, "field 'tv_2s'", TextView.class);
    target.tv_3s = Utils.findRequiredViewAsType(source, R.id.tv_3s, "field 'tv_3s'", TextView.class);
    target.tv_4s = Utils.findRequiredViewAsType(source, R.id.tv_4s, "field 'tv_4s'", TextView.class);
    target.tv_5s = Utils.findRequiredViewAsType(source, R.id.tv_5s, "field 'tv_5s'", TextView.class);
    target.tv_6s = Utils.findRequiredViewAsType(source, R.id.tv_6s, "field 'tv_6s'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoListview.class);
    target.sRefresh = Utils.findRequiredViewAsType(source, R.id.sRefresh, "field 'sRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CarOrderActivity target = this.target;
    // The target is cleared before any field is touched, so a second call to unbind throws here
    // instead of reaching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field of the activity is null, and code that reads these views once
    // unbound will see null.
    target.rl_break = null;
    target.ll_1 = null;
    target.ll_2 = null;
    target.ll_3 = null;
    target.ll_4 = null;
    target.ll_5 = null;
    target.ll_6 = null;
    target.ll_shuju = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_1s = null;
    target.tv_2s = null;
    target.tv_3s = null;
    target.tv_4s = null;
    target.tv_5s = null;
    target.tv_6s = null;
    target.listview = null;
    target.sRefresh = null;
  }
}
