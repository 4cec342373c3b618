/*
 * Assigns the three image fields of BluetoothFindCarFragment from its layout and clears them again
 * on unbind.
 */
package com.quarero.newRetail.blue.digital_key.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarero.newRetail.R;

public class BluetoothFindCarFragment_ViewBinding implements Unbinder {
    private BluetoothFindCarFragment target;

    public BluetoothFindCarFragment_ViewBinding(BluetoothFindCarFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not an ImageView, naming the
        // field in the message.
        target.ivBlueRadarGif = Utils.findRequiredViewAsType(source, R.id.iv_blue_radar_gif, "field 'ivBlueRadarGif'", ImageView.class);
        target.ivBlueNumKeyCar = Utils.findRequiredViewAsType(source, R.id.iv_blue_num_key_car, "field 'ivBlueNumKeyCar'", ImageView.class);
        target.ivBlueNumKeyCarLight = Utils.findRequiredViewAsType(source, R.id.iv_blue_num_key_car_light, "field 'ivBlueNumKeyCarLight'", ImageView.class);
    }

    @Override
    public void unbind() {
        BluetoothFindCarFragment target = this.target;
        // Unbinding twice throws; afterwards the fragment's image fields are null, so the
        // fragment's code must not touch them after unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBlueRadarGif = null;
        target.ivBlueNumKeyCar = null;
        target.ivBlueNumKeyCarLight = null;
    }
}
