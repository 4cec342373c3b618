package net.fennora.sytaren.ecsocksserver;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.utils.L;

/**
 * Network sharing for the car: a SOCKS5 proxy (no authentication, CONNECT only) through which the
 * linked car reaches the internet over the phone. It listens on the setting "socks.port" (default
 * PORT) while the car asks for it.
 */
public class Socks5Manager {
    private static final String TAG = "Socks5Manager";
    public static final int PORT = 10912;
    private static final Socks5Manager INSTANCE = new Socks5Manager();

    private ServerSocket serverSocket;
    private volatile SocketStartListener listener;

    /**
     * Told on the main thread when sharing starts (with the kind of link it serves) and when its
     * socket closes; the prompt of the sharing is closed with onCloseView.
     */
    public interface SocketStartListener {
        void onSocketStart(int type);

        void onSocketClosed();

        void onCloseView();
    }

    public static Socks5Manager getInstance() {
        return INSTANCE;
    }

    public void setSocketStartListener(SocketStartListener listener) {
        this.listener = listener;
    }

    public synchronized int getPort() {
        return serverSocket == null || serverSocket.isClosed() ? -1 : serverSocket.getLocalPort();
    }

    /**
     * Starts sharing; a second call while sharing does nothing.
     */
    public synchronized void startSocksServer(int type) {
        if (serverSocket != null && !serverSocket.isClosed()) {
            return;
        }
        try {
            ServerSocket server = new ServerSocket();
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(Integer.getInteger("socks.port", PORT)));
            serverSocket = server;
            Thread acceptor = new Thread(() -> acceptLoop(server), "Socks5-accept");
            acceptor.setDaemon(true);
            acceptor.start();
            L.d(TAG, "sharing on " + server.getLocalPort());
            CBThreadPoolExecutor.runOnMainThread(() -> {
                SocketStartListener socketListener = listener;
                if (socketListener != null) {
                    socketListener.onSocketStart(type);
                }
            });
        } catch (IOException e) {
            L.e(TAG, "cannot share: " + e);
        }
    }

    public synchronized void stopSocksServer() {
        if (serverSocket == null) {
            return;
        }
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        serverSocket = null;
        CBThreadPoolExecutor.runOnMainThread(() -> {
            SocketStartListener socketListener = listener;
            if (socketListener != null) {
                socketListener.onSocketClosed();
            }
        });
    }

    private void acceptLoop(ServerSocket server) {
        while (!server.isClosed()) {
            try {
                Socket client = server.accept();
                CBThreadPoolExecutor.runOnSubThread(() -> serve(client));
            } catch (IOException e) {
                L.d(TAG, "accept ended: " + e);
            }
        }
    }

    /**
     * One SOCKS5 session: greeting, CONNECT request, then both directions copied until either side
     * closes.
     */
    private void serve(Socket client) {
        try (Socket clientSocket = client) {
            DataInputStream in = new DataInputStream(clientSocket.getInputStream());
            OutputStream out = clientSocket.getOutputStream();
            if (in.readUnsignedByte() != 5) {
                return;
            }
            int methods = in.readUnsignedByte();
            boolean noAuth = false;
            for (int i = 0; i < methods; i++) {
                noAuth |= in.readUnsignedByte() == 0;
            }
            out.write(new byte[]{5, (byte) (noAuth ? 0 : 0xFF)});
            if (!noAuth) {
                return;
            }
            int version = in.readUnsignedByte();
            int command = in.readUnsignedByte();
            in.readUnsignedByte();
            int addressType = in.readUnsignedByte();
            String host;
            if (addressType == 1) {
                byte[] ip = new byte[4];
                in.readFully(ip);
                host = InetAddress.getByAddress(ip).getHostAddress();
            } else if (addressType == 3) {
                byte[] name = new byte[in.readUnsignedByte()];
                in.readFully(name);
                host = new String(name, "US-ASCII");
            } else if (addressType == 4) {
                byte[] ip = new byte[16];
                in.readFully(ip);
                host = InetAddress.getByAddress(ip).getHostAddress();
            } else {
                reply(out, 8);
                return;
            }
            int port = in.readUnsignedShort();
            if (version != 5 || command != 1) {
                reply(out, 7);
                return;
            }
            Socket target;
            try {
                target = new Socket();
                target.connect(new InetSocketAddress(host, port), 10000);
            } catch (IOException e) {
                reply(out, 5);
                return;
            }
            try (Socket targetSocket = target) {
                reply(out, 0);
                Thread upstream = new Thread(() -> copy(clientSocket, in, targetSocket), "Socks5-up");
                upstream.setDaemon(true);
                upstream.start();
                copy(targetSocket, targetSocket.getInputStream(), clientSocket);
                upstream.join(1000);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        } catch (IOException e) {
            L.d(TAG, "session ended: " + e);
        }
    }

    private static void reply(OutputStream out, int status) throws IOException {
        out.write(new byte[]{5, (byte) status, 0, 1, 0, 0, 0, 0, 0, 0});
        out.flush();
    }

    private static void copy(Socket from, InputStream in, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
            try {
                from.close();
                to.close();
            } catch (IOException ignoredToo) {
            }
        }
    }
}
