package com.quarero.newRetail.activity;

import android.os.Bundle;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.SimpleNaviListener;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;
import com.quarero.newRetail.R;

/**
 * Walking ("navi_type" 1) or riding (2) guidance from the phone ("navi_myLat"/"navi_myLng") to
 * the car ("navi_cLat"/"navi_cLog"): the route is calculated here, then guidance starts on it
 * ("gps" true by the phone's position, false simulated).
 */
public class RideRouteCalculateActivity extends BaseActivity {

    private AMapNaviView mAMapNaviView;
    private AMapNavi mAMapNavi;
    private final SimpleNaviListener mNaviListener = new SimpleNaviListener() {
        @Override
        public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
            mAMapNavi.startNavi(getIntent().getBooleanExtra("gps", false) ? NaviType.GPS : NaviType.EMULATOR);
        }

        @Override
        public void onCalculateRouteFailure(AMapCalcRouteResult result) {
            showToast("路线规划失败");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAMapNaviView = findViewById(R.id.navi_view);
        mAMapNaviView.onCreate(savedInstanceState);
        NaviLatLng from = new NaviLatLng(getIntent().getDoubleExtra("navi_myLat", 0), getIntent().getDoubleExtra("navi_myLng", 0));
        NaviLatLng to = new NaviLatLng(getIntent().getDoubleExtra("navi_cLat", 0), getIntent().getDoubleExtra("navi_cLog", 0));
        try {
            mAMapNavi = AMapNavi.getInstance(getApplicationContext());
            mAMapNavi.addAMapNaviListener(mNaviListener);
            mAMapNavi.setUseInnerVoice(true);
            if (getIntent().getIntExtra("navi_type", 1) == 2) {
                mAMapNavi.calculateRideRoute(from, to);
            } else {
                mAMapNavi.calculateWalkRoute(from, to);
            }
        } catch (AMapException e) {
            showToast("导航初始化失败");
            finish();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_basic_navi;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAMapNaviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAMapNaviView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAMapNaviView.onDestroy();
        if (mAMapNavi != null) {
            mAMapNavi.removeAMapNaviListener(mNaviListener);
            mAMapNavi.stopNavi();
        }
    }
}
