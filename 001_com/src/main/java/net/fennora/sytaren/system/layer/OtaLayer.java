package net.fennora.sytaren.system.layer;

import android.view.View;

import net.fennora.sytaren.common.ftp.OtaManager;
import net.fennora.sytaren.ec.R;

/**
 * The car's update: the server has an update for the car; the car installs it (files still to be
 * sent from the phone are shown).
 */
public class OtaLayer extends SettingBaseLayer {

    @Override
    public String TAG() {
        return "OtaLayer";
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        setTitle(R.string.ota_title);
        setText(getContext().getString(OtaManager.get().isAllTransferFinish()
                ? R.string.ota_layer_ready : R.string.ota_layer_transferring));
    }
}
