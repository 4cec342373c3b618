/*
 * Collects static helpers for an AMap map and its related services: styling the user-location dot,
 * adding a car marker, zoom buttons, reverse geocoding, and a walking route search whose callback
 * clears the map and draws the path with user and car markers. Icons are decoded from mipmap
 * resources and rescaled by imageScale to a fixed square. Navigation hands a destination to an
 * installed AMap or Baidu Maps app by intent URI and prefers AMap. Route and geocode results
 * arrive asynchronously through listeners created inside each call.
 */
package com.quarero.newRetail.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.quarero.newRetail.R;

import java.lang.ref.SoftReference;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 地图工具类
 */
public class AMapTool {

    /**
     * Width passed to PolylineOptions.width for route lines.
     */
    private static final int WITH_GUIDE_LINE = 10;
    /**
     * Zoom level applied by moveCameraDefault.
     */
    private static final int DEFAULT_ZOOM = 7;
    /**
     * Edge length in pixels for the location icon, the car marker and the route markers, applied
     * without regard to the source aspect ratio.
     */
    private static final int IMAGE_SIZE = 200;

    /**
     * Changes only the zoom level, so the camera target stays where it is.
     */
    public static void moveCameraDefault(AMap aMap) {
        aMap.moveCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM));
    }

    public static void setMyLocation(AMap aMap, Context context) {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
        // A fully transparent stroke and fill hide the accuracy circle, so only the custom icon is
        // drawn.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        Resources resources = context.getResources();
        // The user icon is decoded and scaled to an IMAGE_SIZE square before it becomes the
        // location icon.
        Bitmap originBitmap = BitmapFactory.decodeResource(resources, R.mipmap.location_user_x);
        Bitmap bitmap = imageScale(originBitmap, IMAGE_SIZE, IMAGE_SIZE);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
    }

    public static void updateUiSettings(AMap aMap) {
        // The later setMyLocationButtonEnabled(false) call sets the final state, so the built-in
        // locate button is hidden. The zoom controls are also hidden, whatever position they are
        // given.
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setZoomPosition(AMapOptions.ZOOM_POSITION_RIGHT_CENTER);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
    }

    /**
     * Adds a marker at latLng with the car icon scaled to IMAGE_SIZE and centred on the point by
     * the 0.5 anchor. The returned Marker lets the caller move or remove it.
     */
    public static Marker createCarMarker(Context context, AMap aMap, LatLng latLng) {
        Resources resources = context.getResources();
        Bitmap originBitmap = BitmapFactory.decodeResource(resources, R.mipmap.location_car_x);
        return aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(imageScale(originBitmap, IMAGE_SIZE, IMAGE_SIZE))));
    }

    /**
     * Maps a clicked view id to a camera change. The minus and plus ids zoom out or in by one
     * level. The car and me ids both set zoom 6 without moving the target. Any other id does
     * nothing.
     */
    public static void handleMapOptionsClick(final AMap aMap, int viewId) {
        if (viewId == R.id.map_location_less) {
            aMap.moveCamera(CameraUpdateFactory.zoomOut());
        } else if (viewId == R.id.map_location_plus) {
            aMap.moveCamera(CameraUpdateFactory.zoomIn());
        } else if (viewId == R.id.map_location_car) {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(6));
        } else if (viewId == R.id.map_location_me) {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(6));
        }
    }

    /**
     * Attaches the same four actions as handleMapOptionsClick directly to child views found in
     * opLayout. A null layout or a missing child is skipped, so the layout may hold any subset of
     * the buttons.
     */
    public static void setMapOptionsClickListener(final AMap aMap, ViewGroup opLayout) {
        if (opLayout == null) {
            return;
        }
        View optionView = opLayout.findViewById(R.id.map_location_less);
        if (optionView != null) {
            optionView.setOnClickListener(v -> aMap.moveCamera(CameraUpdateFactory.zoomOut()));
        }
        optionView = opLayout.findViewById(R.id.map_location_plus);
        if (optionView != null) {
            optionView.setOnClickListener(v -> aMap.moveCamera(CameraUpdateFactory.zoomIn()));
        }
        optionView = opLayout.findViewById(R.id.map_location_car);
        if (optionView != null) {
            optionView.setOnClickListener(v -> aMap.moveCamera(CameraUpdateFactory.zoomTo(6)));
        }
        optionView = opLayout.findViewById(R.id.map_location_me);
        if (optionView != null) {
            optionView.setOnClickListener(v -> aMap.moveCamera(CameraUpdateFactory.zoomTo(6)));
        }
    }

    /**
     * Scales to exactly dst_w by dst_h with separate x and y factors, so the aspect ratio is not
     * kept. For example, a 100x50 source sized to 200x200 uses factors 2.0 and 4.0. The final true
     * turns on filtering.
     */
    public static Bitmap imageScale(Bitmap bitmap, int dst_w, int dst_h) {
        int src_w = bitmap.getWidth();
        int src_h = bitmap.getHeight();
        float scale_w = ((float) dst_w) / src_w;
        float scale_h = ((float) dst_h) / src_h;
        Matrix matrix = new Matrix();
        matrix.postScale(scale_w, scale_h);
        return Bitmap.createBitmap(bitmap, 0, 0, src_w, src_h, matrix, true);
    }

    /**
     * 隐藏多余的UI。下划线，关闭按钮，沉浸式效果
     */
    public static void hideSearchViewParams(final SearchView searchView) {
        // After the null check the lookups are posted to the view's queue, so they run later on
        // the UI thread instead of in this call.
        if (searchView == null) {
            return;
        }
        searchView.post(new Runnable() {
            @Override
            public void run() {
                View searchClose = searchView.findViewById(R.id.search_close_btn);
                if (searchClose == null) {
                    searchClose = searchView.findViewById(R.id.search_close_btn);
                }
                if (searchClose != null) {
                    // GONE removes the close button from layout instead of only hiding it.
                    searchClose.setVisibility(View.GONE);
                }
                View searchPlate = searchView.findViewById(R.id.search_plate);
                if (searchPlate == null) {
                    searchPlate = searchView.findViewById(R.id.search_plate);
                }
                View submitArea = searchView.findViewById(R.id.submit_area);
                if (submitArea == null) {
                    submitArea = searchView.findViewById(R.id.submit_area);
                }
                if (searchPlate != null) {
                    // Clearing the plate and submit-area backgrounds removes the underline named
                    // in the doc comment.
                    searchPlate.setBackground(null);
                }
                if (submitArea != null) {
                    submitArea.setBackground(null);
                }
            }
        });
    }

    /**
     * 格式化距离
     */
    public static String formatDistance(int distance) {
        // Values below 10000 print in metres. From 10000 up the value is divided by 1000 with
        // integer division, so 9999 gives "9999 m" and 12345 gives "12 km", with the remainder
        // dropped.
        if (distance < 10000) {
            return distance + " m";
        } else {
            return distance / 1000 + " km";
        }
    }

    /**
     * Starts an asynchronous walking route search from start to end. The shared listener clears
     * all overlays, draws the returned path, and adds user and car markers at start and end. Its
     * drive branch does the same with an orange line.
     */
    public static void guideWalkLine(Context context, AMap aMap, final LatLng start, final LatLng end) {
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(start.latitude, start.longitude), new LatLonPoint(end.latitude, end.longitude));
        RouteSearch.WalkRouteQuery walkQuery = new RouteSearch.WalkRouteQuery(fromAndTo, RouteSearch.WalkDefault);
        RouteSearch routeSearch;
        try {
            routeSearch = new RouteSearch(context);
        } catch (Exception e) {
            routeSearch = null;
            e.printStackTrace();
        }

        // Holds the context only softly, so the callback does not keep it strongly reachable. Once
        // it is cleared, results are ignored and no markers are drawn.
        final SoftReference<Context> reference = new SoftReference<>(context);
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() { // 道路规划结果
            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
                // A null result or a cleared context skips drawing; errorCode is not inspected.
                if (result == null || reference.get() == null) {
                    return;
                }
                List<DrivePath> routes = result.getPaths();
                final List<LatLng> linePoint = new ArrayList<>();
                // The steps of every path are joined into one point list, so several returned
                // paths are drawn as a single line.
                for (DrivePath route : routes) {
                    List<DriveStep> steps = route.getSteps();
                    for (DriveStep step : steps) {
                        List<LatLonPoint> driveLatLonPoint = step.getPolyline();
                        for (LatLonPoint latLngPoint : driveLatLonPoint) {
                            linePoint.add(new LatLng(latLngPoint.getLatitude(), latLngPoint.getLongitude()));
                        }
                    }
                }
                // clear removes every overlay, including markers added earlier such as the one
                // from createCarMarker, before the new line and markers are added.
                aMap.clear();
                PolylineOptions polylineOptions = new PolylineOptions().addAll(linePoint).width(WITH_GUIDE_LINE).setUseTexture(true)
                        .geodesic(false).color(Color.argb(200, 255, 101, 0));
                aMap.addPolyline(polylineOptions);

                drawMeAndCarPoint(start, end);
            }

            private void drawMeAndCarPoint(LatLng start, LatLng end) {
                drawPoint(start, R.mipmap.location_user_x);
                drawPoint(end, R.mipmap.location_car_x);
            }

            // Each marker decodes and scales its own bitmap from the resource id and is centred on
            // its point.
            private void drawPoint(LatLng latLng , int imgId) {
                if (reference.get() == null) {
                    return;
                }
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                Resources resources = reference.get().getResources();
                Bitmap originBitmap = BitmapFactory.decodeResource(resources, imgId);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(imageScale(originBitmap, IMAGE_SIZE, IMAGE_SIZE)));
                markerOptions.anchor(0.5f, 0.5f);
                aMap.addMarker(markerOptions);
            }

            @Override
            public void onBusRouteSearched(BusRouteResult result, int errorCode) {

            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
                if (result == null || reference.get() == null) {
                    return;
                }

                List<WalkPath> routes = result.getPaths();
                final List<LatLng> linePoint = new ArrayList<>();
                for (WalkPath route : routes) {
                    List<WalkStep> steps = route.getSteps();
                    for (WalkStep step : steps) {
                        List<LatLonPoint> walkLatLonPoint = step.getPolyline();

                        for (LatLonPoint latLngPoint : walkLatLonPoint) {
                            linePoint.add(new LatLng(latLngPoint.getLatitude(), latLngPoint.getLongitude()));
                        }
                    }
                }
                aMap.clear();
                PolylineOptions polylineOptions = new PolylineOptions().addAll(linePoint).width(WITH_GUIDE_LINE).setUseTexture(true)
                        .geodesic(false).color(Color.argb(200, 54, 138, 254));
                aMap.addPolyline(polylineOptions);

                drawMeAndCarPoint(start, end);
            }

            @Override
            public void onRideRouteSearched(RideRouteResult result, int errorCode) {

            }
        });
        // The query runs asynchronously, and results come back through the listener above.
        routeSearch.calculateWalkRouteAsyn(walkQuery);
    }

    /**
     * Scans the installed packages for an exact package-name match and returns false if the list
     * is null.
     */
    public static boolean isInstallApk(Context context, String pkgname) {
        PackageManager manager = context.getPackageManager();
        List<PackageInfo> pkgList = manager.getInstalledPackages(0);
        if (pkgList == null) {
            return false;
        }
        for (int i = 0; i < pkgList.size(); i++) {
            PackageInfo pI = pkgList.get(i);
            if (pI.packageName.equals(pkgname)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 调起百度地图导航
     */
    private static void goBaiduMap(Context context, double lat, double lng, String address) {
        // Builds a Baidu intent URI for a driving route to lat,lng labelled with the address, with
        // empty region and src fields. A malformed URI is logged instead of thrown.
        if (isInstallApk(context, "com.baidu.BaiduMap")) {
            try {
                context.startActivity(Intent.getIntent("intent://map/direction?" +
                        "destination=latlng:" + lat + "," + lng + "|name:" + address +        //终点
                        "&mode=driving&" +          //导航路线方式
                        "region=" +
                        "&src=#Intent;" +
                        "scheme=bdapp;" +
                        "package=com.baidu.BaiduMap;" +
                        "end"));
            } catch (URISyntaxException e) {
                Log.e("goError", e.getMessage());
            }
        } else {//未安装
            Toast.makeText(context, "您尚未安装百度地图", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 调起高德地图导航功能
     */
    private static void goGaodeMap(Context context, double lat, double lng, String address) {
        // Builds an androidamap navi URI carrying poiname, lat and lon. A malformed URI is logged
        // instead of thrown.
        if (isInstallApk(context, "com.autonavi.minimap")) {
            try {
                context.startActivity(Intent.getIntent(
                        "androidamap://navi?" +
                                "sourceApplication=" +
                                "&poiname=" + address +
                                "&lat=" + lat +
                                "&lon=" + lng +
                                "&dev=0"));
            } catch (URISyntaxException e) {
                Log.e("goError", e.getMessage());
            }
        } else {
            Toast.makeText(context, "您尚未安装高德地图", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Prefers the AMap app and falls back to Baidu. When neither is installed nothing happens,
     * because the private helpers' toasts are reached only when their own install check fails.
     */
    public static void goThirdMapGuide(Context context, double lat, double lng, String address) {
        if (isInstallApk(context, "com.autonavi.minimap")) {
            goGaodeMap(context, lat, lng, address);
        } else if (isInstallApk(context, "com.baidu.BaiduMap")) {
            goBaiduMap(context, lat, lng, address);
        }
    }

    /**
     * Adapter that forwards reverse-geocode results to onResult and ignores forward geocoding, so
     * subclasses implement only onResult.
     */
    public static abstract class OnGeoSearchListener implements GeocodeSearch.OnGeocodeSearchListener {

        @Override
        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
            // The result code is not checked, and onResult receives whatever address the result
            // returns.
            onResult(regeocodeResult.getRegeocodeAddress());
        }

        @Override
        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

        }

        protected abstract void onResult(RegeocodeAddress address);
    }

    /**
     * Starts an asynchronous reverse geocode of lat,lng and passes the result to listener, which
     * may be null.
     */
    public static void geocodeQuery(Context context, double lat, double lng, final OnGeoSearchListener listener) {
        LatLonPoint point = new LatLonPoint(lat, lng);
        GeocodeSearch search;
        try {
            search = new GeocodeSearch(context);
        } catch (Exception e) {
            search = null;
            e.printStackTrace();
        }
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                if (listener != null) {
                    listener.onRegeocodeSearched(regeocodeResult, rCode);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        // 200 is the search radius in metres around the point, and "autonavi" names the coordinate
        // system the point is given in.
        RegeocodeQuery regeoQuery = new RegeocodeQuery(point, 200, "autonavi");
        search.getFromLocationAsyn(regeoQuery);
    }
}
