// Generated code from Butter Knife. Do not modify!
package com.quarero.newRetail.blue.blue_auth_selectcar;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarero.newRetail.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class BluetoothSelectCarActivity_ViewBinding implements Unbinder {
  private BluetoothSelectCarActivity target;

  private View view7f0900d3;

  @UiThread
  public BluetoothSelectCarActivity_ViewBinding(BluetoothSelectCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothSelectCarActivity_ViewBinding(final BluetoothSelectCarActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0900d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvBlueSelectCar = Utils.findRequiredViewAsType(source, R.id.rv_blue_select_car, "field 'rvBlueSelectCar'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BluetoothSelectCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.rvBlueSelectCar = null;

    view7f0900d3.setOnClickListener(null);
    view7f0900d3 = null;
  }
}
