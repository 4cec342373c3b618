/*
 * Lets the user choose a city, either from the device's current location or by tapping a listed
 * city name, then saves that city's code, name and province to shared preferences and goes to the
 * main activity. The location flow starts in onResumeFragments and calls locationServiceOperate,
 * which checks the system location switch. That leads to locationPermissionOperate, which checks
 * the permissions and then asks AMapManager for a fix. The fix comes back through liveLocation and
 * fills the city label. The two launchers are registered in initViewModel only if the switch or
 * the permission is missing at that moment. Their callbacks rerun the same checks with the asking
 * flag off, so a refusal shows the retry text instead of asking again.
 */
package com.dalleto.superapp.discover.item.citylocal;

import android.Manifest;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.picker.ProvinceInfo;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.AMapManager;
import com.dalleto.superapp.commom.utils.PermissionsUtils;
import com.dalleto.superapp.commom.utils.SystemSettingUtil;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.discover.databinding.DiscoverActivitySelectCityBinding;
import com.dalleto.superapp.discover.item.adapter.SelectCityAdapter;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.resource.ResourceUtils;

import java.util.List;

public class SelectCityActivity extends BaseActivity<DiscoverActivitySelectCityBinding, SelectCityModel> {
    /**
     * Coarse and fine location are always handled as a pair: the grant check, the request and the
     * denial flag all use this same array.
     */
    private static final String[] LOCATIONPERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private ActivityResultLauncher<String[]> locationPermissionLauncher;
    private ActivityResultLauncher<Intent> locationServiceLauncher;
    private SelectCityAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private PopupWindow popupWindow;
    /**
     * Set only in the permission callback and recomputed on every permission result, so a later
     * grant clears it again. While it is true, the only way to restart the flow is tapping the
     * retry label.
     */
    private boolean permissionDenied;

    @Override
    protected void initViewModel() {
        this.mModel = new ViewModelProvider(this).get(SelectCityModel.class);
        // AndroidX throws if registerForActivityResult is called after the activity is started, so
        // these launchers have to be created in this early hook, not at the moment they are first
        // needed.
        if (!SystemSettingUtil.checkLocationEnabled(this)) {
            //未打开定位开关，启动系统定位开关界面
            this.locationServiceLauncher = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> locationServiceOperate(false));
        }
        if (!PermissionsUtils.getInstance().chekPermissions2(this, LOCATIONPERMISSIONS)) {
            //未授予定位权限，注册权限请求
            this.locationPermissionLauncher = registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> {
                        // Read from the real grant state once the dialog closes. Without this
                        // flag, the resume that follows the dialog would call onResumeFragments,
                        // which would launch the request again after every refusal.
                        this.permissionDenied = !PermissionsUtils.getInstance().chekPermissions2(this, LOCATIONPERMISSIONS);
                        // With false, a permission that is still missing shows the retry text and
                        // a toast and is not requested again. If it was granted, locating starts
                        // right away.
                        locationPermissionOperate(false);
                    });
        }
    }

    @Override
    protected void applyViewBinding() {
        // 初始化标题栏
        this.initNativeTitleBar(R.id.in_title_bar, "切换城市");
        // Which action a tap takes depends on the label's current text. "点击重试" (tap to retry)
        // restarts the flow with the dialog and request allowed. "定位中..." (locating) is ignored.
        // Any other text is treated as a located city name and looked up in the same way as a
        // listed city.
        this.mBinding.selectCityName.setOnClickListener((v) -> {
            if (((TextView) v).getText().equals("点击重试")) {
                this.locationServiceOperate(true);
            } else if (!((TextView) v).getText().equals("定位中...")) {
                this.getCityCode(this.mBinding.selectCityName.getText().toString());
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // Each fixed button passes its own visible text as the city name. That text must equal a
        // city name in province.json exactly, or the tap does nothing.
        this.mBinding.ad1.setOnClickListener(v -> { this.setCity(((TextView) v).getText().toString()); CdpAutoTrackHelper.trackViewOnClick(v); });
        this.mBinding.ad2.setOnClickListener(v -> { this.setCity(((TextView) v).getText().toString()); CdpAutoTrackHelper.trackViewOnClick(v); });
        this.mBinding.ad3.setOnClickListener(v -> { this.setCity(((TextView) v).getText().toString()); CdpAutoTrackHelper.trackViewOnClick(v); });
        this.mBinding.ad4.setOnClickListener(v -> { this.setCity(((TextView) v).getText().toString()); CdpAutoTrackHelper.trackViewOnClick(v); });
        this.mBinding.ad5.setOnClickListener(v -> { this.setCity(((TextView) v).getText().toString()); CdpAutoTrackHelper.trackViewOnClick(v); });
        this.mBinding.ad6.setOnClickListener(v -> { this.setCity(((TextView) v).getText().toString()); CdpAutoTrackHelper.trackViewOnClick(v); });
        this.mBinding.ad7.setOnClickListener(v -> { this.setCity(((TextView) v).getText().toString()); CdpAutoTrackHelper.trackViewOnClick(v); });
        this.mBinding.ad8.setOnClickListener(v -> { this.setCity(((TextView) v).getText().toString()); CdpAutoTrackHelper.trackViewOnClick(v); });
        this.mBinding.ad9.setOnClickListener(v -> { this.setCity(((TextView) v).getText().toString()); CdpAutoTrackHelper.trackViewOnClick(v); });
        this.mBinding.ad10.setOnClickListener(v -> { this.setCity(((TextView) v).getText().toString()); CdpAutoTrackHelper.trackViewOnClick(v); });
        this.mBinding.ad11.setOnClickListener(v -> { this.setCity(((TextView) v).getText().toString()); CdpAutoTrackHelper.trackViewOnClick(v); });
        this.mBinding.ad112.setOnClickListener(v -> { this.setCity(((TextView) v).getText().toString()); CdpAutoTrackHelper.trackViewOnClick(v); });
        this.adapter = new SelectCityAdapter(this);
        this.mBinding.recyclerView.setAdapter(adapter);
        this.linearLayoutManager = new LinearLayoutManager(this);
        this.mBinding.recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void observeLiveData() {
        // Each province list the model emits replaces the adapter's data.
        this.mModel.cityListData.observe(this, (cityList) -> {
            this.adapter.setData(cityList);
        });
        // Each fix writes the city into the label, and that text becomes the argument to
        // getCityCode on the next tap. Coordinates are stored as strings: longitude 117.2 and
        // latitude 31.8 are saved as "117.2,31.8" and also as separate latitude and longitude
        // entries.
        AMapManager.getInstance().liveLocation.observe(this, (location) -> {
            this.mBinding.selectCityName.setText(location.getCity());
            SPUtil.putString(CityLocalFragment.SELECT_ACTIVITY_ADDRESS, location.getLongitude() + "," + location.getLatitude());
            SPUtil.putString(CityLocalFragment.ADDRESS_LATITUDE, location.getLatitude() + "");
            SPUtil.putString(CityLocalFragment.ADDRESS_LONGITUDE, location.getLongitude() + "");
            SPUtil.putString(CityLocalFragment.SELECT_ACTIVITY_ADDRESS, location.getLongitude() + "," + location.getLatitude());
        });
    }

    @Override
    protected void requestInitialData() {
        // Fills only the list. getCityCode reads and parses the same asset again on its own for
        // each selection.
        this.mModel.asyncLoadLocalProvinceData();
    }


    /**
     * This runs on every resume, including the return from system settings or the permission
     * dialog. That way switch and permission state are checked again each time, unless the
     * permission was denied, which leaves the retry text in place.
     */
    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        if (!this.permissionDenied) {
            this.locationServiceOperate(true);
        }
    }

    private void setCity(String city) {
        this.getCityCode(city);
    }

    /**
     * 定位服务操作。
     *
     * @param isDialog 是否是dialog
     */
    private void locationServiceOperate(boolean isDialog) {
        // With the switch off, isDialog decides between asking (a dialog that opens system
        // settings through locationServiceLauncher) and giving up with a toast and the retry text.
        // With the switch on, the permission step always runs with reRequest true.
        if (!SystemSettingUtil.checkLocationEnabled(this)) {
            if (isDialog) {
                PermissionsUtils.getInstance().showSystemLocationOpenDialog(this, "需要您打开定位开关，获取当前所在城市信息。", this.locationServiceLauncher);
            } else {
                ToastUtil.showShort("尊敬的用户，您已拒绝打开定位开关");
                this.mBinding.selectCityName.setText("点击重试");
            }
        } else {
            this.locationPermissionOperate(true);
        }

    }

    /**
     * 定位权限操作。
     *
     * @param reRequest 重新请求
     */
    private void locationPermissionOperate(boolean reRequest) {
        // Closes the tip from an earlier request first, so it does not stay on screen once this
        // step runs again, for example on the resume after the permission dialog.
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
            this.popupWindow = null;
        }

        if (!PermissionsUtils.getInstance().chekPermissions2(this, LOCATIONPERMISSIONS)) {
            if (reRequest) {
                this.locationPermissionLauncher.launch(LOCATIONPERMISSIONS);
                // post defers this until the current message has finished, so the title bar can
                // act as the anchor that showAsDropDown needs. The tip then appears beside the
                // system permission dialog.
                this.findViewById(com.dalleto.superapp.discover.R.id.in_title_bar).post(() -> {
                    this.popupWindow = PermissionsUtils.getInstance().getRequestPermissionTip(this, this.getString(R.string.float_location_permission_tip));
                    this.popupWindow.showAsDropDown(this.findViewById(com.dalleto.superapp.discover.R.id.in_title_bar));
                    PermissionsUtils.getInstance().setAlpha(this, (float) 0.3);
                });
            } else {
                this.mBinding.selectCityName.setText("点击重试");
                ToastUtil.showLong("尊敬的用户，您已拒绝授予定位权限。");
            }
        } else {
            //用户已授权定位操作
            this.mBinding.selectCityName.setText("定位中...");
            AMapManager.getInstance().needLocation(this);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The permission launcher is null when the permissions were already granted at creation,
        // because it is registered only when they are missing.
        if (this.locationPermissionLauncher == null) {
            return;
        }
        this.locationPermissionLauncher.unregister();
        this.locationPermissionLauncher.unregister();
    }

    /**
     * Parses province.json on an IO thread. In onSuccess, which ThreadUtils delivers on the main
     * thread, it scans every province's children for a city whose name equals addr. A null list,
     * an empty list or no match saves nothing and does not navigate, so the screen stays as it is.
     */
    private void getCityCode(String addr) {

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ProvinceInfo>>() {

            @Override
            public List<ProvinceInfo> doInBackground() {
                String content = ResourceUtils.readStringFromAssert("province.json");
                return JsonUtil.fromJson(content, new TypeToken<List<ProvinceInfo>>() {
                }.getType());
            }

            @Override
            public void onSuccess(List<ProvinceInfo> result) {
                if (result != null && !result.isEmpty()) {
                    // 按城市名查找所属省份，保存后回到首页
                    for (ProvinceInfo ele : result) {
                        for (ProvinceInfo.City city : ele.getChildren()) {
                            // Exact, case-sensitive string comparison: a label or button text that
                            // differs in any character finds nothing.
                            if (addr.equals(city.getName())) {
                                SPUtil.putString(CityLocalFragment.SELECT_ACTIVITY_CODE, city.getCode());
                                SPUtil.putString(CityLocalFragment.SELECT_ACTIVITY_CITY, city.getName());
                                SPUtil.putString(CityLocalFragment.SELECT_ACTIVITY_PROVINCE, ele.getName());
                                RouteUtil.navigateFragment("/home/MainActivity");
                                // The first match wins, and returning here keeps the navigation to
                                // one call even if a name appears under two provinces.
                                return;
                            }
                        }
                    }
                }

            }
        });
    }
}
