package net.fennora.sytaren.vm.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/**
 * Binder interface (as aidl writes it) of a wrapper service that hosts one native process of the
 * VM.
 */
public interface INativeProcess extends IInterface {

    void createProcess(String dataDir, String vmosSystemDir, String processName) throws RemoteException;

    int createProcessEx(String dataDir, String vmosSystemDir, String[] argv, String[] env, String[] socketName,
                        int[] socketType, ParcelFileDescriptor[] fds, int uid, int gid, int[] groups) throws RemoteException;

    int getpid() throws RemoteException;

    void setAppParameters(boolean debuggable, int uid, int gid, int[] groups, int mountExternal,
                          long permittedCapabilities, long effectiveCapabilities, boolean isTopApp,
                          String appDataDir, String seInfo, String[] fdsToIgnore) throws RemoteException;

    abstract class Stub extends Binder implements INativeProcess {
        static final String DESCRIPTOR = "net.fennora.sytaren.vm.service.INativeProcess";
        static final int TRANSACTION_createProcess = FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_createProcessEx = FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getpid = FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_setAppParameters = FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static INativeProcess asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof INativeProcess) {
                return (INativeProcess) local;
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
                case TRANSACTION_createProcess:
                    data.enforceInterface(DESCRIPTOR);
                    createProcess(data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_createProcessEx: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = createProcessEx(data.readString(), data.readString(), data.createStringArray(),
                            data.createStringArray(), data.createStringArray(), data.createIntArray(),
                            data.createTypedArray(ParcelFileDescriptor.CREATOR), data.readInt(), data.readInt(),
                            data.createIntArray());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getpid: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getpid();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_setAppParameters:
                    data.enforceInterface(DESCRIPTOR);
                    setAppParameters(data.readInt() != 0, data.readInt(), data.readInt(), data.createIntArray(),
                            data.readInt(), data.readLong(), data.readLong(), data.readInt() != 0,
                            data.readString(), data.readString(), data.createStringArray());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements INativeProcess {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RuntimeException | RemoteException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            private Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public void createProcess(String dataDir, String vmosSystemDir, String processName) throws RemoteException {
                Parcel data = start();
                data.writeString(dataDir);
                data.writeString(vmosSystemDir);
                data.writeString(processName);
                call(TRANSACTION_createProcess, data).recycle();
            }

            @Override
            public int createProcessEx(String dataDir, String vmosSystemDir, String[] argv, String[] env,
                                       String[] socketName, int[] socketType, ParcelFileDescriptor[] fds, int uid,
                                       int gid, int[] groups) throws RemoteException {
                Parcel data = start();
                data.writeString(dataDir);
                data.writeString(vmosSystemDir);
                data.writeStringArray(argv);
                data.writeStringArray(env);
                data.writeStringArray(socketName);
                data.writeIntArray(socketType);
                data.writeTypedArray(fds, 0);
                data.writeInt(uid);
                data.writeInt(gid);
                data.writeIntArray(groups);
                Parcel reply = call(TRANSACTION_createProcessEx, data);
                int result = reply.readInt();
                reply.recycle();
                return result;
            }

            @Override
            public int getpid() throws RemoteException {
                Parcel reply = call(TRANSACTION_getpid, start());
                int result = reply.readInt();
                reply.recycle();
                return result;
            }

            @Override
            public void setAppParameters(boolean debuggable, int uid, int gid, int[] groups, int mountExternal,
                                         long permittedCapabilities, long effectiveCapabilities, boolean isTopApp,
                                         String appDataDir, String seInfo, String[] fdsToIgnore) throws RemoteException {
                Parcel data = start();
                data.writeInt(debuggable ? 1 : 0);
                data.writeInt(uid);
                data.writeInt(gid);
                data.writeIntArray(groups);
                data.writeInt(mountExternal);
                data.writeLong(permittedCapabilities);
                data.writeLong(effectiveCapabilities);
                data.writeInt(isTopApp ? 1 : 0);
                data.writeString(appDataDir);
                data.writeString(seInfo);
                data.writeStringArray(fdsToIgnore);
                call(TRANSACTION_setAppParameters, data).recycle();
            }
        }
    }
}
