/*
 * Shows the bound vehicles in a list and either returns the tapped one's vin or opens its key
 * screen. Online, the presenter fetches the list and calls getCarListData, which moves to the UI
 * thread and refills infoList from the reply's data field. Offline, the list comes from the cached
 * carList string and the share button is hidden; if no cache exists, the screen closes at once. A
 * tap routes to the digital-key screen with the vin when the _from extra equals the main activity
 * path; otherwise the vin goes back to the caller as a result.
 */
package com.quarero.newRetail.blue.digital_key;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.ViewGroup;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.utils.NetworkUtils;
import com.quarero.newRetail.R;
import com.quarero.newRetail.model.VehicleInfo;
import com.quarero.newRetail.utils.BlueSpUtils;
import com.quarero.newRetail.utils.LogUtil;
import com.quarero.newRetail.utils.dialog.ProgressDialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/new_retail/BluetoothCarListActivity")
public class BluetoothCarListActivity extends BaseRxActivity<BluetoothCarListPresenter> implements BluetoothCarListView {

    private static final String TAG = "BluetoothCarListActivity";
    BaseQuickAdapter adapter;
    /**
     * Backing list used by the adapter, the offline cache load and setData. It is cleared and
     * refilled in place rather than replaced.
     */
    List<VehicleInfo> infoList;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_layout_car_list;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // Created first because both branches below and the adapter all use it.
        infoList = new ArrayList<>();
        ImageView backView = (ImageView) findViewById(R.id.id_exist);
        ImageView share = (ImageView) findViewById(R.id.id_share);

        // The online branch only starts the request. Rows appear once the presenter calls
        // getCarListData, and setData then relies on the adapter that is assigned further down in
        // this method.
        if (NetworkUtils.isConnected(mContext)) {
            // get vehicle list data from an API
            mPresenter.getAllCar(true, BluetoothCarListActivity.class.getSimpleName());
        } else {
            // offline: hide sharing and fall back to the cached car list
            share.setVisibility(View.GONE);
            String data = (String) BlueSpUtils.get("carList", "");
            if (TextUtils.isEmpty(data)) {
                // The return skips the listener and adapter setup, since the activity is already
                // closing.
                finish();
                return;
            }
            List<VehicleInfo> list;
            // The cache holds a bare JSON array of vehicles, whereas in the API reply the array
            // sits under the data field.
            list = JSON.parseArray(data, VehicleInfo.class);
            infoList.addAll(list);
            LogUtil.i(TAG, "onInit(), car_list cached:  " + data);
        }
        RecyclerView rv = (RecyclerView) findViewById(R.id.id_recyclerView);

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/new_retail/BluetoothAuthorizationActivity").navigation();
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given infoList. setData changes that same list and then calls
        // notifyDataSetChanged.
        rv.setAdapter(adapter = new BaseQuickAdapter<VehicleInfo, QuickViewHolder>(infoList) {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_activity_blue_select_car, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder helper, int position, VehicleInfo item) {
                helper.setText(R.id.tv_car_num, item.getModelName());
                helper.setText(R.id.tv_car_detail, item.getPlateLicenseNo());
                helper.setImageResource(R.id.btn_selected_car, R.mipmap.ble_right_arrow);
                // Passing false to setGone keeps the arrow and the divider visible on every row.
                helper.setGone(R.id.btn_selected_car, false);
                helper.setGone(R.id.line, false);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onClick(BaseQuickAdapter adapter, View view, int position) {
                final VehicleInfo info = infoList.get(position);
                Intent intent = getIntent();
                // A missing intent or a missing extra gives null, which falls through to the
                // result branch.
                String from = intent == null ? null : intent.getStringExtra("_from");
                if ("/app/MainActivity".equals(from)) {
                    ARouter.getInstance().build("/new_retail/BluetoothDigitalKeyActivity").withString("vin", info.getVin()).navigation();
                    finish();
                } else {
                    final Intent data = new Intent();
                    data.putExtra("CONTROL_APP_VIN", info.getVin());
                    // The chosen vin goes back under CONTROL_APP_VIN with
                    // BluetoothDigitalKeyActivity.SELECT_CAR as the result code, so the caller has
                    // to check for that code rather than RESULT_OK.
                    setResult(BluetoothDigitalKeyActivity.SELECT_CAR, data);
                    finish();
                }
            }
        });
    }

    @Override
    protected BluetoothCarListPresenter bindPresenter() {
        return new BluetoothCarListPresenter(this, this);
    }

    @Override
    public void showLoading() {
        // Wrapped in runOnUiThread so the progress dialog is shown and dismissed on the UI thread,
        // whichever thread the presenter calls from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressDialogUtil.showProgressDialog(BluetoothCarListActivity.this, getString(R.string.data_loading_x), true);
            }
        });
    }

    @Override
    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressDialogUtil.dismissProgressDialog(BluetoothCarListActivity.this);
            }
        });
    }

    @Override
    public void onReceiveData2Api(Object response, boolean isGetSuccess) {
    }


    @Override
    public void getCarListData(String data){
        LogUtil.i(TAG, "getCarListData(), car_list :  " + data);
        // The raw reply is logged first; parsing and the list update are then posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setData(data);
            }
        });
    }

    // set vehicle list data
    private void setData(String data) {
        List<VehicleInfo> list;

        // getString runs before clear. A reply without a data field throws JSONException, which is
        // printed, and the current rows stay as they were.
        try {
            JSONObject jsonObject = new JSONObject(data);
            String mDatas = jsonObject.getString("data");
            //将mDatas数组内容转换为ListArray对象
            infoList.clear();
            list = JSON.parseArray(mDatas, VehicleInfo.class);
            infoList.addAll(list);
            adapter.notifyDataSetChanged();
        } catch (JSONException e){
            e.printStackTrace();
        }
    }

}
