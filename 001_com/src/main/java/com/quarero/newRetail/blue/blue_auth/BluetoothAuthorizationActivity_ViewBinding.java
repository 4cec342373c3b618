// Generated code from Butter Knife. Do not modify!
package com.quarero.newRetail.blue.blue_auth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarero.newRetail.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class BluetoothAuthorizationActivity_ViewBinding implements Unbinder {
  private BluetoothAuthorizationActivity target;

  private View view7f0900d3;

  private View view7f0900d2;

  @UiThread
  public BluetoothAuthorizationActivity_ViewBinding(BluetoothAuthorizationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothAuthorizationActivity_ViewBinding(final BluetoothAuthorizationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0900d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBlueAuth = Utils.findRequiredViewAsType(source, R.id.iv_blue_auth, "field 'ivBlueAuth'", ImageView.class);
    target.tvBlueAuth = Utils.findRequiredViewAsType(source, R.id.tv_blue_auth, "field 'tvBlueAuth'", TextView.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.rvBlueAuth = Utils.findRequiredViewAsType(source, R.id.rv_blue_auth, "field 'rvBlueAuth'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_authorization, "field 'btnAddAuthorization' and method 'onViewClicked'");
    target.btnAddAuthorization = Utils.castView(view, R.id.btn_add_authorization, "field 'btnAddAuthorization'", ConstraintLayout.class);
    view7f0900d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BluetoothAuthorizationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.ivBlueAuth = null;
    target.tvBlueAuth = null;
    target.emptyLayout = null;
    target.rvBlueAuth = null;
    target.btnAddAuthorization = null;

    view7f0900d3.setOnClickListener(null);
    view7f0900d3 = null;
    view7f0900d2.setOnClickListener(null);
    view7f0900d2 = null;
  }
}
