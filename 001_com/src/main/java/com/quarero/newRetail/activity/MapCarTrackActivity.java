/*
 * Shows a vehicle's historical driving track on an AMap map view for one day or a chosen date
 * range. On start it reads the VIN, truck type and customer type, centers the camera, and asks the
 * presenter for the track switch state, handing it a Handler. Message 0 on that Handler prompts
 * the user toward the settings screen, and message 1 runs a history query. Track results come back
 * through the CarTrackView callbacks, where the valid points are drawn as one polyline and the
 * camera is fitted to the track, then zoomed out a little. The date picker and the settings screen
 * both return through onActivityResult, which either queries the chosen range or asks for the
 * switch state again.
 */
package com.quarero.newRetail.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.event.LoginEvent;
import com.quarero.app.common.ui.dialog.ClickCallback;
import com.quarero.app.common.ui.dialog.ReLoginDialog;
import com.quarero.app.common.utils.ToastUtils;
import com.quarero.newRetail.R;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.model.TrackResponse;
import com.quarero.newRetail.presenter.CarTrackPresenter;
import com.quarero.newRetail.utils.AMapTool;
import com.quarero.newRetail.utils.AMapUtil;
import com.quarero.newRetail.utils.DrivingRouteOverlay;
import com.quarero.newRetail.utils.PathSmoothTool;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.utils.ThreadUtil;
import com.quarero.newRetail.utils.TimeUtil;
import com.quarero.newRetail.viewfeatures.CarTrackView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class MapCarTrackActivity extends BaseRxActivity<CarTrackPresenter> implements CarTrackView {
    /**
     * Method type passed to queryTrackSwitchState, both in onInit and when the settings screen
     * returns.
     */
    private static final String Method_Type_Query = "query";
    @BindView(R.id.rl_back)
    LinearLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_location_track_time)
    TextView tvTrackTime;
    @BindView(R.id.lly_location_date)
    LinearLayout llyLocationDate;
    @BindView(R.id.lly_location_guide)
    LinearLayout llyLocationGuide;

    /**
     * Obtained once from mapView in onInit; every drawing and camera call below depends on it
     * having been set there first.
     */
    private AMap aMap;
    /**
     * Vehicle identifier used for history queries; it comes from the VIN extra only when
     * FROM_WHERE is JS, and from Config otherwise.
     */
    private String vin;
    private String truckTypeId;
    private String customerType;

    private Date mDate;
    /**
     * Controls how handler message 0 reacts: the first time it opens the settings screen and flips
     * to false, and every later time it only shows a toast.
     */
    private Boolean state = true;//首次进来进行一次设置提醒

    /**
     * Fixed endpoints read only by drawCarTrack's route search.
     */
    private LatLonPoint fromPath = new LatLonPoint(31.169647, 121.407332);
    private LatLonPoint toPath = new LatLonPoint(31.369647, 121.503332);

    /**
     * Starts without a customerType extra, so customerType stays null in onInit.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MapCarTrackActivity.class);
        context.startActivity(intent);
    }

    public static void actionStart(Context context, String customerType) {
        Intent intent = new Intent(context, MapCarTrackActivity.class);
        intent.putExtra("customerType", customerType);
        context.startActivity(intent);
    }

    /**
     * The date row opens the date picker with the current mDate, the right icon opens track
     * settings, and the back row closes the screen.
     */
    @OnClick({R.id.rl_back, R.id.lly_location_date, R.id.iv_right})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.lly_location_date:
                DateSelectActivity.actionStart(this, mDate);
                break;
            case R.id.iv_right:
                goToTrackSettingActivity();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * Request code 2 is what onActivityResult matches in order to query the switch state again
     * once settings closes.
     */
    void goToTrackSettingActivity() {
        Intent intent = new Intent(this, TrackSettingActivity.class);
        intent.putExtra("customerType", customerType);
        intent.putExtra("truckTypeId", truckTypeId);
        startActivityForResult(intent, 2);
    }

    /**
     * Receives the messages the presenter sends for the switch state query. Message 1 queries the
     * track for mDate, so mDate must be set before that query starts. Pending messages are dropped
     * in onDestroy.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (state) {
                        ToastUtils.showShort("此功能需要您手动开启！");
                        state = false;
                        goToTrackSettingActivity();
                    } else {
                        ToastUtils.showShort("您还未开启车辆共计功能，请点击右上角设置！");
                    }
                    break;
                case 1:
                    // Uses the single-day overload, so the range is the pair of bounds that
                    // TimeUtil derives from mDate.
                    queryTrack(mDate);
                    break;
            }
        }
    };

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_map_car_track;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.tbar)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        tvTitle.setText("历史轨迹");

        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_settings);

        // MapView must receive onCreate before getMap is used; its other lifecycle calls are
        // forwarded in onResume, onPause, onSaveInstanceState and onDestroy.
        mapView.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            String fromWhere = intent.getStringExtra("FROM_WHERE");
            if (!TextUtils.isEmpty(fromWhere) && fromWhere.equals("JS")) {
                this.vin = intent.getStringExtra("VIN");
            } else {
                this.vin = Config.getVin();
            }
            // truckTypeId and customerType are taken as given and stay null when the extras are
            // absent; they are forwarded to the settings screen and to the history query.
            this.truckTypeId = intent.getStringExtra("truckTypeId");
            this.customerType = intent.getStringExtra("customerType");
        }
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        // When the brand ID is 5 the settings icon is hidden but keeps its space, overriding the
        // VISIBLE set above.
        if (Config.getBrandID() == 5) {
            ivRight.setVisibility(View.INVISIBLE);
        } else {
            ivRight.setVisibility(View.VISIBLE);
        }
        init();
        // mDate is set before the switch state query, so a later message 1 has a date to query.
        mDate = Calendar.getInstance().getTime();
        tvTrackTime.setText("当前轨迹时间：" + TimeUtil.formatyyyyMMdd(mDate));
        // The switch query uses Config.getVin rather than the vin field, so the two differ when
        // the screen was opened with FROM_WHERE set to JS.
        mPresenter.queryTrackSwitchState(Method_Type_Query, Config.getVin(), handler);
    }

    @Override
    protected CarTrackPresenter bindPresenter() {
        return new CarTrackPresenter(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clearing the handler drops pending switch-state messages and the delayed zoom runnable
        // from drivingRouteOverlay, so neither runs after the map is destroyed.
        handler.removeCallbacksAndMessages(null);
        mapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Centers the camera on a stored location when one was saved, then applies zoom 13 in every
     * case. Only the latitude is checked for emptiness before both strings are parsed.
     */
    private void init() {
        String latitude = SPUtil.getString("MAP_ADDRESS_LATITUDE", "");
        String longitude = SPUtil.getString("MAP_ADDRESS_LONGITUDE", "");
        if (!TextUtils.isEmpty(latitude)) {
            LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            // 移动地图到当前城市
            aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        }
        // 修改地图显示级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo(13f));

        AMapTool.updateUiSettings(aMap);//地图

        // 设置地图加载完成监听事件
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                Timber.w("onMapLoaded: ");
            }
        });
        // 设置地图marker 被点击的监听事件
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning true consumes the marker click, so AMap's default marker handling does
                // not run.
                return true;
            }
        });
    }

    /**
     * 查询轨迹
     */
    private void queryTrack(Date date) {
        // Returns before the progress dialog is shown when Config.checkingVin fails, so no dialog
        // is left open.
        if (!Config.checkingVin(this)) {
            return;
        }

        long startTime = TimeUtil.getStartTimeByDate(date);
        long endTime = TimeUtil.getEndTimeByDate(date);

        // The dialog is closed in onTrackResponse or in showContent, whichever the presenter
        // calls.
        showProgressDialog();
        mPresenter.queryHistoryTrajectory(this, vin, startTime, endTime, truckTypeId, customerType);
    }

    /**
     * The range runs from the start bound of the first date to the end bound of the last, so a
     * multi-day range is fetched in one call.
     */
    private void queryTrack(Date start, Date end) {
        if (!Config.checkingVin(this)) {
            return;
        }

        long startTime = TimeUtil.getStartTimeByDate(start);
        long endTime = TimeUtil.getEndTimeByDate(end);

        showProgressDialog();
        mPresenter.queryHistoryTrajectory(this, vin, startTime, endTime, truckTypeId, customerType);
    }

    /**
     * Builds a fixed list of six sample points; readPoints returns the same coordinates as
     * LatLonPoint objects.
     */
    private List<LatLng> readLatLngs() {
        List<LatLng> points = new ArrayList<LatLng>(16);
        //第一段,  上海市内
        points.add(new LatLng(31.169647, 121.407332));
        points.add(new LatLng(31.169657, 121.407432));
        points.add(new LatLng(31.169747, 121.407532));
        points.add(new LatLng(31.170667, 121.407632));
        points.add(new LatLng(31.171567, 121.408632));
        points.add(new LatLng(31.172567, 121.409632));

        return points;
    }

    private List<LatLonPoint> readPoints() {
        List<LatLonPoint> points = new ArrayList<>(16);
        //第一段,  上海市内
        points.add(new LatLonPoint(31.169647, 121.407332));
        points.add(new LatLonPoint(31.169657, 121.407432));
        points.add(new LatLonPoint(31.169747, 121.407532));
        points.add(new LatLonPoint(31.170667, 121.407632));
        points.add(new LatLonPoint(31.171567, 121.408632));
        points.add(new LatLonPoint(31.172567, 121.409632));
        return points;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 carries the date selection. The map is cleared and the range is queried
        // only when the date extra is present, and the label shows the picker's own showDate text.
        if (requestCode == 1) {
            if (data != null) {
                mDate = (Date) data.getSerializableExtra("date");
                String showDate = data.getStringExtra("showDate");
                Date startDate = (Date) data.getSerializableExtra("startDate");
                Date endDate = (Date) data.getSerializableExtra("endDate");
                if (mDate != null) {
                    aMap.clear();
                    tvTrackTime.setText("当前轨迹时间：" + showDate);
                    queryTrack(startDate, endDate);
                }
            }
        } else if (requestCode == 2) {
            //如果是 2 就是有设置过  重新查 轨迹开关状态
            mPresenter.queryTrackSwitchState(Method_Type_Query, Config.getVin(), handler);
        }
    }

    @Override
    public void showContent(int errcode, final String errmsg) {
        dismissProgressDialog();

        // A 403 code opens a re-login dialog. Confirming posts a sticky LoginEvent(false), so
        // subscribers that register later still receive it, and then opens the login screen.
        if (errcode == 403) {
            new ReLoginDialog(this).show(new ClickCallback() {
                @Override
                public void clickPositiveBtn() {
                    EventBus.getDefault().postSticky(new LoginEvent(false));
                    startActivity(new Intent(MapCarTrackActivity.this, LoginActivity.class));
                }
            });
            return;
        }
        // Any other error shows errmsg as a toast on the UI thread; an empty message shows
        // nothing.
        ThreadUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(errmsg)) {
                    ToastUtils.showShort(errmsg);
                }
            }
        });
    }

    @Override
    public void onTrackSwitch(String methodType, int switchState, boolean result) {
    }

    @Override
    public void onTrackResponse(TrackResponse response) {
        dismissProgressDialog();
        List<TrackResponse.LocationBean> locationBeans = response.getData();
        // Null or empty data ends here with a no-data toast.
        if (locationBeans == null || locationBeans.size() <= 0) {
            ToastUtils.showShort("无历史轨迹数据");
            return;
        }
        List<LatLonPoint> points = new ArrayList<LatLonPoint>(6);
        for (TrackResponse.LocationBean locationBean : locationBeans) {
            // Points that fail AMapUtil.checkLocation are skipped, so the drawn track can have
            // fewer points than the response.
            if (!AMapUtil.checkLocation(locationBean.getLatitude(), locationBean.getLongitude())) {
                continue;
            }
            points.add(new LatLonPoint(locationBean.getLatitude(), locationBean.getLongitude()));
        }

        // At least two points are needed because the first and last become the overlay's start and
        // end. For example, five records with only one valid point produce the data-error toast
        // instead.
        if (points.size() >= 2) {
            drivingRouteOverlay(points);
        } else {
            ToastUtils.showShort("历史轨迹数据异常");
        }
    }

    /**
     * Draws the raw points without any route search. It wraps them as the polyline of a single
     * DriveStep inside a hand-built DrivePath, which DrivingRouteOverlay then renders from
     * points.get(0) to the last point.
     */
    private void drivingRouteOverlay(List<LatLonPoint> points) {
        DrivePath path = new DrivePath();
        List<DriveStep> steps = new ArrayList<>(16);
        DriveStep step = new DriveStep();
        step.setPolyline(points);
        steps.add(step);
        path.setSteps(steps);

        DrivingRouteOverlay overlay = new DrivingRouteOverlay(mContext, aMap,
                path, points.get(0), points.get(points.size() - 1), null);
        overlay.setNodeIconVisibility(false);
        overlay.setIsColorfulline(false);
        overlay.setRouteWidth(10);
        overlay.removeFromMap();
        overlay.addToMap();
        // zoomToSpan fits the camera to the whole track; the delayed step below then loosens that
        // fit.
        overlay.zoomToSpan();
        Timber.w("getCameraPosition().zoom 1:%s", aMap.getCameraPosition().zoom);
        // After 500 ms the camera zooms out by 0.8 levels but never below the map's minimum. With
        // a current zoom of 14.0 and a minimum of 3.0 the result is 13.2. With a current zoom of
        // 3.5 the result is 3.0, because 3.5 is not above 3.8.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                float currentZoom = aMap.getCameraPosition().zoom;
                float minZoomLevel = aMap.getMinZoomLevel();
                Timber.w("MinZoomLevel=%s getCameraPosition().zoom 2:%s", minZoomLevel, currentZoom);
                float zoom = currentZoom;
                if (currentZoom > minZoomLevel + 0.8f) {
                    zoom = currentZoom - 0.8f;
                } else {
                    zoom = minZoomLevel;
                }
                aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
            }
        }, 500);
    }

    /**
     * Smooths a LatLng list with PathSmoothTool at intensity 4 and returns the tool's resulting
     * list.
     */
    private List<LatLng> pathOptimize(List<LatLng> originList) {
        PathSmoothTool mpathSmoothTool = new PathSmoothTool();
        mpathSmoothTool.setIntensity(4);
        List<LatLng> pathOptimizeList = mpathSmoothTool.pathOptimize(originList);
        return pathOptimizeList;
    }

    /**
     * Asks AMap's route search for a driving route between fromPath and toPath and draws the first
     * path it returns.
     */
    private void drawCarTrack() {
        RouteSearch routeSearch = null;
        try {
            routeSearch = new RouteSearch(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult result, int code) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int code) {
                // The map is cleared on every callback before the result code is checked, so a
                // failed search also leaves an empty map.
                aMap.clear();
                // A route is drawn only for code 1000 with a non-empty path list.
                if (code == 1000) {
                    if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                        DrivePath drivePath = result.getPaths().get(0);
                        DrivingRouteOverlay overlay = new DrivingRouteOverlay(mContext, aMap, drivePath,
                                result.getStartPos(), result.getTargetPos(), null);
                        overlay.setNodeIconVisibility(false);
                        overlay.setIsColorfulline(false);
                        overlay.setRouteWidth(12);
                        overlay.removeFromMap();
                        overlay.addToMap();
                        overlay.zoomToSpan();
                    }
                }
            }

            @Override
            public void onRideRouteSearched(RideRouteResult result, int code) {

            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult result, int code) {

            }
        });
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(fromPath, toPath);
        // Uses drive mode 0 with no waypoints, no avoid areas and an empty avoid road.
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null,"");
        routeSearch.calculateDriveRouteAsyn(query);
    }




}
