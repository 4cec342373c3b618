package net.fennora.sytaren.vm.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface (as aidl writes it) of ApplicationNativeProcessManager, which hosts the VM's
 * native processes in wrapper services.
 */
public interface INativeProcessManager extends IInterface {

    int notifyCreateAppProcess(boolean isZygote, int pid, int appPid, int[] fds, int bixbyPrivate,
                               long appInstallApkBuffer, long appInstallApkSize, boolean copyApkToPrivateData,
                               String pkgName, String dataDir, String[] getProvider) throws RemoteException;

    void killAll() throws RemoteException;

    void registerCallback(INativeProcessCallback callback) throws RemoteException;

    int getpid() throws RemoteException;

    abstract class Stub extends Binder implements INativeProcessManager {
        static final String DESCRIPTOR = "net.fennora.sytaren.vm.service.INativeProcessManager";
        static final int TRANSACTION_notifyCreateAppProcess = FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_killAll = FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_registerCallback = FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getpid = FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static INativeProcessManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof INativeProcessManager) {
                return (INativeProcessManager) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_notifyCreateAppProcess: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = notifyCreateAppProcess(data.readInt() != 0, data.readInt(), data.readInt(),
                            data.createIntArray(), data.readInt(), data.readLong(), data.readLong(),
                            data.readInt() != 0, data.readString(), data.readString(), data.createStringArray());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_killAll:
                    data.enforceInterface(DESCRIPTOR);
                    killAll();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_registerCallback:
                    data.enforceInterface(DESCRIPTOR);
                    registerCallback(INativeProcessCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getpid: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getpid();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements INativeProcessManager {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public int notifyCreateAppProcess(boolean isZygote, int pid, int appPid, int[] fds, int bixbyPrivate,
                                              long appInstallApkBuffer, long appInstallApkSize,
                                              boolean copyApkToPrivateData, String pkgName, String dataDir,
                                              String[] getProvider) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(isZygote ? 1 : 0);
                    data.writeInt(pid);
                    data.writeInt(appPid);
                    data.writeIntArray(fds);
                    data.writeInt(bixbyPrivate);
                    data.writeLong(appInstallApkBuffer);
                    data.writeLong(appInstallApkSize);
                    data.writeInt(copyApkToPrivateData ? 1 : 0);
                    data.writeString(pkgName);
                    data.writeString(dataDir);
                    data.writeStringArray(getProvider);
                    remote.transact(TRANSACTION_notifyCreateAppProcess, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void killAll() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_killAll, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerCallback(INativeProcessCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_registerCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getpid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getpid, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
