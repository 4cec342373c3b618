package net.fennora.sytaren.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fennora.sytaren.common.inter.IPhoneListener;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.PresentationMessageManager;

/**
 * Follows the phone's call state (once the phone-state permission is granted) and tells the
 * listeners when a call rings, is answered or ends; the caller's number comes from the call
 * state or from the call screening service.
 */
public class PhoneListenerUtils {

    private static final String TAG = "PhoneListenerUtils";
    private static volatile PhoneListenerUtils sInstance;

    private final Context context;
    private final List<IPhoneListener> listeners = new CopyOnWriteArrayList<>();
    private boolean listening;
    private boolean incoming;
    private boolean outcoming;
    private int lastState = TelephonyManager.CALL_STATE_IDLE;
    private String phoneNumber;

    private final PhoneStateListener stateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String number) {
            onState(state, number);
        }
    };

    private PhoneListenerUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PhoneListenerUtils getInstance(Context context) {
        if (sInstance == null) {
            synchronized (PhoneListenerUtils.class) {
                if (sInstance == null) {
                    sInstance = new PhoneListenerUtils(context);
                }
            }
        }
        return sInstance;
    }

    public void addPhoneListener(IPhoneListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePhoneListener(IPhoneListener listener) {
        listeners.remove(listener);
    }

    public synchronized boolean isListenPhoneState() {
        return listening;
    }

    /** Starts following the call state; needs the phone-state permission. */
    @SuppressWarnings("deprecation")
    public synchronized void startListen() {
        if (listening) {
            return;
        }
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            L.w(TAG, "startListen: no phone state permission");
            return;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            tm.listen(stateListener, PhoneStateListener.LISTEN_CALL_STATE);
            listening = true;
        }
    }

    /** The number of the call being screened. */
    public synchronized void setPhoneNumber(String number) {
        phoneNumber = number;
    }

    public synchronized boolean isIncoming() {
        return incoming;
    }

    public synchronized boolean isOutcoming() {
        return outcoming;
    }

    void onState(int state, String number) {
        String callNumber;
        synchronized (this) {
            if (!TextUtils.isEmpty(number)) {
                phoneNumber = number;
            }
            callNumber = phoneNumber;
            if (state == lastState) {
                return;
            }
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                incoming = true;
            } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                outcoming = !incoming;
            } else {
                incoming = false;
                outcoming = false;
                phoneNumber = null;
            }
            lastState = state;
        }
        for (IPhoneListener listener : listeners) {
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                listener.onPhoneRinging(callNumber);
            } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                listener.onPhoneAnswer(callNumber);
            } else {
                listener.onPhoneEnd();
            }
        }
        if (state == TelephonyManager.CALL_STATE_RINGING) {
            PresentationMessageManager.getManager().showPhoneNotice(callNumber);
        } else if (state == TelephonyManager.CALL_STATE_IDLE) {
            PresentationMessageManager.getManager().hideNotice(2);
        }
    }
}
