package net.fennora.sytaren.system.pay;

import net.fennora.sytaren.common.CustomMadeManager;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.inter.ProActionListener;
import net.fennora.sytaren.sdk_communication.C2P.ECP_C2P_CLIENT_INFO;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.utils.SpUtil;

/**
 * The paid features of the linked car: a free-version car unit has a ConnectPro (the paid
 * connection), others none. The flags the settings read ("connect_pro_is_free_channel",
 * "connect_pro_switch_key") follow each car link.
 */
public class CustomChargeManger implements ProActionListener {
    private static final CustomChargeManger INSTANCE = new CustomChargeManger();
    private final ConnectPro connectPro = new ConnectPro();

    /** Whether the channel's custom settings are known. */
    public interface CustomMadeSettingCallback {
        void onSetting(boolean status);
    }

    private CustomChargeManger() {
    }

    public static CustomChargeManger getInstance() {
        return INSTANCE;
    }

    private static boolean isFreeVersion() {
        ECP_C2P_CLIENT_INFO info = PXCService.getInstance(MainApplication.getInstance()).getPXCForCar().getClientInfo();
        return info != null && info.isFreeVersion();
    }

    /** The paid connection of the linked car, or null when the car needs none. */
    public ConnectPro getConnectPro() {
        return isFreeVersion() ? connectPro : null;
    }

    /** The car link came up or went down. */
    public void onAlraRen(boolean isConnected) {
        boolean free = isConnected && isFreeVersion();
        SpUtil.put(MainApplication.getInstance(), "connect_pro_is_free_channel", free);
        SpUtil.put(MainApplication.getInstance(), "connect_pro_switch_key", free);
    }

    /**
     * True when the free-version watermark shows (a paid connection not paid); its listener hears
     * the state.
     */
    public boolean showWaterPrint() {
        ConnectPro pro = getConnectPro();
        if (pro == null) {
            return false;
        }
        pro.notifyState();
        return pro.getState() == ConnectPro.STATE_UNPAID;
    }

    /** Fetches the custom settings of channel; callback hears whether they came. */
    public void customMade2CSetting(String channel, CustomMadeSettingCallback callback) {
        CustomMadeManager.get().getCustomMade(response -> callback.onSetting(response != null));
    }
}
