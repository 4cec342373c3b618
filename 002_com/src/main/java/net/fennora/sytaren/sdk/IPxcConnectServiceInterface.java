package net.fennora.sytaren.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder interface of the keep-alive service (PXCKeepAliveService): the car link tells it of
 * link and projection changes, and asks whether it runs in the foreground.
 */
public interface IPxcConnectServiceInterface extends IInterface {

    boolean isForeground() throws RemoteException;

    void onPXCConnect() throws RemoteException;

    void onPXCDisconnect() throws RemoteException;

    void onProjectionConnected() throws RemoteException;

    void onProjectionDisconnected() throws RemoteException;

    void onNotificationContent(String content) throws RemoteException;

    /**
     * The service side; asInterface gives the caller's side of a binder.
     */
    abstract class Stub extends Binder implements IPxcConnectServiceInterface {
        private static final String DESCRIPTOR = "net.fennora.sytaren.sdk.IPxcConnectServiceInterface";
        static final int TRANSACTION_isForeground = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onPXCConnect = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onPXCDisconnect = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onProjectionConnected = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onProjectionDisconnected = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_onNotificationContent = IBinder.FIRST_CALL_TRANSACTION + 5;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPxcConnectServiceInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IPxcConnectServiceInterface) {
                return (IPxcConnectServiceInterface) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < TRANSACTION_isForeground || code > TRANSACTION_onNotificationContent) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_isForeground:
                    boolean foreground = isForeground();
                    reply.writeNoException();
                    reply.writeInt(foreground ? 1 : 0);
                    return true;
                case TRANSACTION_onPXCConnect:
                    onPXCConnect();
                    break;
                case TRANSACTION_onPXCDisconnect:
                    onPXCDisconnect();
                    break;
                case TRANSACTION_onProjectionConnected:
                    onProjectionConnected();
                    break;
                case TRANSACTION_onProjectionDisconnected:
                    onProjectionDisconnected();
                    break;
                default:
                    onNotificationContent(data.readString());
                    break;
            }
            reply.writeNoException();
            return true;
        }

        private static final class Proxy implements IPxcConnectServiceInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private Parcel call(int code, String argument) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (argument != null) {
                        data.writeString(argument);
                    }
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } finally {
                    data.recycle();
                }
            }

            @Override
            public boolean isForeground() throws RemoteException {
                Parcel reply = call(TRANSACTION_isForeground, null);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void onPXCConnect() throws RemoteException {
                call(TRANSACTION_onPXCConnect, null).recycle();
            }

            @Override
            public void onPXCDisconnect() throws RemoteException {
                call(TRANSACTION_onPXCDisconnect, null).recycle();
            }

            @Override
            public void onProjectionConnected() throws RemoteException {
                call(TRANSACTION_onProjectionConnected, null).recycle();
            }

            @Override
            public void onProjectionDisconnected() throws RemoteException {
                call(TRANSACTION_onProjectionDisconnected, null).recycle();
            }

            @Override
            public void onNotificationContent(String content) throws RemoteException {
                call(TRANSACTION_onNotificationContent, content == null ? "" : content).recycle();
            }
        }
    }
}
