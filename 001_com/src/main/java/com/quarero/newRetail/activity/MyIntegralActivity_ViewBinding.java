/*
 * Binds MyIntegralActivity's annotated view fields to the views in its layout, in the same way as
 * the other ButterKnife bindings.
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

public class MyIntegralActivity_ViewBinding implements Unbinder {
  private MyIntegralActivity target;

  /**
   * Takes the window's decor view as the root, so the activity's content must already be set.
   */
  public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Finds and casts each view by id; any missing or mistyped view throws, and the message names
   * the field.
   */
  public MyIntegralActivity_ViewBinding(MyIntegralActivity target, View source) {
    this.target = target;

    target.rl_break = Utils.findRequiredViewAsType(source, R.id.rl_break, "field 'rl_break'", RelativeLayout.class);
    target.tv_rule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_gui = Utils.findRequiredViewAsType(source, R.id.tv_gui, "field 'tv_gui'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoListview.class);
    target.sRefresh = Utils.findRequiredViewAsType(source, R.id.sRefresh, "field 'sRefresh'", SmartRefreshLayout.class);
    target.ll_shuju = Utils.findRequiredViewAsType(source, R.id.ll_shuju, "field 'll_shuju'", LinearLayout.class);
  }

  /**
   * Nulls the target reference and then each bound field; calling it again throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    MyIntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_break = null;
    target.tv_rule = null;
    target.tv_integral = null;
    target.tv_gui = null;
    target.listview = null;
    target.sRefresh = null;
    target.ll_shuju = null;
  }
}
