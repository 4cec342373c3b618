/*
 * Binds MyFansActivity's annotated view fields to the views in its layout, following ButterKnife's
 * Unbinder contract: the fields are set in the constructor and cleared in unbind.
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

public class MyFansActivity_ViewBinding implements Unbinder {
  private MyFansActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set for the
   * lookups to find their views.
   */
  public MyFansActivity_ViewBinding(MyFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Finds each id under source and casts it to the field's type; Utils.findRequiredViewAsType
   * throws if a view is missing or of the wrong type, and its message names the field.
   */
  public MyFansActivity_ViewBinding(MyFansActivity target, View source) {
    this.target = target;

    target.rl_break = Utils.findRequiredViewAsType(source, R.id.rl_break, "field 'rl_break'", RelativeLayout.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", RelativeLayout.class);
    target.ll_shuju = Utils.findRequiredViewAsType(source, R.id.ll_shuju, "field 'll_shuju'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", RelativeLayout.class);
    target.tv_1s = Utils.findRequiredViewAsType(source, R.id.tv_1s, "field 'tv_1s'", TextView.class);
    target.tv_2s = Utils.findRequiredViewAsType(source, R.id.tv_2s, "field 'tv_2s'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.sRefresh = Utils.findRequiredViewAsType(source, R.id.sRefresh, "field 'sRefresh'", SmartRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoListview.class);
  }

  /**
   * Drops the target reference first and then nulls every bound field; a second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    MyFansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_break = null;
    target.ll_1 = null;
    target.ll_shuju = null;
    target.ll_2 = null;
    target.tv_1s = null;
    target.tv_2s = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_title = null;
    target.sRefresh = null;
    target.listview = null;
  }
}
