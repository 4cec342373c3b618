/*
 * Bridges the Android location service to the native layer in NativeUtil: callers take the
 * singleton, call initializeLocationManager once with a Context, then issue Set* start/stop calls
 * that post command strings to a private background thread. On that thread onGpsCmd registers or
 * removes this object as a location listener and, depending on API level, a GnssStatus callback or
 * the legacy GpsStatus listener. Incoming fixes are forwarded through requestLocationChanged while
 * the GPS start state is set, and satellite lists go out through reportSatellites or
 * collectSatellites. Commands are dropped silently until initialization has stored a Context and
 * created the handler.
 */
package com.galtator.core.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.app.ActivityCompat;

import com.decoder.internal.DecoderState;
import com.galtator.logger.VMOSLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements both listener interfaces so the same object can be passed to requestLocationUpdates
 * and addGpsStatusListener and later removed with the matching calls.
 */
public class LocationManagerUtil implements GpsStatus.Listener, LocationListener {

    /**
     * Subtracted from every char in decodeString; set to 40 by initDecodeKey from the static
     * initializer.
     */
    private static      int  decodeKey;
    /**
     * Last satellite count from LocaCallback, written on whichever thread delivers GnssStatus
     * callbacks.
     */
    private             int  svCount;
    /**
     * 1 after SetGpsStart and 2 after SetGpsStop; onLocationChanged forwards fixes only while it
     * is 1. The next two fields use the same 1/2 convention for their start/stop pairs.
     */
    private             int  gpsCmdState      = 0;
    private             int  nmeaCmdState     = 0;
    private             int  svInfoCmdState   = 0;
    /**
     * Static and non-null only after a successful initialization; it both marks initialization as
     * done and is the only route by which commands reach onGpsCmd.
     */
    private static      Handler gpsHandler;
    private             Context         context;
    private             LocationManager locationManager;
    private             LocaCallback    satelliteCallback  = null;
    private             GpsSatellite    currentSatellite   = null;
    /**
     * Buffer for the legacy path, cleared and refilled on every satellite status event; the same
     * list object is passed to NativeUtil each time.
     */
    private             List<GpsSatellite> satelliteList      = new ArrayList<>();
    /**
     * Set when both location permissions were granted at initialization and cleared by
     * onProviderEnabled when both are missing; onGpsCmd ignores every command while it is false.
     */
    private             boolean            locationReady;
    private static final String TAG = LocationManagerUtil.class.getSimpleName();

    static {
        // Runs at class initialization, before any decodeString call, so the key is in place when
        // initializeLocationManager decodes the service name.
        initDecodeKey();
        gpsHandler = null;
    }

    public static LocationManagerUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }
    
    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and JVM class initialization
     * guarantees it is constructed once.
     */
    static class SingletonHolder {
        private static final LocationManagerUtil INSTANCE = new LocationManagerUtil();

        private SingletonHolder() {
        }
    }

    /**
     * The GnssStatus callback is only created from API 24, the same level at which onGpsCmd uses
     * it instead of the legacy listener.
     */
    LocationManagerUtil() {
        if (Build.VERSION.SDK_INT >= 24) {
            satelliteCallback = new LocaCallback();
        }
    }

    public void initializeLocationManager(Context paramContext) {
        // A call after a successful initialization returns here because gpsHandler is static and
        // stays set; if permissions were denied, gpsHandler stays null and a later call repeats
        // the whole setup.
        if (gpsHandler != null)
            return;
        Object systemService = paramContext.getSystemService(decodeString("",
                ExpandableListView.getPackedPositionChild(0L) + 9, true, View.getDefaultSize(0, 0) + 147,
                (ViewConfiguration.getEdgeSlop() >> 16) + 1).intern());

        if (systemService == null) {
            return;
        }
        // Any other object type leaves locationManager null, and onGpsCmd then ignores every
        // command.
        if (systemService instanceof LocationManager) {
            locationManager = (LocationManager) systemService;
        }
        // context is stored even when permissions are missing, so the Set* methods pass their null
        // check but sendGpsCmd finds no handler and drops the command.
        context = paramContext;
        // Both fine and coarse permission are required here; onGpsCmd later rechecks fine
        // permission on every command.
        if ((ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat
                .checkSelfPermission(context,
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            locationReady = true;
            // A dedicated looper thread: requestLocationUpdates is called from onGpsCmd on this
            // thread without a Looper argument, so location callbacks are delivered on this thread
            // as well.
            HandlerThread handlerThread = new HandlerThread("gps_thread");
            handlerThread.start();
            gpsHandler = new Handler(handlerThread.getLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    String cmd = (String) msg.obj;
                    onGpsCmd(cmd);
                    // Returning false lets the Handler's own handleMessage run afterwards; this
                    // Handler does not override it.
                    return false;
                }
            });
        }
    }

    public void sendGpsCmd(String cmd) {
        // what is set to 2, but the callback reads only obj.
        Message msg = new Message();
        msg.what = 2;
        msg.obj = cmd;
        if (gpsHandler != null) {
            gpsHandler.sendMessage(msg);
        }
    }

    /**
     * Setting gpsCmdState before posting means fixes delivered once the command has run on
     * gps_thread pass the check in onLocationChanged.
     */
    public void SetGpsStart(int paramInt1, int paramInt2) {
        if (context != null) {
            String str = "SetGpsStart";
            gpsCmdState = 1;
            sendGpsCmd(str);
        }
    }

    public void SetGpsStop(int paramInt1, int paramInt2) {
        if (context == null) {
            return;
        }
        String str = "SetGpsStop";
        // The state becomes 2 at once, so onLocationChanged stops forwarding even before the
        // posted command removes the listener.
        gpsCmdState = 2;
        sendGpsCmd(str);
    }

    public void SetGpsnmeaStart(int paramInt1, int paramInt2) {
        if (context == null) {
            return;
        }

        nmeaCmdState = 1;
        // Posts an empty command, which onGpsCmd discards at its isEmpty check, so only
        // nmeaCmdState changes.
        sendGpsCmd("");
    }

    public void SetGpsnmeaStop(int paramInt1, int paramInt2) {
        if (context == null) {
            return;
        }
        nmeaCmdState = 2;
        sendGpsCmd("");
    }

    public void SetGpssvinfoStart(int paramInt1, int paramInt2) {
        if (context != null) {
            // On API 24 and later this command has no effect in onGpsCmd; satellite reporting
            // there follows the GPS start and stop commands.
            String str = "SetGpssvinfoStart";
            svInfoCmdState = 1;
            sendGpsCmd(str);
        }
    }

    public void SetGpssvinfoStop(int paramInt1, int paramInt2) {
        if (context == null) {
            return;
        }
        String str = "SetGpssvinfoStop";
        svInfoCmdState = 2;
        sendGpsCmd(str);
    }

    /**
     * Runs on gps_thread. The string is first mapped to a case number through hashCode and equals,
     * the form a Java switch on strings takes, then the second switch acts on that number; an
     * unmatched string leaves it at -1 and hits default.
     */
    public void onGpsCmd(String paramString) {
        if (TextUtils.isEmpty(paramString)) {
            return;
        }
        if (!(locationReady)) {
            return;
        }
        if (locationManager == null) {
            return;
        }
        // Without fine permission at the time the command runs, the command is dropped.
        if (ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // Exceptions from the LocationManager calls, such as SecurityException, are caught
            // here so gps_thread keeps processing later commands.
            try {
                byte b = -1;
                switch (paramString.hashCode()) {
                    default:
                        break;
                    case 1951039547:
                        if (paramString.equals("SetGpssvinfoStop")) {
                            b = 5;
                        }
                        break;
                    case 911019306:
                        if (paramString.equals("SetGpsStop")) {
                            b = 3;
                        }
                        break;
                    case 352670537:
                        if (paramString.equals("SetGpssvinfoStart")) {
                            b = 4;
                        }
                        break;
                    case 1913006661:
                        if (paramString.equals("")) {
                            b = 1;
                        }
                        break;
                    case -826348929:
                        if (paramString.equals("")) {
                            b = 0;
                        }
                        break;
                    case -1823185862:
                        if (paramString.equals("SetGpsStart")) {
                            b = 2;
                        }
                        break;
                }
                switch (b) {
                    default:
                        break;
                    case 5:
                        // Below API 24 this removes the legacy satellite listener; on newer levels
                        // it returns without action.
                        if (!((Build.VERSION.SDK_INT < 24) == true)) {
                            return;
                        }
                        locationManager.removeGpsStatusListener(this);
                        break;
                    case 4:
                        // The legacy GpsStatus listener is only used before API 24
                        if (Build.VERSION.SDK_INT < 24) {
                            locationManager.addGpsStatusListener(this);
                        }
                        break;
                    case 3:
                        // Removes location updates and, from API 24, the GnssStatus callback
                        // registered by the start case, so one start/stop pair covers both fixes
                        // and satellites there.
                        locationManager.removeUpdates(this);
                        if (!(Build.VERSION.SDK_INT < 24)) {
                            locationManager.unregisterGnssStatusCallback(satelliteCallback);
                            break;
                        }
                        break;
                    case 2:
                        // Asks for GPS fixes at most every 500 ms with no minimum distance between
                        // them.
                        locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER, 500L, 0.0F, this);

                        if (Build.VERSION.SDK_INT >= 24) {
                            locationManager.registerGnssStatusCallback(satelliteCallback);
                        }
                        break;
                    case 1:
                        break;
                    case 0:
                        break;
                }
            } catch (Exception e) {
            }
        }
    }

    private void reportSatellites(GnssStatus gnssStatus, int svCount) {
        // Each entry holds the total count plus its own index's values, all from one GnssStatus
        // snapshot; a status with 3 satellites yields three SvInfos, each with msatelliteCount 3,
        // sent to NativeUtil in one call.
        SvInfos[] svInfosArr = new SvInfos[svCount];
        if (svCount <= 0) {
            return;
        }

        for (int i = 0; i < svCount; i++) {
            int num = gnssStatus.getSvid(i);
            int constellationType = gnssStatus.getConstellationType(i);
            float cn0DbHz = gnssStatus.getCn0DbHz(i);
            float elevationDegrees = gnssStatus.getElevationDegrees(i);
            float azimuthDegrees = gnssStatus.getAzimuthDegrees(i);
            boolean usedInFix = gnssStatus.usedInFix(i);
            svInfosArr[i] = new SvInfos(svCount, num, constellationType, cn0DbHz,
                    elevationDegrees, azimuthDegrees, usedInFix);
        }
        NativeUtil.GnsSVInfoList(svInfosArr);
    }

    @Override
    public void onGpsStatusChanged(int paramInt) {
        if (ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // getGpsStatus(null) has the LocationManager allocate a new GpsStatus for each event.
            collectSatellites(paramInt, locationManager.getGpsStatus(null));
        }
    }

    @Override
    public void onLocationChanged(Location paramLocation) {
        // Fixes can still arrive between a stop call and the listener removal on gps_thread; this
        // check drops them.
        if (gpsCmdState == 1) {
            requestLocationChanged(paramLocation);
        }
    }

    public void requestLocationChanged(Location location) {
        // The first two arguments are fixed values; the rest follow in the order latitude,
        // longitude, altitude, speed, bearing, accuracy and time, with getTime in milliseconds
        // since the epoch.
        NativeUtil.GpsChanged(56, 31, location.getLatitude(), location.getLongitude(),
                location.getAltitude(), location.getSpeed(),
                location.getBearing(), location.getAccuracy(), location.getTime());
    }

    @Override
    public void onProviderDisabled(String paramString) {
    }

    @Override
    public void onProviderEnabled(String paramString) {
        // Only the case where both permissions are missing clears locationReady: fine granted
        // keeps it, and coarse without fine returns early. Within this class only
        // initializeLocationManager sets it true again, and that returns early while gpsHandler is
        // set.
        if ((context == null)) {
            return;
        }
        if ((ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            if (ActivityCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                return;
            }

            locationReady = false;
        }
    }

    @Override
    public void onStatusChanged(String paramString, int paramInt, Bundle paramBundle) {
    }

    private void collectSatellites(int paramInt, GpsStatus paramGpsStatus) {
        // 4 is GpsStatus.GPS_EVENT_SATELLITE_STATUS
        if (paramInt == 4) {
            // The check j <= i lets up to i + 1 satellites through: with a maximum of 2, entries
            // at j = 0, 1 and 2 are taken, three in all.
            int i = paramGpsStatus.getMaxSatellites();
            Iterator<GpsSatellite> iterator = paramGpsStatus.getSatellites()
                    .iterator();
            int j = 0;
            satelliteList.clear();
            while (iterator.hasNext()) {
                if (!((j <= i) ? true : false)) {
                    break;
                }
                GpsSatellite gpsSatellite = iterator.next();
                // currentSatellite ends up holding the last satellite added in this event.
                currentSatellite = gpsSatellite;
                satelliteList.add(currentSatellite);
                j++;
                if (currentSatellite.usedInFix()) {
                }
            }
            // A single visible satellite is not forwarded; at least two are needed.
            if (satelliteList.size() > 1) {
                NativeUtil.GpsSVInfoList(satelliteList, satelliteList.size());
            }
        }
    }

    /**
     * Non-static so it can write the outer svCount and call reportSatellites; instances are
     * created only on API 24 and later.
     */
    public class LocaCallback extends GnssStatus.Callback {
        @Override
        public void onSatelliteStatusChanged(GnssStatus gnssStatus) {
            super.onSatelliteStatusChanged(gnssStatus);
            VMOSLogger.d("onSatelliteStatusChanged " + gnssStatus);
            svCount = gnssStatus.getSatelliteCount();
            // A count of zero sends nothing to NativeUtil.
            if (svCount > 0) {
                reportSatellites(gnssStatus, svCount);
            }
        }

        @Override
        public void onStarted() {
            super.onStarted();
        }

        @Override
        public void onStopped() {
            super.onStopped();
        }
    }

    // Shifts every char, then optionally rotates and reverses the result
    private static String decodeString(String paramString1, int paramInt1,
                                       boolean paramBoolean, int paramInt2, int paramInt3) {
        char[] arrayOfChar1;
        // paramInt1 is the output length and also the number of input chars read, so the input
        // must hold at least that many. Each char gets paramInt2 added and decodeKey subtracted;
        // 'A' (65) with paramInt2 of 50 becomes 65 + 50 - 40 = 75, which is 'K'.
        char[] arrayOfChar2 = paramString1 != null ? paramString1.toCharArray() : null;
        String str;
        // The loop index and current char live in static fields of DecoderState, so the whole
        // decode holds its lock to stop concurrent calls from overwriting each other's position.
        synchronized (DecoderState.lock) {
            arrayOfChar1 = new char[paramInt1];
            DecoderState.index = 0;
            while (DecoderState.index < paramInt1) {
                DecoderState.current = arrayOfChar2[DecoderState.index];
                arrayOfChar1[DecoderState.index] = (char) (DecoderState.current + paramInt2);
                // The compound assignment narrows back to char, so a result below zero wraps
                // within the 16-bit char range.
                arrayOfChar1[DecoderState.index] -= decodeKey;
                DecoderState.index++;
            }
            // Rotates left by paramInt3: chars from that position onward move to the front and the
            // first paramInt3 go to the end, so abcde with rotation 2 becomes cdeab; a rotation
            // larger than paramInt1 makes arraycopy throw.
            if (paramInt3 > 0) {
                DecoderState.rotation = paramInt3;
                char[] rotated = new char[paramInt1];
                System.arraycopy(arrayOfChar1, 0, rotated, 0, paramInt1);
                System.arraycopy(rotated, 0, arrayOfChar1, paramInt1 - DecoderState.rotation,
                        DecoderState.rotation);
                System.arraycopy(rotated, DecoderState.rotation, arrayOfChar1, 0,
                        paramInt1 - DecoderState.rotation);
            }
            // Reversal runs after rotation, so abcde rotated by 2 and then reversed gives baedc.
            if (paramBoolean) {
                char[] reversed = new char[paramInt1];
                DecoderState.index = 0;
                while (DecoderState.index < paramInt1) {
                    reversed[DecoderState.index] = arrayOfChar1[paramInt1 - DecoderState.index - 1];
                    DecoderState.index++;
                }
                arrayOfChar1 = reversed;
            }
            str = new String(arrayOfChar1);
        }
        return str;
    }

    static void initDecodeKey() {
        decodeKey = 40;
    }

    /**
     * Value holder for one satellite from a GnssStatus, passed to NativeUtil as an array; fields
     * are public as well as readable through getters, and the no-arg constructor leaves each field
     * at its default.
     */
    public static class SvInfos {
        public int msatelliteCount;
        public int msvid;
        public int mConstellationType;
        public float mCn0DbHz;
        public float mElevationDegrees;
        public float mAzimuthDegrees;
        public boolean musedInFix;

        public SvInfos() {
        }

        public SvInfos(int satelliteCount, int svid, int constellationType,
                       float cn0DbHz, float elevationDegrees, float azimuthDegrees,
                       boolean usedInFix) {
            msatelliteCount = satelliteCount;
            msvid = svid;
            mConstellationType = constellationType;
            mCn0DbHz = cn0DbHz;
            mElevationDegrees = elevationDegrees;
            mAzimuthDegrees = azimuthDegrees;
            musedInFix = usedInFix;
        }

        public float getAzimuthDegrees() {
            return mAzimuthDegrees;
        }

        public boolean isUsedInFix() {
            return musedInFix;
        }

        public float getCn0DbHz() {
            return mCn0DbHz;
        }

        public float getElevationDegrees() {
            return mElevationDegrees;
        }

        public int getConstellationType() {
            return mConstellationType;
        }

        public int getSatelliteCount() {
            return msatelliteCount;
        }

        public int getSvid() {
            return msvid;
        }
    }

}
