/*
 * Connects BluetoothDigitalKeyActivity's view fields to views in its layout and clears them again.
 * The constructor looks up five views by id under the given root and assigns them to the activity.
 * unbind nulls the same five fields and works only once per binding.
 */
package com.quarero.newRetail.blue.digital_key;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarero.newRetail.R;

public class BluetoothDigitalKeyActivity_ViewBinding implements Unbinder {
  private BluetoothDigitalKeyActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public BluetoothDigitalKeyActivity_ViewBinding(BluetoothDigitalKeyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BluetoothDigitalKeyActivity_ViewBinding(BluetoothDigitalKeyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.btnBlueExist = Utils.findRequiredViewAsType(source, R.id.btn_blue_exist, "field 'btnBlueExist'", ImageView.class);
    target.btnBlueSelectCar = Utils.findRequiredViewAsType(source, R.id.btn_blue_select_car, "field 'btnBlueSelectCar'", ImageView.class);
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
    target.btnBlueAuth = Utils.findRequiredViewAsType(source, R.id.btn_blue_auth, "field 'btnBlueAuth'", ImageView.class);
    target.rvBlueNumKey = Utils.findRequiredViewAsType(source, R.id.rv_blue_num_key, "field 'rvBlueNumKey'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BluetoothDigitalKeyActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBlueExist = null;
    target.btnBlueSelectCar = null;
    target.flMain = null;
    target.btnBlueAuth = null;
    target.rvBlueNumKey = null;
  }
}
