/*
 * Shows either a flow order list or a source order list, chosen by the type string set through
 * routing. applyViewBinding builds the matching adapter and its click handler. observeLiveData
 * keeps the view model's VIN and series name current, and switches between the list and an
 * empty-state view when results arrive. onResume asks the view model for page one each time the
 * screen resumes. Tapping an unpaid order opens a web purchase page whose URL carries the order as
 * JSON, plus the VIN, brand and order id.
 */
package com.dalleto.superapp.vehicle.network.order.list;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.QuickAdapterHelper;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.H5Constant;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.network.model.VehicleInfo;
import com.dalleto.superapp.commom.network.model.newly.QueryFlowOrderResponse;
import com.dalleto.superapp.commom.network.model.newly.QueryFlowPackageResponse;
import com.dalleto.superapp.commom.network.model.newly.QuerySourceOrderResponse;
import com.dalleto.superapp.commom.network.model.newly.QuerySourcePackageResponse;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.utils.ViewUtil;
import com.dalleto.superapp.commom.view.SpacesItemDecoration;
import com.dalleto.superapp.vehicle.databinding.VehicleFragmentListOrderBinding;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 流量、信源订单列表
 */
@Route(path = "/vehicle/OrderListFragment")
public class OrderListFragment extends BaseFragment<VehicleFragmentListOrderBinding, OrderListViewModel> {

    /**
     * Compared against type to choose the list; any other value sets up no adapter and sends no
     * query.
     */
    public static final String TYPE_FLOW = "流量";

    public static final String TYPE_SOURCE = "信源";

    /**
     * Package-private so the injector in this package can assign it.
     */
    String type;


    private QuickAdapterHelper mHelper;

    private OrderFlowAdapter mFlowAdapter;

    private OrderSourceAdapter mSourceAdapter;


    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(OrderListViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        // Injection comes first because the branch below reads type.
        RouteUtil.inject(this);

        if (TextUtils.equals(type, TYPE_FLOW)) {
            mFlowAdapter = new OrderFlowAdapter();
            mBinding.rvList.setAdapter(mFlowAdapter);
            mFlowAdapter.setOnItemClickListener((adapter, view, position) -> {
                QueryFlowOrderResponse.FlowOrder model = adapter.getItem(position);
                // A paid order (status "1") ignores the tap; any other status, including null,
                // goes on to the purchase page.
                if (model == null || TextUtils.equals("1", model.getPaymentStatus())) {
                    return;
                }

                // 0：表示未支付，1：表示已支付


                QueryFlowPackageResponse.FlowPackage p = new QueryFlowPackageResponse.FlowPackage();
                // Copies name, price, size and currency type from the order into a package object,
                // which is sent as JSON in the flow parameter.
                p.setPackageName(model.getPacketName());
                // Same conversion as the list row: 2500 becomes 2500.00 and then 25.00.
                p.setPrize((new BigDecimal(model.getPrice()).setScale(2, RoundingMode.HALF_UP).divide(BigDecimal.valueOf(100), RoundingMode.HALF_UP)).toString());
                p.setSize(model.getFlowSize());
                p.setCurrencyType(model.getCurrencyType());

                LogUtil.d(TAG, "OnItemClick#FlowOrderId=" + model.getOrderId());
                // The JSON is URI-encoded so that its quotes, braces and commas travel as a single
                // query value.
                String flowParam = "?flow=" + Uri.encode(GsonUtils.toJson(p));

                // The VIN is read from the bus at click time, not from mModel.curVin.
                String flowPrameter = "&vin=" + LiveDataBus.curTspVin.getValue();
                //这里的车品牌是根据vehicleInfo获取的
                String seriesParam = "&brandName=" + mModel.vehicleSeriesName;
                String flowOrderId = "&orderId=" + model.getOrderId();

                // The parts are joined in this order because only the flow parameter begins with
                // ?; the rest begin with &.
                String url = H5Constant.URL_VEHICLE_BUY_FLOW + flowParam + flowPrameter + seriesParam + flowOrderId;

                LogUtil.d(TAG, "H5#BuyFlow2 = " + url);

                RouteUtil.navigateWeb(url);
            });

            mBinding.rvList.setAdapter(mFlowAdapter);
        } else if (TextUtils.equals(type, TYPE_SOURCE)) {
            mSourceAdapter = new OrderSourceAdapter();
            mBinding.rvList.setAdapter(mSourceAdapter);

            mSourceAdapter.setOnItemClickListener((adapter, view, position) -> {
                QuerySourceOrderResponse.SourceOrder model = adapter.getItem(position);
                // An orderStatus of 1 marks a paid source order, so the tap is ignored.
                if (model == null || model.getOrderStatus() == 1) {
                    return;
                }

                QuerySourcePackageResponse.SourcePackage p = new QuerySourcePackageResponse.SourcePackage();
                p.setPackageName(model.getPackageName());
                // The unit price is passed as it is, without the division by 100 used for flow
                // orders.
                p.setUnitPrice(model.getUnitPrice());

                LogUtil.d(TAG, "OnItemClick#SourceOrderId=" + model.getOrderNo());
                String flowParam = "?flow=" + Uri.encode(GsonUtils.toJson(p));

                String flowPrameter = "&vin=" + LiveDataBus.curTspVin.getValue();
                //这里的车品牌是根据vehicleInfo获取的
                String seriesParam = "&brandName=" + mModel.vehicleSeriesName;

                // Source orders go into the URL as orderNo, where flow orders use orderId.
                String flowOrderId = "&orderNo=" + model.getOrderNo();

                String url = H5Constant.URL_VEHICLE_BUY_SOURCE + flowParam + flowPrameter + seriesParam + flowOrderId;

                LogUtil.d(TAG, "H5#BuySource2 = " + url);

                RouteUtil.navigateWeb(url);
            });

            mBinding.rvList.setAdapter(mSourceAdapter);
        }


        // Scrolling, the layout manager and 12dp spacing are applied whichever type was chosen,
        // including when no adapter was set.
        mBinding.rvList.setNestedScrollingEnabled(true);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(requireContext()));

        mBinding.rvList.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(12)));
    }

    @Override
    protected void observeLiveData() {
        // Each VIN change updates the view model's VIN and looks up the series name that goes into
        // purchase URLs.
        LiveDataBus.curTspVin.observe(this, curVin -> {
            mModel.curVin = curVin;

            VehicleInfo v = Config.getVehicleInfoByVin(curVin);

            // Falls back to a fixed series name when no vehicle info is known for the VIN.
            mModel.vehicleSeriesName = v == null ? "瑞风RF8" : v.getSeriesName();
        });

        // onResume only ever queries the list that matches type, so this observer fires only when
        // mFlowAdapter was created.
        mModel.flowOrderList.observe(this, orderList -> {
            // A null list and an empty list both count as having no orders.
            boolean hasOrder = !CollectionUtils.isEmpty(orderList);

            LogUtil.d(TAG, "observe#flowOrderList" + " hasOrder=" + hasOrder);
            // INVISIBLE rather than GONE, so the hidden views keep their space in the layout.
            ViewUtil.visibleViews(hasOrder ? View.INVISIBLE : View.VISIBLE
                    , mBinding.ivNoOrder
                    , mBinding.tvNoOrder
            );

            ViewUtil.visibleViews(hasOrder ? View.VISIBLE : View.INVISIBLE
                    , mBinding.rvList
                    , mBinding.tvNoMoreTip
            );

            // Submit newData
            mFlowAdapter.submitList(orderList);
        });

        // As with flow orders, this observer only fires when type chose the source list, so
        // mSourceAdapter exists.
        mModel.sourceOrderList.observe(this, list -> {
            boolean hasOrder = !CollectionUtils.isEmpty(list);

            LogUtil.d(TAG, "observe#sourceOrderList" + " hasOrder=" + hasOrder);
            ViewUtil.visibleViews(hasOrder ? View.INVISIBLE : View.VISIBLE
                    , mBinding.ivNoOrder
                    , mBinding.tvNoOrder
            );

            ViewUtil.visibleViews(hasOrder ? View.VISIBLE : View.INVISIBLE
                    , mBinding.rvList
                    , mBinding.tvNoMoreTip
            );

            // Submit newData
            mSourceAdapter.submitList(list);
        });
    }

    /**
     * Left empty because loading happens in onResume, so the list reloads on every resume.
     */
    @Override
    protected void requestInitialData() {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Always restarts from page one, because the view model resets pageNo on each new query.
        if (TextUtils.equals(type, TYPE_FLOW)) {
            mModel.newQueryFlowOrder();
        } else if (TextUtils.equals(type, TYPE_SOURCE)) {
            mModel.newQuerySourceOrder();
        }
    }
}
