/*
 * Assigns the nine view fields of MyServiceOrderActivity from the layout by id and type, and
 * clears them again on unbind. findRequiredViewAsType fails binding when a view is missing or has
 * a different type.
 */
package com.quarero.newRetail.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quarero.newRetail.R;
import com.quarero.newRetail.view.NoListview;

public class MyServiceOrderActivity_ViewBinding implements Unbinder {
  private MyServiceOrderActivity target;

  public MyServiceOrderActivity_ViewBinding(MyServiceOrderActivity target) {
    // With no root view given, it searches the activity's whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field is looked up under source, so all nine views have to be in that hierarchy.
   */
  public MyServiceOrderActivity_ViewBinding(MyServiceOrderActivity target, View source) {
    this.target = target;

    target.rl_break = Utils.findRequiredViewAsType(source, R.id.rl_break, "field 'rl_break'", RelativeLayout.class);
    target.ll_shuju = Utils.findRequiredViewAsType(source, R.id.ll_shuju, "field 'll_shuju'", LinearLayout.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", RelativeLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", RelativeLayout.class);
    target.sview = Utils.findRequiredViewAsType(source, R.id.sview, "field 'sview'", ScrollView.class);
    target.tv_1s = Utils.findRequiredViewAsType(source, R.id.tv_1s, "field 'tv_1s'", TextView.class);
    target.tv_2s = Utils.findRequiredViewAsType(source, R.id.tv_2s, "field 'tv_2s'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoListview.class);
    target.sRefresh = Utils.findRequiredViewAsType(source, R.id.sRefresh, "field 'sRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyServiceOrderActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds on
    // to the activity.
    this.target = null;

    target.rl_break = null;
    target.ll_shuju = null;
    target.ll_1 = null;
    target.ll_2 = null;
    target.sview = null;
    target.tv_1s = null;
    target.tv_2s = null;
    target.listview = null;
    target.sRefresh = null;
  }
}
