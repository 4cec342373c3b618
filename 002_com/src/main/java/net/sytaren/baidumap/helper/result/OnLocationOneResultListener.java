package net.sytaren.baidumap.helper.result;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.map.MyLocationData;

import java.util.concurrent.TimeoutException;

import net.sytaren.baidumap.inter.ApiLocationCallBack;

/**
 * Waits for a location fix for one request. Register it with BdLocationManager and call
 * onSubscriberStart: onStart runs, then onSuccess with each fix, or onFailure when no fix comes
 * within LOCATION_TIME_OUT. The caller unregisters it when done.
 */
public abstract class OnLocationOneResultListener implements ApiLocationCallBack {
    public static final long LOCATION_TIME_OUT = 10 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = () -> onFailure(new TimeoutException("no location fix"));

    protected void onStart() {
    }

    protected abstract void onSuccess(MyLocationData myLocationData);

    protected void onFailure(Throwable throwable) {
    }

    public void onSubscriberStart() {
        handler.removeCallbacks(timeout);
        onStart();
        handler.postDelayed(timeout, LOCATION_TIME_OUT);
    }

    @Override
    public void onReceiveLocation(MyLocationData myLocationData, boolean isFirst) {
        handler.removeCallbacks(timeout);
        onSuccess(myLocationData);
    }

    /**
     * Stops waiting; called when the listener is unregistered.
     */
    public void cancel() {
        handler.removeCallbacks(timeout);
    }
}
