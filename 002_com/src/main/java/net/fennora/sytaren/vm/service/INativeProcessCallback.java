package net.fennora.sytaren.vm.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface (as aidl writes it) through which the native process manager reports the VM
 * processes it created and lost.
 */
public interface INativeProcessCallback extends IInterface {

    void onProcessCreate(int pid) throws RemoteException;

    void onProcessDestroyed(int pid) throws RemoteException;

    abstract class Stub extends Binder implements INativeProcessCallback {
        static final String DESCRIPTOR = "net.fennora.sytaren.vm.service.INativeProcessCallback";
        static final int TRANSACTION_onProcessCreate = FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onProcessDestroyed = FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static INativeProcessCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof INativeProcessCallback) {
                return (INativeProcessCallback) local;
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
            if (code == TRANSACTION_onProcessCreate || code == TRANSACTION_onProcessDestroyed) {
                data.enforceInterface(DESCRIPTOR);
                int pid = data.readInt();
                if (code == TRANSACTION_onProcessCreate) {
                    onProcessCreate(pid);
                } else {
                    onProcessDestroyed(pid);
                }
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements INativeProcessCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private void call(int code, int pid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(pid);
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onProcessCreate(int pid) throws RemoteException {
                call(TRANSACTION_onProcessCreate, pid);
            }

            @Override
            public void onProcessDestroyed(int pid) throws RemoteException {
                call(TRANSACTION_onProcessDestroyed, pid);
            }
        }
    }
}
