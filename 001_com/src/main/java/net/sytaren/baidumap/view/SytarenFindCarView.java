/*
 * Shows a vehicle's saved position on a Baidu map next to the user's own location, and starts
 * route planning to that vehicle. createMap builds the MapView and puts it in the container. When
 * the map finishes loading, it registers for location fixes and switches to view state 0.
 * addCarMarker parses a "lat,lng" string, draws the car marker and, while the navigation card is
 * visible, reverse-geocodes the nearest POI to fill the address line. The location button cycles
 * the view states 0, 1, 2 through the icon's tag. The navigate button hands a destination to
 * planRoute. mBaiduMap and mapview are set only by createMap, so the map-using methods need
 * createMap to have run first.
 */
package net.sytaren.baidumap.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.platform.comjni.map.basemap.AppBaseMap;

import java.util.List;

import net.sytaren.baidumap.base.BaseMapView;
import net.sytaren.baidumap.bridge.EngineBaiduBridge;
import net.sytaren.baidumap.customview.PressEffectLinearLayout;
import net.sytaren.baidumap.helper.result.OnReverseGeoCodeResultListener;
import net.sytaren.baidumap.inter.ApiLocationCallBack;
import net.sytaren.baidumap.inter.OnMapLoadedSuccessCallback;
import net.sytaren.baidumap.route.BdRoutePlanManager;
import net.sytaren.baidumap.utils.BdLocationManager;
import net.sytaren.baidumap.utils.BdSearchManager;
import net.sytaren.baidumap.utils.DialogUtils;
import net.sytaren.baidumap.utils.DistanceUtil;
import net.sytaren.baidumap.utils.MapLogoUtils;
import net.fennora.sytaren.utils.SpUtil;
import net.sytaren.baidumap.utils.reflect.BMapReflectUtil;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.bridge.MotoCustomMadeBridge;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.L;

public class SytarenFindCarView extends BaseMapView implements ApiLocationCallBack {
    private static final String TAG = "SytarenFindCarView";
    private BaiduMap mBaiduMap;
    /**
     * Null until addCarMarker parses a non-empty string. The location button and the navigate
     * fallback both check it before use.
     */
    public LatLng carMarkerPosition;
    /**
     * POI chosen for the car by the reverse-geocode in addCarMarker. When it is null, the navigate
     * button falls back to the cached or marker coordinates.
     */
    private PoiInfo mCarPoiInfo;
    private MapView mapview;
    /**
     * Last mode passed to setMapLocationMode.
     */
    private MyLocationConfiguration.LocationMode mLocationMode = MyLocationConfiguration.LocationMode.FOLLOWING;
    /**
     * Field initializers run after the superclass constructor returns and before the constructor
     * body. These lookups therefore see only views that are already in the tree at that point.
     */
    private FrameLayout flMapContainer = findViewById(R.id.fl_map_container);
    private ConstraintLayout layoutRoot = findViewById(R.id.layout_root);
    private PressEffectLinearLayout ivLocation = findViewById(R.id.iv_location);
    private ImageView ivLocationIcon = findViewById(R.id.iv_location_icon);
    private LinearLayout llNavi = findViewById(R.id.ll_navi);
    private TextView tvMotoAddress = findViewById(R.id.tv_moto_address);
    private TextView tvUpdateTime = findViewById(R.id.tv_update_time);
    private TextView tvNavi = findViewById(R.id.tv_navi);
    private LinearLayout llMenu = findViewById(R.id.ll_menu);
    private LinearLayout llCreateFence = findViewById(R.id.ll_create_fence);
    private ImageView ivCreateFence = findViewById(R.id.iv_create_fence);
    private TextView tvCreateFence = findViewById(R.id.tv_create_fence);
    private LinearLayout llRemoveFence = findViewById(R.id.ll_remove_fence);
    private ImageView ivRemoveFence = findViewById(R.id.iv_remove_fence);
    private TextView tvRemoveFence = findViewById(R.id.tv_remove_fence);
    private LinearLayout llTrack = findViewById(R.id.ll_track);
    /**
     * Optional extra callback, run by the navigate button after planRoute returns.
     */
    private View.OnClickListener mToNaviListener;
    /**
     * Current car overlay. It is removed before a new one is added, so at most one car marker is
     * drawn by this class.
     */
    private Overlay mCarMarker;

    public SytarenFindCarView(Context context) {
        this(context, null);
    }

    public SytarenFindCarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SytarenFindCarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // addListener relies on the view fields above, which are already assigned when the
        // constructor body runs.
        addListener();
        ivLocation.setBackground(ThemeManager.get().getTheme(context).drawable(context, R.drawable.bg_card_white_small));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_moto_find_car;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {
        if (mapview != null) mapview.onResume();
    }

    @Override
    public void onPause() {
        if (mapview != null) mapview.onPause();
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        BdLocationManager.get().unRegisterListener(this);
        // Unregistering first stops onReceiveLocation from pushing data into a map that is being
        // destroyed.
        mBaiduMap.setMyLocationEnabled(false);
        mapview.onDestroy();
        // Nulling the view turns the later onResume and onPause calls into no-ops.
        mapview = null;
        super.onDestroy();
    }

    public void createMap(OnMapLoadedSuccessCallback onMapCreatedSuccessListener) {
        // Start time, used only for the load-time log when the map reports it is loaded.
        long t = SystemClock.elapsedRealtime();
        mapview = new MapView(context);
        L.d(TAG, "createMap  001 context =" + context + ", mapview:" + mapview + " , type=");
        MapLogoUtils.setMapLogoGone(mapview);
        mapview.showZoomControls(false);
        mBaiduMap = mapview.getMap();
        // The DPI scale is adjusted before the view is added to the container.
        setMapDpiScale(mBaiduMap);
        flMapContainer.addView(mapview);
        // Enables the my-location layer that onReceiveLocation feeds with fixes.
        mBaiduMap.setMyLocationEnabled(true);//开启定位
        // 关联用户合规政策
        LocationClient.setAgreePrivacy(true);

        //设置地图加载完成监听
        mBaiduMap.setOnMapLoadedCallback(() -> {
            // Location updates are registered only once the map has loaded. Then the caller is
            // told, and the view enters state 0, which centres on the car if a position is already
            // known.
            L.d(TAG, "onMapLoaded 地图加载耗时：" + (SystemClock.elapsedRealtime() - t) + " ,size: " + mapview.getWidth() + " : " + mapview.getHeight());
            BdLocationManager.get().registerListener(SytarenFindCarView.this);
            onMapCreatedSuccessListener.onMapLoaded();
            showState(0);
        });
    }

    public boolean isMirror() {
        return !(getContext() instanceof Activity);
    }

    /**
     * The state is kept in the icon's tag so the click handler can read it back. Values other than
     * 0, 1 and 2 only set the tag.
     */
    private void showState(int state) {
        if (ivLocationIcon == null) {
            return;
        }
        L.d(TAG, "showState state:" + state);
        ivLocationIcon.setTag(state);
        if (state == 0) {
            ivLocationIcon.setImageResource(R.drawable.mode_show_car);
            toCarPosition();
            onZoomTo(17);

        } else if (state == 1) {
            ivLocationIcon.setImageResource(R.drawable.mode_car_location);
            // No zoom call here, because the bounds update in toCarAndMinePosition picks its own
            // zoom.
            toCarAndMinePosition();

        } else if (state == 2) {
            ivLocationIcon.setImageResource(R.drawable.baidu_button_ic_cr_bottom);
            toMineLocation();
            onZoomTo(17);
        }
    }

    private void addListener() {
        ivLocationIcon.setOnClickListener(v -> {
            // Without a car position, the click shows a toast and the state stays put, so the
            // cycle only works once a marker position exists.
            if (carMarkerPosition == null) {
                Toast.makeText(getContext(), getContext().getString(R.string.empty_car_position), Toast.LENGTH_SHORT).show();
                return;
            }
            Object tag = ivLocationIcon.getTag();
            // The tag is still null until showState first runs from the map-loaded callback.
            if (tag == null) {
                return;
            }
            // Each click advances the state 0 to 1, 1 to 2 and 2 back to 0.
            int state = (int) tag;
            L.d(TAG, "onClick tag:" + state);
            if (state == 0) {
                showState(1);
            } else if (state == 1) {
                showState(2);
            } else if (state == 2) {
                showState(0);
            }
        });

        tvNavi.setOnClickListener(v -> {
            // Navigation needs at least one of the two support flags. With both false, a toast is
            // shown and nothing else happens.
            boolean isSupportBaiduCar = MotoCustomMadeBridge.getImpl().isSupportBaiduCar();
            boolean isSupportBaiduMoto = MotoCustomMadeBridge.getImpl().isSupportBaiduMoto();
            if (!isSupportBaiduCar && !isSupportBaiduMoto) {
                Toast.makeText(getContext(), getContext().getString(R.string.not_support_find_car), Toast.LENGTH_SHORT).show();
                return;
            }

            // Without a POI, the cached "lat,lng" string is used, or else the car marker's
            // position, and the empty uid sends planRoute down the reverse-geocode path.
            if (mCarPoiInfo == null) {
                String json = SpUtil.getString(getContext(), "sp_cache_car_position2", "");
                // An empty cache value splits into a single empty element, so length is 1 and the
                // marker fallback is taken. For "31.2,121.5", lat is 31.2 and lng is 121.5. Each
                // part must parse as a double.
                String[] split = json.split(",");
                if (split.length < 2) {
                    if (carMarkerPosition == null) {
                        Toast.makeText(getContext(), getContext().getString(R.string.empty_car_position), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    planRoute(context, carMarkerPosition.latitude, carMarkerPosition.longitude, "", "", "");
                } else {
                    double latDouble = Double.parseDouble(split[0]);
                    double lonDouble = Double.parseDouble(split[1]);
                    planRoute(context, latDouble, lonDouble, "", "", "");
                }
            } else {
                // A POI with an empty uid still goes through the reverse-geocode branch of
                // planRoute, but keeps its name and address.
                planRoute(context, mCarPoiInfo.getLocation().latitude,
                        mCarPoiInfo.getLocation().longitude, mCarPoiInfo.getName(), mCarPoiInfo.getAddress(), mCarPoiInfo.getUid());
            }
            // Runs right after planRoute returns. That is before any asynchronous route planning
            // completes, and also when planRoute showed a toast and returned early.
            if (mToNaviListener != null) {
                mToNaviListener.onClick(v);
            }
        });
    }

    public void setToNaviListener(OnClickListener mToNaviListener) {
        this.mToNaviListener = mToNaviListener;
    }

    public void showNaviCard(boolean isShow) {
        // INVISIBLE keeps the card's layout space, so llNavi.getTop() stays usable for the
        // map-framing methods. Visibility also decides whether addCarMarker looks up an address.
        llNavi.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }

    public void addCarMarker(String json) {
        // Position and address are cleared first, so empty input leaves no car position and a
        // blank address line.
        carMarkerPosition = null;
        setCarPoiInfo(null);
        double latDouble = 0, lonDouble = 0;
        if (!TextUtils.isEmpty(json)) {
            String[] split = json.split(",");
            latDouble = Double.parseDouble(split[0]);
            lonDouble = Double.parseDouble(split[1]);
            carMarkerPosition = new LatLng(latDouble, lonDouble);
            L.d(TAG, "addCarMarker bd   lat:" + latDouble + " lng:" + lonDouble);
        }
        // Empty input leaves both values at zero and returns here. A parsed "0,0" also returns
        // here, but with carMarkerPosition already set to (0,0).
        if (latDouble == 0 && lonDouble == 0) {
            return;
        }
        if (carMarkerPosition == null) {
            return;
        }
        // Replaces any marker from an earlier call.
        if (mCarMarker != null) {
            mCarMarker.remove();
            mCarMarker = null;
        }
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.marker_car);
        MarkerOptions option = new MarkerOptions().position(carMarkerPosition).icon(bitmapDescriptor);
        mCarMarker = mBaiduMap.addOverlay(option);
        // The address is looked up only while the card is visible; otherwise mCarPoiInfo stays
        // cleared.
        if (llNavi.getVisibility() == View.VISIBLE) {
            BdSearchManager.get().reverseGeoCode(carMarkerPosition, new OnReverseGeoCodeResultListener() {
                @Override
                protected void onFailure(Throwable throwable) {
                    L.d(TAG, "addCarMarker onFailure");
                }

                @Override
                protected void onSuccess(ReverseGeoCodeResult result) {
                    //根据addCarMarker赋值的carMarkerPosition 过滤与它距离最近的那个POI
                    PoiInfo poiInfo = ReverseGeoCodePoi(carMarkerPosition, result);
                    // The distance filter uses carMarkerPosition as it is when the result arrives,
                    // which may differ if addCarMarker ran again meanwhile.
                    setCarPoiInfo(poiInfo);
                }
            });
        }

    }

    public void updateFindCarTime(String carLocationReceivedTime) {
        tvUpdateTime.setText(carLocationReceivedTime);
    }

    public void setCarPoiInfo(PoiInfo poiInfo) {
        mCarPoiInfo = poiInfo;
        if (mCarPoiInfo != null) {
            // The fallback POI built by ReverseGeoCodePoi has an empty address, so in that case
            // the line shows blank.
            tvMotoAddress.setText(mCarPoiInfo.address);
        } else {
            tvMotoAddress.setText("");
        }
    }

    public void planRoute(Context context, double lat, double lng, String name, String describe, String uid) {
        // Route planning needs the home screen started. Otherwise only a toast is shown.
        if (!EngineBaiduBridge.getImpl().isHomeStarted()) {
            DialogUtils.INSTANCE.showToast(context, context.getString(R.string.please_app_to_front));
            return;
        }
        L.ps(TAG, "planRoute() " + lat + "," + lng + " name:" + name + " description:" + describe + " ,uid:" + uid);
        // With no uid, the node takes the uid and location of the POI that BdSearchManager picks
        // for the point, not the raw lat and lng. Name and description still come from the caller.
        if (TextUtils.isEmpty(uid)) {
            LatLng latLng = new LatLng(lat, lng);
            BdSearchManager.get().reverseGeoCode(latLng, new OnReverseGeoCodeResultListener() {
                @Override
                public void onStart() {
                    // A loading dialog is shown when the search starts and dismissed in onFailure.
                    DialogUtils.INSTANCE.showLoadingDialogByApp(MainApplication.getInstance(), null);
                }

                @Override
                protected void onFailure(Throwable throwable) {
                    DialogUtils.INSTANCE.dismissLoadingDialogByApp(MainApplication.getInstance());
                }

                @Override
                protected void onSuccess(ReverseGeoCodeResult result) {
                    PoiInfo poiInfo = BdSearchManager.get().reverseGeoCodePoi(latLng, result);
                    BNRoutePlanNode node = new BNRoutePlanNode.Builder()
                            .id(poiInfo.uid)
                            .latitude(poiInfo.location.latitude)
                            .longitude(poiInfo.location.longitude)
                            .name(name)
                            .description(describe)
                            .build();
                    L.d(TAG, "planRoute() node:" + node.toString());
                    BdRoutePlanManager.getInstance().planRoute(context, null, node, BdRoutePlanManager.TYPE_DEFAULT);
                }
            });
        } else {
            // A known uid skips the search, and the node uses the given coordinates directly.
            BNRoutePlanNode node = new BNRoutePlanNode.Builder()
                    .id(uid)
                    .latitude(lat)
                    .longitude(lng)
                    .name(name)
                    .description(describe)
                    .build();
            L.d(TAG, "planRoute() node:" + node.toString());
            BdRoutePlanManager.getInstance().planRoute(context, null, node, BdRoutePlanManager.TYPE_DEFAULT);
        }
    }

    @Override
    public void onReceiveLocation(MyLocationData locData, boolean isFrist) {
        // Every fix is pushed to the my-location layer enabled in createMap.
        mBaiduMap.setMyLocationData(locData);
    }

    private void toMineLocation() {
        // The screen target is moved to the centre of the area above the card, and FOLLOWING mode
        // then keeps the user's position at that point.
        setMapBound();
        setMapLocationMode(MyLocationConfiguration.LocationMode.FOLLOWING);
    }

    public void setMapBound() {
        // For example, with width 1080 and the card top at 1500, the target point is (540, 750).
        int width = this.getMeasuredWidth();
        int height = llNavi.getTop();//视频与底部导航card的分界线
        int x = (width + 0) / 2;
        int y = (height + 0) / 2;
        L.d(TAG, "setTargetScreen: x=" + x + " y=" + y);
        MapStatus.Builder builder = new MapStatus.Builder();
        Point point = new Point(x, y);
        builder.targetScreen(point);
        //设置定位位置
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    public void onZoomTo(float level) {
        L.d(TAG, "onZoomTo");
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(level));
    }

    public void setMapLocationMode(MyLocationConfiguration.LocationMode locationMode) {
        // Returns quietly when createMap has not run yet.
        if (mBaiduMap == null) {
            return;
        }
        L.ps(TAG, "onSetLocationMode:" + locationMode);
        mLocationMode = locationMode;
        // Arguments are the mode, direction display turned on, and no custom marker, so the SDK's
        // default location icon is used.
        MyLocationConfiguration config = new MyLocationConfiguration(locationMode, true, null);
        mBaiduMap.setMyLocationConfiguration(config);
    }

    public void toCarPosition() {
        // NORMAL mode stops the map from following the user and pulling the camera away from the
        // car.
        setMapLocationMode(MyLocationConfiguration.LocationMode.NORMAL);
        L.d(TAG, "showMapAtLatLng()");
        LatLng carLocation = carMarkerPosition;
        if (carLocation == null) {
            return;
        }
        // Centring and then zooming to 17 are two separate animations. Without a car position,
        // only the mode change happens.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(carLocation);
        mBaiduMap.animateMapStatus(mapStatusUpdate);
        onZoomTo(17);
    }

    public void toCarAndMinePosition() {
        setMapLocationMode(MyLocationConfiguration.LocationMode.NORMAL);
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        // Uses the last fix held by BdLocationManager. carMarkerPosition must be non-null, which
        // the click handler checks before reaching state 1.
        bounds.include(new LatLng(BdLocationManager.get().getLatitude(), BdLocationManager.get().getLongitude()));
        bounds.include(carMarkerPosition);
        // 60dp of padding on each side, which is 180px at a density of 3.
        int paddingLeftRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getContext().getResources().getDisplayMetrics());
        // Bottom padding covers the strip below the card's top plus the normal padding. For
        // example, height 1920 with the card top at 1500 gives 420 + 180 = 600px, keeping both
        // points above the card.
        int y = getMeasuredHeight() - llNavi.getTop();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(bounds.build(), paddingLeftRight, paddingLeftRight, paddingLeftRight, y + paddingLeftRight));
    }

    /**
     * 根据反地理编码返回结果 获取离传入位置最近的PoiInfo
     */
    private synchronized PoiInfo ReverseGeoCodePoi(LatLng latLng, ReverseGeoCodeResult result) {
        if (result == null) {
            return null;
        }
        PoiInfo poiInfo = null;
        List<PoiInfo> poiList = result.getPoiList();
        if (poiList != null && poiList.size() > 0) {
            int index = -1;
            int minDistance = 10000;
            for (int i = 0; i < poiList.size(); i++) {
                PoiInfo info = poiList.get(i);
                int distance = (int) DistanceUtil.getDistance(latLng, info.location);
                L.d(TAG, "ReverseGeoCodePoi info: " + info + " , 距离:" + distance);
                if (distance < minDistance) {
                    index = i;
                    minDistance = distance;
                }
            }
            if (index >= 0) {
                poiInfo = poiList.get(index);
            }
            L.d(TAG, "ReverseGeoCodePoi 距离最近 minIndex: " + index + " , poiInfo=" + poiInfo);
        }

        if (poiInfo == null) {
            poiInfo = new PoiInfo();
            poiInfo.setName(result.getAddress());
            poiInfo.setAddress("");
            poiInfo.setLocation(latLng);
        }
        return poiInfo;
    }


    public void setMapDpiScale(BaiduMap baiduMap) {
        // Reaches the SDK's base map by reflection. When that returns null, the scale is left
        // unchanged.
        AppBaseMap appBaseMap = BMapReflectUtil.getBaseMap(baiduMap);
        if (appBaseMap != null) {
            L.d(TAG, "scale=" + appBaseMap.getDpiScale());
            // Mirror contexts shrink the scale, so a base scale of 2.0 becomes 0.9, while an
            // Activity context keeps it.
            float scale = SytarenFindCarView.this.isMirror() ? 0.45f : 1f;
            appBaseMap.setDpiScale(appBaseMap.getDpiScale() * scale);
            L.d(TAG, "scale=" + appBaseMap.getDpiScale());
        }
    }
}
