/*
 * Bridges Android location services to native code. A single instance, reached through
 * getInstance, is set up once by initializeLocationManager, which looks up the location service
 * and, if location permissions are granted, starts a "gps_thread" HandlerThread. The public
 * SetGps* methods record a state and post a command string to that thread. onGpsCmd then starts or
 * stops GPS updates and the GnssStatus callback. Fixes arriving in onLocationChanged, plus
 * satellite data from either GnssStatus.Callback or the legacy GpsStatus listener, are repackaged
 * and passed to NativeUtil. Two static counters, tickCounter and sequenceCounter, are updated in
 * most methods and gate the parity-based throws.
 */
package com.galtator.core.utils;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.app.ActivityCompat;

import com.stringcodec.runtime.DecoderState;
import com.galtator.logger.VMOSLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings({"MissingPermission","deprecation"})
public class LocationManagerUtil implements GpsStatus.Listener, LocationListener {
    // Set to 40 by initKey during static initialization and subtracted from every character in
    // decodeString.
    private static int decodeShift;
    // Counters that drive the parity checks spread through this class
    private static int tickCounter = 1;
    private static final String TAG = LocationManagerUtil.class.getSimpleName();
    // Updated together with tickCounter; both start non-negative, only ever gain small positive
    // amounts, and are reduced with % 128, so they stay within 0..127.
    private static int sequenceCounter;
    // Static, so its non-null value marks that initialization already succeeded for the whole
    // process, and later calls to initializeLocationManager return at once.
    static Handler gpsHandler = null;
    private LocaCallback gnssCallback = null;
    private Context context;
    private LocationManager locationManager;
    // gpsState, nmeaState and svInfoState start at 0, become 1 after the matching start call and 2
    // after the stop call; only gpsState is read, by onLocationChanged.
    private int gpsState = 0;
    private int nmeaState = 0;
    private int svInfoState = 0;
    private GpsSatellite lastSatellite = null;
    // Reused on each legacy satellite-status event: it is cleared and refilled, not reallocated.
    private List<GpsSatellite> satellites = new ArrayList<GpsSatellite>();
    // Written by the GnssStatus callback just before it is read back to decide whether to report
    // satellites.
    private int satelliteCount;

    static void initKey() {
        decodeShift = 40;
    }

    // Plain value holder for one satellite from a GnssStatus snapshot. msatelliteCount holds the
    // total in that snapshot, not a per-satellite value, so every element of one report carries
    // the same count.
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

        public SvInfos(int satelliteCount, int svid, int constellationType, float cn0DbHz, float elevationDegrees, float azimuthDegrees, boolean usedInFix) {
            this.msatelliteCount = satelliteCount;
            this.msvid = svid;
            this.mConstellationType = constellationType;
            this.mCn0DbHz = cn0DbHz;
            this.mElevationDegrees = elevationDegrees;
            this.mAzimuthDegrees = azimuthDegrees;
            this.musedInFix = usedInFix;
        }

        public float getAzimuthDegrees() {
            return this.mAzimuthDegrees;
        }

        public boolean isUsedInFix() {
            return this.musedInFix;
        }

        public float getCn0DbHz() {
            return this.mCn0DbHz;
        }

        public float getElevationDegrees() {
            return this.mElevationDegrees;
        }

        public int getConstellationType() {
            return this.mConstellationType;
        }

        public int getSatelliteCount() {
            return this.msatelliteCount;
        }

        public int getSvid() {
            return this.msvid;
        }
    }

    public class LocaCallback extends GnssStatus.Callback {

        @Override
        public void onStarted() {
            super.onStarted();
        }

        @Override
        public void onStopped() {
            super.onStopped();
        }

        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            super.onSatelliteStatusChanged(status);
            VMOSLogger.d("onSatelliteStatusChanged " + status);
            writeSatelliteCount(status.getSatelliteCount());
            if (readSatelliteCount() > 0) {
                dispatchSvInfos(status, readSatelliteCount());
            }
        }
    }

    static {
        // initKey must run before any decodeString call. Doing it in the static initializer
        // guarantees that before initializeLocationManager can run. Trace: tickCounter 1 + 35 =
        // 36, so sequenceCounter becomes 36, and 36 is even, so no throw.
        initKey();
        int second = tickCounter + 35;
        sequenceCounter = second % 128;
        if (second % 2 != 0) {
            throw null;
        }
    }

    private int readSatelliteCount() {
        int first = tickCounter + 51;
        int second = first % 128;
        sequenceCounter = second;
        int count = satelliteCount;
        if (first % 2 != 0) {
            throw null;
        }
        second += 59;
        tickCounter = second % 128;
        if (second % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return count;
    }

    private void writeSatelliteCount(int count) {
        int start = tickCounter;
        sequenceCounter = (start + 91) % 128;
        satelliteCount = count;
        int second = start + 57;
        sequenceCounter = second % 128;
        if (second % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    // Thin wrapper that forwards to reportSvInfos and advances the counters around it.
    private void dispatchSvInfos(GnssStatus status, int count) {
        int first = sequenceCounter + 73;
        tickCounter = first % 128;
        reportSvInfos(status, count);
        int second = sequenceCounter + 7;
        tickCounter = second % 128;
    }

    // Returns the lazily created singleton. The holder class is initialized only on first access.
    public static LocationManagerUtil getInstance() {
        int second = sequenceCounter + 85;
        tickCounter = second % 128;
        if (second % 2 == 0) {
            throw null;
        }
        return InstanceHolder.INSTANCE;
    }

    static class InstanceHolder {
        /**
         * The JVM initializes a class exactly once, so only one instance is built even if several
         * threads call getInstance at the same time.
         */
        private static final LocationManagerUtil INSTANCE = new LocationManagerUtil();

        private InstanceHolder() {
        }
    }

    LocationManagerUtil() {
        // The callback object is created once here, so the same instance that onGpsCmd registers
        // is the one it later unregisters.
        gnssCallback = new LocaCallback();
    }

    private boolean gpsReady;
    // Does nothing if a handler already exists or the service lookup yields null. If the
    // fine-location permission is denied, it stores the context and manager but creates no handler
    // and leaves gpsReady false. Because gpsHandler is still null in that case, a later call
    // retries the whole setup.
    public void initializeLocationManager(Context context) {
        if (gpsHandler != null) {
            return;
        }

        // Looks up a system service whose name comes from decodeString. The result is checked with
        // instanceof below rather than cast blindly.
        Object service = context.getSystemService(decodeString("", ExpandableListView.getPackedPositionChild(0L) + 9, true, View.getDefaultSize(0, 0) + 147, (ViewConfiguration.getEdgeSlop() >> 16) + 1).intern());
        if (service == null) {
            return;
        }

        if (service instanceof LocationManager) {
            int second = sequenceCounter + 63;
            tickCounter = second % 128;
            boolean third = second % 2 == 0;
            if (!third) {
                locationManager = (LocationManager) service;
            } else {
                locationManager = (LocationManager) service;
                throw new ArithmeticException("/ by zero");
            }
        }
        // Stored before the permission check. The SetGps* methods test only this field, so they
        // can post commands even when no handler was created; sendGpsCmd then drops them.
        this.context = context;
        if (ActivityCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            int second = tickCounter + 49;
            sequenceCounter = second % 128;
            boolean third = second % 2 != 0;
            if (third) {
                ActivityCompat.checkSelfPermission(this.context, ACCESS_COARSE_LOCATION);
                throw new ArithmeticException("/ by zero");
            } else if (ActivityCompat.checkSelfPermission(this.context, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            int second1 = sequenceCounter + 119;
            tickCounter = second1 % 128;
            this.gpsReady = true;
            // All command handling is moved onto this dedicated looper thread, so LocationManager
            // calls made in onGpsCmd never run on the caller's thread.
            final HandlerThread handlerThread = new HandlerThread("gps_thread");
            handlerThread.start();
            gpsHandler = new Handler(handlerThread.getLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message message) {
                    // message.obj is always a String here, because sendGpsCmd is the only shown
                    // code that posts to this handler. Returning false lets the Handler's own
                    // handleMessage also run.
                    String msg = (String) message.obj;
                    LocationManagerUtil.this.onGpsCmd(msg);

                    return false;
                }
            });
        }
    }

    // Posts asynchronously and returns at once. With no handler the command is silently discarded,
    // so callers get no feedback.
    public void sendGpsCmd(String cmd) {
        Message message = new Message();
        message.what = 2;
        message.obj = cmd;
        Handler handler = gpsHandler;
        if (handler != null) {
            handler.sendMessage(message);
            int first = sequenceCounter + 41;
            tickCounter = first % 128;
        }
        int second = sequenceCounter + 87;
        tickCounter = second % 128;
    }

    // Both int parameters are ignored. A null context means initializeLocationManager has not
    // stored one yet, and the call is a no-op.
    public void SetGpsStart(int unusedFirst, int unusedSecond) {
        int second = sequenceCounter + 83;
        tickCounter = second % 128;
        if (second % 2 == 0) {
            throw null;
        }
        if (context == null) {
            second = sequenceCounter + 119;
            tickCounter = second % 128;
            if (second % 2 == 0) {
                throw null;
            }
            return;
        }
        // Set before the command is handled on the worker thread. onLocationChanged therefore
        // forwards fixes as soon as updates arrive.
        this.gpsState = 1;
        this.sendGpsCmd("SetGpsStart");
    }

    public void SetGpsStop(int unusedFirst, int unusedSecond) {
        int first = sequenceCounter + 25;
        tickCounter = first % 128;
        if (context == null) {
            return;
        }
        // Changing gpsState to 2 stops onLocationChanged from forwarding fixes even before the
        // stop command removes the updates.
        gpsState = 2;
        sendGpsCmd("SetGpsStop");
        int second1 = sequenceCounter + 49;
        tickCounter = second1 % 128;
        if (second1 % 2 == 0) {
            throw null;
        }
    }

    public void SetGpsnmeaStart(int unusedFirst, int unusedSecond) {
        int first = sequenceCounter + 39;
        tickCounter = first % 128;
        boolean second = first % 2 == 0;
        if (second) {
            throw new ArithmeticException("/ by zero");
        }
        if (context == null) {
            first = tickCounter + 13;
            sequenceCounter = first % 128;
            return;
        }
        nmeaState = 1;
        sendGpsCmd("");
    }

    public void SetGpsnmeaStop(int unusedFirst, int unusedSecond) {
        int first = sequenceCounter + 63;
        tickCounter = first % 128;
        boolean second = first % 2 == 0;
        if (!second) {
            if (context == null) {
                return;
            }
        } else {
            throw new ArithmeticException("/ by zero");
        }
        nmeaState = 2;
        this.sendGpsCmd("");
        int second1 = sequenceCounter + 75;
        tickCounter = second1 % 128;
    }

    public void SetGpssvinfoStart(int unusedFirst, int unusedSecond) {
        int first = sequenceCounter + 117;
        tickCounter = first % 128;
        if (first % 2 == 0) {
            throw null;
        }
        if (context == null) {
            first = tickCounter + 119;
            sequenceCounter = first % 128;
            if (first % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            return;
        }
        svInfoState = 1;
        sendGpsCmd("SetGpssvinfoStart");
    }


    public void SetGpssvinfoStop(int unusedFirst, int unusedSecond) {
        int first = sequenceCounter + 107;
        tickCounter = first % 128;
        if (context == null) {
            return;
        }
        svInfoState = 2;
        sendGpsCmd("SetGpssvinfoStop");
        int second1 = tickCounter + 103;
        sequenceCounter = second1 % 128;
        if (second1 % 2 != 0) {
            throw null;
        }
    }

    // Runs on the "gps_thread" looper. It returns quietly unless the command is non-empty, setup
    // succeeded, a LocationManager exists and fine location is still granted.
    public void onGpsCmd(String cmd) {
        if (TextUtils.isEmpty(cmd)) {
            return;
        }

        if (!gpsReady) {
            int third = tickCounter + 105;
            sequenceCounter = third % 128;
            if (third % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            return;
        }

        if (locationManager == null) {
            return;
        }

        if (ActivityCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        int command = -1;
        try {
            // Switching on hashCode and then confirming with equals is how a string switch is
            // lowered. A hash collision with a different string still leaves command at -1.
            switch (cmd.hashCode()) {
                case -1823185862:
                    if (cmd.equals("SetGpsStart")) {
                        int third = sequenceCounter + 49;
                        tickCounter = third % 128;
                        command = third % 2 == 0 ? 3 : 2;
                    }
                    break;
                case -826348929:
                    if (cmd.equals("")) {
                        int third = tickCounter + 65;
                        sequenceCounter = third % 128;
                        command = 0;
                    }
                    break;
                case 352670537:
                    if (cmd.equals("SetGpssvinfoStart")) {
                        int third = tickCounter + 15;
                        sequenceCounter = third % 128;
                        command = 4;
                    }
                    break;
                case 911019306:
                    if (cmd.equals("SetGpsStop")) {
                        command = 3;
                    }
                    break;
                case 1913006661:
                    if (cmd.equals("")) {
                        int third = tickCounter + 71;
                        sequenceCounter = third % 128;
                        command = 1;
                    }
                    break;
                case 1951039547:
                    if (cmd.equals("SetGpssvinfoStop")) {
                        command = 5;
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            return;
        }

        // Only command values 2 (start updates) and 3 (stop updates) have actions. Other values,
        // including -1 for unknown strings, fall through with no effect.
        if (command != 0) {
            if (command != 1) {
                if (command != 2) {
                    if (command == 3) {
                        try {
                            // If removing location updates fails, the method returns before
                            // unregistering the GnssStatus callback, so that callback may stay
                            // registered.
                            locationManager.removeUpdates(this);
                        } catch (Exception e) {
                            return;
                        }

                        int third = sequenceCounter + 25;
                        tickCounter = third % 128;
                        try {
                            this.locationManager.unregisterGnssStatusCallback(gnssCallback);
                        } catch (Exception e) {
                        }
                    }
                } else {
                    try {
                        // Asks the "gps" provider for fixes at most every 500 ms, with a 0 m
                        // minimum distance, so every fix is delivered. Updates come on this
                        // thread's looper. Failures, including a SecurityException, are swallowed.
                        locationManager.requestLocationUpdates("gps", 500L, 0.0f, this);
                        locationManager.registerGnssStatusCallback(gnssCallback);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    // Copies each of the first count satellites into a new SvInfos and hands the whole array to
    // native code in one call. count must not exceed status.getSatelliteCount(), or the per-index
    // getters fail.
    private void reportSvInfos(GnssStatus status, int count) {
        int third = sequenceCounter + 11;
        tickCounter = third % 128;
        SvInfos[] infos = new SvInfos[count];
        if (third % 2 == 0) {
            throw null;
        }
        if (count > 0) {
            int third1 = sequenceCounter + 57;
            tickCounter = third1 % 128;
            third1 = sequenceCounter + 105;
            tickCounter = third1 % 128;

            for (int index = 0; index < count; ++index) {
                infos[index] = new SvInfos(count, status.getSvid(index), status.getConstellationType(index), status.getCn0DbHz(index), status.getElevationDegrees(index), status.getAzimuthDegrees(index), status.usedInFix(index));
            }

            NativeUtil.GnsSVInfoList(infos);
        }
    }

    // Legacy GpsStatus.Listener entry point. Passing null to getGpsStatus makes the platform
    // allocate a new GpsStatus for this call.
    @Override
    public void onGpsStatusChanged(int event) {
        int first = tickCounter + 3;
        sequenceCounter = first % 128;
        if (first % 2 != 0) {
            ActivityCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION);
            throw new ArithmeticException("/ by zero");
        }
        if (ActivityCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            GpsStatus gpsStatus = locationManager.getGpsStatus(null);
            updateGpsSatellites(event, gpsStatus);
            return;
        }
        int second = tickCounter + 71;
        sequenceCounter = second % 128;
        if (second % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        int first = tickCounter + 105;
        sequenceCounter = first % 128;
        if (this.gpsState == 1) {
            first = sequenceCounter + 77;
            tickCounter = first % 128;
            requestLocationChanged(location);
            if (first % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
        }
        first = sequenceCounter + 65;
        tickCounter = first % 128;
        if (first % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    // Passes latitude, longitude, altitude, speed, bearing, accuracy and the fix time in epoch
    // milliseconds to native code, after two fixed integer arguments.
    public void requestLocationChanged(Location location) {
        int first = sequenceCounter + 33;
        tickCounter = first % 128;
        NativeUtil.GpsChanged(56, 31, location.getLatitude(), location.getLongitude(), location.getAltitude(), location.getSpeed(), location.getBearing(), location.getAccuracy(), location.getTime());
        first = tickCounter + 11;
        sequenceCounter = first % 128;
        if (first % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
        if (context == null) {
            int first = tickCounter + 71;
            sequenceCounter = first % 128;
            return;
        }
        if (ActivityCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            int first = sequenceCounter + 75;
            tickCounter = first % 128;
            if (first % 2 == 0) {
                ActivityCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION);
                throw null;
            }
            if (ActivityCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                gpsReady = false;
                int second = tickCounter + 35;
                sequenceCounter = second % 128;
                if (second % 2 != 0) {
                    throw null;
                }
            }
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        int first = tickCounter + 87;
        sequenceCounter = first % 128;
        if (first % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        int first = sequenceCounter + 87;
        tickCounter = first % 128;
        if (first % 2 == 0) {
            throw null;
        }
        int second = sequenceCounter + 63;
        tickCounter = second % 128;
        if (second % 2 != 0) {
            return;
        }
        throw new ArithmeticException("/ by zero");
    }

    // Handles only event 4, which is GpsStatus.GPS_EVENT_SATELLITE_STATUS; start, stop and
    // first-fix events are ignored.
    private void updateGpsSatellites(int event, GpsStatus status) {
        int first = sequenceCounter + 83;
        tickCounter = first % 128;
        if (event == 4) {
            first = sequenceCounter + 11;
            tickCounter = first % 128;
            int maxSatellites = status.getMaxSatellites();
            Iterator<GpsSatellite> iterator = status.getSatellites().iterator();
            satellites.clear();
            int added = 0;
            // The loop stops when the iterator runs out or once added exceeds maxSatellites. Each
            // taken satellite is also kept in lastSatellite.
            while (iterator.hasNext() && added <= maxSatellites) {
                lastSatellite = iterator.next();
                satellites.add(lastSatellite);
                ++added;
                lastSatellite.usedInFix();
            }
            // Reports only when more than one satellite was collected. Zero or one entries leave
            // the native side without an update for this event.
            if (satellites.size() > 1) {
                first = sequenceCounter + 5;
                tickCounter = first % 128;
                List<GpsSatellite> list = satellites;
                NativeUtil.GpsSVInfoList(list, list.size());
            }
        }
    }

    // Shifts each char, rotates the result left and optionally reverses it
    private static String decodeString(String str, int len, boolean isPlaceHolder, int decodeOffset, int shift) {
        char[] ch;
        if (str == null) {
            ch = null;
        } else {
            ch = str.toCharArray();
        }
        String result;
        synchronized (DecoderState.LOCK) {
            char[] chTemp = new char[len];
            DecoderState.index = 0;
            for (; DecoderState.index < len; DecoderState.index++) {
                DecoderState.currentChar = ch[DecoderState.index];
                chTemp[DecoderState.index] = (char) (DecoderState.currentChar + decodeOffset);
                chTemp[DecoderState.index] = (char) (chTemp[DecoderState.index] - decodeShift);
            }
            // Rotates left by shift, which must lie between 1 and len. Characters from index shift
            // onward move to the front and the first shift characters move to the end; for example
            // "abcde" with shift 2 becomes "cdeab". The copy into toCharArray is needed because
            // source and destination would otherwise overlap.
            if (shift > 0) {
                DecoderState.rotation = shift;
                char[] toCharArray = new char[len];
                System.arraycopy(chTemp, 0, toCharArray, 0, len);
                System.arraycopy(toCharArray, 0, chTemp, len - DecoderState.rotation, DecoderState.rotation);
                System.arraycopy(toCharArray, DecoderState.rotation, chTemp, 0, len - DecoderState.rotation);
            }
            // When isPlaceHolder is true the rotated array is reversed, so "cdeab" becomes
            // "baedc". Reversal happens after rotation, and swapping the order would give a
            // different result.
            if (isPlaceHolder) {
                char[] cArr = new char[len];
                DecoderState.index = 0;
                while (DecoderState.index < len) {
                    cArr[DecoderState.index] = chTemp[len - DecoderState.index - 1];
                    DecoderState.index++;
                }
                chTemp = cArr;
            }
            result = new String(chTemp);
        }
        return result;
    }
}
