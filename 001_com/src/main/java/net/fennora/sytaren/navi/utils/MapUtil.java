package net.fennora.sytaren.navi.utils;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;

import org.json.JSONObject;

import net.fennora.sytaren.navi.R;

/**
 * Map helpers: straight-line distances, distance and time texts, and marker clean-up.
 */
public class MapUtil {

    /** Metres between two points; -1 when one is missing. */
    public static float calculateTowPointDistance(LatLng start, LatLng end) {
        if (start == null || end == null) {
            return -1;
        }
        return AMapUtils.calculateLineDistance(start, end);
    }

    public static float calculateTowPointDistance(NaviLatLng start, NaviLatLng end) {
        if (start == null || end == null) {
            return -1;
        }
        return calculateTowPointDistance(new LatLng(start.getLatitude(), start.getLongitude()),
                new LatLng(end.getLatitude(), end.getLongitude()));
    }

    public static float calculateTowPointDistance(NaviPoi start, NaviPoi end) {
        if (start == null || end == null) {
            return -1;
        }
        return calculateTowPointDistance(start.getCoordinate(), end.getCoordinate());
    }

    /**
     * "850米" below a kilometre, else kilometres with one decimal, "12.5公里".
     */
    public static String getNaviFormatDistance(Context context, int meters) {
        if (meters < 1000) {
            return meters + context.getString(R.string.unit_meter);
        }
        float km = Math.round(meters / 100f) / 10f;
        String text = km == (int) km ? String.valueOf((int) km) : String.valueOf(km);
        return text + context.getString(R.string.unit_kilometer);
    }

    /**
     * "1小时20分钟", "20分钟"; under a minute counts as one minute.
     */
    public static String getPhoneNaviFormatTime(Context context, int seconds) {
        int minutes = Math.max(1, (seconds + 59) / 60);
        int hours = minutes / 60;
        minutes %= 60;
        StringBuilder sb = new StringBuilder();
        if (hours > 0) {
            sb.append(hours).append(context.getString(R.string.hour_car));
        }
        if (minutes > 0 || hours == 0) {
            sb.append(minutes).append(context.getString(R.string.minute_car));
        }
        return sb.toString();
    }

    public static void onDestroyMarker(Marker marker) {
        if (marker != null) {
            marker.remove();
            marker.destroy();
        }
    }

    /**
     * The server's message of a failed friend request, else the general failure text.
     */
    public static String getFriendListFailureMessage(Context context, String errorResponse) {
        if (!TextUtils.isEmpty(errorResponse)) {
            try {
                JSONObject json = new JSONObject(errorResponse);
                String msg = json.optString("msg", json.optString("message"));
                if (!TextUtils.isEmpty(msg)) {
                    return msg;
                }
            } catch (Exception ignored) {
                // not a JSON answer
            }
        }
        return context.getString(R.string.request_failure);
    }
}
