package net.fennora.sytaren.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface (as aidl writes it) of the keep-alive service: the car link and the projection
 * tell it when they start and end, and what the ongoing notification shows.
 */
public interface IPxcConnectServiceInterface extends IInterface {

    boolean isForeground() throws RemoteException;

    void onPXCConnect() throws RemoteException;

    void onPXCDisconnect() throws RemoteException;

    void onProjectionConnected() throws RemoteException;

    void onProjectionDisconnected() throws RemoteException;

    void onNotificationContent(String content) throws RemoteException;

    abstract class Stub extends Binder implements IPxcConnectServiceInterface {
        static final String DESCRIPTOR = "net.fennora.sytaren.sdk.IPxcConnectServiceInterface";
        static final int TRANSACTION_isForeground = FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onPXCConnect = FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onPXCDisconnect = FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onProjectionConnected = FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onProjectionDisconnected = FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_onNotificationContent = FIRST_CALL_TRANSACTION + 5;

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
                case TRANSACTION_isForeground: {
                    boolean result = isForeground();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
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

        private static class Proxy implements IPxcConnectServiceInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private Parcel call(int code, String argument, boolean withArgument) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (withArgument) {
                        data.writeString(argument);
                    }
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            @Override
            public boolean isForeground() throws RemoteException {
                Parcel reply = call(TRANSACTION_isForeground, null, false);
                boolean result = reply.readInt() != 0;
                reply.recycle();
                return result;
            }

            @Override
            public void onPXCConnect() throws RemoteException {
                call(TRANSACTION_onPXCConnect, null, false).recycle();
            }

            @Override
            public void onPXCDisconnect() throws RemoteException {
                call(TRANSACTION_onPXCDisconnect, null, false).recycle();
            }

            @Override
            public void onProjectionConnected() throws RemoteException {
                call(TRANSACTION_onProjectionConnected, null, false).recycle();
            }

            @Override
            public void onProjectionDisconnected() throws RemoteException {
                call(TRANSACTION_onProjectionDisconnected, null, false).recycle();
            }

            @Override
            public void onNotificationContent(String content) throws RemoteException {
                call(TRANSACTION_onNotificationContent, content, true).recycle();
            }
        }
    }
}
