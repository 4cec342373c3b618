package net.fennora.sytaren.common;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.mirror.MToast;
import net.fennora.sytaren.sdk_communication.C2P.ECP_C2P_CLIENT_INFO;
import net.fennora.sytaren.sdk_communication.PXCService;

/**
 * The pay gate of true mirroring: a car unit of the free version needs the true-mirror VIP,
 * which nothing in this program sells, so true mirroring stays closed on it.
 */
public class TrueMirrorPayManager {

    private static final TrueMirrorPayManager INSTANCE = new TrueMirrorPayManager();

    private TrueMirrorPayManager() {
    }

    public static TrueMirrorPayManager get() {
        return INSTANCE;
    }

    private static ECP_C2P_CLIENT_INFO clientInfo() {
        return PXCService.getInstance(MainApplication.getInstance()).getPXCForCar().getClientInfo();
    }

    /** True when the linked car is a free-version unit, where true mirroring is paid. */
    public boolean showTrueMirrorVip() {
        ECP_C2P_CLIENT_INFO info = clientInfo();
        return info != null && info.isFreeVersion();
    }

    /** The id true-mirror payment is bound to: the linked car unit's id. */
    public String getPayHardwareId() {
        ECP_C2P_CLIENT_INFO info = clientInfo();
        return info == null ? null : info.getHUID();
    }

    public void canTrueMirror(Runnable onAllowed) {
        canTrueMirror(onAllowed, 0);
    }

    /**
     * Runs onAllowed when true mirroring may be used; on an unpaid free-version unit it tells the
     * driver instead. from tells where the request came from.
     */
    public void canTrueMirror(Runnable onAllowed, int from) {
        if (showTrueMirrorVip()) {
            MToast.show(R.string.true_mirror_need_vip);
            return;
        }
        onAllowed.run();
    }
}
