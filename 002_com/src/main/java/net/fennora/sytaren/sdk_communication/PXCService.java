package net.fennora.sytaren.sdk_communication;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

import net.fennora.sytaren.sdk.IPxcConnectServiceInterface;
import net.fennora.sytaren.sdk_communication.C2P.ECP_C2P_CLIENT_INFO;
import net.fennora.sytaren.utils.L;

/**
 * Phone-to-car communication (PXC): owns the channels (car, MCU-lite box, light head unit, auto-test
 * rig, rear-view projection) and the Wi-Fi transport. start() listens on the PXC port (setting
 * "pxc.port", default PORT); each head unit that connects sends its client info first, which says
 * which channel it belongs to. USB accessory links come in through link(). While it runs, the
 * keep-alive service (PXCKeepAliveService) holds the process in the foreground and shows the link
 * state in its notification.
 */
public class PXCService {

    private static final String TAG = "PXCService";
    public static final int PORT = 10911;

    private static volatile PXCService instance;

    private final Context context;
    private final PXCForCar pxcForCar;
    private final PXCForMCULite pxcForMCULite = new PXCForMCULite();
    private final PXCForLHU pxcForLHU = new PXCForLHU();
    private final PXCForAutoTest pxcForAutoTest = new PXCForAutoTest();
    private final PXCForRV pxcForRV = new PXCForRV();
    private ServerSocket serverSocket;
    private volatile IPxcConnectServiceInterface keepAlive;
    private boolean keepAliveBound;

    private final ServiceConnection keepAliveConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            keepAlive = IPxcConnectServiceInterface.Stub.asInterface(service);
            notifyKeepAlive(pxcForCar.isConnecting());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            keepAlive = null;
        }
    };

    public static PXCService getInstance(Context context) {
        if (instance == null) {
            synchronized (PXCService.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new PXCService(app != null ? app : context);
                }
            }
        }
        return instance;
    }

    private PXCService(Context context) {
        this.context = context;
        this.pxcForCar = new PXCForCar(context);
        pxcForCar.addConnectCallBack(new RemoveableRunnable() {
            @Override
            public boolean removeWhenExecute() {
                return false;
            }

            @Override
            public void run() {
                notifyKeepAlive(true);
            }
        });
        pxcForCar.addDisconnectCallBack(new RemoveableRunnable() {
            @Override
            public boolean removeWhenExecute() {
                return false;
            }

            @Override
            public void run() {
                notifyKeepAlive(false);
            }
        });
    }

    private void notifyKeepAlive(boolean linked) {
        IPxcConnectServiceInterface service = keepAlive;
        if (service == null) {
            return;
        }
        try {
            if (linked) {
                service.onPXCConnect();
            } else {
                service.onPXCDisconnect();
            }
        } catch (RemoteException e) {
            L.e(TAG, "keep-alive: " + e);
        }
    }

    private void startKeepAlive() {
        Intent intent = new Intent(context, PXCKeepAliveService.class);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
            keepAliveBound = context.bindService(intent, keepAliveConnection, Context.BIND_AUTO_CREATE);
        } catch (RuntimeException e) {
            L.e(TAG, "cannot start the keep-alive service: " + e);
        }
    }

    public PXCForCar getPXCForCar() {
        return pxcForCar;
    }

    public PXCForMCULite getPXCForMCULite() {
        return pxcForMCULite;
    }

    public PXCForLHU getPXCForLHU() {
        return pxcForLHU;
    }

    public PXCForAutoTest getPXCForAutoTest() {
        return pxcForAutoTest;
    }

    public PXCForRV getPXCForRV() {
        return pxcForRV;
    }

    public boolean isMCULiteType() {
        return pxcForMCULite.isConnecting();
    }

    /**
     * Starts listening for head units; a second call while listening does nothing.
     */
    public synchronized void start() {
        if (serverSocket != null && !serverSocket.isClosed()) {
            return;
        }
        try {
            ServerSocket socket = new ServerSocket();
            try {
                socket.setReuseAddress(true);
                socket.bind(new InetSocketAddress(Integer.getInteger("pxc.port", PORT)));
            } catch (IOException e) {
                socket.close();
                throw e;
            }
            serverSocket = socket;
            L.d(TAG, "listening on " + socket.getLocalPort());
            startKeepAlive();
            Thread acceptor = new Thread(() -> acceptLoop(socket), "PXCService-accept");
            acceptor.setDaemon(true);
            acceptor.start();
        } catch (IOException e) {
            L.e(TAG, "cannot listen: " + e);
        }
    }

    /**
     * The port the service listens on, or -1 while it does not.
     */
    public synchronized int getPort() {
        return serverSocket == null || serverSocket.isClosed() ? -1 : serverSocket.getLocalPort();
    }

    /**
     * Stops listening and closes the car link.
     */
    public synchronized void stop() {
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException ignored) {
            }
            serverSocket = null;
        }
        pxcForCar.release();
        if (keepAliveBound) {
            keepAliveBound = false;
            context.unbindService(keepAliveConnection);
        }
        keepAlive = null;
        context.stopService(new Intent(context, PXCKeepAliveService.class));
    }

    private void acceptLoop(ServerSocket server) {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                String host = socket.getInetAddress().getHostAddress();
                if (MDNSClient.getInstance().isRefused(host)) {
                    L.d(TAG, "refused head unit " + host);
                    socket.close();
                    continue;
                }
                Thread linkThread = new Thread(() -> {
                    try {
                        link(socket.getInputStream(), socket.getOutputStream(), host);
                    } catch (IOException e) {
                        L.e(TAG, "link failed: " + e);
                    } finally {
                        try {
                            socket.close();
                        } catch (IOException ignored) {
                        }
                    }
                }, "PXCService-link");
                linkThread.setDaemon(true);
                linkThread.start();
            } catch (IOException e) {
                L.d(TAG, "accept ended: " + e);
            }
        }
    }

    /**
     * Runs one link over the given streams until it ends (on the calling thread). A head unit of
     * another kind than a car only marks its channel linked for as long as its stream lasts.
     */
    public void link(java.io.InputStream in, java.io.OutputStream out, String remoteHost) {
        ECP_C2P_CLIENT_INFO[] other = new ECP_C2P_CLIENT_INFO[1];
        pxcForCar.serve(in, out, remoteHost, info -> {
            String type = info.getProductType();
            boolean car = !ECP_C2P_CLIENT_INFO.PRODUCT_MCU_LITE.equalsIgnoreCase(type)
                    && !ECP_C2P_CLIENT_INFO.PRODUCT_LHU.equalsIgnoreCase(type)
                    && !ECP_C2P_CLIENT_INFO.PRODUCT_AUTO_TEST.equalsIgnoreCase(type)
                    && !ECP_C2P_CLIENT_INFO.PRODUCT_RV.equalsIgnoreCase(type);
            if (!car) {
                other[0] = info;
            }
            return car;
        });
        if (other[0] != null) {
            serveOther(other[0].getProductType(), in);
        }
    }

    private void serveOther(String type, java.io.InputStream in) {
        setLinked(type, true);
        try {
            byte[] buffer = new byte[1024];
            while (in.read(buffer) >= 0) {
                // these channels carry no messages the phone acts on
            }
        } catch (IOException e) {
            L.d(TAG, type + " link ended: " + e);
        } finally {
            setLinked(type, false);
        }
    }

    private void setLinked(String type, boolean linked) {
        if (ECP_C2P_CLIENT_INFO.PRODUCT_MCU_LITE.equalsIgnoreCase(type)) {
            pxcForMCULite.onLinked(linked);
        } else if (ECP_C2P_CLIENT_INFO.PRODUCT_LHU.equalsIgnoreCase(type)) {
            pxcForLHU.onLinked(linked);
        } else if (ECP_C2P_CLIENT_INFO.PRODUCT_AUTO_TEST.equalsIgnoreCase(type)) {
            pxcForAutoTest.onLinked(linked);
        } else {
            pxcForRV.setMirroring(linked);
        }
    }

    public String dump() {
        return "PXCService{port=" + getPort() + "}\n" + pxcForCar.dump()
                + "\nMCULite=" + pxcForMCULite.isConnecting()
                + ", LHU=" + pxcForLHU.isConnecting()
                + ", AutoTest=" + pxcForAutoTest.isConnecting()
                + ", RV=" + pxcForRV.isMirroring();
    }
}
