/*
 * Takes a place or route shared as text from a map app, pulls out a destination name and a link,
 * and loads the link in a WebView to catch a resource URL that carries coordinates. It then lets
 * the user send that destination to the default vehicle or to another cached vehicle. Parsed
 * results travel through the shared LiveDataBus.gaodePullLivedata: preloadGaodeUrl posts to it,
 * and observeLiveData checks the value and builds the vehicle views. The intent is parsed from
 * applyViewBinding only while that LiveData is empty, and again from onNewIntent. The jumpToOther
 * flag is set before leaving for the privacy or login page, and onDestroy uses it to decide
 * whether the posted data is cleared or kept.
 */
package com.dalleto.superapp.home.splash;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jiguang.api.utils.JCollectionAuth;

import com.blankj.utilcode.util.CollectionUtils;
import com.dalleto.superapp.commom.base.BaseApp;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.GaodePullData;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.network.model.VehicleInfo;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.LoginUtil;
import com.dalleto.superapp.commom.utils.SdkInitializer;
import com.dalleto.superapp.commom.utils.Util;
import com.dalleto.superapp.home.databinding.HomeActivitySendPositionBinding;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.location.VehicleLocationViewModel;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 高德分享
 */
@Route(path = "/home/VehicleStartFromGaodeActivity")
public class SendPositionFromGaodeActivity extends BaseActivity<HomeActivitySendPositionBinding, VehicleLocationViewModel> {
    // 目的地地址
    private String fromGaodeAddress;
    // 记录是否要跳转到其他页面
    private boolean jumpToOther;

    /**
     * Created by preloadGaodeUrl inside webViewFl to watch the resource URLs the shared link
     * loads, and released by destroyWebview.
     */
    private WebView mWebView;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(VehicleLocationViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        initTitleBar(R.id.in_title_bar, "地址发送到车");

        // Without consent the SDK initialisation is skipped, collection authorisation is switched
        // off and the privacy page opens; jumpToOther marks this leave so onDestroy keeps the
        // shared data.
        if (Config.getPrivacyAgreed()) {
            SdkInitializer.initAllWithPrivacyCompliance(BaseApp.getAppContext());
        } else {
            LogUtil.i(TAG, "高德分享：未同意隐私，跳转隐私协议页面！");
            JCollectionAuth.setAuth(this, false);
            // 先跳转隐私协议页面
            jumpToOther = true;
            startActivity(new Intent(this, PrivacyProtocolActivity.class));
        }

        // A non-null value means data was already parsed, for example kept across a jump to the
        // privacy or login page, so the intent is not parsed again; the observer registered in
        // observeLiveData receives the current value and rebuilds the screen from it.
        if (LiveDataBus.gaodePullLivedata.getValue() == null) {
            LogUtil.i(TAG, "高德分享：从高德地图跳转过来！");
            getIntentData();
        }
    }

    @Override
    protected void observeLiveData() {
        // 观察高德分享数据Livedata
        LiveDataBus.gaodePullLivedata.observe(this, gaodePullData -> {
            if (gaodePullData == null) {
                return;
            }

            // Needs an address and at least two coordinate strings, index 0 longitude and index 1
            // latitude, in the order preloadGaodeUrl posts them.
            if (TextUtils.isEmpty(gaodePullData.getGaodeAddress())
                    || CollectionUtils.isEmpty(gaodePullData.getLongLatList())
                    || gaodePullData.getLongLatList().size() < 2) {
                LogUtil.e(TAG, "高德分享：高德数据解析错误，data:" + gaodePullData);
                ToastUtil.showLong("经纬度数据为空，请重试！");
                return;
            }

            String longitude = gaodePullData.getLongLatList().get(0);
            String latitude = gaodePullData.getLongLatList().get(1);

            // 经纬度不是浮点型
            try {
                // Parsed only to validate and the results are discarded, so sendDestination still
                // gets the original strings; for example "117.2" passes while "abc" goes to the
                // catch.
                Float.parseFloat(longitude);
                Float.parseFloat(latitude);
            } catch (NumberFormatException e) {
                LogUtil.e(TAG, "高德分享：经纬度非浮点型，经度：" + gaodePullData.getLongLatList().get(0) + "，纬度：" + gaodePullData.getLongLatList().get(1));
                ToastUtil.showLong("经纬度为非数据格式，请稍后重试！");
                return;
            }

            LogUtil.i(TAG, "高德分享：成功获取到目的地地址和经纬度信息");
            mBinding.sendPositionTv.setText(gaodePullData.getGaodeAddress());

            // 判断用户是否登录
            if (!CommonUseCase.isLogin()) {
                LogUtil.i(TAG, "高德分享：用户未登录！");
                // post defers the dialog to a later pass of the UI thread; confirming it sets
                // jumpToOther before the login jump so onDestroy keeps the parsed data in the
                // LiveData.
                mBinding.sendPositionTv.post(() -> {
                    Util.getJumpLoginDialog(this, () -> {
                        jumpToOther = true;
                        LoginUtil.jLoginEv(this);
                    }).show();
                });
                return;
            }

            // isLogin is already known to be true after the check above, so this branch turns only
            // on a missing default VIN.
            if (CommonUseCase.isLogin() && TextUtils.isEmpty(Config.getVin())) {
                LogUtil.i(TAG, "高德分享：没有默认车辆！");
                mBinding.noVehicleLayout.setVisibility(View.VISIBLE);
                mBinding.hasVehicleLayout.setVisibility(View.GONE);
                return;
            }

            List<VehicleInfo> vehicleInfos = Config.getVehicleList();
            if (CollectionUtils.isEmpty(vehicleInfos)) {
                LogUtil.e(TAG, "高德分享：缓存车辆为空！");
                ToastUtil.showLong("缓存车辆为空！");
                mBinding.noVehicleLayout.setVisibility(View.VISIBLE);
                mBinding.hasVehicleLayout.setVisibility(View.GONE);
                return;
            }

            mBinding.noVehicleLayout.setVisibility(View.GONE);
            mBinding.hasVehicleLayout.setVisibility(View.VISIBLE);

            // 设置缓存的默认车辆
            String vin = Config.getVin();
            mModel.curVin = vin;
            mBinding.defaultVehicleVinTv.setText("车架号：    " + vin);
            VehicleInfo vehicleInfo = Config.getVehicleInfoByVin(vin);
            // When the default VIN is not in the cached list, a fixed model name is shown instead
            // of a series name.
            mBinding.defaultVehicleModelTv.setText("车辆型号：" + (vehicleInfo == null ? "瑞风RF8" : vehicleInfo.getSeriesName()));
            // 点击发送目的地
            mBinding.defaultSendIv.setOnClickListener(v -> {
                // The overload without a VIN is used for the default vehicle, whose VIN was just
                // stored in mModel.curVin; the completion callback does nothing here.
                mModel.sendDestination(gaodePullData.getLongLatList().get(0), gaodePullData.getLongLatList().get(1), gaodePullData.getGaodeAddress(), () -> {

                });
                CdpAutoTrackHelper.trackViewOnClick(v);
            });

            // 设置显示的车辆列表
            List<VehicleInfo> vehicleInfoslist = new ArrayList<>(vehicleInfos);
            // Only the copy is edited, so vehicleInfos itself is unchanged; the other-vehicle list
            // appears only with two or more cached vehicles, for example three cached vehicles
            // give two rows once the default is removed.
            if (!CollectionUtils.isEmpty(vehicleInfoslist) && vehicleInfoslist.size() > 1) {
                mBinding.otherVehicleTitleTv.setVisibility(View.VISIBLE);
                mBinding.otherVehicleListRv.setVisibility(View.VISIBLE);

                // Removal matches by equals; with a null vehicleInfo nothing is removed unless the
                // list holds a null entry.
                vehicleInfoslist.remove(vehicleInfo);

                mBinding.otherVehicleListRv.setHasFixedSize(true);
                mBinding.otherVehicleListRv.setLayoutManager(new LinearLayoutManager(this));
                SendPositionListAdapter adapter = new SendPositionListAdapter();
                mBinding.otherVehicleListRv.setAdapter(adapter);

                // Each emission of the LiveData builds a fresh adapter and listener, replacing the
                // previous ones on the RecyclerView.
                adapter.submitList(vehicleInfoslist);
                // 设置点击监听
                adapter.addOnItemChildClickListener(com.dalleto.superapp.home.R.id.other_send_iv, (adapter1, view, position) -> {
                    // 点击发送
                    VehicleInfo item = adapter1.getItem(position);
                    // The overload that takes a VIN sends the same coordinates and address to the
                    // tapped vehicle instead of the default one.
                    if (item == null) {
                        return;
                    }
                    // 点击发送目的地
                    mModel.sendDestination(item.getVin(), gaodePullData.getLongLatList().get(0), gaodePullData.getLongLatList().get(1), gaodePullData.getGaodeAddress(), () -> {

                    });
                });
            }
        });
    }

    /**
     * 加载 高德地图的 url
     */
    private void preloadGaodeUrl(String gaodeUrl) {
        LogUtil.i(TAG, "高德分享：初次加载的 url:" + gaodeUrl + "，目的地地址：" + fromGaodeAddress);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // Any earlier WebView is torn down first, so repeated calls, for example from onNewIntent,
        // do not stack views in webViewFl.
        destroyWebview();
        mWebView = new WebView(this);
        mWebView.setLayoutParams(layoutParams);
        mBinding.webViewFl.addView(mWebView);

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);

        // 记录加载次数，无法解析出经纬度，加载5次，将除了顶部地址栏，其它都隐藏
        final int[] loadMaxTimes = {5};
        // A one-element array is used because a local captured by the anonymous class must be
        // effectively final; every loaded resource costs one, and only the load that brings the
        // count to exactly zero takes the give-up branch.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                LogUtil.i(TAG, "高德分享：后面加载的 url:" + url);
                loadMaxTimes[0]--;

                // 两种url格式，一种是扎点（?p=），一种是路线（?r=）
                if (url.contains("?p=") && url.contains(",") && url.split(",").length >= 3) {
                    String longitude = url.split(",")[1];
                    String latitude = url.split(",")[2];
                    ArrayList<String> longLatList = new ArrayList<>();
                    longLatList.add(longitude);
                    longLatList.add(latitude);
                    // postValue hands the result to the observer on the main thread, where it is
                    // validated and shown; stopping the load ends further onLoadResource calls for
                    // this page.
                    LiveDataBus.gaodePullLivedata.postValue(new GaodePullData(fromGaodeAddress, longLatList));
                    runOnUiThread(() -> {
                        mWebView.stopLoading();
                    });
                } else if (url.contains("?r=") && url.contains(",") && url.split(",").length >= 5) {
                    String longitude = url.split(",")[3];
                    String latitude = url.split(",")[4];
                    ArrayList<String> longLatList = new ArrayList<>();
                    longLatList.add(longitude);
                    longLatList.add(latitude);
                    LiveDataBus.gaodePullLivedata.postValue(new GaodePullData(fromGaodeAddress, longLatList));
                    runOnUiThread(() -> {
                        mWebView.stopLoading();
                    });
                } else if (loadMaxTimes[0] == 0) {

                    // Both vehicle layouts are hidden, leaving only the address on screen.
                    runOnUiThread(() -> {
                        LogUtil.i(TAG, "高德分享：5次加载后，仍无法解析出经纬度");
                        ToastUtil.showLong("暂不支持该数据！");
                        mBinding.sendPositionTv.setText(fromGaodeAddress);

                        mBinding.hasVehicleLayout.setVisibility(View.GONE);
                        mBinding.noVehicleLayout.setVisibility(View.GONE);

                        mWebView.stopLoading();
                    });
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);


            }
        });
        mWebView.loadUrl(gaodeUrl);
    }

    /**
     * The view is taken out of its container before destroy, and the field is nulled so a second
     * call does nothing.
     */
    private void destroyWebview() {
        if (mWebView != null) {
            mBinding.webViewFl.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }

    /**
     * Scans the extras in key-set order and stops at the first value whose text holds " https:";
     * if no value matches, the empty-check below stops before any loading.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null && intent.getExtras().keySet().size() > 0) {

            String gaodeUrl = null;
            Bundle bundle = intent.getExtras();
            Iterator<String> iterator = bundle.keySet().iterator();
            while (iterator.hasNext()) {
                Object extraValue = bundle.get(iterator.next());
                if (extraValue == null) {
                    continue;
                }
                LogUtil.i(TAG, "高德分享：获取字符串 " + extraValue);

                /*
                 * 路线分享：文本中含 "从 起点 到 终点 https:..."
                 * 地址分享：文本为 "地址 https:..."
                 */

                // path1：是线路分享
                if (extraValue.toString().contains(" 到 ") && extraValue.toString().contains(" https:")) {
                    LogUtil.i(TAG, "高德分享：分享路线");
                    int toAddressIndex = extraValue.toString().indexOf("到 ") + 2;
                    int gaodeUrlIndex = extraValue.toString().indexOf(" https");
                    String sharedText = extraValue.toString();
                    fromGaodeAddress = sharedText.substring(toAddressIndex, gaodeUrlIndex);

                    int indexHttp = extraValue.toString().indexOf("https:");
                    gaodeUrl = sharedText.substring(indexHttp);
                    break;
                }
                // path2 是地址分享
                else if (extraValue.toString().contains(" https:")) {
                    LogUtil.i(TAG, "高德分享：分享地址");
                    fromGaodeAddress = extraValue.toString().split(" ")[0];

                    int indexHttp = extraValue.toString().indexOf("https:");
                    String sharedText = extraValue.toString();
                    gaodeUrl = sharedText.substring(indexHttp);
                    break;
                }
            }

            // Nothing is loaded unless both a destination name and a URL were found.
            if (TextUtils.isEmpty(fromGaodeAddress) || TextUtils.isEmpty(gaodeUrl)) {
                LogUtil.e(TAG, "高德分享：目的地地址或解析经纬度的url有误");
                ToastUtil.showLong("数据有误，请稍后再试！");
                return;
            }

            preloadGaodeUrl(gaodeUrl);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntentData read the new intent rather than the launch one; unlike in
        // applyViewBinding, parsing here does not depend on the LiveData being empty.
        setIntent(intent);
        getIntentData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 销毁WebView
        destroyWebview();

        // Cleared only when leaving normally; after a jump to the privacy or login page the data
        // stays, so a later instance's observer can use it and its applyViewBinding skips
        // re-parsing.
        if (!jumpToOther) {
            // 清除高德分享数据
            LiveDataBus.gaodePullLivedata.postValue(null);
            LogUtil.i(TAG, "高德分享：退出高德分享页面");
        } else {
            LogUtil.i(TAG, "高德分享：先关闭处于栈底页面，再重新打开");
        }
    }

}
