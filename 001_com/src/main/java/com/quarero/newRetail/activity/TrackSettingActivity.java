package com.quarero.newRetail.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.utils.ToastUtils;
import com.quarero.newRetail.R;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.model.TrackResponse;
import com.quarero.newRetail.presenter.CarTrackPresenter;
import com.quarero.newRetail.viewfeatures.CarTrackView;

/**
 * The switch of the car's track recording: read from the car service, turned on or off by the
 * user ("customerType" and "truckTypeId" extras pick the service).
 */
public class TrackSettingActivity extends BaseRxActivity<CarTrackPresenter> implements CarTrackView {

    private static final String METHOD_QUERY = "query";
    private static final String METHOD_SET = "set";
    private static final String OPERATION_TRACK = "historyTrajectory";

    private CheckBox cbTrack;
    private boolean updating;

    @Override
    protected CarTrackPresenter bindPresenter() {
        return new CarTrackPresenter(this, this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_track_setting;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("轨迹设置");
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        cbTrack = findViewById(R.id.cb_track);
        cbTrack.setOnCheckedChangeListener((button, isChecked) -> {
            if (updating) {
                return;
            }
            showProgressDialog();
            mPresenter.setTrackSwitch(METHOD_SET, Config.getVin(), OPERATION_TRACK, isChecked ? 1 : 0,
                    getIntent().getStringExtra("truckTypeId"), getIntent().getStringExtra("customerType"));
        });
        showProgressDialog();
        mPresenter.queryTrackSwitch(METHOD_QUERY, Config.getVin());
    }

    @Override
    public void onTrackSwitch(String methodType, int switchState, boolean result) {
        dismissProgressDialog();
        updating = true;
        if (result) {
            cbTrack.setChecked(switchState == 1);
        } else if (METHOD_SET.equals(methodType)) {
            cbTrack.setChecked(switchState != 1);
        }
        updating = false;
    }

    @Override
    public void onTrackResponse(TrackResponse response) {
    }

    @Override
    public void showContent(int errcode, String errmsg) {
        dismissProgressDialog();
        ToastUtils.showShort(errmsg);
    }
}
