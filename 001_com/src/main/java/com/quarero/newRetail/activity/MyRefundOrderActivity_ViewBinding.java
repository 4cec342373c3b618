// Generated code from Butter Knife. Do not modify!
package com.quarero.newRetail.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quarero.newRetail.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MyRefundOrderActivity_ViewBinding implements Unbinder {
  private MyRefundOrderActivity target;

  @UiThread
  public MyRefundOrderActivity_ViewBinding(MyRefundOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRefundOrderActivity_ViewBinding(MyRefundOrderActivity target, View source) {
    this.target = target;

    target.rl_break = Utils.findRequiredViewAsType(source, R.id.rl_break, "field 'rl_break'", RelativeLayout.class);
    target.rl_refund = Utils.findRequiredViewAsType(source, R.id.rl_refund, "field 'rl_refund'", RelativeLayout.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRefundOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_break = null;
    target.rl_refund = null;
    target.tv_ok = null;
    target.tv_price = null;
    target.tv_type = null;
  }
}
