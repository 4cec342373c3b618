/*
 * Shows one package list, flow or source, in a two-column grid, choosing the adapter and the
 * request by the routed type. The ViewModel fetches the list for the current VIN, and the matching
 * LiveData feeds the adapter. A buy click serializes the tapped package to JSON and appends the
 * VIN and vehicle series name as query parameters. It then passes the URL to
 * RouteUtil.navigateWeb. The series name is refreshed from the vehicle info each time the current
 * VIN changes.
 */
package com.dalleto.superapp.vehicle.network.buy.list;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.H5Constant;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.network.model.VehicleInfo;
import com.dalleto.superapp.commom.network.model.newly.QueryFlowPackageResponse;
import com.dalleto.superapp.commom.network.model.newly.QuerySourcePackageResponse;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleFragmentListPackageBinding;

@Route(path = "/vehicle/PackageListFragment")
public class PackageListFragment extends BaseFragment<VehicleFragmentListPackageBinding, PackageListViewModel> {

    /**
     * These strings serve both as type values and as tab texts, which the activity compares to set
     * CALLER.
     */
    public static final String TYPE_SOURCE = "信源";
    public static final String TYPE_FLOW = "流量";

    String type;

    boolean supportBuy;


    private PackageFlowAdapter mFlowAdapter;
    private PackageSourceAdapter mSourceAdapter;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(PackageListViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        // Must run before the type checks below, which would otherwise see a null type and set no
        // adapter.
        RouteUtil.inject(this);
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        mBinding.rvList.setLayoutManager(layoutManager);


        // Only one adapter is created; the other field stays null.
        if (TextUtils.equals(type, TYPE_FLOW)) {
            mFlowAdapter = new PackageFlowAdapter(supportBuy);
            mBinding.rvList.setAdapter(mFlowAdapter);

            mFlowAdapter.addOnItemChildClickListener(R.id.btn_buy_service, (adapter, view, position) -> {
                QueryFlowPackageResponse.FlowPackage flowPackage = adapter.getItem(position);

                if (flowPackage == null) return;

                LogUtil.d(TAG, "OnItemChildClick#flowPackage=" + flowPackage.getPackageId());

                // The package goes in as URL-encoded JSON under the flow parameter.
                String h5 = "?flow=" + Uri.encode(GsonUtils.toJson(flowPackage));
                String vinNumber = "&vin=" + LiveDataBus.curTspVin.getValue();
                // Holds whatever the curTspVin observer last set, or null if it has not fired yet.
                String brandName = "&brandName=" + mModel.vehicleSeriesName;
                String flowH5Url = H5Constant.URL_VEHICLE_BUY_FLOW + h5 + vinNumber + brandName;

                LogUtil.d(TAG, "H5#BuyFlow1 = " + flowH5Url);
                RouteUtil.navigateWeb(flowH5Url);

            });

        } else if (TextUtils.equals(type, TYPE_SOURCE)) {
            mSourceAdapter = new PackageSourceAdapter(supportBuy);
            mBinding.rvList.setAdapter(mSourceAdapter);

            mSourceAdapter.addOnItemChildClickListener(R.id.btn_buy_service, (adapter, view, position) -> {
                QuerySourcePackageResponse.SourcePackage sourcePackage = adapter.getItem(position);

                if (sourcePackage == null) return;

                LogUtil.d(TAG, "OnItemChildClick#sourcePackage=" + sourcePackage.getPackageId());

                // The source package also goes under the flow parameter; only the base URL
                // differs.
                String h5 = "?flow=" + Uri.encode(GsonUtils.toJson(sourcePackage));

                String vinNumber = "&vin=" + LiveDataBus.curTspVin.getValue();
                String brandName = "&brandName=" + mModel.vehicleSeriesName;
                String flowH5Url = H5Constant.URL_VEHICLE_BUY_SOURCE + h5 + vinNumber + brandName;

                LogUtil.d(TAG, "H5#BuySource1 = " + flowH5Url);
                RouteUtil.navigateWeb(flowH5Url);

            });
        }


    }


    @Override
    protected void observeLiveData() {
        LiveDataBus.curTspVin.observe(this, vin -> {
            VehicleInfo vehicleInfo = Config.getVehicleInfoByVin(vin);
            // Falls back to "瑞风RF8" when no vehicle info matches the VIN.
            mModel.vehicleSeriesName = vehicleInfo == null ? "瑞风RF8" : vehicleInfo.getSeriesName();
        });

        // Both observers are registered, but only the query matching type runs, so the LiveData of
        // the adapter that stays null never emits.
        mModel.flowPackageList.observe(this, flowPackages -> {
            LogUtil.d(TAG, "observe#flowPackageList");
            mFlowAdapter.submitList(flowPackages);
        });
        mModel.sourcePackageList.observe(this, sourcePackages -> {
            LogUtil.d(TAG, "observe#sourcePackageList");
            mSourceAdapter.submitList(sourcePackages);
        });
    }

    @Override
    protected void requestInitialData() {
        // A type matching neither constant requests nothing.
        if (TextUtils.equals(type, TYPE_FLOW)) {
            mModel.queryFlowPackage();

        } else if (TextUtils.equals(type, TYPE_SOURCE)) {
            mModel.querySourcePackage();
        }
    }


}
