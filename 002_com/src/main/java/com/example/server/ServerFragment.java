/*
 * Runs the service tab of the app's main screen and routes every entry point to a native screen or
 * an H5 page. The flow for a refresh is setRefresh, then an optional one-shot location fix, then
 * ServerViewModel.getData, then LiveData observers that fill the dealer, customer-service,
 * car-banner and test-drive views. One shared request object carries the city code, the
 * coordinates and the buyer or owner flags from each stage to the next. The all-shops and
 * book-drive buttons set a flag that goAllShops consumes once a location is known, or once the
 * permission request is answered.
 */
package com.example.server;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.antui.utils.DensityUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.cwj.oftenview.view.DotView;
import com.example.server.item.adapter.OperationBannerAdapter;
import com.dalleto.superapp.commom.adapter.LinearSpacingItemDecoration;
import com.dalleto.superapp.commom.constant.CdpConstant;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.dialog.DialogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.network.model.newly.discover.BannerM116Item;
import com.dalleto.superapp.commom.network.model.newly.server.GetServicesNetworkByLocationRequest;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.AMapManager;
import com.dalleto.superapp.commom.utils.CDPDottingUtil;
import com.dalleto.superapp.commom.utils.CommonUtil;
import com.dalleto.superapp.commom.utils.LoginUtil;
import com.dalleto.superapp.commom.utils.PermissionsUtils;
import com.dalleto.superapp.commom.utils.SystemSettingUtil;
import com.dalleto.superapp.commom.utils.Util;
import com.dalleto.superapp.commom.web.PDFWebViewActivity;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.jhrf.wxapi.WXManager;
import com.dalleto.superapp.server.databinding.ServerFragmentBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The router can build this fragment from its path. The binding and view model types fix which
 * generated view fields and which LiveData the methods below can reach.
 */
@Route(path = "/server/ServerFragment")
public class ServerFragment extends BaseFragment<ServerFragmentBinding, ServerViewModel> {

    // 权限
    private static final String[] LOCATION_PERMISSION = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * onRequestPermissionsResult only reacts to this code, so any other permission request made
     * from this fragment does not start location.
     */
    private static final int PERMISSION_LOCATION_REQUEST_CODE = 19;

    // 默认定位合肥市
    private String provinceName = "安徽省";
    /**
     * These defaults stay in use until the location observer overwrites them. goAllShops gets them
     * as they are whenever the user opens a shop page without granting permission.
     */
    private String cityName = "合肥市";
    private String cityCode = "340100";
    private Double latitude = 31.81361d;
    private Double longitude = 117.270779d;

    // 是否点击全部门店和预约试驾
    private boolean open_all_shop_button = false;
    /**
     * Each flag marks a tap whose page waits for location. goAllShops clears the flag it acts on,
     * so one tap opens at most one page. A denied permission or a destroyed view clears both
     * flags.
     */
    private boolean book_drive_button = false;

    // 请求参数
    private GetServicesNetworkByLocationRequest request;

    // 车列表适配器
    private OperationBannerAdapter mOperationBannerAdapter;

    // 权限显示控件
    private PopupWindow popupWindow;

    // 新消息红点显示控件
    private DotView dotView;

    // 经销商code
    private String dealerCode;

    @Override
    public void onResume() {
        super.onResume();
        // A refresh runs on every resume, so the page reflects changes such as the vehicle list or
        // login made on other screens.
        setRefresh();
    }

    @Override
    protected void initViewModel() {
        // The fragment creates this request once and then mutates it in place, so later calls keep
        // the last values set for city, location and SMP flags.
        request = new GetServicesNetworkByLocationRequest();

        mModel = new ViewModelProvider(this).get(ServerViewModel.class);
    }

    /**
     * These hold the last time the permission prompt was handled for each button. applyViewBinding
     * loads them from storage so the throttle survives app restarts.
     */
    private long mAllShopTimeStamp;

    private long mBookDriveTimeStamp;

    @Override
    protected void applyViewBinding() {
        // A stored value of 0 means the prompt was never handled. The first check then always
        // exceeds the interval.
        mAllShopTimeStamp = SPUtil.getLong("AllShopTimeStamp", 0L);
        mBookDriveTimeStamp = SPUtil.getLong("BookDriveTimeStamp", 0L);

        // 绑定下拉刷新
        mBinding.swipeRefresh.setHeaderHeight(60);
        mBinding.swipeRefresh.setEnableOverScrollDrag(true);
        // Pull-to-refresh and autoRefresh both end up in setRefresh. The isRefreshSuccess observer
        // later stops the spinner.
        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> setRefresh());

        // 绑定消息按钮
        mBinding.btnMessage.setOnClickListener(view -> {
            // The target has to contain "http" and judgeWeiXinInstalled has to return true before
            // the external page is offered. Otherwise the built-in customer screen opens. The
            // confirm callback reads the LiveData again, so it uses the value current at
            // confirmation time.
            if (mModel.carServerDirectPicture.getValue() != null) {
                if (mModel.carServerDirectPicture.getValue().getRedirectTarget().contains("http") && WXManager.getInstance().judgeWeiXinInstalled()) {
                    DialogUtil.showCommonDialog(requireActivity(), "重要提示", "确定是否跳转到企业微信客服？", "再想想", "确认", () -> {
                        String url = mModel.carServerDirectPicture.getValue().getRedirectTarget();
                        RouteUtil.navigateWeb(url);
                    });
                } else {
                    RouteUtil.navigate("/common/CustomerActivity");
                }
            } else {
                RouteUtil.navigate("/common/CustomerActivity");
            }
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        // 绑定微信客服按钮
        mBinding.serverDirect.setOnClickListener(view -> {
            if (mModel.carServerDirectPicture.getValue() != null) {
                // This uses the same routing rule as the message button: an external link behind a
                // confirm dialog, falling back to the customer screen.
                if (mModel.carServerDirectPicture.getValue().getRedirectTarget().contains("http") && WXManager.getInstance().judgeWeiXinInstalled()) {
                    DialogUtil.showCommonDialog(requireActivity(), "重要提示", "确定是否跳转到企业微信客服？", "再想想", "确认", () -> {
                        String url = mModel.carServerDirectPicture.getValue().getRedirectTarget();
                        RouteUtil.navigateWeb(url);
                    });
                } else {
                    RouteUtil.navigate("/common/CustomerActivity");
                }
            } else {
                RouteUtil.navigate("/common/CustomerActivity");
            }
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        // 绑定客服电话按钮
        mBinding.btnPhone.setOnClickListener(view -> {
            Util.callPhone(mContext, "4000000000");
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        // 绑定全部门店按钮
        mBinding.allShops.setOnClickListener(view -> {
            // Location must be switched on first. Without it only the dialog that asks to enable
            // it is shown, and no flag is set.
            if (SystemSettingUtil.checkLocationEnabled(mContext)) {
                // With permission already granted, the page opens at once with the coordinates
                // held now, which are the defaults or the last fix.
                if (PermissionsUtils.getInstance().chekPermissions2(requireActivity(), LOCATION_PERMISSION)) {
                    Log.d("ServerFragment权限", "chekPermissions2 true");
                    open_all_shop_button = true;
                    goAllShops(provinceName, cityName, latitude, longitude, cityCode);
                } else {
                    // When the system would show a rationale, meaning the user denied before, the
                    // settings dialog is shown at most once per TIME_STAMP_INTERVAL. Between
                    // dialogs the page opens anyway with the held location.
                    if (shouldShowRequestPermissionRationale(LOCATION_PERMISSION[0])) {
                        Log.d("ServerFragment权限", "shouldShowRequestPermissionRationale");
                        // For example, if the last dialog was 3 days ago (259,200,000 ms) and the
                        // interval is 172,800,000 ms, the dialog shows again and the timestamp
                        // resets. If it was 1 day ago, the shop page opens directly.
                        if (System.currentTimeMillis() - mAllShopTimeStamp > TIME_STAMP_INTERVAL) {
                            PermissionsUtils.getInstance().showSystemPermissionsSettingDialog(requireActivity(), "尊敬的客户，获取经销商需要先获取您的位置，我们需要您授予位置权限!");
                            mAllShopTimeStamp = System.currentTimeMillis();
                            SPUtil.putLong("AllShopTimeStamp", mAllShopTimeStamp);
                        } else {
                            open_all_shop_button = true;
                            goAllShops(provinceName, cityName, latitude, longitude, cityCode);
                        }
                    } else {
                        // This is the first request, with no rationale. The flag is set before
                        // asking, so the grant path (needLocation, then the location observer,
                        // then goAllShops) opens the page. A denial clears the flag.
                        Log.d("ServerFragment权限", "requestPermissions");
                        mAllShopTimeStamp = System.currentTimeMillis();
                        SPUtil.putLong("AllShopTimeStamp", mAllShopTimeStamp);
                        open_all_shop_button = true;
                        requestPermissions(LOCATION_PERMISSION, PERMISSION_LOCATION_REQUEST_CODE);
                        // The tip popup is stored in popupWindow so onRequestPermissionsResult can
                        // dismiss it when the system dialog returns.
                        explainForPermission(getString(R.string.float_location_permission_tip));
                    }
                }
            } else {
                PermissionsUtils.getInstance().showSystemLocationOpenDialogByActivity(mContext, "需要您打开定位开关，便于给您提供最近的门店信息.",requireActivity());
            }
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        // 绑定预约试驾按钮
        mBinding.btnBookDrive.setOnClickListener(view -> {
            // This mirrors the all-shops handler but sets book_drive_button and uses its own
            // stored timestamp, so each button has its own throttle and goAllShops opens the
            // booking page instead.
            if (SystemSettingUtil.checkLocationEnabled(mContext)) {
                if (PermissionsUtils.getInstance().chekPermissions2(requireActivity(), LOCATION_PERMISSION)) {
                    book_drive_button = true;
                    goAllShops(provinceName, cityName, latitude, longitude, cityCode);
                } else {
                    if (shouldShowRequestPermissionRationale(LOCATION_PERMISSION[0])) {
                        if (System.currentTimeMillis() - mBookDriveTimeStamp > TIME_STAMP_INTERVAL) {
                            PermissionsUtils.getInstance().showSystemPermissionsSettingDialog(requireActivity(), "尊敬的客户，获取经销商需要先获取您的位置，我们需要您授予位置权限!");
                            mBookDriveTimeStamp = System.currentTimeMillis();
                            SPUtil.putLong("BookDriveTimeStamp", mBookDriveTimeStamp);
                        } else {
                            book_drive_button = true;
                            goAllShops(provinceName, cityName, latitude, longitude, cityCode);
                        }
                    } else {
                        mBookDriveTimeStamp = System.currentTimeMillis();
                        SPUtil.putLong("BookDriveTimeStamp", mBookDriveTimeStamp);
                        book_drive_button = true;
                        requestPermissions(LOCATION_PERMISSION, PERMISSION_LOCATION_REQUEST_CODE);
                        explainForPermission(getString(R.string.float_location_permission_tip));
                    }
                }
            } else {
                PermissionsUtils.getInstance().showSystemLocationOpenDialogByActivity(mContext, "需要您打开定位开关，便于给您提供最近的门店信息.",requireActivity());
            }
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        // 绑定经销商门店
        mBinding.ownerAllShops.setOnClickListener(view -> {
            // This opens the same H5 after-sales page as the maintenance button, but never adds
            // the dealer code.
            RouteUtil.navigateWeb(Config.getM116H5BaseUrl() + "/pages/service/serve/after/index");
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        // 绑定预约售后按钮
        mBinding.maintenance.setOnClickListener(view -> {
            // The dealerCode parameter is appended only after the after-sales data has supplied the
            // dealer code. Until then the bare page opens.
            RouteUtil.navigateWeb(Config.getM116H5BaseUrl() + "/pages/service/serve/after/index" + (TextUtils.isEmpty(dealerCode) ? "" : "?dealerCode=" + dealerCode));
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        // 绑定金融试算器按钮
        mBinding.incomeCalculator.setOnClickListener(view -> {
            RouteUtil.navigateWeb(Config.getM116H5BaseUrl() + "/pages/service/serve/order/index");
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        // 绑定我的家桩按钮
        mBinding.myDecoration.setOnClickListener(view -> {
            RouteUtil.navigateWeb(Config.getM116H5BaseUrl() + "/pages/service/myChargingPile/myChargingPile");
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        // 绑定服务守护按钮
        mBinding.orderGuide.setOnClickListener(view -> {
            RouteUtil.navigateWeb(Config.getM116H5BaseUrl() + "/pages/service/smartService/smartService");
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        // 绑定电子说明书按钮
        mBinding.paramsConfiguration.setOnClickListener(view -> {
            // PDFWebViewActivity reads the document address from the "url" extra and the header
            // text from "title".
            Intent intent = new Intent(requireActivity(), PDFWebViewActivity.class);
            intent.putExtra("url", "https://app.example/RF-IMG/static/images/RF8/RFtips.pdf");
            intent.putExtra("title", "电子说明书");
            startActivity(intent);
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        // 绑定购车入口
        mBinding.orderCar.setOnClickListener(view -> {
            RouteUtil.navigate("/vehicle/NoVehicleMainActivity");
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        // 绑定车列表
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // The car-model banners scroll horizontally. The adapter is filled later by the
        // serverOperationBannerList observer through submitList.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.rvCarModel.setLayoutManager(manager);
        mOperationBannerAdapter = new OperationBannerAdapter();
        mBinding.rvCarModel.setAdapter(mOperationBannerAdapter);
        // 设置item前后空隙
        mBinding.rvCarModel.addItemDecoration(new LinearSpacingItemDecoration(getActivity(), 18));

        // 绑定我的家桩
        mBinding.myJzLayout.setOnClickListener(v -> {
            RouteUtil.navigateWeb(Config.getM116H5BaseUrl() + "/pages/service/myChargingPile/myChargingPile");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // 绑定一键救援
        mBinding.yjJyLayout.setOnClickListener(v -> {
            RouteUtil.navigateWeb(Config.getM116H5BaseUrl() + "/pages/service/roadRescue/roadRescue");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // 绑定电子说明书
        mBinding.electronicInstructionsLayout.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), PDFWebViewActivity.class);
            intent.putExtra("url", "https://app.example/RF-IMG/static/images/RF8/RFtips.pdf");
            intent.putExtra("title", "电子说明书");
            startActivity(intent);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // 绑定智能服务
        mBinding.fwShLayout.setOnClickListener(v -> {
            RouteUtil.navigateWeb(Config.getM116H5BaseUrl() + "/pages/service/smartService/smartService");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // 绑定消息中心
        mBinding.newsLayout.setOnClickListener(view -> {
            // An empty mobile number counts as logged out, so the login flow opens instead of the
            // news list.
            if (TextUtils.isEmpty(Config.getMobile())) {
                LoginUtil.jLoginEv(ActivityUtils.getTopActivity());
            } else {
                RouteUtil.navigate("/server/NewsActivity");
            }
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        initCdp();
    }

    private final Map<String, Object> map = new HashMap<>();

    // cdp相关初始化
    private void initCdp() {
        // The one map is cleared and refilled before each report, so each view is tagged with the
        // label placed in it just before its call.
        map.clear();
        map.put(CdpConstant.TAB_NAME, "全部门店");
        CDPDottingUtil.reportCustomizedProperty(mBinding.allShops, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);

        map.clear();
        map.put(CdpConstant.TAB_NAME, "金融试算器");
        CDPDottingUtil.reportCustomizedProperty(mBinding.incomeCalculator, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);

        map.clear();
        map.put(CdpConstant.TAB_NAME, "我的家桩");
        CDPDottingUtil.reportCustomizedProperty(mBinding.myDecoration, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);

        // The map is not cleared here, so myJzLayout is reported with the same label as
        // myDecoration.
        CDPDottingUtil.reportCustomizedProperty(mBinding.myJzLayout, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);

        map.clear();
        map.put(CdpConstant.TAB_NAME, "服务守护");
        CDPDottingUtil.reportCustomizedProperty(mBinding.orderGuide, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);

        // fwShLayout is reported with the label still in the map from orderGuide.
        CDPDottingUtil.reportCustomizedProperty(mBinding.fwShLayout, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);

        map.clear();
        map.put(CdpConstant.TAB_NAME, "电子说明书");
        CDPDottingUtil.reportCustomizedProperty(mBinding.paramsConfiguration, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);

        map.clear();
        map.put(CdpConstant.TAB_NAME, "一键救援");
        CDPDottingUtil.reportCustomizedProperty(mBinding.yjJyLayout, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);
    }

    @Override
    protected void observeLiveData() {
        // 绑定车列表更新
        LiveDataBus.isCarListUpdate.observe(this, isCarListUpdate -> {
            // Only a true value triggers a refresh. A false posted to the bus is ignored.
            if (isCarListUpdate) {
                setRefresh();
            }
        });

        // 定位监听
        AMapManager.getInstance().liveLocation.observe(this, location -> {
            // Each fix replaces the held province, city, code and coordinates. The default values
            // are then gone for the rest of this fragment's life.
            provinceName = location.getProvince();
            cityName = location.getCity();
            cityCode = location.getAdCode();
            latitude = location.getLatitude();
            longitude = location.getLongitude();

            request.setCityCode(cityCode);
            request.setLocation(longitude + "," + latitude);

            // When permission is granted, setRefresh does not call getData itself. It waits for
            // this fix, so the data request carries real coordinates.
            mModel.getData(request);

            // This only opens a page if a button flag is set. Otherwise it just writes the same
            // city and location into the request again.
            goAllShops(provinceName, cityName, latitude, longitude, cityCode);

            // 关闭定位
            AMapManager.getInstance().stopLocation();
        });

        // 微信客服图片监听
        mModel.carServerDirectPicture.observe(this, carServerDirectPicture -> {
            // A null value hides the whole customer-service card.
            if (carServerDirectPicture == null) {
                mBinding.kfLayout.setVisibility(View.GONE);
            } else {
                mBinding.kfLayout.setVisibility(View.VISIBLE);

                mBinding.consultantUserName.setText(!TextUtils.isEmpty(carServerDirectPicture.getTitle()) ? carServerDirectPicture.getTitle() : "客服");

                // The first reserve entry is used as the avatar. An empty list or a failed load
                // falls back to the bundled drawable.
                if (!carServerDirectPicture.getReserve().isEmpty()) {
                    Glide.with(mContext).load(carServerDirectPicture.getReserve().get(0)).error(com.dalleto.superapp.server.R.drawable.serverer).into(mBinding.consultantUserHead);
                } else {
                    Glide.with(mContext).load(com.dalleto.superapp.server.R.drawable.serverer).into(mBinding.consultantUserHead);
                }

                // An empty image URL leaves whatever serverDirect already shows.
                if (!carServerDirectPicture.getImgUrl().isEmpty()) {
                    Glide.with(mContext).load(carServerDirectPicture.getImgUrl()).error(R.mipmap.kf_server).into(mBinding.serverDirect);
                }
            }
        });

        // 新消息条数的监听
        mModel.newsRedDotsNumber.observe(this, newsNumber -> {
            // The old dot is removed before a new one is attached, so repeated counts never stack
            // badges on newsLayout. A count of 0 or less only removes it.
            if (newsNumber > 0) {
                if (dotView != null) {
                    dotView.remove(mBinding.newsLayout);
                }
                dotView = new DotView(requireActivity(), newsNumber, R.color.read_dot, R.color.white, 20, 40, 30, false);
                dotView.setTargetView(mBinding.newsLayout);
            } else {
                if (dotView != null) {
                    dotView.remove(mBinding.newsLayout);
                }
            }
        });

        // 车型列表监听
        mModel.serverOperationBannerList.observe(this, operationBannerList -> {
            // A null or empty list hides the buy-car guide but leaves the adapter's earlier items
            // in place.
            if (operationBannerList != null && !operationBannerList.isEmpty()) {
                mBinding.buyCarGuideLayout.setVisibility(View.VISIBLE);
                mOperationBannerAdapter.submitList(operationBannerList);
            } else {
                mBinding.buyCarGuideLayout.setVisibility(View.GONE);
            }
        });

        mModel.buyCarGuideTitle.observe(this, s -> mBinding.buyCarGuide.setText(s));

        mModel.buyCarGuideImg.observe(this, item -> {
            Glide.with(mContext).load(item.getImgUrl()).into(mBinding.buyCarRightsImg);
            // This label only becomes visible once an image item arrives. setRefresh hides it
            // again for vehicle owners.
            mBinding.buyCarRightsServer.setVisibility(View.VISIBLE);
        });

        // 车权益点击事件
        mBinding.buyCarRightsImg.setOnClickListener(view -> {
            // With no item loaded the tap does nothing except the tracking call.
            BannerM116Item item = mModel.buyCarGuideImg.getValue();

            if (item != null) {
                // Redirect type 2 goes through goH5PathWithOut, which also receives the item
                // title. Every other type uses goH5Path.
                if (item.getRedirectType() == 2) {
                    Util.goH5PathWithOut(item.getRedirectType(), item.getRedirectTarget(), requireActivity(), item.getTitle());
                } else {
                    Util.goH5Path(item.getRedirectType(), item.getRedirectTarget(), requireActivity());
                }
            }
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        mModel.buyCarGuideRightServer.observe(this, rightServer -> {
            mBinding.buyCarRightsServer.setText(rightServer);
            // The rights image is re-tagged with the newest server text each time it changes,
            // reusing the shared map.
            map.clear();
            map.put(CdpConstant.TAB_NAME, rightServer);
            CDPDottingUtil.reportCustomizedProperty(mBinding.buyCarRightsImg, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);
        });

        // 底部售后的图片和文案
        mModel.userCarServerDataMutableLiveData.observe(this, userCarServerData -> {
            // With an empty image URI the whole update is skipped. Store text and dealerCode then
            // keep their earlier values.
            if (TextUtils.isEmpty(userCarServerData.getUri())) return;

            // 用户显示预约试驾界面
            mBinding.userBookCarDriveLayout.setVisibility(notVehicleOwner() ? View.VISIBLE : View.GONE);
            // The image is shown in both layouts, but only the container that matches ownership
            // from notVehicleOwner is visible.
            mBinding.userBookCarImg.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams layoutParams = mBinding.userBookCarImg.getLayoutParams();
            // This makes the image a square as wide as the screen minus 40 dp. For example, 1080
            // px at density 3 gives 1080 − 120 = 960 px for both width and height.
            layoutParams.width = layoutParams.height = CommonUtil.getScreenWidth(requireActivity()) - DensityUtil.dip2px(requireActivity(), 40);

            mBinding.userBookCarImg.setLayoutParams(layoutParams);
            Glide.with(mContext).load(userCarServerData.getUri()).into(mBinding.userBookCarImg);

            mBinding.storeName.setText(userCarServerData.getStoreName());
            mBinding.storeLocation.setText(String.format("%s | %s", userCarServerData.getStoreDistance(), userCarServerData.getStoreLocation()));

            map.clear();
            map.put(CdpConstant.SHOP_NAME, userCarServerData.getStoreName());
            map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_SERVER);
            CDPDottingUtil.reportCustomizedProperty(mBinding.btnBookDrive, CdpConstant.CLICK_BOOKDRIVE_ID, CdpConstant.CLICK_BOOKDRIVE_NAME, map);

            // 用户显示预约售后界面
            mBinding.afterSalesServerLayout.setVisibility(!notVehicleOwner() ? View.VISIBLE : View.GONE);
            mBinding.afterSalesServerImg.setVisibility(View.VISIBLE);

            // The same LayoutParams object is given to the after-sales image, so both images share
            // one size.
            mBinding.afterSalesServerImg.setLayoutParams(layoutParams);
            Glide.with(mContext).load(userCarServerData.getUri()).into(mBinding.afterSalesServerImg);

            mBinding.serverStoreName.setText(userCarServerData.getStoreName());
            mBinding.serverStoreLocation.setText(String.format("%s | %s", userCarServerData.getStoreDistance(), userCarServerData.getStoreLocation()));

            // The stored code is later appended by the maintenance button and by goAllShops to the
            // booking link. A null or empty code leaves the parameter out.
            dealerCode = userCarServerData.getMdmCode();

            map.clear();
            map.put(CdpConstant.TAB_NAME, "预约维保");
            CDPDottingUtil.reportCustomizedProperty(mBinding.maintenance, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);
        });

        // 试驾车辆列表监听
        mModel.testDriveCarList.observe(this, testDriveItemRoesData -> {
            // 用户显示预约试驾界面
            mBinding.userBookCarDriveLayout.setVisibility(notVehicleOwner() ? View.VISIBLE : View.GONE);
            // 用户显示预约售后界面
            mBinding.afterSalesServerLayout.setVisibility(notVehicleOwner() ? View.GONE : View.VISIBLE);
            // A non-null test-drive entry replaces the booking image with the reserved car model.
            // A null entry restores both images.
            if (testDriveItemRoesData != null) {
                mBinding.userBookCarImg.setVisibility(View.GONE);
                mBinding.testDriveCar.setVisibility(View.VISIBLE);
                mBinding.testDriveCarType.setText(String.format("试驾车型：%s", testDriveItemRoesData.getReservespecname()));
            } else {
                mBinding.testDriveCar.setVisibility(View.GONE);
                mBinding.userBookCarImg.setVisibility(View.VISIBLE);
                mBinding.afterSalesServerImg.setVisibility(View.VISIBLE);
            }
        });

        // 刷新
        mModel.isRefreshSuccess.observe(this, isSuccess -> mBinding.swipeRefresh.finishRefresh(isSuccess));
    }

    @Override
    protected void requestInitialData() {
        // This triggers the refresh listener set in applyViewBinding, which runs setRefresh.
        mBinding.swipeRefresh.autoRefresh();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The popup is dismissed on the UI thread and nulled, so a later explainForPermission
        // makes a fresh one.
        requireActivity().runOnUiThread(() -> {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });

        // Only the first result is checked, which is coarse location in LOCATION_PERMISSION. An
        // empty result array, for example from a cancelled dialog, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                case PERMISSION_LOCATION_REQUEST_CODE:
                    // Location is requested on grant. The location observer then calls goAllShops,
                    // which consumes the flag set by the tapped button.
                    AMapManager.getInstance().needLocation(this);
                    break;
            }
        } else {
            // Both flags are cleared on denial, so a later location fix from a refresh does not
            // open a page.
            open_all_shop_button = false;
            book_drive_button = false;
        }
    }

    /**
     * This Handler is created with the no-argument constructor, so its tasks run on the thread
     * that built the fragment.
     */
    Handler handler = new Handler();

    private void setRefresh() {
        // The vehicle list decides which SMP flag is sent. One of saleSMP and serviceSMP is true
        // and the other is null, and the matching layout set is shown.
        if (Util.isNetworkConnected()) {
            if (notVehicleOwner()) {
                request.setSaleSMP(true);
                request.setServiceSMP(null);
                mBinding.userBookCarDriveLayout.setVisibility(View.VISIBLE);
                mBinding.noOwnerServerLayout.setVisibility(View.VISIBLE);
                mBinding.ownerLayout.setVisibility(View.GONE);
            } else {
                request.setServiceSMP(true);
                request.setSaleSMP(null);
                mBinding.userBookCarDriveLayout.setVisibility(View.GONE);
                mBinding.noOwnerServerLayout.setVisibility(View.GONE);
                mBinding.buyCarRightsServer.setVisibility(View.GONE);
                mBinding.ownerLayout.setVisibility(View.VISIBLE);
            }

            // One second later, the news dot is removed if the user is logged out or the stored
            // message setting is off (default on). This acts on whatever dot the count observer
            // has attached by then.
            handler.postDelayed(() -> {
                if (!CommonUseCase.isLogin() || !SPUtil.getBoolean("APP_CONVERSATION_MESSAGE_SET", true)) {
                    if (dotView != null) {
                        dotView.remove(mBinding.newsLayout);
                    }
                }
            }, 1000);

            // With location on and permitted, data loading waits for the fix handled in the
            // location observer. In every other case it loads now with the request's current city
            // and coordinates.
            if (SystemSettingUtil.checkLocationEnabled(mContext)) {
                if (PermissionsUtils.getInstance().chekPermissions2(requireActivity(), LOCATION_PERMISSION)) {
                    AMapManager.getInstance().needLocation(this);
                } else {
                    mModel.getData(request);
                }
            } else {
                mModel.getData(request);
            }
        } else {
            // Stopping the header with false ends a pull gesture that would otherwise wait for
            // isRefreshSuccess.
            ToastUtil.showShort("网络未连接，请检查网络");
            mBinding.swipeRefresh.finishRefresh(false);
        }
    }

    // 未拥有车辆

    private boolean notVehicleOwner() {
        // A null or empty vehicle list means the user is treated as a buyer rather than an owner.
        return Config.getVehicleList() == null || Config.getVehicleList().isEmpty();
    }

    // 调转h5经销商门店、试驾门店
    private void goAllShops(String provinceName, String cityName, double latitude, double longitude, String cityCode) {
        // fastjson's JSONObject prints as JSON text when concatenated, so the position is put into
        // the link as raw JSON.
        JSONObject position = new JSONObject();
        position.put("provincename", provinceName);
        position.put("cityname", cityName);
        position.put("latitude", latitude);
        position.put("longitude", longitude);

        // The request is updated even when no page opens, so the next getData uses these
        // coordinates.
        request.setCityCode(cityCode);
        request.setLocation(longitude + "," + latitude);

        // Both links are built on every call, but at most one opens. All-shops wins if both flags
        // are set, and the other flag then stays set.
        String url = "https://app.example/RF-TESTDRIVE/index.html#/pages/index/index?type=Android&phone="
                + Config.getMobile() + "&position=" + position;

        String bookDriveUrl = "https://app.example/RF-TESTDRIVE/index.html#/pages/index/bookNow?"
                + "longitude=" + longitude
                + "&latitude=" + latitude
                + "&cityCode=" + cityCode
                + (TextUtils.isEmpty(dealerCode) ? "" : "&dealerCode=" + dealerCode);

        if (open_all_shop_button) {
            open_all_shop_button = false;

            RouteUtil.navigateWeb(url);
        } else if (book_drive_button) {
            book_drive_button = false;

            RouteUtil.navigateWeb(bookDriveUrl);
        }
    }

    // 重置全部门店和预约试驾的点击状态
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // A location fix after the view is rebuilt therefore only updates the request and does not
        // open a page from an old tap.
        open_all_shop_button = false;
        book_drive_button = false;
    }

    /*
     * 用于解释说明为什么需要相关权限
     */
    private void explainForPermission(String message) {
        // The popup is anchored at the top of titleLayout and the activity is dimmed to 0.3 alpha
        // while it shows.
        requireActivity().runOnUiThread(() -> {
            popupWindow = PermissionsUtils.getInstance().getRequestPermissionTip(requireActivity(), message);
            popupWindow.showAtLocation(mBinding.titleLayout, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 20, 20);
            PermissionsUtils.getInstance().setAlpha(requireActivity(), 0.3f);
        });
    }

    /**
     * 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms, or two days, is the minimum gap between
     * permission-settings dialogs for each button.
     */
    private final long TIME_STAMP_INTERVAL = 2 * 24 * 60 * 60 * 1000L;
}
