/*
 * Screen listing the Bluetooth key shares, with an empty layout shown when there are none. onInit
 * builds the list adapter over the dataBeans list and asks the presenter for data, and the
 * presenter's callbacks then refill that same list through resData on the UI thread. Tapping a row
 * opens the detail screen with that record and a status flag. The add button opens the detail
 * screen in add mode with the VIN this screen was started with. Returning to the screen reloads
 * the list, except on the first resume after onInit.
 */
package com.quarero.newRetail.blue.blue_auth;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.ViewGroup;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.utils.ToastUtils;
import com.quarero.newRetail.R;
import com.quarero.newRetail.blue.bean.BlueAuthResponse;
import com.quarero.newRetail.utils.dialog.ProgressDialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙授权列表主页
 */
@Route(path = "/new_retail/BluetoothAuthorizationActivity")
public class BluetoothAuthorizationActivity extends BaseRxActivity<BluetoothAuthPresenter> implements BluetoothAuthView {
    private static final String TAG = BluetoothAuthorizationActivity.class.getSimpleName();
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.iv_blue_auth)
    ImageView ivBlueAuth;
    @BindView(R.id.tv_blue_auth)
    TextView tvBlueAuth;
    @BindView(R.id.empty_layout)
    View emptyLayout;
    @BindView(R.id.rv_blue_auth)
    RecyclerView rvBlueAuth;
    @BindView(R.id.btn_add_authorization)
    ConstraintLayout btnAddAuthorization;
    /**
     * resData clears and refills this list in place, and the click handler reads rows from it by
     * position, so both rely on it staying in step with the adapter's rows.
     */
    List<BlueAuthResponse.DataBean> dataBeans;
    BaseQuickAdapter adapter;
    /**
     * Starts false so that the onResume right after onInit, which has already requested the data,
     * is skipped.
     */
    private boolean isFirst = false;
    private String vin;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_bluetooth_authorization;
    }

    @Override
    protected void onInit(Bundle bundle) {
        dataBeans = new ArrayList<BlueAuthResponse.DataBean>();
        mPresenter.requestRvData(TAG);
        rvBlueAuth.setLayoutManager(new LinearLayoutManager(mContext));
        rvBlueAuth.setAdapter(adapter = new BaseQuickAdapter<BlueAuthResponse.DataBean, QuickViewHolder>(dataBeans) {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_activity_bluetooth_authorization, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder helper, int position, BlueAuthResponse.DataBean item) {
                helper.setText(R.id.tv_car_no, item.getVehiclePlate());
                helper.setText(R.id.tv_car_auth_account, item.getUserCode());
                helper.setText(R.id.tv_car_model, item.getVehicleModel());
                // Status "0" shows the second phone as the authorized person, along with the
                // authorized-state fields. Any other status shows the record's own phone as the
                // authorization person instead. With this adapter, setGone(id, true) hides a view
                // and false shows it.
                if ("0".equals(item.getStatus())) {
                    helper.setGone(R.id.tv_car_authorized_person_title, false);
                    helper.setGone(R.id.tv_car_authorized_person, false);
                    helper.setGone(R.id.tv_car_authorized_state_title, false);
                    helper.setGone(R.id.tv_car_authorized_state, false);
                    helper.setGone(R.id.tv_car_authorization_person_title, true);
                    helper.setGone(R.id.tv_car_authorization_person, true);
                    helper.setText(R.id.tv_car_authorized_person, item.getSecondPhone());
                    // With shareStatus "1", only tv_car_authorized_state3 is shown among the three
                    // state views, the same as in the other status branch.
                    if ("1".equals(item.getShareStatus())) {
                        helper.setGone(R.id.tv_car_authorized_state2, true);
                        helper.setGone(R.id.tv_car_authorized_state3, false);
                        helper.setGone(R.id.tv_car_authorized_state, true);
                    } else {
                        // For status "0" with a shareStatus other than "1",
                        // tv_car_authorized_state is the state view shown.
                        helper.setGone(R.id.tv_car_authorized_state2, true);
                        helper.setGone(R.id.tv_car_authorized_state3, true);
                        helper.setGone(R.id.tv_car_authorized_state, false);
                    }
                } else {
                    helper.setGone(R.id.tv_car_authorized_person_title, true);
                    helper.setGone(R.id.tv_car_authorized_person, true);
                    helper.setGone(R.id.tv_car_authorized_state_title, true);
                    helper.setGone(R.id.tv_car_authorized_state, true);
                    helper.setGone(R.id.tv_car_authorization_person_title, false);
                    helper.setGone(R.id.tv_car_authorization_person, false);
                    helper.setText(R.id.tv_car_authorization_person, item.getPhone());
                    if ("1".equals(item.getShareStatus())) {
                        helper.setGone(R.id.tv_car_authorized_state2, true);
                        helper.setGone(R.id.tv_car_authorized_state3, false);
                        helper.setGone(R.id.tv_car_authorized_state, true);
                    } else {
                        // For a status other than "0" with a shareStatus other than "1",
                        // tv_car_authorized_state2 is the state view shown.
                        helper.setGone(R.id.tv_car_authorized_state2, false);
                        helper.setGone(R.id.tv_car_authorized_state3, true);
                        helper.setGone(R.id.tv_car_authorized_state, true);
                    }
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onClick(BaseQuickAdapter adapter, View view, int position) {
                BlueAuthResponse.DataBean dataBean = dataBeans.get(position);
                // Maps the record's status to the detail screen's flag: "1" gives 1, and every
                // other value, null included, gives 0. The add button uses 3.
                int show = "1".equals(dataBean.getStatus()) ? 1 : 0;
                ARouter.getInstance()
                        .build("/new_retail/BluetoothAuthDetailActivity")
                        .withInt("status", show)
                        .withParcelable("data", dataBean)
                        .navigation();
            }
        });
        //传递过来的车辆vin
        vin = getIntent().getStringExtra("vin");
    }

    @Override
    protected BluetoothAuthPresenter bindPresenter() {
        return new BluetoothAuthPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume comes right after onInit, which has already requested the list, so it
        // only sets the flag. Later resumes, such as coming back from the detail screen, reload
        // the list.
        if (!isFirst) {
            isFirst = true;
            return;
        }
        mPresenter.requestRvData(TAG);
    }

    @Override
    public void onReceiveData2Api(Object object, boolean isGetRespFlag) {

    }

    @OnClick({R.id.btn_back, R.id.btn_add_authorization})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.btn_add_authorization) {
            // Opens the detail screen with status 3 and the VIN read from this screen's intent,
            // which is null if none was passed.
            ARouter.getInstance()
                    .build("/new_retail/BluetoothAuthDetailActivity")
                    .withInt("status", 3)
                    .withString("vin", vin)
                    .navigation();
        }
    }

    @Override
    public void resData(final BlueAuthResponse datas) {
        // Runs on the UI thread so the presenter's network callback can call it directly. The list
        // is cleared first so a reload replaces the rows rather than appending to them.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dataBeans.clear();
                // A null response leaves the list empty, which then makes emptyLayout visible.
                if (null != datas) {
                    dataBeans.addAll(datas.getData());
                }
                adapter.notifyDataSetChanged();
                emptyLayout.setVisibility(dataBeans.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void show(final String message) {
        // A null or empty message is ignored, so a failure without text produces no toast.
        if (!TextUtils.isEmpty(message))
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort(message);
                }
            });
    }

    @Override
    public void showLoading() {
        // The dialog is shown on the UI thread so the presenter can call this from any thread, and
        // hideLoading dismisses it the same way.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressDialogUtil.showProgressDialog(BluetoothAuthorizationActivity.this,
                        getString(R.string.data_loading_x),true);
            }
        });
    }

    @Override
    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressDialogUtil.dismissProgressDialog(BluetoothAuthorizationActivity.this);

            }
        });
    }
}
