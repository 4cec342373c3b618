/*
 * Links the activity's view fields to its layout. The constructor looks up each id under source,
 * checks its type and stores it in the matching field, and unbind sets those fields back to null.
 * The one-argument constructor uses the activity window's decor view as source, so the content
 * view must already be set.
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

public class ShoppingCertificateTwoActivity_ViewBinding implements Unbinder {
  private ShoppingCertificateTwoActivity target;

  public ShoppingCertificateTwoActivity_ViewBinding(ShoppingCertificateTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCertificateTwoActivity_ViewBinding(ShoppingCertificateTwoActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the given class, and
    // the quoted field name identifies the field in that failure.
    target.rl_break = Utils.findRequiredViewAsType(source, R.id.rl_break, "field 'rl_break'", RelativeLayout.class);
    target.tv_sy = Utils.findRequiredViewAsType(source, R.id.tv_sy, "field 'tv_sy'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_gq = Utils.findRequiredViewAsType(source, R.id.tv_gq, "field 'tv_gq'", TextView.class);
    target.tv_s = Utils.findRequiredViewAsType(source, R.id.tv_s, "field 'tv_s'", TextView.class);
    target.tv_y = Utils.findRequiredViewAsType(source, R.id.tv_y, "field 'tv_y'", TextView.class);
    target.tv_d = Utils.findRequiredViewAsType(source, R.id.tv_d, "field 'tv_d'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoListview.class);
    target.sRefresh = Utils.findRequiredViewAsType(source, R.id.sRefresh, "field 'sRefresh'", SmartRefreshLayout.class);
    target.ll_b = Utils.findRequiredViewAsType(source, R.id.ll_b, "field 'll_b'", LinearLayout.class);
    target.ll_shuju = Utils.findRequiredViewAsType(source, R.id.ll_shuju, "field 'll_shuju'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingCertificateTwoActivity target = this.target;
    // A second unbind throws because the first one nulls target. Nulling target first also keeps
    // this binding from reaching the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to its views.
    target.rl_break = null;
    target.tv_sy = null;
    target.tv_title = null;
    target.tv_gq = null;
    target.tv_s = null;
    target.tv_y = null;
    target.tv_d = null;
    target.listview = null;
    target.sRefresh = null;
    target.ll_b = null;
    target.ll_shuju = null;
  }
}
