package net.fennora.sytaren.common.base;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import net.fennora.sytaren.sdk_communication.PXCForCar;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.Protocol;

/**
 * The projection of the phone to the car: the screen-capture grant, whether the phone screen
 * itself is shown on the car (true mirror) or the module's car screens, and the car's product
 * kind as the car reported it.
 */
public class MediaProjectService {

    private static final String TAG = "MediaProjectService";
    private static final MediaProjectService INSTANCE = new MediaProjectService();

    private MediaProjection mediaProjection;
    private boolean trueMirrorFlag;
    private int activityWidth;
    private int activityHeight;

    private MediaProjectService() {
    }

    public static MediaProjectService getInstance() {
        return INSTANCE;
    }

    /**
     * True while the car receives the projection: the car is linked and capture is granted.
     */
    public static boolean isDataReceiving() {
        return INSTANCE.isProjectionConnected();
    }

    private static PXCForCar car() {
        return PXCService.getInstance(MainApplication.getInstance()).getPXCForCar();
    }

    /** The screen-capture grant the projection runs on; null when it ends. */
    public synchronized void setMediaProjection(MediaProjection projection) {
        mediaProjection = projection;
        if (projection != null) {
            projection.registerCallback(MirrorImageChecker.getChecker(), new Handler(Looper.getMainLooper()));
        }
    }

    public synchronized boolean isProjectionConnected() {
        return mediaProjection != null && car().isConnecting();
    }

    /** True mirror needs the screen-capture grant. */
    public synchronized boolean canUseTrueMirror() {
        return mediaProjection != null;
    }

    /** A display of the system can be projected only by an app holding the capture permission. */
    public boolean canUseSystemVirtualDisplay() {
        return MainApplication.getInstance().checkSelfPermission("android.permission.CAPTURE_VIDEO_OUTPUT")
                == PackageManager.PERMISSION_GRANTED;
    }

    /** How the car can steer the phone's screen: 0 when it cannot. */
    public int getControlType() {
        return 0;
    }

    public boolean isDAProduct() {
        return car().isDAProduct();
    }

    public boolean isNiProduct() {
        return car().isNiProduct();
    }

    public boolean isStandardProduct() {
        return !isDAProduct() && !isNiProduct();
    }

    public boolean isFixTrueMirror() {
        return car().isFixTrueMirror();
    }

    public synchronized boolean isTrueMirror() {
        return trueMirrorFlag || isFixTrueMirror();
    }

    public synchronized boolean isTrueMirrorFlag() {
        return trueMirrorFlag;
    }

    public synchronized void resetMirrorFlag() {
        trueMirrorFlag = false;
    }

    public void setTrueMirror(boolean trueMirror) {
        synchronized (this) {
            trueMirrorFlag = trueMirror;
        }
        L.d(TAG, "setTrueMirror " + trueMirror);
        sendCurrentStateToCar(trueMirror);
    }

    /**
     * Tells the car which screen to show: the phone's own (true mirror) puts the module's car
     * screens in the background, else they come to the front.
     */
    public void sendCurrentStateToCar(boolean trueMirror) {
        PXCForCar car = car();
        if (!car.isConnecting()) {
            return;
        }
        if (trueMirror) {
            car.switchEc2Background("true mirror");
        } else {
            car.switchEc2Front("ec mirror");
        }
    }

    /** The size of the phone screen that is captured, from the activity on it. */
    public synchronized void setActivitySize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        activityWidth = metrics.widthPixels;
        activityHeight = metrics.heightPixels;
    }

    public synchronized Protocol.ReqConfigCapture getReqConfigCapture() {
        return new Protocol.ReqConfigCapture(activityWidth, activityHeight);
    }

    public synchronized Protocol.ViewAreaConfig getViewAreaConfig() {
        return new Protocol.ViewAreaConfig(activityWidth, activityHeight);
    }

    /**
     * Hands recognised speech to the phone's own assistant (a web search for the text).
     */
    public void sendAsrTextToSystem(String text) {
        Context context = MainApplication.getInstance();
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        intent.putExtra(SearchManager.QUERY, text);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            L.w(TAG, "no assistant for: " + text);
        }
    }

    /** Ends the projection: the capture grant is given back. */
    public synchronized void stopAndCloseSocket() {
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
    }

    public synchronized String dump() {
        return "MediaProjectService{projection=" + (mediaProjection != null) + ", trueMirrorFlag=" + trueMirrorFlag
                + ", capture=" + activityWidth + "x" + activityHeight + "}";
    }
}
