package net.fennora.sytaren.system.pay;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.mirror.MToast;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.utils.SpUtil;

/**
 * The paid connection ("connect pro") of a free-version car unit. Its state: 0 not paid (the
 * free-version watermark shows), 1 paid. Purchasing goes through a store this program does not
 * have: it answers unpaid (stand-in).
 */
public class ConnectPro {
    public static final int STATE_UNPAID = 0;
    public static final int STATE_PAID = 1;
    private static final String KEY_UUID = "connect_pro_uuid";

    private OnSwitchStateChangeListener switchStateChangeListener;

    /** Hears the paid state change. */
    public interface OnSwitchStateChangeListener {
        void onStateChanged(int status);
    }

    /** The id a purchase is bound to, made once and kept. */
    public static String getSaveUUid() {
        Context context = MainApplication.getInstance();
        String uuid = SpUtil.getString(context, KEY_UUID, "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SpUtil.put(context, KEY_UUID, uuid);
        }
        return uuid;
    }

    public synchronized void setSwitchStateChangeListener(OnSwitchStateChangeListener listener) {
        this.switchStateChangeListener = listener;
    }

    public synchronized void removeSwitchStateChangeListener() {
        this.switchStateChangeListener = null;
    }

    public int getState() {
        return STATE_UNPAID;
    }

    void notifyState() {
        OnSwitchStateChangeListener listener;
        synchronized (this) {
            listener = switchStateChangeListener;
        }
        if (listener != null) {
            listener.onStateChanged(getState());
        }
    }

    /**
     * Buys count of product for the purchase id uuid. There is no store: the purchase is refused
     * and the state stays unpaid.
     */
    public void onPurchase(Context context, int product, int count, String uuid) {
        MToast.show(R.string.connect_pro_purchase_unavailable);
        notifyState();
    }
}
