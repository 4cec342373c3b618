// Generated code from Butter Knife. Do not modify!
package com.quarero.newRetail.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quarero.newRetail.R;
import com.quarero.newRetail.view.NoListview;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MyOrderItemActivity_ViewBinding implements Unbinder {
  private MyOrderItemActivity target;

  @UiThread
  public MyOrderItemActivity_ViewBinding(MyOrderItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderItemActivity_ViewBinding(MyOrderItemActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoListview.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.rl_break = Utils.findRequiredViewAsType(source, R.id.rl_break, "field 'rl_break'", RelativeLayout.class);
    target.iv_car = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'iv_car'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_t = Utils.findRequiredViewAsType(source, R.id.tv_t, "field 'tv_t'", TextView.class);
    target.tv_q = Utils.findRequiredViewAsType(source, R.id.tv_q, "field 'tv_q'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.scrollview = null;
    target.rl_break = null;
    target.iv_car = null;
    target.tv_name = null;
    target.tv_id = null;
    target.tv_address = null;
    target.tv_user = null;
    target.tv_time = null;
    target.tv_total = null;
    target.tv_price = null;
    target.tv_type = null;
    target.tv_t = null;
    target.tv_q = null;
  }
}
