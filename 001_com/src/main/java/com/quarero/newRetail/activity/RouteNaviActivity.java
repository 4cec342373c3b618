package com.quarero.newRetail.activity;

import android.os.Bundle;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.enums.NaviType;
import com.quarero.newRetail.R;

/**
 * Turn-by-turn guidance along the route the map SDK's navigator has just calculated (the car
 * location screen plans it); "gps" true guides by the phone's position, false simulates the drive.
 */
public class RouteNaviActivity extends BaseActivity {

    private AMapNaviView mAMapNaviView;
    private AMapNavi mAMapNavi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAMapNaviView = findViewById(R.id.navi_view);
        mAMapNaviView.onCreate(savedInstanceState);
        try {
            mAMapNavi = AMapNavi.getInstance(getApplicationContext());
            mAMapNavi.setUseInnerVoice(true);
            mAMapNavi.startNavi(getIntent().getBooleanExtra("gps", false) ? NaviType.GPS : NaviType.EMULATOR);
        } catch (AMapException e) {
            showToast("导航初始化失败");
            finish();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_route_navi;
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
            mAMapNavi.stopNavi();
        }
    }
}
