/*
 * Fills MyReleaseActivity's six bound view fields from a view tree and clears them again. The
 * one-argument constructor uses the activity window's decor view as the root.
 */
package com.quarero.newRetail.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quarero.newRetail.R;
import com.quarero.newRetail.view.NoListview;

public class MyReleaseActivity_ViewBinding implements Unbinder {
  private MyReleaseActivity target;

  public MyReleaseActivity_ViewBinding(MyReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyReleaseActivity_ViewBinding(MyReleaseActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws at bind time, and
    // the error message names the field.
    target.rl_break = Utils.findRequiredViewAsType(source, R.id.rl_break, "field 'rl_break'", RelativeLayout.class);
    target.ll_shuju = Utils.findRequiredViewAsType(source, R.id.ll_shuju, "field 'll_shuju'", LinearLayout.class);
    target.sRefresh = Utils.findRequiredViewAsType(source, R.id.sRefresh, "field 'sRefresh'", SmartRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoListview.class);
    target.iv_sos = Utils.findRequiredViewAsType(source, R.id.iv_sos, "field 'iv_sos'", ImageView.class);
    target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyReleaseActivity target = this.target;
    // unbind may run only once: the first call nulls target and every view field, and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_break = null;
    target.ll_shuju = null;
    target.sRefresh = null;
    target.listview = null;
    target.iv_sos = null;
    target.rl_add = null;
  }
}
