/*
 * Shows a car's position on a Baidu map. A locate button cycles through three camera states, and a
 * navigate button plans a route to the car. Reverse geocoding fills in the car's address.
 * createMap must run before anything that uses mBaiduMap, because only createMap assigns it. Once
 * the map has loaded, it registers for location fixes, notifies the caller and shows state 0.
 * addCarMarker parses a "lat,lng" string, draws the marker and, if the navigation card is visible,
 * resolves a PoiInfo. The navigate click uses that PoiInfo, or falls back to a cached string or
 * the marker position. onDestroy unregisters from location updates before tearing the map down.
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
import androidx.constraintlayout.widget.Guideline;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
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
import com.baidu.platform.comjni.map.basemap.AppBaseMap;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import net.sytaren.baidumap.base.BaseMapView;
import net.sytaren.baidumap.bridge.EngineBaiduBridge;
import net.sytaren.baidumap.customview.PressEffectLinearLayout;
import net.sytaren.baidumap.helper.result.OnReverseGeoCodeResultListener;
import net.sytaren.baidumap.inter.ApiLocationCallBack;
import net.sytaren.baidumap.inter.OnMapLoadedSuccessCallback;
import net.sytaren.baidumap.utils.BdLocationManager;
import net.sytaren.baidumap.utils.BdNaviDataManager;
import net.sytaren.baidumap.utils.BdSearchManager;
import net.sytaren.baidumap.utils.DialogUtils;
import net.sytaren.baidumap.utils.DistanceUtil;
import net.sytaren.baidumap.utils.MapLogoUtils;
import net.sytaren.baidumap.utils.SpUtil;
import net.sytaren.baidumap.utils.reflect.BMapReflectUtil;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.bridge.MotoCustomMadeBridge;
import net.fennora.sytaren.utils.L;

public class SytarenFindCarView extends BaseMapView implements ApiLocationCallBack {
    private static final String TAG = "SytarenFindCarView";
    private MapView mapview;
    private BaiduMap mBaiduMap;
    /**
     * Holds the mode last passed to setMapLocationMode.
     */
    private MyLocationConfiguration.LocationMode mLocationMode;
    /**
     * Null when no car position has been parsed; the locate and navigate handlers both check it
     * before use.
     */
    public LatLng carMarkerPosition;

    private FrameLayout flMapContainer;
    private ConstraintLayout layoutRoot;
    private PressEffectLinearLayout ivLocation;
    private ImageView ivLocationIcon;
    private LinearLayout llNavi;


    private TextView tvMotoAddress;
    private TextView tvUpdateTime;
    private TextView tvNavi;

    private LinearLayout llMenu;
    private LinearLayout llCreateFence;
    private ImageView ivCreateFence;
    private TextView tvCreateFence;
    private LinearLayout llRemoveFence;
    private ImageView ivRemoveFence;
    private TextView tvRemoveFence;
    private LinearLayout llTrack;
    /**
     * Handle to the drawn car marker, kept so removeCarMarker can take it off the map.
     */
    private Overlay carOverlay;
    private Guideline guide;
    /**
     * Set from the reverse-geocode result and cleared by addCarMarker; when present, the navigate
     * click sends its name, address and uid to planRoute.
     */
    private PoiInfo mCarPoiInfo;
    private View.OnClickListener mToNaviListener;

    /**
     * The views are looked up as soon as super returns, so they resolve only if the layout from
     * getLayoutId is already in this hierarchy by then.
     */
    public SytarenFindCarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mLocationMode = MyLocationConfiguration.LocationMode.FOLLOWING;
        flMapContainer = findViewById(R.id.fl_map_container);
        layoutRoot = findViewById(R.id.layout_root);

        ivLocation = findViewById(R.id.iv_location);
        ivLocationIcon = findViewById(R.id.iv_location_icon);
        llNavi = findViewById(R.id.ll_navi);

        tvMotoAddress = findViewById(R.id.tv_moto_address);
        tvUpdateTime = findViewById(R.id.tv_update_time);
        tvNavi = findViewById(R.id.tv_navi);

        llMenu = findViewById(R.id.ll_menu);
        llCreateFence = findViewById(R.id.ll_create_fence);
        ivCreateFence = findViewById(R.id.iv_create_fence);
        tvCreateFence = findViewById(R.id.tv_create_fence);

        llRemoveFence = findViewById(R.id.ll_remove_fence);
        ivRemoveFence = findViewById(R.id.iv_remove_fence);
        tvRemoveFence = findViewById(R.id.tv_remove_fence);

        llTrack = findViewById(R.id.ll_track);

        guide = findViewById(R.id.guide);

        addListener();
    }

    public SytarenFindCarView(Context context) {
        this(context, null);
    }

    public SytarenFindCarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void createMap(OnMapLoadedSuccessCallback listener) {
        // Captured here so the load callback can log how long the map took to load.
        long startTime = SystemClock.elapsedRealtime();

        //地图初始化
        mapview = new MapView(context);
        L.d(TAG, "createMap  001 context ="+context+", mapview:"+mapview+" , type="+"");
        MapLogoUtils.setMapLogoGone(mapview);
        // 隐藏默认地图上的缩放控件
        mapview.showZoomControls(false);
        mBaiduMap = mapview.getMap();
        {
            setMapDpiScale(mBaiduMap);
        }
        // The MapView is created in code and added to the container, not declared in the layout.
        flMapContainer.addView(mapview);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // Records privacy consent for the Baidu location client.
        LocationClient.setAgreePrivacy(true);
        // Location registration waits for map load, so onReceiveLocation does not run before the
        // map is ready. showState(0) also sets the Integer tag the locate button needs before it
        // reacts.
        mBaiduMap.setOnMapLoadedCallback(() -> {
            long endTime = SystemClock.elapsedRealtime();
            L.d(TAG, "onMapLoaded 地图加载耗时："+(endTime - startTime)+" ,size: "+mapview.getWidth() +" : "+mapview.getHeight());
            //注册定位回调
            BdLocationManager.get().registerListener(this);

            listener.onMapLoaded();

            showState(0);
        });
    }


    public void setMapDpiScale(BaiduMap baiduMap) {
        AppBaseMap baseMap = BMapReflectUtil.getBaseMap(baiduMap);
        if (baseMap != null) {
            L.d(TAG, "scale="+baseMap.getDpiScale());
            float scale = isMirror() ? 0.45f : 1.0f;
            baseMap.setDpiScale(baseMap.getDpiScale() * scale);
            L.d(TAG, "scale="+baseMap.getDpiScale());
        }
    }

    private void addListener(){
        // Each click moves the state 0 to 1, 1 to 2, and 2 back to 0. Without a car position the
        // user gets a toast and the state stays the same. Before the map has loaded the tag is not
        // an Integer, so the click is ignored.
        ivLocationIcon.setOnClickListener(v -> {
            if (carMarkerPosition == null){
                Toast.makeText(getContext(), getContext().getString(R.string.empty_car_position),Toast.LENGTH_SHORT).show();
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            Object tagObj = ivLocationIcon.getTag();
            if (!(tagObj instanceof Integer)){
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            int tag = (int) tagObj;
            L.d(TAG, "onClick tag:"+tag);
            if (tag == 0){
                showState(1);
            } else if (tag == 1){
                showState(2);
            } else if (tag == 2){
                showState(0);
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        tvNavi.setOnClickListener(v -> {
            // Navigation is possible only if at least one of the two Baidu modes is supported.
            boolean isSupportBaiduCar = MotoCustomMadeBridge.getImpl().isSupportBaiduCar();
            boolean isSupportBaiduMoto = MotoCustomMadeBridge.getImpl().isSupportBaiduMoto();
            if (!isSupportBaiduCar && !isSupportBaiduMoto){
                Toast.makeText(getContext(), getContext().getString(R.string.not_support_find_car),Toast.LENGTH_SHORT).show();
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            //结束导航
            BdNaviDataManager.get().getNaviStatusListener().stopNavigation(BMapBridge.StopType.CLICK);

            // Without a geocoded POI, the cached "lat,lng" string is used, e.g. "39.9,116.4" gives
            // lat 39.9 and lng 116.4. If the cache does not hold two comma-separated values, the
            // current car marker position is used instead.
            if (mCarPoiInfo == null){
                String carPositionStr = SpUtil.getString(getContext(),
                        "sp_cache_car_position2",
                        "");
                String[] split = carPositionStr.split(",");
                if (split.length >= 2) {
                    // Both parts must be numeric; otherwise parseDouble throws.
                    double lat = Double.parseDouble(split[0]);
                    double lng = Double.parseDouble(split[1]);
                    planRoute(context,lat,lng,"","","");
                } else if (carMarkerPosition != null) {
                    planRoute(context,carMarkerPosition.latitude,carMarkerPosition.longitude,"","","");
                } else {
                    Toast.makeText(getContext(), getContext().getString(R.string.empty_car_position),Toast.LENGTH_SHORT).show();
                    CdpAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            } else {
                planRoute(context,mCarPoiInfo.getLocation().latitude,mCarPoiInfo.getLocation().longitude,mCarPoiInfo.getName(),mCarPoiInfo.getAddress(),mCarPoiInfo.getUid());
            }
            // Runs whenever a destination was found, even if planRoute then returned early because
            // the home screen was not started.
            if (mToNaviListener != null){
                mToNaviListener.onClick(v);
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Stores the state in the icon's tag for the next click. State 0 centres the car at zoom 17,
     * state 1 fits the car and the user's position together, and state 2 follows the user's own
     * location at zoom 17.
     */
    private void showState(int i){
        if (ivLocationIcon == null){
            return;
        }
        L.d(TAG, "showState state:"+i);
        ivLocationIcon.setTag(i);
        if (i==0){
            ivLocationIcon.setImageResource(R.drawable.mode_show_car);
            toCarPosition();
            onZoomTo(17);
        } else if (i==1){
            ivLocationIcon.setImageResource(R.drawable.mode_car_location);
            toCarAndMinePosition();
        } else if (i==2){
            ivLocationIcon.setImageResource(R.drawable.baidu_button_ic_cr_bottom);
            toMineLocation();
            onZoomTo(17);
        }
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
        // mapview is null before createMap and after onDestroy, so lifecycle calls then do
        // nothing.
        if (mapview != null)
            mapview.onResume();
    }

    @Override
    public void onPause() {
        if (mapview != null)
            mapview.onPause();
    }

    @Override
    public void onStop() {
    }

    /**
     * Unregistering first keeps location fixes from reaching a map that is being destroyed.
     * Nulling mapview afterwards makes later onResume and onPause calls do nothing.
     */
    @Override
    public void onDestroy() {
        L.d(TAG, " onDestroy");
        //注销定位回调
        BdLocationManager.get().unRegisterListener(this);
        //关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mapview.onDestroy();
        mapview = null;
        super.onDestroy();
    }

    /**
     * Any context that is not an Activity counts as mirrored; setMapDpiScale then shrinks the
     * map's DPI scale.
     */
    public boolean isMirror() {
        return !(getContext() instanceof Activity);
    }


    public void setToNaviListener(View.OnClickListener toNaviListener) {
        mToNaviListener = toNaviListener;
    }

    /**
     * INVISIBLE keeps the card's space. addCarMarker starts an address lookup only while the card
     * is VISIBLE, so hiding it also skips that lookup.
     */
    public void showNaviCard(boolean isShow){
        llNavi.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }



    public void removeCarMarker(){
        if (carOverlay != null && mBaiduMap != null){
            // removeOverLays takes a list, so the single marker is wrapped. Clearing the field
            // afterwards makes a second call do nothing.
            List<Overlay> removes = new ArrayList<>();
            removes.add(carOverlay);
            mBaiduMap.removeOverLays(removes);
            carOverlay = null;
        }
    }

    /**
     * Clears the previous position and PoiInfo first. An empty string therefore leaves no car
     * position and no marker. The input needs at least two comma-separated numbers. For
     * "31.2,121.5" the marker is drawn at latitude 31.2 and longitude 121.5. For "0,0"
     * carMarkerPosition is still set to (0,0), but no marker is drawn.
     */
    public void addCarMarker(String carPositionBd) {
        carMarkerPosition = null;
        setCarPoiInfo(null);
        double lat = 0, lng = 0;
        if (!TextUtils.isEmpty(carPositionBd)) {
            String[] split = carPositionBd.split(",");
            lat = Double.parseDouble(split[0]);
            lng = Double.parseDouble(split[1]);
            carMarkerPosition = new LatLng(lat,lng);
            L.d(TAG, "addCarMarker bd   lat:" + lat + " lng:" + lng);
        }
        if ((lat == 0 && lng == 0) || carMarkerPosition==null) {
            return;
        }
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.marker_car);
        MarkerOptions options = new MarkerOptions()
                .position(carMarkerPosition)
                .icon(bitmap);
        carOverlay = mBaiduMap.addOverlay(options);

        if (llNavi.getVisibility() == VISIBLE){
            // The success callback reads carMarkerPosition when the result arrives, so it uses the
            // latest value set by addCarMarker.
            BdSearchManager.get().reverseGeoCode(carMarkerPosition, new OnReverseGeoCodeResultListener() {
                @Override
                protected void onFailure(Throwable throwable) {
                    L.d(TAG, "addCarMarker onFailure");
                }

                @Override
                protected void onSuccess(ReverseGeoCodeResult   result) {
                    PoiInfo poiInfo = ReverseGeoCodePoi(carMarkerPosition,result);
                    setCarPoiInfo(poiInfo);
                }
            });
        }
    }

    public void updateFindCarTime(String lastUpdateTime) {
        tvUpdateTime.setText(lastUpdateTime);
    }

    /**
     * Passing null clears the address text.
     */
    public void setCarPoiInfo(PoiInfo poiInfo) {
        mCarPoiInfo = poiInfo;
        if (mCarPoiInfo != null){
            tvMotoAddress.setText(mCarPoiInfo.address);
        } else {
            tvMotoAddress.setText("");
        }
    }

    /**
     * Refuses with a toast unless the home screen is started. Otherwise it builds a destination
     * node from the coordinates and the POI fields, which are empty strings when only coordinates
     * are known.
     */
    public void planRoute(Context context,double latitude,double longitude,String poiName,String poiAddress,String poiUid) {
        boolean homeStarted = EngineBaiduBridge.getImpl().isHomeStarted();
        if (!homeStarted) {
            DialogUtils.INSTANCE.showToast(context, context.getString(R.string.please_app_to_front));
            return;
        }
        L.ps(TAG, "planRoute() "+latitude+","+longitude+" name:"+poiName+" description:"+poiAddress+" ,uid:"+poiUid);
        BMapBridge.RoutePlanInfo routePlanInfo = new BMapBridge.RoutePlanInfo(null, new BMapBridge.RoutePlanNode(latitude, longitude, poiName, poiAddress,poiUid));
        BMapBridge.get().planRoute(context, routePlanInfo);
    }

    @Override
    public void onReceiveLocation(MyLocationData location, boolean isFirst) {
        mBaiduMap.setMyLocationData(location);
    }


    /**
     * 显示我的位置
     */
    private void toMineLocation() {

        setMapBound();
        setMapLocationMode(MyLocationConfiguration.LocationMode.FOLLOWING);
    }

    /**
     * Targets the centre of the area above the navigation card. For example, a width of 1080 and a
     * card top of 1500 give the point (540, 750). startX and startY are 0, so the sums are just
     * the width and the card top.
     */
    public void setMapBound(){
        int width = getMeasuredWidth();
        int startX = 0;

        int endX = width;
        int endY = llNavi.getTop();
        int startY = 0;


        int dx = endX + startX;
        int dy = endY + startY;
        int x = dx / 2;
        int y = dy / 2;
        L.d(TAG, "setTargetScreen: x="+x+" y="+y);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.targetScreen(new Point(x,y));
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }


    public void onZoomTo(float size) {
        L.d(TAG, "onZoomTo");
        // Uses mBaiduMap with no null check, so it needs createMap to have run.
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(size));
    }


    /**
     * Does nothing before createMap. Direction display is enabled, and null keeps the SDK's
     * default location icon.
     */
    public void setMapLocationMode(MyLocationConfiguration.LocationMode mode) {
        if (mBaiduMap == null) {
            return;
        }
        L.ps(TAG, "onSetLocationMode:" + mode);

        mLocationMode = mode;
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(mLocationMode, true, null));
    }


    /**
     * Only the car is included in the bounds, so the camera frames the car alone.
     */
    public void toCarPosition() {
        L.d(TAG, "showMapAtLatLng()");

        moveMapPosition(null,carMarkerPosition);

        onZoomTo(17);
    }

    public void toCarAndMinePosition() {
        // Uses the latest coordinates held by BdLocationManager for the user's position.
        LatLng mineP = new LatLng(BdLocationManager.get().getLatitude(),BdLocationManager.get().getLongitude());
        L.d(TAG, "toCarAndMinePosition() P:"+mineP.toString()+"  carMarkerPosition:"+carMarkerPosition);
        moveMapPosition(mineP,carMarkerPosition);
    }

    /**
     * Switches to NORMAL first, so the camera stops following the user and can frame the bounds. A
     * null argument is simply left out of the bounds.
     */
    public void moveMapPosition(LatLng myPosition,LatLng carPostion){
        setMapLocationMode(MyLocationConfiguration.LocationMode.NORMAL);

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (myPosition != null){
            builder.include(myPosition);
        }
        if (carPostion != null){
            builder.include(carPostion);
        }
        LatLngBounds latLngBounds = builder.build();

        // The left, top and right padding is 60 dp. The bottom padding adds the area below the
        // guideline, so the fitted bounds stay above it. For example, with density 2 the padding
        // is 120. A measured height of 1600 and a guide top of 1200 then give a bottom padding of
        // 1600 - 1200 + 120 = 520.
        int people = 60;
        int padding = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, people, getContext().getResources().getDisplayMetrics());
        int height = guide.getTop();
        height = getMeasuredHeight() - height + padding;
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLngBounds,padding,padding,padding,height));
    }
    /**
     * Picks the POI nearest the search point, among those whose DistanceUtil value is below 10000.
     * On a tie the earlier POI wins: distances 120, 45, 45 select index 1. If no POI qualifies, it
     * builds one named with the result's address, with an empty address text, placed at the search
     * point. A null result returns null, which setCarPoiInfo treats as clearing the address.
     */
    private synchronized PoiInfo ReverseGeoCodePoi(LatLng searchLatLng, ReverseGeoCodeResult result){
        PoiInfo poiInfo = null;
        if(result == null){
            return poiInfo;
        }

        List<PoiInfo> poiList = result.getPoiList();
        if (poiList != null &&poiList.size()>0){
            int index = -1;
            int minDistance = 10000;
            for (int i = 0; i < poiList.size(); i++) {
                PoiInfo info = poiList.get(i);
                int distance = (int)DistanceUtil.getDistance(searchLatLng,info.location);
                L.d(TAG, "ReverseGeoCodePoi info: "+info+" , 距离:"+distance);
                if (distance<minDistance){
                    minDistance = distance;
                    index = i;
                }
            }
            if (index>=0){
                poiInfo = poiList.get(index);
            }
            L.d(TAG, "ReverseGeoCodePoi 距离最近 minIndex: "+index+" , poiInfo="+poiInfo);
        }

        if (poiInfo == null) {
            poiInfo = new PoiInfo();
            poiInfo.setName(result.getAddress());
            poiInfo.setAddress("");
            poiInfo.setLocation(searchLatLng);
        }
        return poiInfo;
    }

}
