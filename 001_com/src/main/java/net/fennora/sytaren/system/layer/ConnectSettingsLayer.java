package net.fennora.sytaren.system.layer;

import android.view.View;

import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.sdk_communication.PXCForCar;

/**
 * The ways the car can be linked (as the car last told them) and whether each is offered.
 */
public class ConnectSettingsLayer extends SettingBaseLayer {

    @Override
    public String TAG() {
        return "ConnectSettingsLayer";
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        setTitle(R.string.connect_settings);
        int ways = PXCForCar.getSupportConnect();
        addWay(R.string.connect_way_usb, PXCForCar.supportUsbConnect(ways));
        addWay(R.string.connect_way_wifi, PXCForCar.supportWifiConnect(ways));
        addWay(R.string.connect_way_wifi_direct, PXCForCar.supportWifiDirectConnect(ways));
        addWay(R.string.connect_way_qr, PXCForCar.supportQrConnect());
    }

    private void addWay(int nameRes, boolean supported) {
        addRow(getContext().getString(supported ? R.string.connect_way_supported : R.string.connect_way_unsupported,
                getContext().getString(nameRes)), null);
    }
}
