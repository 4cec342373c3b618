package net.fennora.sytaren.sdk_communication;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.function.Consumer;

import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.base.BaseActivity;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.MediaProjectService;
import net.fennora.sytaren.config.KeyConfig;
import net.fennora.sytaren.ecsocksserver.Socks5Manager;
import net.fennora.sytaren.sdk_communication.C2P.ECP_C2P_AUDIO_PLAY_END;
import net.fennora.sytaren.sdk_communication.C2P.ECP_C2P_CAR_ROUND_SCREEN_MIRROR_POS;
import net.fennora.sytaren.sdk_communication.C2P.ECP_C2P_CLIENT_INFO;
import net.fennora.sytaren.sdk_communication.C2P.ECP_C2P_NET_SHARE;
import net.fennora.sytaren.sdk_communication.P2C.ECP_P2C_ACQUIRE_BT_A2DP;
import net.fennora.sytaren.sdk_communication.P2C.ECP_P2C_CAR_MIC_RECORD;
import net.fennora.sytaren.sdk_communication.P2C.ECP_P2C_SWITCH_EC;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.SpUtil;

/**
 * The phone's side of the link to a car head unit. A link starts when a transport (a TCP socket
 * the car opened, or the USB accessory streams) hands its streams to serve(); the car's first frame
 * is its ECP_C2P_CLIENT_INFO, after which the link counts as connecting (up) until the stream ends
 * or release() closes it. Messages to the car go through a queue that a writer thread drains.
 */
public class PXCForCar extends PXCChannel {

    private static final String TAG = "PXCForCar";
    /** a frame larger than this is a broken stream */
    private static final int MAX_FRAME = 16 * 1024 * 1024;

    private final Context context;
    private final LinkedBlockingDeque<ECPCommand> sendQueue = new LinkedBlockingDeque<>();
    private final VrTips vrTips = new VrTips();
    private volatile Link link;
    private volatile ECP_C2P_CLIENT_INFO clientInfo;
    private volatile ECP_C2P_CAR_ROUND_SCREEN_MIRROR_POS.RoundScreenShowParams roundScreenShowParams;
    private volatile boolean foregroundState;

    PXCForCar(Context context) {
        this.context = context;
    }

    /** supportConnect bits: the ways a car can be linked */
    public static final int SUPPORT_USB = 0x01;
    public static final int SUPPORT_WIFI = 0x02;
    public static final int SUPPORT_WIFI_DIRECT = 0x04;
    private static final String SP_SUPPORT_CONNECT = "SP_SUPPORT_CONNECT";

    /**
     * The ways of linking this build offers (EC config "supportConnect"), -1 for all.
     */
    public static int getDefaultSupportConnect() {
        Integer value = KeyConfig.get().getData().getSupportConnect();
        return value == null ? -1 : value;
    }

    /**
     * The ways of linking the car linked last reported, else the build's.
     */
    public static int getSupportConnect() {
        return SpUtil.getInt(MainApplication.getInstance(), SP_SUPPORT_CONNECT, getDefaultSupportConnect());
    }

    /**
     * The function bits of this build (EC config "supportFunction").
     */
    public static int getDefaultSupportFunction() {
        Integer value = KeyConfig.get().getData().getSupportFunction();
        return value == null ? 0 : value;
    }

    public static boolean supportUsbConnect(int supportConnect) {
        return (supportConnect & SUPPORT_USB) != 0;
    }

    public static boolean supportWifiConnect(int supportConnect) {
        return (supportConnect & SUPPORT_WIFI) != 0;
    }

    public static boolean supportWifiDirectConnect(int supportConnect) {
        return (supportConnect & SUPPORT_WIFI_DIRECT) != 0;
    }

    /**
     * Whether this phone can link over Bluetooth LE.
     */
    public static boolean supportBleConnect() {
        Context context = MainApplication.getInstance();
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * Whether this phone can join a car by its QR link (which needs Wi-Fi Direct).
     */
    public static boolean supportQrConnect() {
        Context context = MainApplication.getInstance();
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI_DIRECT);
    }

    /**
     * Runs one car link on the calling thread: reads the car's hello, then its messages, until the
     * stream ends. Returns the hello, or null when the peer sent none.
     */
    ECP_C2P_CLIENT_INFO serve(InputStream in, OutputStream out, String remoteHost, HelloFilter filter) {
        Link current = new Link(in, out, remoteHost);
        ECP_C2P_CLIENT_INFO received = null;
        try {
            ECPFrame hello = readFrame(current.in);
            if (!ECP_C2P_CLIENT_INFO.class.getSimpleName().equals(hello.cmd)) {
                L.e(TAG, "first frame is not the client info: " + hello.cmd);
                return null;
            }
            ECP_C2P_CLIENT_INFO info = ECPCommand.unpack(hello.data, ECP_C2P_CLIENT_INFO.class, context);
            received = info;
            if (!filter.accept(info)) {
                return info;
            }
            synchronized (this) {
                release();
                link = current;
                clientInfo = info;
                foregroundState = true;
            }
            SpUtil.put(context, SP_SUPPORT_CONNECT, info.getSupportConnect());
            SpUtil.setSupportFunction(info.getSupportFunction());
            SpUtil.setChannel(context, info.getChannel());
            current.startWriter();
            setConnecting(true);
            CBThreadPoolExecutor.runOnMainThread(() -> tellScreen(screen -> {
                screen.onReceiveClientInfo(info);
                screen.onReceiveClientInfoEnd();
            }));
            if (MediaProjectService.getInstance().isProjectionConnected()) {
                dispatchProjectionStatus(true);
            }
            while (true) {
                dispatch(readFrame(current.in));
            }
        } catch (EOFException e) {
            L.d(TAG, "car closed the link");
        } catch (IOException e) {
            L.d(TAG, "link ended: " + e);
        } finally {
            current.close();
            boolean wasCurrent;
            synchronized (this) {
                wasCurrent = link == current;
                if (wasCurrent) {
                    link = null;
                    roundScreenShowParams = null;
                    sendQueue.clear();
                }
            }
            if (wasCurrent) {
                boolean wasProjecting = MediaProjectService.getInstance().isProjectionConnected();
                Socks5Manager.getInstance().stopSocksServer();
                setConnecting(false);
                if (wasProjecting) {
                    dispatchProjectionStatus(false);
                }
            }
        }
        return received;
    }

    /** Hands a car-link event to the main screen (the top BaseActivity), on the main thread. */
    private static void tellScreen(Consumer<BaseActivity> event) {
        Activity top = ActivityStackManager.getInstance().getTopActivity();
        if (top instanceof BaseActivity) {
            event.accept((BaseActivity) top);
        }
    }

    /** Tells the main screen whether the car shows the phone's projection now. */
    public static void dispatchProjectionStatus(boolean connected) {
        CBThreadPoolExecutor.runOnMainThread(() -> tellScreen(screen -> screen.onProjectionStatusChanged(connected)));
    }

    interface HelloFilter {
        boolean accept(ECP_C2P_CLIENT_INFO info);
    }

    private void dispatch(ECPFrame frame) {
        if (ECP_C2P_CAR_ROUND_SCREEN_MIRROR_POS.class.getSimpleName().equals(frame.cmd)) {
            roundScreenShowParams = ECPCommand.unpack(frame.data, ECP_C2P_CAR_ROUND_SCREEN_MIRROR_POS.class, context).getParams();
        } else if (ECP_C2P_NET_SHARE.class.getSimpleName().equals(frame.cmd)) {
            ECP_C2P_NET_SHARE netShare = ECPCommand.unpack(frame.data, ECP_C2P_NET_SHARE.class, context);
            if (netShare.isShare()) {
                Socks5Manager.getInstance().startSocksServer(netShare.getType());
            } else {
                Socks5Manager.getInstance().stopSocksServer();
            }
        } else if (ECP_C2P_AUDIO_PLAY_END.class.getSimpleName().equals(frame.cmd)) {
            ECP_AUDIO_TYPE type = ECPCommand.unpack(frame.data, ECP_C2P_AUDIO_PLAY_END.class, context).getType();
            CarAudioPlayEndDispatcher.get().dispatch(type);
        } else {
            L.w(TAG, "unhandled message " + frame.cmd);
        }
    }

    /**
     * Queues a message for the car. Returns false, and drops it, while no car is linked.
     */
    public boolean addSendCmdIfConnected(ECPCommand cmd) {
        if (cmd == null || link == null || !isConnecting()) {
            return false;
        }
        sendQueue.offer(cmd);
        return true;
    }

    /**
     * Drops queued, not yet written messages of the given types (for example audio that a newer
     * stream replaces).
     */
    @SafeVarargs
    public final void removeNotSendFromQueue(Class<? extends ECPCommand>... types) {
        List<Class<? extends ECPCommand>> list = Arrays.asList(types);
        sendQueue.removeIf(cmd -> list.contains(cmd.getClass()));
    }

    /**
     * Closes the current link, if any.
     */
    public synchronized void release() {
        Link current = link;
        if (current != null) {
            current.close();
        }
    }

    public ECP_C2P_CLIENT_INFO getClientInfo() {
        return clientInfo;
    }

    /** The transport the car's link runs on (as its client info tells); -1 without a car. */
    public static int getTransportType() {
        ECP_C2P_CLIENT_INFO info = PXCService.getInstance(MainApplication.getInstance()).getPXCForCar().getClientInfo();
        return info == null ? -1 : info.getTransportType();
    }

    public String getRemoteHostAddress() {
        Link current = link;
        return current == null ? null : current.remoteHost;
    }

    public ECP_C2P_CAR_ROUND_SCREEN_MIRROR_POS.RoundScreenShowParams getRoundScreenShowParams() {
        return roundScreenShowParams;
    }

    public VrTips getVrTips() {
        return vrTips;
    }

    public boolean isForegroundState() {
        return foregroundState;
    }

    public void switchEc2Front(String reason) {
        L.d(TAG, "switchEc2Front: " + reason);
        if (addSendCmdIfConnected(new ECP_P2C_SWITCH_EC(context, ECP_P2C_SWITCH_EC.FRONT, reason))) {
            foregroundState = true;
        }
    }

    public void switchEc2Background(String reason) {
        L.d(TAG, "switchEc2Background: " + reason);
        if (addSendCmdIfConnected(new ECP_P2C_SWITCH_EC(context, ECP_P2C_SWITCH_EC.BACKGROUND, reason))) {
            foregroundState = false;
        }
    }

    public void switchEc2MainPage(String reason) {
        L.d(TAG, "switchEc2MainPage: " + reason);
        if (addSendCmdIfConnected(new ECP_P2C_SWITCH_EC(context, ECP_P2C_SWITCH_EC.MAIN_PAGE, reason))) {
            foregroundState = true;
        }
    }

    public void sendAcquireBtA2dpCommand(String reason, boolean musicPlaying) {
        addSendCmdIfConnected(new ECP_P2C_ACQUIRE_BT_A2DP(context, reason, musicPlaying));
    }

    public void startCarMICRecord(boolean keepWakeup) {
        if (isSupportMic()) {
            addSendCmdIfConnected(new ECP_P2C_CAR_MIC_RECORD(context, true, keepWakeup));
        }
    }

    public void stopCarMICRecord(boolean keepWakeup) {
        if (isSupportMic()) {
            addSendCmdIfConnected(new ECP_P2C_CAR_MIC_RECORD(context, false, keepWakeup));
        }
    }

    // What the linked car is and supports, from its client info; all false while none is linked.

    private boolean is(String productType) {
        ECP_C2P_CLIENT_INFO info = clientInfo;
        return info != null && isConnecting() && productType.equalsIgnoreCase(info.getProductType());
    }

    private boolean isProject(String project) {
        ECP_C2P_CLIENT_INFO info = clientInfo;
        return info != null && isConnecting() && project.equalsIgnoreCase(info.getProject());
    }

    private boolean isChannel(String channel) {
        ECP_C2P_CLIENT_INFO info = clientInfo;
        return info != null && isConnecting() && channel.equalsIgnoreCase(info.getChannel());
    }

    private ECP_C2P_CLIENT_INFO linkedInfo() {
        ECP_C2P_CLIENT_INFO info = clientInfo;
        return isConnecting() ? info : null;
    }

    public boolean isNiProduct() {
        return is(ECP_C2P_CLIENT_INFO.PRODUCT_NI);
    }

    public boolean isDAProduct() {
        return is(ECP_C2P_CLIENT_INFO.PRODUCT_DA);
    }

    public boolean isYKT_XX_Project() {
        return isProject("YKT_XX");
    }

    public boolean isJSDB_LC_Project() {
        return isProject("JSDB_LC");
    }

    public boolean channelLATD05() {
        return isChannel("LATD05");
    }

    public boolean channelDDP01() {
        return isChannel("DDP01");
    }

    public boolean isCoverMode() {
        ECP_C2P_CLIENT_INFO info = linkedInfo();
        return info != null && "cover".equalsIgnoreCase(info.getScreenMode());
    }

    public boolean isMirrorMode() {
        ECP_C2P_CLIENT_INFO info = linkedInfo();
        return info != null && "mirror".equalsIgnoreCase(info.getScreenMode());
    }

    public boolean isEcTrueMirror() {
        ECP_C2P_CLIENT_INFO info = linkedInfo();
        return info != null && info.isEcTrueMirror();
    }

    public boolean isFixTrueMirror() {
        ECP_C2P_CLIENT_INFO info = linkedInfo();
        return info != null && info.isFixTrueMirror();
    }

    public boolean supportCarInput() {
        ECP_C2P_CLIENT_INFO info = linkedInfo();
        return info != null && info.isSupportCarInput();
    }

    public boolean supportScreenMirroring() {
        ECP_C2P_CLIENT_INFO info = linkedInfo();
        return info != null && info.isSupportScreenMirroring();
    }

    public boolean supportFloatingMirror() {
        ECP_C2P_CLIENT_INFO info = linkedInfo();
        return info != null && info.isSupportFloatingMirror();
    }

    public boolean supportBackDesktop() {
        ECP_C2P_CLIENT_INFO info = linkedInfo();
        return info != null && info.isSupportBackDesktop();
    }

    public boolean isSupportMic() {
        ECP_C2P_CLIENT_INFO info = linkedInfo();
        return info != null && info.isSupportMic();
    }

    public boolean isSupportEchoCancellation() {
        ECP_C2P_CLIENT_INFO info = linkedInfo();
        return info != null && info.isSupportEchoCancellation();
    }

    public boolean isSupportEchoCancellationViaPhone() {
        ECP_C2P_CLIENT_INFO info = linkedInfo();
        return info != null && info.isSupportEchoCancellationViaPhone();
    }

    public boolean isSupportSpeechVrShowText() {
        ECP_C2P_CLIENT_INFO info = linkedInfo();
        return info != null && info.isSupportSpeechVrShowText();
    }

    public boolean isDownloadRoadPicture2Car() {
        ECP_C2P_CLIENT_INFO info = linkedInfo();
        return info != null && info.isDownloadRoadPicture();
    }

    public boolean isEnableDownloadLaneGuidancePicture() {
        ECP_C2P_CLIENT_INFO info = linkedInfo();
        return info != null && info.isDownloadLaneGuidancePicture();
    }

    public boolean isPhoneHUDDownload2Car() {
        ECP_C2P_CLIENT_INFO info = linkedInfo();
        return info != null && info.isPhoneHUDDownload();
    }

    public boolean isPhoneTTSAudioDownload2Car() {
        ECP_C2P_CLIENT_INFO info = linkedInfo();
        return info != null && info.isPhoneTTSAudioDownload();
    }

    public boolean isDisableVR() {
        ECP_C2P_CLIENT_INFO info = linkedInfo();
        return info != null && info.isDisableVR();
    }

    String dump() {
        ECP_C2P_CLIENT_INFO info = clientInfo;
        return "PXCForCar{connecting=" + isConnecting()
                + ", remote=" + getRemoteHostAddress()
                + ", huid=" + (info == null ? null : info.getHUID())
                + ", car=" + (info == null ? null : info.getCarName())
                + ", product=" + (info == null ? null : info.getProductType())
                + ", queued=" + sendQueue.size() + "}";
    }

    static ECPFrame readFrame(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length <= 0 || length > MAX_FRAME) {
            throw new IOException("bad frame length " + length);
        }
        byte[] body = new byte[length];
        in.readFully(body);
        JsonObject json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        ECPFrame frame = new ECPFrame();
        frame.cmd = json.has("cmd") ? json.get("cmd").getAsString() : "";
        frame.data = json.get("data");
        return frame;
    }

    static final class ECPFrame {
        String cmd;
        JsonElement data;
    }

    /**
     * The tips the car shows for voice control; they start over with each link.
     */
    public static class VrTips {
        private volatile int shownCount;

        public void onShown() {
            shownCount++;
        }

        public int getShownCount() {
            return shownCount;
        }

        public void reset() {
            shownCount = 0;
        }
    }

    /**
     * One transport's streams and the thread that writes the queued messages to them.
     */
    private final class Link {
        final DataInputStream in;
        final DataOutputStream out;
        final String remoteHost;
        private volatile boolean closed;
        private Thread writer;

        Link(InputStream in, OutputStream out, String remoteHost) {
            this.in = new DataInputStream(in);
            this.out = new DataOutputStream(out);
            this.remoteHost = remoteHost;
        }

        void startWriter() {
            writer = new Thread(() -> {
                try {
                    while (!closed) {
                        ECPCommand cmd = sendQueue.take();
                        byte[] body = cmd.getPacked();
                        synchronized (out) {
                            out.writeInt(body.length);
                            out.write(body);
                            out.flush();
                        }
                    }
                } catch (InterruptedException | IOException e) {
                    L.d(TAG, "writer ended: " + e);
                    close();
                }
            }, "PXCForCar-writer");
            writer.setDaemon(true);
            writer.start();
        }

        void close() {
            if (closed) {
                return;
            }
            closed = true;
            if (writer != null) {
                writer.interrupt();
            }
            try {
                in.close();
            } catch (IOException ignored) {
            }
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
