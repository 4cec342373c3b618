/*
 * Shows the user's vehicles as a list and returns the tapped one to the calling screen. onInit
 * asks the presenter to fetch vehicles, and the presenter saves them in Config and calls initData.
 * initData copies Config's list into data, flags only the first entry as selected, and binds an
 * adapter over that list. Tapping a row puts that VehicleInfo under "carData" in the result intent
 * with RESULT_OK and closes the screen. The back button closes the screen without setting a
 * result.
 */
package com.quarero.newRetail.blue.blue_auth_selectcar;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.ViewGroup;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.newRetail.R;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.model.VehicleInfo;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 数字钥匙蓝牙授权时选择车辆 界面
 */
@Route(path = "/new_retail/BluetoothSelectCarActivity")
public class BluetoothSelectCarActivity extends BaseRxActivity<BluetoothSelectCarPresenter> implements BluetoothSelectCarView {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.rv_blue_select_car)
    RecyclerView rvBlueSelectCar;
    /**
     * Stays null until initData runs. Item clicks index into this list, so it must be the same
     * list the adapter holds.
     */
    List<VehicleInfo> data;
    BaseQuickAdapter adapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_bluetooth_select_car;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .statusBarDarkFont(true, 0.2f)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        // The list is not built here. It appears only when the presenter calls initData after a
        // successful fetch that returned a non-null list; otherwise the RecyclerView stays without
        // an adapter.
        mPresenter.getVehicleList(Config.getNo(), Config.getTspId(),Config.getUid3A(),Config.getMobile());
    }

    /**
     * Changes the VehicleInfo objects stored in Config in place, then copies their references into
     * a new list. For three vehicles the showSelect flags become true, false, false; an empty list
     * leaves data empty.
     */
    private void dealData() {
        List<VehicleInfo> list = Config.getVehicleInfo();
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                list.get(i).setShowSelect(true);
            } else {
                list.get(i).setShowSelect(false);
            }
        }
        data = new ArrayList<>();
        data.addAll(list);
    }

    @Override
    protected BluetoothSelectCarPresenter bindPresenter() {
        return new BluetoothSelectCarPresenter(this, this);
    }

    /**
     * The presenter delivers results through initData rather than this callback, so this is left
     * empty.
     */
    @Override
    public void onReceiveData2Api(Object response, boolean flag) {

    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void initData() {
        dealData();
        rvBlueSelectCar.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built over data itself, so item positions match indexes in data.
        adapter = new BaseQuickAdapter<VehicleInfo, QuickViewHolder>(data) {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_activity_blue_select_car, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder helper, int position, VehicleInfo item) {
                // Each row shows the series name and plate number. setGone(..., false) keeps the
                // arrow and divider visible on every row.
                helper.setText(R.id.tv_car_num, item.getSeriesName());
                helper.setText(R.id.tv_car_detail, item.getPlateLicenseNo());
                helper.setImageResource(R.id.btn_selected_car, R.mipmap.ble_right_arrow);
                helper.setGone(R.id.btn_selected_car, false);
                helper.setGone(R.id.line, false);
            }
        };
        rvBlueSelectCar.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position indexes data directly; this works because the adapter was
                // built over the same list.
                VehicleInfo info = data.get(position);
                Timber.i("选择的车辆是 ="+info.toString());
                Intent intent = new Intent();
                // VehicleInfo is put directly into the Intent, so it must be a Parcelable or
                // Serializable type for putExtra to accept it.
                intent.putExtra("carData",info);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }
}
