package com.galtator.core.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.CellIdentityLte;
import android.telephony.CellInfo;
import android.telephony.CellInfoLte;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.galtator.logger.VMOSLogger;
import com.galtator.model.RomInfo;
import com.galtator.model.SimulationCellInfo;
import com.galtator.model.VMOSEnvInfo;
import com.galtator.model.VMOSPropertyInfo;
import com.galtator.sdk.VMOSAppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes the host's mobile cells (LTE) on to the guest whenever they change.
 */
public final class GsmManagerUtil {
    private static final GsmManagerUtil INSTANCE = new GsmManagerUtil();

    private OnCellInfoChangeListener listener;
    private PhoneStateListener phoneStateListener;
    private boolean listenerPending;

    public interface OnCellInfoChangeListener {
        void onCellInfoChange(List<SimulationCellInfo> cellInfoList);
    }

    private GsmManagerUtil() {
    }

    public static GsmManagerUtil getInstance() {
        return INSTANCE;
    }

    public synchronized void startListener(OnCellInfoChangeListener listener, VMOSEnvInfo envInfo,
                                           VMOSPropertyInfo propertyInfo, RomInfo romInfo) {
        this.listener = listener;
        if (phoneStateListener != null || listenerPending) {
            return;
        }
        listenerPending = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            TelephonyManager telephonyManager = (TelephonyManager) VMOSAppContext.getContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager == null) {
                synchronized (this) {
                    listenerPending = false;
                }
                return;
            }
            phoneStateListener = new PhoneStateListener() {
                @Override
                public void onCellInfoChanged(List<CellInfo> cellInfo) {
                    dispatch(cellInfo);
                }
            };
            try {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CELL_INFO);
                dispatch(telephonyManager.getAllCellInfo());
            } catch (SecurityException e) {
                VMOSLogger.w(e);
            }
        });
    }

    private void dispatch(List<CellInfo> cellInfo) {
        if (cellInfo == null || listener == null) {
            return;
        }
        List<SimulationCellInfo> cells = new ArrayList<>();
        for (CellInfo info : cellInfo) {
            if (info instanceof CellInfoLte) {
                CellIdentityLte identity = ((CellInfoLte) info).getCellIdentity();
                cells.add(new SimulationCellInfo(identity.getMcc(), identity.getMnc(), identity.getCi(),
                        identity.getTac(), identity.getPci()));
            }
        }
        listener.onCellInfoChange(cells);
    }
}
