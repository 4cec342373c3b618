/*
 * Drives the connected-service page for the current vehicle: the flow card, the source list, and
 * the purchase and order entry points. queryType from the route picks which queries run on each
 * resume: 1 for flow only, 2 for source only and 3 for both. Results arrive through the view
 * model's LiveData, and the done flags decide when the loader is dismissed. The vehicle's
 * supported function codes decide which sections become visible. They also build the supportFlag
 * bitmask that is handed to the purchase and order pages.
 */
package com.dalleto.superapp.vehicle.network;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CollectionUtils;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.network.model.VehicleInfo;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.VehicleFunction;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleActivityNetworkServiceBinding;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;
import com.dalleto.superapp.vehicle.util.VehicleUtils;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

@Route(path = "/vehicle/NetworkServiceActivity")
public class NetworkServiceActivity extends BaseActivity<VehicleActivityNetworkServiceBinding, NetworkServiceViewModel> {

    /**
     * Filled by route injection from "ROUTE_DATA"; when the extra is absent it stays 0, and
     * onResume then shows no loader and runs no query.
     */
    int queryType;

    /**
     * Created only by initRv once source querying is known to be supported; while it is null,
     * sourceInfoList updates are dropped.
     */
    private SourceListAdapter mSourceAdapter;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(NetworkServiceViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        RouteUtil.inject(this);
        initTitleBar(R.id.in_title_bar,"网联服务");

        mBinding.btnBuyService.setOnClickListener(v -> {
            // Logged in binary so each of the four bits is readable, e.g. flow package plus flow
            // purchase prints 1100.
            LogUtil.d(TAG, "OnClick#btnBuyService supportFlag" + Integer.toBinaryString(mModel.supportFlag));
            // Sends the bitmask built by adjustSupportFunctions; it is still 0 if no function list
            // has arrived yet.
            RouteUtil.navigateWithInt("/vehicle/BuyServiceActivity","ROUTE_DATA",mModel.supportFlag);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void observeLiveData() {
        // A null current VIN closes the page; otherwise the card shows the series name from the
        // cached vehicle info, or a fixed fallback name when no info is found for that VIN.
        LiveDataBus.curTspVin.observe(this,curTspVin->{
            if (curTspVin == null){
                //没有默认车辆，直接销毁
                LogUtil.d(TAG,"observe#curTspVin is null ,finish self");
                finish();
            }else {
                //更新车辆信息
                VehicleInfo info = Config.getVehicleInfoByVin(curTspVin);
                mBinding.inCarInfoCard.tvCarName.setText(info == null ? "瑞风RF8" : info.getSeriesName());
                mBinding.inCarInfoCard.tvCarVin.setText("车架号：" + curTspVin);
            }
        });
        VehicleControlUseCase.getInstance().supportFunctions.observe(this,functions->{
            LogUtil.d(TAG,"observe#supportFunctions=" + functions);
            // A null or empty list leaves every optional section at its layout visibility and
            // leaves supportFlag untouched.
            if (CollectionUtils.isEmpty(functions)){
                LogUtil.d(TAG,"observe#supportFunctions is empty!");
                return;
            }
            adjustSupportFunctions(functions);
        });
        mModel.flowInfo.observe(this,flowInfo -> {
            LogUtil.d(TAG,"observe#flowInfo = " + flowInfo);
            if (flowInfo == null) return;
            mBinding.tvFlowServiceName.setText(flowInfo.getPackageName());
            // Without both surplus and total, only the package name changes; the progress bar and
            // remaining-flow text keep their previous values.
            if (flowInfo.getSurplusFlow() == null || flowInfo.getPackageTotalFlow() == null){
                return;
            }
            BigDecimal totalFlow = new BigDecimal(flowInfo.getPackageTotalFlow());
            // The ratio is rounded to two decimals before scaling, e.g. surplus 750 of total 1000
            // gives 0.75 then 75, and 1 of 3 gives 0.33 then 33; a zero total yields 0 instead of
            // dividing by zero.
            int remainPercent = totalFlow.signum() == 0 ? 0 : new BigDecimal(flowInfo.getSurplusFlow())
                    .divide(totalFlow, 2, RoundingMode.HALF_UP)
                    .multiply(BigDecimal.valueOf(100)).intValue();
            LogUtil.d(TAG,"RemainFlow percent=" + remainPercent);
            mBinding.pbRemainFlow.setProgress(remainPercent);

            final String remainFlow = VehicleUtils.transformFlowFormat(TAG, flowInfo.getSurplusFlow());
            // The formatted value is expected to be "amount,unit", and the code reads the first
            // two parts of that split.
            String[] arrays = remainFlow.split(",");
            mBinding.tvRemainFlow.setText(arrays[0]);
            mBinding.tvRemainFlowUnit.setText(arrays[1]);
        });
        mModel.sourceInfoList.observe(this,sourceInfos -> {
            LogUtil.d(TAG,"observe#sourceInfoList = " + (sourceInfos != null? sourceInfos.size() : "null"));
            if (mSourceAdapter != null){
                mSourceAdapter.submitList(sourceInfos);
            }
        });
        mModel.flowQueryDone.observe(this,done->{
            LogUtil.d(TAG,"observe#flowQueryDone");
            // For type 3 each done observer checks the other flag's current value, so the loader
            // closes when the second of the two results arrives.
            if (queryType == 1){
                //只查询流量时直接结束加载
                cancelLoading();
            }else if (queryType == 3){
                //判断另一个是否查完
                if (Boolean.TRUE.equals(mModel.sourceQueryDone.getValue())){
                    cancelLoading();
                }
            }
        });
        mModel.sourceQueryDone.observe(this,done->{
            LogUtil.d(TAG,"observe#sourceQueryDone");
            if (queryType == 2){
                //只查询信源时直接结束加载
                cancelLoading();
            }else if (queryType == 3){
                //判断另一个是否查完
                if (Boolean.TRUE.equals(mModel.flowQueryDone.getValue())){
                    cancelLoading();
                }
            }
        });
    }

    @Override
    protected void requestInitialData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        //查询的服务类型，在onResume中执行查询，返回时也更新
        LogUtil.d(TAG,"onRestart#queryType = " + queryType);
        // Queries run here rather than in requestInitialData, so coming back to the page repeats
        // them and refreshes both sections.
        if (queryType != 0){
            showLoadingDelay(600);
            if (queryType == 1){
                mModel.queryFlow();
            }else if (queryType == 2){
                mModel.querySource();
            }else if (queryType == 3){
                mModel.queryFlow();
                mModel.querySource();
            }
        }
    }

    /**
     * Scans the codes once, setting one boolean per known code and ignoring unknown codes. Then it
     * shows sections and rebuilds supportFlag. It only ever makes views visible, so a later,
     * shorter list does not hide sections that an earlier list revealed.
     */
    private void adjustSupportFunctions(List<VehicleFunction> functions) {
        boolean showFlow = false;
        boolean showSource = false;

        boolean showBuyFlow = false;
        boolean showBuySource = false;

        boolean showFlowPackage = false;
        boolean showSourcePackage = false;
        for (VehicleFunction vehicleFunction : functions) {
            String code = vehicleFunction.getCode();
            switch (code){
                case "FLOW_QUERY":
                    showFlow = true;
                    break;
                case "CPINFO_QUERY":
                    showSource = true;
                    break;
                case "CPINFO_BUY":
                    showBuySource = true;
                    break;
                case "FLOW_PURCHASE":
                    showBuyFlow = true;
                    break;
                case "FLOW_PACKAGE_QUERY":
                    showFlowPackage = true;
                    break;
                case "CPINFO_PACKAGE_QUERY":
                    showSourcePackage = true;
                    break;
            }
        }
        //流量服务和信源服务查询
        LogUtil.d(TAG,"VSupportFunctions#show flowQuery="+showFlow);
        if (showFlow){
            mBinding.rlFlowService.setVisibility(View.VISIBLE);
        }
        LogUtil.d(TAG,"VSupportFunctions#show sourceQuery="+showSource);
        if (showSource){
            mBinding.llSourceService.setVisibility(View.VISIBLE);
            // Safe on repeated emissions, because initRv returns early once the adapter exists and
            // no second divider is added.
            initRv();
        }
        //购买服务
        LogUtil.d(TAG,"VSupportFunctions#show flowPurchase="+showBuyFlow + ", sourceBuy=" + showBuySource);
        // Either purchase code alone enables both the order-query title action and the buy button.
        if (showBuyFlow || showBuySource){
            mBinding.inTitleBar.tvAction.setText("订单查询");
            mBinding.inTitleBar.tvAction.setVisibility(View.VISIBLE);
            // setOnClickListener replaces any earlier listener, so repeated emissions do not stack
            // navigations.
            mBinding.inTitleBar.tvAction.setOnClickListener(v -> {
                RouteUtil.navigateWithInt("/vehicle/QueryOrderActivity","ROUTE_DATA", mModel.supportFlag);
                CdpAutoTrackHelper.trackViewOnClick(v);
            });
            mBinding.btnBuyService.setVisibility(View.VISIBLE);
        }
        //支持标志赋值
        int supportFlag = 0;
        //1000
        if (showFlowPackage) supportFlag = supportFlag | 8;
        //0100
        if (showBuyFlow) supportFlag = supportFlag | 4;
        //0010
        if (showSourcePackage) supportFlag = supportFlag | 2;
        //0001
        if (showBuySource) supportFlag = supportFlag | 1;

        // Overwrites rather than merges the earlier value; e.g. FLOW_PURCHASE plus CPINFO_BUY
        // gives 4|1 = 5, which logs as binary 101 and is what the buy and order pages receive.
        mModel.supportFlag = supportFlag;
        //      0  0  0  0
        //      8  4  2  1
    }

    /**
     * Sets up the source list a single time with a vertical linear layout and a divider between
     * rows.
     */
    private void initRv() {
        if (mSourceAdapter != null) return;
        mSourceAdapter = new SourceListAdapter();
        mBinding.rvSource.setAdapter(mSourceAdapter);
        mBinding.rvSource.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvSource.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }
}
