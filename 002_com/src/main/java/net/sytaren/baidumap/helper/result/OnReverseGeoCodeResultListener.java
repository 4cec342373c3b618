package net.sytaren.baidumap.helper.result;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import net.fennora.sytaren.utils.L;

/**
 * One reverse-geocoding request: onStart when it is sent, then onSuccess with the answer, or
 * onFailure when there is none (or onSuccess throws).
 */
public abstract class OnReverseGeoCodeResultListener {
    private static final String TAG = "OnReverseGeoCodeResult";

    public void onStart() {
    }

    protected abstract void onSuccess(ReverseGeoCodeResult result) throws Exception;

    protected void onFailure(Throwable throwable) {
        L.e(TAG, "reverseGeoCode failed: " + throwable);
    }

    /**
     * Hands the search answer to onSuccess or onFailure.
     */
    public final void onResult(ReverseGeoCodeResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            onFailure(new IllegalStateException("reverseGeoCode error: " + (result == null ? null : result.error)));
            return;
        }
        try {
            onSuccess(result);
        } catch (Exception e) {
            onFailure(e);
        }
    }

    public final void onError(Throwable throwable) {
        onFailure(throwable);
    }
}
