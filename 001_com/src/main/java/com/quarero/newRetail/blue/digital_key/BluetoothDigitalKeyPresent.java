package com.quarero.newRetail.blue.digital_key;

import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxPresenter;
import com.quarero.newRetail.blue.BlueControlHelpUtils;
import com.quarero.newRetail.blue.bean.BluetoothOperation;
import com.quarero.newRetail.blue.interfaces.BlueBackValueListener;
import com.quarero.newRetail.blue.interfaces.BlueSdkListener;
import com.trustkernel.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.trustkernel.kppsdkv2.digitalkey.exception.KPPException;

/**
 * The digital key: brings the key SDK up (init, login, Bluetooth), links the phone to the car and
 * sends the car the commands of the key's buttons.
 */
public class BluetoothDigitalKeyPresent extends BaseRxPresenter<BluetoothDigitalKeyView> {

    /** True while the phone is (being) linked to the car; the screen sets it from the link events. */
    public boolean isConnected;

    public BluetoothDigitalKeyPresent(BluetoothDigitalKeyView view, BaseRxActivity activity) {
        super(view, activity);
    }

    /** Brings the SDK up: init, login of the signed-in user, then Bluetooth. */
    public void init() {
        final BlueControlHelpUtils sdk = BlueControlHelpUtils.getInstance();
        sdk.initSdk(new BlueSdkListener() {
            @Override
            public void onSuccess() {
                sdk.loginSdk(new BlueSdkListener() {
                    @Override
                    public void onSuccess() {
                        sdk.initBleSdk(new BlueSdkListener() {
                            @Override
                            public void onSuccess() {
                                sdk.startBleSdk(null);
                            }

                            @Override
                            public void onFailure(KPPException e) {
                                fail(e);
                            }
                        });
                    }

                    @Override
                    public void onFailure(KPPException e) {
                        fail(e);
                    }
                });
            }

            @Override
            public void onFailure(KPPException e) {
                fail(e);
            }
        }, getClass().getSimpleName());
    }

    private void fail(KPPException e) {
        if (getView() != null) {
            getView().show(e.getDescription());
        }
    }

    /** The screen hears the link events. */
    public void setBleEvent() {
        if (getView() instanceof BleEventInterface) {
            listen((BleEventInterface) getView());
        }
    }

    public void connectBle(String vin, String tag) {
        if (getView() != null) {
            getView().connecting();
        }
        BlueControlHelpUtils.getInstance().connectCarSdk(vin, null);
    }

    public void connectBle(String vin, String tag, BleEventInterface events) {
        listen(events);
        connectBle(vin, tag);
    }

    /**
     * Hands the link events on; the link's outcome also ends the "connecting" wait, and a secure
     * session asks the car for its status.
     */
    private void listen(final BleEventInterface events) {
        BlueControlHelpUtils.getInstance().setBleEventImplSdk((vin, state, e) -> {
            events.onBleEvent(vin, state, e);
            BluetoothDigitalKeyView view = getView();
            if (view == null) {
                return;
            }
            if (state == BleEventInterface.State.CONNECTED) {
                view.connectBleSuccess();
            } else if (state == BleEventInterface.State.BUILD_SECURE_SESSION_SUCCESS) {
                view.buildSecureSessionSuccess();
            } else if (state != BleEventInterface.State.CONNECTING && state != BleEventInterface.State.BUILDING_SECURE_SESSION) {
                view.hideLoading();
            }
        });
    }

    /**
     * Sends a command to the linked car. A status request (isRefresh) only updates the car page;
     * a button's command also tells the user how it went.
     */
    public void operateCar(final byte[] order, final boolean isRefresh) {
        final BluetoothOperation operation = BluetoothOperation.getOperation(order);
        BlueControlHelpUtils.getInstance().operateCarSdk(order, new BlueBackValueListener() {
            @Override
            public void onSuccess(Object back) {
                BluetoothDigitalKeyView view = getView();
                if (view == null) {
                    return;
                }
                view.showCarStatus(back);
                if (!isRefresh && operation != null) {
                    view.show(operation.getOperationSuccess());
                }
            }

            @Override
            public void onFailure(String errMsg) {
                BluetoothDigitalKeyView view = getView();
                if (view != null && !isRefresh) {
                    view.show(operation != null ? operation.getOperationFailed() : errMsg);
                }
            }

            @Override
            public void onFailure(KPPException e) {
                BluetoothDigitalKeyView view = getView();
                if (view != null) {
                    view.setErrorCode(e.getCode());
                }
                onFailure(e.getDescription());
            }
        });
    }
}
