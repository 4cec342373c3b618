package com.dalleto.superapp.vehicle.home;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.dalleto.superapp.commom.base.BaseApp;
import com.dalleto.superapp.commom.constant.CdpConstant;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.HttpConstant;
import com.dalleto.superapp.commom.dialog.DialogUtil;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.CarSeriesDTO;
import com.dalleto.superapp.commom.network.model.ConfigListResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.GetPlanListInfo;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.GetPlanListResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.GetVehicleModelInfo;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.VehiclePhotos;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.VehiclePhotosResponse;
import com.dalleto.superapp.commom.picker.ProvinceInfo;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.AMapManager;
import com.dalleto.superapp.commom.utils.CDPDottingUtil;
import com.dalleto.superapp.commom.utils.ClickUtils;
import com.dalleto.superapp.commom.utils.PermissionsUtils;
import com.dalleto.superapp.commom.utils.RegexUtil;
import com.dalleto.superapp.commom.utils.SystemSettingUtil;
import com.dalleto.superapp.commom.utils.ViewUtil;
import com.dalleto.superapp.commom.view.SpacesItemDecoration;
import com.dalleto.superapp.commom.view.TabLayoutMediators;
import com.dalleto.superapp.commom.viewmodel.MainViewModel;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.jhrf.wxapi.WXManager;
import com.dalleto.superapp.vehicle.databinding.VehicleFragmentNoVehicleBinding;
import com.dalleto.superapp.vehicle.databinding.VehicleLayoutItemTabViewBinding;
import com.dalleto.superapp.vehicle.home.adapter.BuyCarDetailAdapter;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 未订车客户，购车流程
 */
@Route(path = "/vehicle/VehicleNoVehicleMainFragment")
public class NoVehicleMainFragment extends BaseFragment<VehicleFragmentNoVehicleBinding, BaseViewModel> {
    /**
     * Both coarse and fine location are requested together; index 0 and index 1 are each checked
     * for a rationale before the first request is launched.
     */
    private static final String[] LOCATIONPERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Obtained from the activity's ViewModelProvider, so this instance is shared with other
     * fragments of the same activity; it supplies the model list, plan list, refresh-finished flag
     * and booking result.
     */
    private MainViewModel mainViewModel;
    /**
     * Rebuilt on every emission of the model list, so its item count always matches the list
     * captured in that emission.
     */
    private FragmentStateAdapter fragmentAdapter;
    /**
     * Seconds left on the SMS-code countdown; timeRunnable decrements it once per tick and resets
     * it to 60 when it reaches zero, so the next countdown starts fresh.
     */
    private int timeSeconds = 60;
    /**
     * Handler with no explicit looper, bound to the thread that constructs the fragment; it
     * schedules the one-second countdown ticks of timeRunnable.
     */
    private final Handler mHandler = new Handler();
    /**
     * Built only after the province/city data has loaded asynchronously; until then it is null and
     * showAddressPicker does nothing.
     */
    private OptionsPickerView mAddressPicker;
    /**
     * Province and city names are filled either by the picker or by the first location fix; the
     * location observer writes them only while either one is still empty, so a manual choice is
     * never overwritten by positioning.
     */
    private String selectProvince;
    private String selectCity;
    /**
     * Derived in the city-label watcher from selectProvince and selectCity, and sent as cityCode
     * in the booking form (empty string when unset).
     */
    private String selectCityCode;
    /**
     * Permission explanation popup shown over the window while the system permission dialog is
     * open; locationPermissionOperate dismisses it before doing anything else.
     */
    private PopupWindow popupWindow;
    /**
     * Position of the currently selected page in the top-level pager, set in onPageSelected;
     * isInAllModelsMode, selectSubModelTab and getCurrentModelCode all index currentModelList with
     * it.
     */
    private int vehicleModelIndex = 0;
    /**
     * One map reused for every analytics payload; each user clears it first so keys from an
     * earlier report never leak into the next.
     */
    private final Map<String, Object> map = new HashMap<>();

    // 权限与位置服务请求
    private ActivityResultLauncher<String[]> locationPermissionLauncher;
    /**
     * Non-null only if the location switch was off when initViewModel ran, and set back to null
     * once the switch is on; requestInitialData and requestPermissionAndLocation read that
     * null/non-null state to decide which step is still outstanding. The permission launcher above
     * follows the same rule for location permission.
     */
    private ActivityResultLauncher<Intent> locationServiceLauncher;
    /**
     * Picker indices [province, city] matching the current city label; showAddressPicker uses them
     * only when at least two entries exist.
     */
    private List<Integer> defaultSelectCity;

    // 购车详情列表适配器
    private BuyCarDetailAdapter detailAdapter;
    
    // 缓存3个接口的数据
    private GetPlanListInfo cachedRightsPlanInfo;        // 权益详情
    /**
     * Each of the three cached plan entries is null when the plan list has no entry with that
     * flag; validateAndUpdateDetailAdapter skips the network check for a null entry and counts it
     * as already finished.
     */
    private GetPlanListInfo cachedCarConfigPlanInfo;     // 车辆配置
    private GetPlanListInfo cachedImageViewPlanInfo;     // 查看更多实拍
    /**
     * Redirect target of the first adviser plan; the adviser card opens it only when it contains
     * "http" and WeChat is installed, otherwise it opens the customer activity route.
     */
    private String adviserLinkRedirectUrl;
    
    // Tab数据验证：订阅容器和标签页验证
    private final CompositeDisposable tabValidationDisposables = new CompositeDisposable();
    /**
     * Tab position of the newest validation run, -1 before any run; callbacks from earlier runs
     * compare their own position against it and drop their results on mismatch. Volatile so that a
     * value written on one thread is seen by callbacks running on another.
     */
    private volatile int validatingTabPosition = -1;  // 标记当前正在验证的标签页

    /**
     * Package-visible so the generated router injector can assign it; true shows the back button,
     * a 70dp action bar and swaps the back icon colour on scroll, false hides the button and sizes
     * the bar to the status bar.
     */
    boolean fromServerFragment = false;
    
    // 二级品牌Tab相关
    private TabLayout.OnTabSelectedListener subModelTabListener;
    /**
     * Main tab listener and page callback are kept as fields so that a repeated model-list
     * emission can remove the old ones before adding new ones; without this, each emission would
     * stack another listener.
     */
    private TabLayout.OnTabSelectedListener mainTabListener;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Index into the sub-models of the "all models" category; kept while the user stays inside
     * that category, so returning to its page restores the last sub-model, and reset to 0 when a
     * normal model page or main tab is selected.
     */
    private int subModelIndex = 0;  // 当前二级品牌索引，默认为0
    /**
     * Carries subModelIndex to observers registered through getSubModelIndexLiveData each time
     * updateSubModelImage runs.
     */
    private final MutableLiveData<Integer> subModelIndexLiveData = new MutableLiveData<>();  // 品牌索引变化通知
    /**
     * The list last passed to generateVehicleFragment; null until the first emission, which makes
     * isInAllModelsMode and getCurrentModelCode return false/null.
     */
    private List<GetVehicleModelInfo> currentModelList;  // 当前一级车型列表
    
    // 左右滑动手势检测
    private GestureDetector gestureDetector;
    /**
     * Minimum horizontal fling distance in pixels, compared against raw MotionEvent coordinates in
     * onFling.
     */
    private static final int SWIPE_THRESHOLD = 50;  // 滑动距离阈值
    /**
     * Compared with |dy| / |dx|; 0.6 is the tangent of about 31 degrees, so a move of dx = 100, dy
     * = 40 (0.4) counts as horizontal while dx = 100, dy = 70 (0.7) does not.
     */
    private static final float ANGLE_THRESHOLD = 0.6f;  // 角度阈值（tan值，约30度）
    /**
     * Recorded on ACTION_DOWN by the RecyclerView touch listener and used on each ACTION_MOVE to
     * measure the drag so far.
     */
    private float touchStartX = 0;   // 触摸开始X坐标
    private float touchStartY = 0;  // 触摸开始Y坐标
    private boolean isHorizontalScrolling = false;  // 是否正在水平滑动二级品牌Tab

    @Override
    protected void initViewModel() {
        // Launchers are registered only for the step that is missing right now; a launcher left
        // null tells later code that its step needs no prompt.
        mainViewModel =  new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        if(!SystemSettingUtil.checkLocationEnabled(mContext)){
            // After the user returns from the location settings screen, the check is re-run with
            // isUserAction=false, so a switch that is still off falls back to the city picker
            // instead of prompting again.
            locationServiceLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResult -> {
                // 位置服务设置回调
                locationServiceOperate(false);
            });
        }
        if(!PermissionsUtils.getInstance().chekPermissions2(requireActivity(), LOCATIONPERMISSIONS)){
            // The lambda parameter shadows the map field and the result map is ignored;
            // locationPermissionOperate re-reads the real grant state itself.
            locationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), map -> {
                // 权限回调结果
                locationPermissionOperate(false);
            });
        }
    }

    /**
     * 位置传感器打开处理
     */
    private void locationServiceOperate(boolean isUserAction) {
        // With the switch off, a tap opens the settings dialog through the launcher, while a
        // settings-screen callback shows a toast and the picker. With the switch on, control moves
        // on to the permission step and this launcher is released, so requestPermissionAndLocation
        // goes straight to the permission step from then on.
        if(!SystemSettingUtil.checkLocationEnabled(mContext)){
            //手机的位置开关未开启
            if(isUserAction){
                //用户点击触发
                PermissionsUtils.getInstance().showSystemLocationOpenDialog(mContext, "需要您打开定位开关，便于给您提供最近的试驾门店.", locationServiceLauncher);
            }else{
                //初始进入触发
                ToastUtil.showShort("尊敬的用户，您已拒绝打开定位开关，我们将无法给您提供最近的试驾门店！");
                // 执行选择城市操作
                showAddressPicker();
            }
        }else{
            //位置开关是开启状态
            locationPermissionOperate(true);
            // 释放位置服务授权的回调资源
            locationServiceLauncher.unregister();
            // Nulling the field is what marks the location switch as handled for
            // requestPermissionAndLocation and requestInitialData.
            locationServiceLauncher = null;
        }
    }

    /**
     * Handles the permission step the same way as the switch step: a user tap may launch the
     * system dialog, while a dialog callback that is still denied falls back to the picker. Once
     * permission is granted, positioning starts and the launcher is released.
     */
    private void locationPermissionOperate(boolean isUserAction) {
        // 清理可能存在的弹窗
        if(popupWindow != null && popupWindow.isShowing()){
            // Dismisses the explanation popup left over from an earlier launch, so it never stays
            // on screen after the system dialog returns.
            popupWindow.dismiss();
            popupWindow = null;
        }
        if(!PermissionsUtils.getInstance().chekPermissions2(requireActivity(), LOCATIONPERMISSIONS)){
            //位置权限未授权
            if(isUserAction){
                // Persisted flag, false by default; once true, a tap no longer opens the system
                // dialog but tells the user to pick a city manually.
                boolean isRequest = SPUtil.getNoClearBoolean("APP_LOCATION_PERMISSION_REQUESTED", false);
                if(isRequest){
                    //权限已经请求过了，用户拒绝了
                    ToastUtil.showShort("您已拒绝授予定位权限，请您手动设置试驾城市！");
                    // 执行选择城市操作
                    showAddressPicker();
                }else{
                    // 先进行默认授权操作
                    if(ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), LOCATIONPERMISSIONS[0]) &&
                        ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), LOCATIONPERMISSIONS[1])){
                        // The flag is set only when the system reports that a rationale should be
                        // shown for both permissions, which happens after an earlier denial; the
                        // dialog below still launches this time, and the next tap goes to the
                        // picker.
                        SPUtil.putNoClearBoolean("APP_LOCATION_PERMISSION_REQUESTED", true);
                    }
                    // Launches the system dialog; its result arrives in the callback registered in
                    // initViewModel, which calls back here with isUserAction=false.
                    locationPermissionLauncher.launch(LOCATIONPERMISSIONS);
                    //给用户提示，为何要授权定位权限
                    popupWindow = PermissionsUtils.getInstance().getRequestPermissionTip(requireActivity(), getString(R.string.float_location_permission_tip));
                    // Popup is anchored at the window's top-start corner through the location
                    // label, and the activity's window is dimmed to 0.3 alpha while it shows.
                    popupWindow.showAtLocation(mBinding.getLocationTv, Gravity.TOP | Gravity.START, 0, 0);
                    PermissionsUtils.getInstance().setAlpha(requireActivity(), 0.3f);
                }
            }else{
                // Reached from the dialog callback when permission is still denied, so the user is
                // sent to manual city selection instead of another prompt.
                ToastUtil.showLong("尊敬的用户，您已拒绝授予定位权限，请您手动设置试驾城市！");
                // 执行选择城市操作
                showAddressPicker();
            }
        }else{
            // 如果定位权限已授权，直接进行定位
            AMapManager.getInstance().needLocation(this);
            // 释放位置权限授权的回调资源
            if(locationPermissionLauncher != null){
                // Released once permission is granted; the null field then tells
                // requestInitialData that permission is no longer pending.
                locationPermissionLauncher.unregister();
                locationPermissionLauncher = null;
            }
        }
    }

    @Override
    protected void applyViewBinding() {
        try{
            // Injection must run before fromServerFragment is read further down in this method. If
            // the router was not initialised yet, it is initialised with the application context
            // and injection is retried once.
            RouteUtil.inject(this);
        }catch (InitException e){
            // ARouter注入异常时手动初始化ARouter后重试
            LogUtil.e(TAG, " Router：初始化错误，原因：" + e.getMessage());
            ARouter.init((Application) BaseApp.getAppContext());
            RouteUtil.inject(this);
        }
        initCdp();
        // 下拉刷新回调业务
        mBinding.buyCarRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh reloads page data; the spinner is stopped by the
            // refreshNetWorkFinish observer. Location is refreshed only when both permission and
            // the location switch are already available, so a refresh never prompts.
            this.mainViewModel.getPageInfo();
            // 刷新数据完毕也刷新页面的地址数据
            if (PermissionsUtils.getInstance().chekPermissions2(requireActivity(), LOCATIONPERMISSIONS)
                    && SystemSettingUtil.checkLocationEnabled(mContext)) {
                AMapManager.getInstance().needLocation(this);
            }
        });
        // 下滑按钮触发响应滚动
        mBinding.downIv.setOnClickListener(v -> {
            // Scrolls down by the scroll view's height minus the status bar; e.g. height 2000px
            // and status bar 80px scroll to y = 1920.
            mBinding.buyCarSv.smoothScrollTo(0,  mBinding.buyCarSv.getHeight() - ViewUtil.getStatusBarHeight());
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // 品牌顾问跳转
        mBinding.adviserCardIv.setOnClickListener(v -> {
            // The external link is used only if it is non-empty, contains "http" and WeChat is
            // installed, and only after the user confirms in the dialog; in every other case the
            // in-app customer route opens.
            if (!TextUtils.isEmpty(adviserLinkRedirectUrl) && adviserLinkRedirectUrl.contains("http") && WXManager.getInstance().judgeWeiXinInstalled()) {
                // 跳转到微信
                DialogUtil.showCommonDialog(requireActivity(), "重要提示", "确定是否跳转到企业微信客服？",
                        "再想想", "确认", () -> RouteUtil.navigateWeb(adviserLinkRedirectUrl));
            } else {
                RouteUtil.navigate("/common/CustomerActivity");
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // 市场顾问拨打电话，统一使用400客服
        mBinding.adviserPhoneIv.setOnClickListener(v -> {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            Uri uri = Uri.parse("tel:" + "400-000-0000");
            startActivity(new Intent(Intent.ACTION_DIAL, uri));
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // 点击后出现虚拟体验车入口
        mBinding.vehicleControlIv.setOnClickListener(v -> {
            RouteUtil.navigate("/virtual/VirtualExperienceActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // 文本输入框事件回调
        editTextInputEvent();
        // 车型详情列表初始化，使用支持DiffUtil的适配器
        detailAdapter =  new BuyCarDetailAdapter();
        // Starts empty; validateAndUpdateDetailAdapter is the only place that submits content,
        // after each validation run.
        mBinding.detailShowRv.setAdapter(detailAdapter);

        mBinding.detailShowRv.setLayoutManager(new LinearLayoutManager(mContext));
        // 16dp spacing between detail cards.
        mBinding.detailShowRv.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(16)));
        // 用户须知——同意协议Agree to the agreement
        mBinding.agreeProtocolTv.setText(getPrivacyAgreeTip());
        // LinkMovementMethod is required for the ClickableSpan in the consent text to receive
        // taps.
        mBinding.agreeProtocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        // 点击获取位置请求位置权限
        mBinding.getLocationTv.setOnClickListener(v -> {
            citySelectEvent();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // 等于TextView中"获取位置"的向右箭头图片响应点击事件进行定位
        mBinding.arrowRight.setOnClickListener(v -> {
            citySelectEvent();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // 城市选择文本变动监听
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                // The placeholder label and empty text are skipped; any other text comes from the
                // picker or a location fix, so the city code and picker preselection are derived
                // from selectProvince, selectCity and the label.
                if(TextUtils.isEmpty(mBinding.getLocationTv.getText()) || "获取定位".contentEquals(mBinding.getLocationTv.getText())){
                    return;
                }
                // 获取城市Code，调用上门预约接口使用
                selectCityCode = AMapManager.getInstance().getCityCode(selectProvince, selectCity);
                // Indices let showAddressPicker open at the city currently shown in the label.
                defaultSelectCity = AMapManager.getInstance().getDefaultAddressOfPicker(mBinding.getLocationTv.getText().toString());
            }
        };
        mBinding.getLocationTv.addTextChangedListener(watcher);

        // 预约试驾，携带信息验证并提交
        mBinding.testDriveButton.setOnClickListener((view) -> {
            // Checks run in order: 6-digit code, consent ticked, model list loaded, city chosen;
            // each failure shows a toast, records the click and stops before anything is sent.
            if (mBinding.inputCodeEt.length() != 6) {
                ToastUtil.showShort("请您先获取验证码！");
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if(!mBinding.privacyAgreeCheckbox.isChecked()){
                ToastUtil.showShort("请先选择同意《示例汽车预约服务隐私政策》");
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (mainViewModel.modelInfoList == null || mainViewModel.modelInfoList.isEmpty()) {
                ToastUtil.showShort("暂未获取到您的试驾车型！");
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // 当车型数据不为空，城市选择也不为空，则允许发送预约
            if ("获取定位".contentEquals(mBinding.getLocationTv.getText())) {
                ToastUtil.showShort("请您先点击“获取定位”，获取或选择试驾城市！");
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // 执行预约操作，检查验证码等字段
            String vehicleModel = Config.selectVehicleModelName;
            // Model name and code come from the shared Config selection, which the tab listeners
            // and page callback keep in step with the visible page.
            String checkCode = mBinding.inputCodeEt.getText().toString();
            String phoneNumber = mBinding.inputTelEt.getText().toString();
            // The city name is sent as empty for the placeholder or an empty label; with the
            // earlier checks in place, only a real city normally reaches here.
            String cityName = (TextUtils.isEmpty(mBinding.getLocationTv.getText()) || "获取定位".contentEquals(mBinding.getLocationTv.getText())) ? "" : mBinding.getLocationTv.getText().toString();
            String cityCodeValue = !TextUtils.isEmpty(selectCityCode) ? selectCityCode : "";
            // 数据拼装成json字符串
            JsonObject carServiceForm = new JsonObject();
            // Model code, city name and city code are sent as a JSON string alongside the model
            // name, code and phone number.
            carServiceForm.addProperty("modelCode", Config.selectVehicleModelCode);
            carServiceForm.addProperty("cityName", cityName);
            carServiceForm.addProperty("cityCode", cityCodeValue);
            mainViewModel.createTestDriverOrder(vehicleModel, checkCode, phoneNumber, carServiceForm.toString());
            // 提交后输入框隐藏键盘
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the soft keyboard using the button's window token once the booking is
            // submitted.
            imm.hideSoftInputFromWindow(mBinding.testDriveButton.getWindowToken(), 0);
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        // 获取手机验证码，校验手机号，获取短信验证码
        mBinding.getCodeTv.setOnClickListener((view) -> {
            // Rapid repeated taps are ignored, so a second tap cannot start a second SMS request
            // and countdown.
            if(ClickUtils.isFastClick()){
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // A code is requested only for an 11-digit number that also passes the China mobile
            // number check; an empty field and a malformed number get different toasts.
            if (mBinding.inputTelEt.length() == 11 && RegexUtil.isChinaPhoneLegal(mBinding.inputTelEt.getText().toString())) {
                mainViewModel.getTestDriveSmsCode(mBinding.inputTelEt.getText().toString());
                // The button stays disabled until timeRunnable counts down to zero; the code field
                // is enabled and focused so the user can type the SMS code straight away.
                mBinding.getCodeTv.setEnabled(false);
                mBinding.inputCodeEt.setEnabled(true);
                mBinding.inputCodeEt.requestFocus();
                // 按钮变为不可点击状态+倒计时（60s）
                mHandler.postDelayed(timeRunnable, 1000);
            } else if (TextUtils.isEmpty(mBinding.inputTelEt.getText())) {
                ToastUtil.showShort("请您输入手机号码！");
            } else {
                ToastUtil.showShort("您输入的手机号格式不对，请重新输入！");
            }
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        // 判断键盘是否弹出,当预约试驾按钮所在视图数据区域变化
        mBinding.buyCarLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // The global-layout listener stays attached after the view is gone, so it returns
            // early once the binding has been cleared.
            if(mBinding == null){
                return;
            }
            final Rect r = new Rect(); // 判断预约试驾按钮是否可见
            mBinding.testDriveButton.getLocalVisibleRect(r);
            final Rect keyboardRect = new Rect();  // 判断键盘是否弹出的区域
            mBinding.buyCarLayout.getWindowVisibleDisplayFrame(keyboardRect);
            // The visible frame's bottom moves up when the keyboard opens; e.g. screen 2000px and
            // frame bottom 1200px give a difference of 800 > 300 (15%), so the bottom padding
            // becomes 30dp + 800px and the inputs can scroll above the keyboard.
            int heightDiff = ViewUtil.getScreenHeight() - keyboardRect.bottom;
            // 如果键盘可能弹起，调整底部padding为键盘高度，确保输入框可滚动到可见区域
            if (heightDiff > ViewUtil.getScreenHeight() * 0.15) {
                // 键盘弹起
                mBinding.buyCarLayout.setPadding(0, 0, 0, ViewUtil.dpToPx(30) + heightDiff);
            } else {
                // 键盘收起，恢复原来的padding
                mBinding.buyCarLayout.setPadding(0, 0, 0, ViewUtil.dpToPx(30));
            }
            // When the button's visible rect begins at its own top edge, the scroll view is moved
            // so the layout's bottom lines up with the scroll view's bottom; e.g. layout 3000px in
            // a 2000px view scrolls to y = 1000.
            if (r.top == 0) {
                // 滚动到底部，显示数据录入区域
                mBinding.buyCarSv.scrollTo(0, mBinding.buyCarLayout.getMeasuredHeight() - mBinding.buyCarSv.getHeight());
            }
        });
        // 针对车辆图片的VP2将高度设置为窗口的总高度
        adjustVPager2Height();
        
        // 初始化左右滑动手势检测
        initGestureDetector();
        
        // 设置左右滑动监听（覆盖在整个车辆信息大框上）
        setupSwipeListener();
        
        // Reads fromServerFragment after injection above has set it from the arguments.
        ViewUtil.setViewHeightParam(mBinding.actionBarView, fromServerFragment ? ViewUtil.dpToPx(70) : ViewUtil.getStatusBarHeight());
        mBinding.backIv.setVisibility(fromServerFragment ? View.VISIBLE : View.GONE);
        mBinding.backIv.setOnClickListener(v -> {
            requireActivity().finish();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.buyCarSv.setOnScrollChangeListener(
                (View.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // At the very top the action bar is hidden and the back icon switches to its
                    // white variant; once scrolled it reappears with the dark icon. The icon
                    // changes only when the back button is shown.
                    if(scrollY == 0) {
                        mBinding.actionBarView.setVisibility(View.INVISIBLE);
                        if (fromServerFragment) {
                            mBinding.backIv.setImageResource(com.dalleto.superapp.vehicle.R.drawable.vehicle_icon_back_white_n);
                        }
                    } else {
                        mBinding.actionBarView.setVisibility(View.VISIBLE);
                        if (fromServerFragment) {
                            mBinding.backIv.setImageResource(com.dalleto.superapp.vehicle.R.drawable.vehicle_icon_back);
                        }
                    }
                });
    }

    /**
     * Attaches static analytics properties to three views: the virtual-experience entry, the
     * adviser phone button and the adviser card. The shared map is cleared before each group.
     */
    private void initCdp() {
        map.clear();
        map.put(CdpConstant.TAB_NAME, "虚拟非实车");
        CDPDottingUtil.reportCustomizedProperty(mBinding.vehicleControlIv, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);
        map.clear();
        map.put(CdpConstant.CLICK_TYPE, CdpConstant.CLICK_SALE_TYPE_VALUE_PHONE);
        map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_SALE_POSITION_VALUE_3);
        CDPDottingUtil.reportCustomizedProperty(mBinding.adviserPhoneIv, CdpConstant.CLICK_SALE_ID, CdpConstant.CLICK_SALE_NAME, map);
        map.clear();
        map.put(CdpConstant.CLICK_TYPE, CdpConstant.CLICK_SALE_TYPE_VALUE_MESSAGE);
        map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_SALE_POSITION_VALUE_3);
        CDPDottingUtil.reportCustomizedProperty(mBinding.adviserCardIv, CdpConstant.CLICK_SALE_ID, CdpConstant.CLICK_SALE_NAME, map);
    }

    /**
     * Both the location label and its arrow route here, so the two always behave the same.
     */
    private void citySelectEvent() {
        // 定位权限与位置开关的设置
        requestPermissionAndLocation();
    }


    /**
     * The picker opens at the remembered indices when two are known, otherwise at its own default;
     * before the province data has loaded, the call does nothing.
     */
    private void showAddressPicker() {
        if (mAddressPicker != null) {
            mAddressPicker.show();
            // 定位到匹配的城市上
            if(defaultSelectCity != null && defaultSelectCity.size() >= 2){
                mAddressPicker.setSelectOptions(defaultSelectCity.get(0), defaultSelectCity.get(1));
            }
        }
    }

    /**
     * ViewPager2 with full-width layout params and its height forced to the screen height, so each
     * model page fills one screen.
     */
    private void adjustVPager2Height() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,  // 默认宽度最好是MATCH_PARENT
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // Height comes from ViewUtil.getScreenHeight, so it replaces the MATCH_PARENT height set
        // in the constructor.
        params.height = ViewUtil.getScreenHeight();
        mBinding.rfPhotoVp.setLayoutParams(params);
    }

    /**
     * 文本输入事件监听
     */
    private void editTextInputEvent() {
        // 设置输入框手机号-验证码为数字键盘输入方式
        mBinding.inputTelEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Numeric input type on both fields.
        mBinding.inputCodeEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        // 手机号输入框监听
        TextWatcher watcherTel = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                // While the label shows the countdown text (containing "重新"), the countdown owns
                // the colour; otherwise it turns active blue at exactly 11 digits and grey at any
                // other length.
                if (!TextUtils.isEmpty(mBinding.getCodeTv.getText().toString()) && !mBinding.getCodeTv.getText().toString().contains("重新")) {
                    // “获取验证码”可点击态显示
                    mBinding.getCodeTv.setTextColor(mBinding.inputTelEt.length() == 11 ? Color.parseColor("#FF52779E") : Color.parseColor("#FF999BA7"));
                }
            }
        };
        // 监听输入框的文本变化
        TextWatcher watcherCode = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            // Button background turns dark only at exactly 6 digits, mirroring the length check
            // done when it is tapped.
            @Override
            public void afterTextChanged(Editable editable) {
                // "预约试驾"按钮可点击态显示
                mBinding.testDriveButton.setBackground(
                        mBinding.inputCodeEt.length() == 6 ? new ColorDrawable(Color.parseColor("#FF353D55")) : new ColorDrawable(Color.parseColor("#FF999BA7")));
            }
        };
        // 添加文本变化监听器
        mBinding.inputTelEt.addTextChangedListener(watcherTel);
        mBinding.inputCodeEt.addTextChangedListener(watcherCode);
    }

    private SpannableString getPrivacyAgreeTip(){
        // Span bounds are derived from the bracket characters, so editing the text keeps the link
        // on the bracketed policy title.
        String privacyStr = "我已阅读并同意《示例汽车预约服务隐私政策》";
        SpannableString str = new SpannableString(privacyStr);
        // 该隐私协议跳转操作
        int start = privacyStr.indexOf("《");
        // One is added because span end is exclusive, so the closing bracket is coloured and
        // clickable too.
        int end = privacyStr.indexOf("》") + 1;
        str.setSpan(new ForegroundColorSpan(Color.parseColor("#FF52779E")), start ,end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // A tap on the policy title opens the user-services URL in the privacy web page.
        str.setSpan(new ClickableSpan(){
            @Override
            public void onClick(View widget) {
                //点击文字之后跳转到文本展示页面
                RouteUtil.navigatePrivacyWeb(HttpConstant.URL_USER_SERVICES);
                CdpAutoTrackHelper.trackViewOnClick(widget);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the default link colour from the superclass but removes the underline; the
                // explicit colour span above sets the visible colour.
                ds.setUnderlineText(false);
            }
        }, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return str;
    }

    /**
     * Live Data 触发的UI更新操作
     */
    @Override
    protected void observeLiveData() {
        // 触发填充2级车型选择Tab页、VP大图、3级小图片处理数据
        mainViewModel.vehicleModelLiveData.observe(this, this::generateVehicleFragment);
        // 营销干预——站位数据的设置
        mainViewModel.planListInfoLiveData.observe(this, eventDataList -> {
            // An empty or null plan list keeps the previous caches and adviser card unchanged.
            if (eventDataList == null || eventDataList.isEmpty()) {
                return;
            }
            
            // 缓存3个接口的数据
            cachedRightsPlanInfo = getSpecificPlanInfo(eventDataList, "mp_buycar_rights");
            // Flags without a matching entry leave the cache null, which later makes the
            // validation run skip that check.
            cachedCarConfigPlanInfo = getSpecificPlanInfo(eventDataList, "mp_buycar_carConfig");
            cachedImageViewPlanInfo = getSpecificPlanInfo(eventDataList, "mp_buycar_imageView");
            
            // 品牌专员信息处理（不依赖Tab数据，单独处理）
            GetPlanListInfo planListInfo = getSpecificPlanInfo(eventDataList, "mp_buycar_online_both");
            // Only the first plan of the adviser entry is used, for title, avatar, detail picture
            // and redirect link.
            if (planListInfo != null && planListInfo.getPlans() != null && !planListInfo.getPlans().isEmpty()) {
                String elementPic = planListInfo.getPlans().get(0).getElementPic();
                String elementTitle = planListInfo.getPlans().get(0).getElementTitle();
                // Falls back to the fixed title when the plan title is empty.
                mBinding.adviserNameTitleTv.setText(!TextUtils.isEmpty(elementTitle) ? elementTitle : "客服");
                // 客服头像、品牌logo图片设置
                if(!planListInfo.getPlans().get(0).getReserve().isEmpty()){
                    // The first reserve entry is treated as the avatar image URL, with a local
                    // drawable shown if loading fails; without any entry, the drawable is loaded
                    // directly.
                    String reserve = planListInfo.getPlans().get(0).getReserve().get(0);
                    Glide.with(mContext).load(reserve).error(com.dalleto.superapp.vehicle.R.drawable.serverer).into(mBinding.adviserHeadIv);
                }else{
                    Glide.with(mContext).load(com.dalleto.superapp.vehicle.R.drawable.serverer).into(mBinding.adviserHeadIv);
                }

                if (!TextUtils.isEmpty(elementPic)) {
                    // The detail picture is loaded only when a URL is present, with an error
                    // placeholder.
                    Glide.with(mContext).load(elementPic).error(R.mipmap.kf_server).into(mBinding.adviserDetailIv);
                }
                // 品牌专员跳转链接
                adviserLinkRedirectUrl = planListInfo.getPlans().get(0).getRedirectTarget();
            }
            
            // 数据下载完成后，触发当前Tab的数据验证
            triggerCurrentTabValidation();
        });
        // 定位结果处理：未选择城市时使用定位的省市
        AMapManager.getInstance().liveLocation.observe(this, (aMapLocation) -> {
            // Only the first fix after start or refresh fills province and city; positioning then
            // stops. A city already chosen in the picker is kept, because both fields are set
            // then.
            if (TextUtils.isEmpty(selectProvince) || TextUtils.isEmpty(selectCity)) {
                selectProvince = aMapLocation.getProvince();
                selectCity = aMapLocation.getCity();
                // 定位之后切换定位文本内容，定位结束停用定位
                String loactionText = aMapLocation.getCity();
                // Setting the label fires the city watcher, which derives the city code and picker
                // indices from the fields just set.
                mBinding.getLocationTv.setText(loactionText);
                AMapManager.getInstance().stopLocation();
            }
        });
        // 刷新按钮结束的处理
        mainViewModel.refreshNetWorkFinish.observe(this, refresh -> {
                // The flag is reset to false after the spinner stops, so only the next true from a
                // new refresh triggers this again.
                if (!refresh) {
                    return;
                }
                mBinding.buyCarRefreshLayout.setRefreshing(false);
                mainViewModel.refreshNetWorkFinish.setValue(false);
            });
        // 预约试驾之后，输入框会被清空
        mainViewModel.testDriveBookLiveData.observe(this, isTestDrive -> {
            // After a successful booking, phone and code are cleared and the code field disabled
            // until a new code is requested.
            if(isTestDrive){
                mBinding.inputTelEt.setText("");
                mBinding.inputTelEt.requestFocus();
                mBinding.inputCodeEt.setText("");
                mBinding.inputCodeEt.setEnabled(false);
            }
        });
    }

    /**
     * 设置车型分sub页面——VP2+TabLayout
     */
    private void generateVehicleFragment(List<GetVehicleModelInfo> getVehicleModelInfos) {
        // 保存当前车型列表
        this.currentModelList = getVehicleModelInfos;
        // Each page is created from its position alone; the adapter's item count is the size of
        // this emission's list.
        fragmentAdapter = new FragmentStateAdapter(NoVehicleMainFragment.this) {
            @Override
            public Fragment createFragment(int position) {
                return NoVehicleSubFragment.newInstance(position);
            }
            @Override
            public int getItemCount() {
                return getVehicleModelInfos.size();
            }
        };
        mBinding.rfPhotoVp.setAdapter(fragmentAdapter);
        // The built-in indicator is removed because every custom tab view draws its own underline
        // through updateTabStyle.
        mBinding.rfPhotoTl.setSelectedTabIndicator(null);
        // 将TabLayout与ViewPager2绑定
        new TabLayoutMediators(mBinding.rfPhotoTl, mBinding.rfPhotoVp, (tab, position) -> {
            // Each tab gets its own inflated view holding the model name and underline.
            View tabView = getTabView();
            TextView tabTextView = tabView.findViewById(com.dalleto.superapp.vehicle.R.id.tab_item_tv);
            View underLineView = tabView.findViewById(com.dalleto.superapp.vehicle.R.id.under_line_view);
            tabTextView.setText(getVehicleModelInfos.get(position).getModelName());
            // 初始化时第一个Tab为选中状态
            if (position == 0) {
                // Styles only the initial state, with tab 0 selected; later changes are handled by
                // mainTabListener.
                updateTabStyle(tabView, true);
            } else {
                updateTabStyle(tabView, false);
            }
            
            // The custom view is what findAllModelsTabView and the listeners read back later.
            tab.setCustomView(tabView);
        }).attach();
        // 添加TabLayout选中状态变化监听器
        if (mainTabListener != null) {
            // Removed first so that a repeated model-list emission never leaves two main listeners
            // attached.
            mBinding.rfPhotoTl.removeOnTabSelectedListener(mainTabListener);
        }
        mainTabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    updateTabStyle(tabView, true);
                    // Tab选中时执行业务逻辑
                    TextView textView = tab.getCustomView().findViewById(com.dalleto.superapp.vehicle.R.id.tab_item_tv);
                    // Reports a tab-click event with the tab's label.
                    map.clear();
                    map.put(CdpConstant.EVENT_ID, CdpConstant.TAB_CLICK_ID);
                    map.put(CdpConstant.EVENT_NAME, CdpConstant.TAB_CLICK_NAME);
                    map.put(CdpConstant.TAB_NAME, textView.getText());
                    CDPDottingUtil.reportCustomizedEvent(CdpConstant.APP_CLICK, map);

                    // 处理二级品牌显示和切换
                    int position = tab.getPosition();
                    // The "all models" entry shows the second-level row, resets to its first
                    // sub-model and updates the model name, code and test-drive label; any other
                    // entry hides the row and resets the index to 0.
                    GetVehicleModelInfo modelInfo = getVehicleModelInfos.get(position);
                    if (modelInfo.isAllModelsCategory()) {
                        // 显示二级品牌Tab并更新车型信息
                        setupSubModelTabLayout(modelInfo);
                        // 选中第一个二级品牌
                        if (modelInfo.getSubModels() != null && !modelInfo.getSubModels().isEmpty()) {
                            // setupSubModelTabLayout ran with the old index, so the row may still
                            // mark another sub-model; the reset and the selectTab call below bring
                            // it back to the first one.
                            subModelIndex = 0;
                            GetVehicleModelInfo subModelInfo = modelInfo.getSubModels().get(0);
                            Config.selectVehicleModelName = subModelInfo.getModelName();
                            Config.selectVehicleModelCode = subModelInfo.getModelCode();
                            mBinding.testDriverTv.setText("试驾" + subModelInfo.getModelName());
                            // 默认选中第一个二级品牌时，立即更新图片数据
                            if (mBinding.subModelTl.getTabCount() > 0) {
                                // If tab 0 was not selected, this fires subModelTabListener, which
                                // repeats the config update and starts validation; if it was
                                // already selected, only the empty reselect callback runs.
                                // updateSubModelImage below always publishes the index either way.
                                mBinding.subModelTl.selectTab(mBinding.subModelTl.getTabAt(0));
                            }
                            // 确保更新当前选中的子品牌车型图片数据
                            updateSubModelImage();
                        }
                    } else {
                        // 隐藏二级品牌Tab
                        hideSubModelTabLayout();
                        // Normal models have no sub-models, so the index returns to 0 for the next
                        // visit to "all models".
                        subModelIndex = 0;
                    }
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    // Unselected tabs return to the dimmed, normal-weight style with the underline
                    // hidden.
                    updateTabStyle(tabView, false);
                }
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        };
        // Added after the mediator is attached, so styling of the initial tabs comes from the
        // mediator callback, not from this listener.
        mBinding.rfPhotoTl.addOnTabSelectedListener(mainTabListener);
        // 设置ViewPager2页面切换回调
        mBinding.rfPhotoVp.setOffscreenPageLimit(1);
        if (pageChangeCallback != null) {
            // Removed before the new callback is created, for the same reason as the tab listener.
            mBinding.rfPhotoVp.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Runs for every page change, whether from a swipe or a tab. It sets the shared
                // selection, records vehicleModelIndex, then starts validation for the resulting
                // model code.
                GetVehicleModelInfo modelInfo = getVehicleModelInfos.get(position);
                if (modelInfo.isAllModelsCategory()) {
                    // 滑动到"全部车型"页时，显示二级品牌并使用当前选中的二级品牌车型
                    setupSubModelTabLayout(modelInfo);
                    // 确保更新当前选中的子品牌车型图片数据
                    if (modelInfo.getSubModels() != null && !modelInfo.getSubModels().isEmpty()) {
                        // The kept subModelIndex means returning to "all models" restores the last
                        // chosen sub-model rather than the first.
                        GetVehicleModelInfo subModelInfo = modelInfo.getSubModels().get(subModelIndex);
                        Config.selectVehicleModelName = subModelInfo.getModelName();
                        Config.selectVehicleModelCode = subModelInfo.getModelCode();
                        mBinding.testDriverTv.setText("试驾" + subModelInfo.getModelName());
                        // 选中当前二级品牌Tab，立即更新图片数据
                        if (mBinding.subModelTl.getTabCount() > subModelIndex) {
                            // Re-selects the kept sub-model tab once the row has been rebuilt; the
                            // guard skips this when the row has fewer tabs than the index.
                            mBinding.subModelTl.selectTab(mBinding.subModelTl.getTabAt(subModelIndex));
                        }
                        updateSubModelImage();
                    }
                    // 启用VP2滚动
                    mBinding.rfPhotoVp.setUserInputEnabled(true);
                } else {
                    // 其余车型没有二级品牌
                    hideSubModelTabLayout();
                    // Normal pages use their own name and code directly as the test-drive model.
                    Config.selectVehicleModelName = modelInfo.getModelName();
                    Config.selectVehicleModelCode = modelInfo.getModelCode();
                    mBinding.testDriverTv.setText("试驾" + modelInfo.getModelName());
                    // Reset so the next visit to "all models" starts at its first sub-model.
                    subModelIndex = 0;
                    // 恢复VP2滚动
                    mBinding.rfPhotoVp.setUserInputEnabled(true);
                }
                // Set before validation so that getCurrentModelCode and isInAllModelsMode see the
                // new page.
                vehicleModelIndex = position;
                // 刷新详情列表
                detailAdapter.notifyDataSetChanged();
                
                // Tab切换时，对当前Tab数据进行验证
                String currentModelCode = Config.selectVehicleModelCode;
                // Validation is skipped when no model code could be resolved.
                if (!TextUtils.isEmpty(currentModelCode)) {
                    validateAndUpdateDetailAdapter(position, currentModelCode);
                }
            }
        };
        // Registered once per model-list emission, after the old callback was removed.
        mBinding.rfPhotoVp.registerOnPageChangeCallback(pageChangeCallback);
    }
    
    /**
     * 设置二级品牌Tab切换事件监听
     */
    private void setupSubModelTabLayout(GetVehicleModelInfo modelInfo) {
        // Any model that is not "all models" or has no sub-models simply hides the row, so callers
        // may pass any model.
        if (modelInfo == null || !modelInfo.isAllModelsCategory() || modelInfo.getSubModels() == null || modelInfo.getSubModels().isEmpty()) {
            hideSubModelTabLayout();
            return;
        }
        // 清除旧的监听器并移除所有Tab
        if (subModelTabListener != null) {
            mBinding.subModelTl.removeOnTabSelectedListener(subModelTabListener);
        }
        // The row is rebuilt from scratch on each call, so tab positions always equal sub-model
        // indices.
        mBinding.subModelTl.removeAllTabs();
        // 添加所有二级品牌Tab
        List<GetVehicleModelInfo> subModels = modelInfo.getSubModels();
        for (int i = 0; i < subModels.size(); i++) {
            GetVehicleModelInfo subModel = subModels.get(i);
            TabLayout.Tab tab = mBinding.subModelTl.newTab();
            tab.setText(subModel.getModelName());
            // Tabs are added while no listener is attached, so marking the current index as
            // selected here does not re-trigger selection logic.
            boolean isActive = (i == subModelIndex);
            mBinding.subModelTl.addTab(tab, isActive);
        }
        // 添加新的切换监听器
        subModelTabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A user tap or selectTab call both land here; the index comes from the tab
                // position, then the config, label, picture index and detail validation follow.
                subModelIndex = tab.getPosition();
                // The size check keeps the lookup inside the list captured when the row was built.
                if (subModels.size() > subModelIndex) {
                    GetVehicleModelInfo subModelInfo = subModels.get(subModelIndex);
                    // 更新试驾车型信息
                    Config.selectVehicleModelName = subModelInfo.getModelName();
                    Config.selectVehicleModelCode = subModelInfo.getModelCode();
                    // Validation uses the current pager page as its position stamp, so a sub-model
                    // change within the same page replaces the run in progress.
                    mBinding.testDriverTv.setText("试驾" + subModelInfo.getModelName());
                    // 立即更新图片数据
                    updateSubModelImage();
                    // 切换子品牌时，重新验证并更新贴片详情
                    validateAndUpdateDetailAdapter(mBinding.rfPhotoVp.getCurrentItem(), subModelInfo.getModelCode());
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        };
        // 监听子Tab的点击事件
        mBinding.subModelTl.addOnTabSelectedListener(subModelTabListener);
        // Made visible before positioning, since the positioning step measures the row's width.
        mBinding.subModelTl.setVisibility(View.VISIBLE);
        // 布局完成后，将二级品牌TabLayout定位到"全部车型"Tab正下方
        positionSubModelTabLayoutBelowAllModelsTab();
    }
    
    /**
     * 定位二级品牌TabLayout到"全部车型"Tab正下方
     */
    private void positionSubModelTabLayoutBelowAllModelsTab() {
        // Posted so that it runs after the next layout pass, when the main tabs have their final
        // screen positions.
        mBinding.rfPhotoTl.post(() -> {
            // 查找"全部车型"的Tab视图
            View allModelsTabView = findAllModelsTabView();
            if (allModelsTabView == null) {
                return;
            }
            // 获取"全部车型"Tab的位置
            int[] location = new int[2];
            allModelsTabView.getLocationOnScreen(location);
            // 获取容器的位置
            int[] containerLocation = new int[2];
            mBinding.tabContainerFl.getLocationOnScreen(containerLocation);
            // 计算二级品牌TabLayout的中心应该对齐的位置（相对于容器）
            float targetCenterX = location[0] - containerLocation[0] + allModelsTabView.getWidth() / 2.0f;
            float subTabWidth = mBinding.subModelTl.getWidth();
            // Before the row has been laid out its width is 0, so it is measured unconstrained to
            // get its natural width.
            if (subTabWidth == 0) {
                // 尚未布局时先测量宽度
                mBinding.subModelTl.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                subTabWidth = mBinding.subModelTl.getMeasuredWidth();
            }
            // 计算二级品牌TabLayout的左边界位置（使其中心对齐）
            int leftMargin = (int) (targetCenterX - subTabWidth / 2.0f);
            // 确保不会超出容器边界
            if (leftMargin < 0) {
                // Left margin is the centre minus half the row width; e.g. centre 340 and width
                // 200 give 240, while a 800px row would give -60 and is clamped to 0.
                leftMargin = 0;
            }
            // 设置位置
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.subModelTl.getLayoutParams();
            // Only the left margin is changed, so the row's other FrameLayout params stay as they
            // are.
            params.leftMargin = leftMargin;
            mBinding.subModelTl.setLayoutParams(params);
        });
    }
    
    /**
     * 屏幕旋转后，重新定位二级品牌TabLayout到"全部车型"Tab正下方
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Nothing needs repositioning while the second-level row is hidden or the view is gone.
        if (mBinding == null || mBinding.subModelTl == null || mBinding.subModelTl.getVisibility() != View.VISIBLE) {
            return;
        }
        // Delayed by 100ms so the tabs have laid out again for the new configuration before
        // positions are read.
        mBinding.subModelTl.postDelayed(this::positionSubModelTabLayoutBelowAllModelsTab, 100);
    }
    
    /**
     * 查找"全部车型"Tab的视图
     */
    private View findAllModelsTabView() {
        // The "all models" tab is found by its label text, not by position; null is returned when
        // no custom tab carries that label.
        int tabCount = mBinding.rfPhotoTl.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = mBinding.rfPhotoTl.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                TextView tabTextView = tab.getCustomView().findViewById(com.dalleto.superapp.vehicle.R.id.tab_item_tv);
                if (tabTextView != null && "全部车型".equals(tabTextView.getText().toString())) {
                    return tab.getCustomView();
                }
            }
        }
        return null;
    }
    
    /**
     * 隐藏二级品牌TabLayout
     */
    private void hideSubModelTabLayout() {
        // Hides the row, detaches its listener and removes its tabs, so a later
        // setupSubModelTabLayout starts from a clean state.
        mBinding.subModelTl.setVisibility(View.GONE);
        if (subModelTabListener != null) {
            mBinding.subModelTl.removeOnTabSelectedListener(subModelTabListener);
            subModelTabListener = null;
        }
        mBinding.subModelTl.removeAllTabs();
    }
    
    /**
     * 更新子品牌车型图片
     */
    private void updateSubModelImage() {
        // 通知监听者更新图片
        subModelIndexLiveData.postValue(subModelIndex);
    }
    
    /**
     * 获取子品牌索引LiveData
     */
    public MutableLiveData<Integer> getSubModelIndexLiveData() {
        // Values arrive through postValue, so delivery happens on the main thread later and rapid
        // successive posts may reach observers only as the last value.
        return subModelIndexLiveData;
    }
    
    /**
     * 初始化手势检测器
     */
    private void initGestureDetector() {
        // Returning true from onDown is what lets the detector keep the gesture and later report
        // onFling.
        gestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // 必须返回true，否则后续事件不会传递
                return true;
            }
            
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Either event may be null, for example when the down event was not seen by the
                // detector; such flings are ignored.
                if (e1 == null || e2 == null) {
                    return false;
                }
                float deltaX = e2.getX() - e1.getX();
                float deltaY = e2.getY() - e1.getY();
                float absDeltaX = Math.abs(deltaX);
                // The 0.001 offset keeps the ratio finite for purely vertical moves; e.g. dx = 0,
                // dy = 30 gives 30000, far above the threshold.
                float theta = Math.abs(deltaY) / (absDeltaX + 0.001f);  // 角度的正切，避免除0
                // A fling counts only when it is longer than 50px, within about 31 degrees of
                // horizontal, and made while "all models" is active.
                if (absDeltaX > SWIPE_THRESHOLD && theta < ANGLE_THRESHOLD && isInAllModelsMode()) {
                    // 确认是左右滑动，且在"全部车型"模式下，切换二级品牌（滚动）
                    int tabCount = mBinding.subModelTl.getTabCount();
                    if (deltaX < 0) {
                        // 左滑
                        if (subModelIndex < tabCount - 1) {
                            // Left fling moves to the next sub-model; on the last one it is not
                            // consumed.
                            handleSubModelSwipeLeft(tabCount);
                            return true;
                        }else{
                            return false;
                        }
                    } else {
                        // 右滑
                        if (subModelIndex > 0) {
                            // Right fling moves back one sub-model; on the first one it switches
                            // the pager to main tab 0 instead.
                            handleSubModelSwipeRight(tabCount);
                            return true;
                        } else {
                            // 已经是第一个二级品牌，切换到第一个一级车型
                            switchToMainTab(0);
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }
    
    /**
     * 检查是否处于"全部车型"模式
     */
    private boolean isInAllModelsMode() {
        // True only when the row is visible with at least one tab and the current main page is the
        // "all models" category.
        if (mBinding == null || mBinding.subModelTl == null || currentModelList == null) {
            return false;
        }
        // 检查二级品牌Tab是否可见
        boolean isSubModelTabVisible = mBinding.subModelTl.getVisibility() == View.VISIBLE 
                && mBinding.subModelTl.getTabCount() > 0;
        // 检查当前一级车型是否为"全部车型"
        if (isSubModelTabVisible && vehicleModelIndex >= 0 && vehicleModelIndex < currentModelList.size()) {
            // The index range check above keeps this lookup inside currentModelList.
            GetVehicleModelInfo modelInfo = currentModelList.get(vehicleModelIndex);
            return modelInfo.isAllModelsCategory();
        }
        return false;
    }
    
    /**
     * 处理二级品牌Tab左滑（切换到下一个）
     */
    private void handleSubModelSwipeLeft(int tabCount) {
        // 在二级品牌tab中，切换到下一个
        if (subModelIndex < tabCount - 1) {
            // Both swipe helpers re-check the bounds themselves, so they never step past the ends.
            subModelIndex++;
            selectSubModelTab(subModelIndex);
        }
    }
    
    /**
     * 处理二级品牌Tab右滑（切换到上一个）
     */
    private void handleSubModelSwipeRight(int tabCount) {
        // 在二级品牌tab中，切换到上一个
        if (subModelIndex > 0) {
            // Decrements and reselects, mirroring the left-swipe helper.
            subModelIndex--;
            selectSubModelTab(subModelIndex);
        }
    }
    
    /**
     * 选中指定位置的二级品牌Tab
     */
    private void selectSubModelTab(int index) {
        // Out-of-range indices are ignored.
        if (index >= 0 && index < mBinding.subModelTl.getTabCount()) {
            // Selecting the tab also fires subModelTabListener, which sets the same model data and
            // starts a new validation run.
            mBinding.subModelTl.selectTab(mBinding.subModelTl.getTabAt(index));
            // 更新当前选中的子品牌信息
            GetVehicleModelInfo modelInfo = currentModelList.get(vehicleModelIndex);
            // Index is checked against the sub-model list of the current main page before the
            // config and label are updated.
            if (modelInfo.getSubModels() != null && index < modelInfo.getSubModels().size()) {
                GetVehicleModelInfo subModelInfo = modelInfo.getSubModels().get(index);
                Config.selectVehicleModelName = subModelInfo.getModelName();
                Config.selectVehicleModelCode = subModelInfo.getModelCode();
                mBinding.testDriverTv.setText("试驾" + subModelInfo.getModelName());
                updateSubModelImage();
            }
        }
    }
    
    /**
     * 切换到指定位置的一级车型Tab
     */
    private void switchToMainTab(int targetIndex) {
        // Out-of-range targets wrap around; e.g. with 4 tabs, -1 becomes 3 and 4 becomes 0.
        int totalCount = mBinding.rfPhotoTl.getTabCount();
        // 索引越界时循环切换
        if (targetIndex < 0) {
            targetIndex = totalCount - 1;
        } else if (targetIndex >= totalCount) {
            targetIndex = 0;
        }
        // 切换到目标主Tab
        if (targetIndex >= 0 && targetIndex < totalCount) {
            // Moving the pager fires onPageSelected, which updates the selection and starts
            // validation.
            mBinding.rfPhotoVp.setCurrentItem(targetIndex, true);
        }
    }
    
    /**
     * 设置左右滑动监听（整个车辆信息大框）
     * 在VP2内部的RecyclerView（getChildAt(0)）层级检测滑动，仅在"全部车型"模式下拦截事件
     */
    private void setupSwipeListener() {
        // Swipe handling is installed only when the binding and the pager exist.
        if (mBinding == null || mBinding.rfPhotoVp ==  null) {
            return;
        }
        // 在RecyclerView层级处理滑动事件，这样可以确保在"全部车型"模式下拦截事件
        View childView = mBinding.rfPhotoVp.getChildAt(0);
        // ViewPager2 holds its pages in an internal RecyclerView as child 0; if that is not the
        // case, no swipe handling is installed.
        if (!(childView instanceof RecyclerView)) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) childView;
        // 获取系统的touchSlop值，用于区分点击和滑动
        final int touchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // Per-gesture flag; once set on a move, the rest of the gesture stays with this
            // listener until up or cancel.
            private boolean isIntercepting = false;
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // 先让 gestureDetector 处理所有事件（用于检测 onFling）
                gestureDetector.onTouchEvent(e);
                // 如果不在"全部车型"模式下，不拦截任何事件，让 RecyclerView 正常处理
                if (!isInAllModelsMode()) {
                    // Outside "all models" nothing is intercepted, so the pager swipes between
                    // main pages normally.
                    isIntercepting = false;
                    return false;
                }
                int action = e.getActionMasked();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Down事件时，记录初始位置（用于后续判断滑动）
                        touchStartX = e.getX();
                        // The down event is never intercepted, so children and the pager still see
                        // the start of the gesture.
                        touchStartY = e.getY();
                        isIntercepting = false;  // 先不拦截，等待后续事件
                        return false;  // 不拦截 Down 事件，让 RecyclerView 正常处理
                    case MotionEvent.ACTION_MOVE:
                        if (isIntercepting) {
                            // 已经决定拦截，保持拦截状态
                            return true;
                        }
                        // Same ratio as onFling, but the distance threshold is the touch slop;
                        // e.g. slop 16px, dx = -40, dy = 10 gives 0.25 and counts as horizontal.
                        float deltaX = e.getX() - touchStartX;
                        float deltaY = e.getY() - touchStartY;
                        float absDeltaX = Math.abs(deltaX);
                        float theta = Math.abs(deltaY) / (absDeltaX + 0.001f);  // 角度的正切，避免除0
                        // 检测到滑动手势，且滑动距离超过系统的touchSlop，认为是滑动，拦截事件
                        if (absDeltaX > touchSlop && theta < ANGLE_THRESHOLD) {
                            // 检查当前是否可以左右滑动
                            int tabCount = mBinding.subModelTl.getTabCount();
                            // 在最后一个二级品牌Tab上左滑时不拦截，交给VP2切换一级车型
                            boolean canScroll = !(deltaX < 0 && subModelIndex >= tabCount - 1);
                            // A left drag on the last sub-model is not intercepted, so the pager
                            // can move to the next main page; every other horizontal drag is kept
                            // here and also stops parents from intercepting.
                            if (canScroll) {
                                // 开始拦截事件
                                isIntercepting = true;
                                // 阻止父View拦截
                                rv.getParent().requestDisallowInterceptTouchEvent(true);
                                // After interception, RecyclerView sends the remaining events to
                                // onTouchEvent below, where the detector sees the fling.
                                return true;  // 拦截事件，后续事件由 onTouchEvent 处理
                            }
                        }
                        return false;  // 不满足条件，不拦截
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // 手指抬起或取消时，重置拦截状态
                        isIntercepting = false;
                        // Up and cancel clear the flag here as well as in onTouchEvent, covering
                        // both paths the gesture may end on.
                        return false;
                    default:
                        return false;
                }
            }
            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // 拦截后的事件交给 gestureDetector 检测 onFling
                gestureDetector.onTouchEvent(e);
                // 处理 Up 和 Cancel 事件
                int action = e.getActionMasked();
                // The flag is reset at the end of an intercepted gesture so the next one starts
                // undecided.
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    // 重置拦截状态
                    isIntercepting = false;
                }
            }
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                // 不处理
            }
        });
    }
    
    /**
     * 更新Tab样式，根据选中状态设置文字颜色、大小、字体粗细和下划线显示
     * @param tabView Tab的自定义视图
     * @param isSelected 是否选中
     */
    private void updateTabStyle(View tabView, boolean isSelected) {
        // A missing custom view leaves the style unchanged.
        if (tabView == null) {
            return;
        }
        TextView tabTextView = tabView.findViewById(com.dalleto.superapp.vehicle.R.id.tab_item_tv);
        View underLineView = tabView.findViewById(com.dalleto.superapp.vehicle.R.id.under_line_view);
        if (isSelected) {
            // 选中状态：白色（100%不透明）、20sp、粗体、显示下划线
            tabTextView.setTextColor(Color.WHITE);
            // Both states use 20sp; only colour, weight and underline visibility differ.
            tabTextView.setTextSize(20);
            tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            underLineView.setVisibility(View.VISIBLE);
        } else {
            // 未选中状态：白色50%透明度、20sp、常规字体、隐藏下划线
            tabTextView.setTextColor(Color.parseColor("#80FFFFFF"));
            // Unselected text uses white at 50% alpha with a normal weight.
            tabTextView.setTextSize(20);
            tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            underLineView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Inflates a detached tab view with wrap-content params; the mediator installs it as the tab's
     * custom view.
     */
    public View getTabView() {
        // 使用ViewBinding实例化TabView布局
        VehicleLayoutItemTabViewBinding tabViewBinding = VehicleLayoutItemTabViewBinding.inflate(
                LayoutInflater.from(mContext)
        );
        // 设置布局属性
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,  // 宽度包裹内容
                ViewGroup.LayoutParams.WRAP_CONTENT    // 高度包裹内容
        );
        // Params are set explicitly because the view is inflated without a parent.
        tabViewBinding.getRoot().setLayoutParams(layoutParams);
        return tabViewBinding.getRoot();
    }

    /**
     * 异步触发初始数据加载
     */
    @Override
    protected void requestInitialData() {
        super.requestInitialData();
        // Page data is fetched only when no model list is held yet, so coming back to an
        // activity-scoped view model reuses its data.
        if(mainViewModel.vehicleModelLiveData.getValue() == null){
            mainViewModel.getPageInfo();
        }
        // 加载行政区域数据
        AMapManager.getInstance().asyncLoadLocalProvinceData((provinceInfoList, cityList) -> {
            // The picker is built once province and city data arrive; until then showAddressPicker
            // has nothing to show.
            initAddressAndHometownPicker(provinceInfoList, cityList);
        });
        // 定位权限与位置开关均已就绪时，初始进入直接获取当前定位城市
        if(locationServiceLauncher == null && locationPermissionLauncher == null){
            // Both launchers null means the location switch and permission were already available
            // in initViewModel, so positioning starts without a prompt.
            AMapManager.getInstance().needLocation(this);
        }
    }

    /**
     * 请求（定位权限、位置开关）并获取地址的通用方法
     */
    private void requestPermissionAndLocation(){
        // 如果定位文本不是获取定位，直接打开城市选择列表
        if(!"获取定位".contentEquals(mBinding.getLocationTv.getText())){
            // 显示地址选择器，用户选择城市之后更新至定位View
            showAddressPicker();
            return;
        }
        // 权限与位置处理的统一方法
        if(locationServiceLauncher != null){
            // With a city already shown, the picker opens; otherwise the switch step runs first if
            // still pending, then the permission step.
            locationServiceOperate(true);
        }else{
            locationPermissionOperate(true);
        }
    }

    // 按标识筛选对应的营销位数据
    private GetPlanListInfo getSpecificPlanInfo(List<GetPlanListInfo> dataList, String eventGroup) {
        // Linear search returning the first entry whose element flag matches, or null.
        for (int i = 0; i < dataList.size(); i++) {
            if (eventGroup.equals(dataList.get(i).getElementFlag())) {
                return dataList.get(i);
            }
        }
        return null;
    }

    /**
     * 触发当前Tab的数据验证和贴片详情加载
     * 当3个接口的缓存都准备好后调用
     */
    private void triggerCurrentTabValidation() {
        // 获取当前选中的车型Code
        String currentModelCode = getCurrentModelCode();
        // No validation runs without a resolved model code, for example before the model list
        // arrives.
        if (TextUtils.isEmpty(currentModelCode)) {
            return;
        }
        // The pager's current item is the position stamp for this run, consistent with the page
        // callback.
        int currentTabPosition = mBinding.rfPhotoVp.getCurrentItem();
        // 触发验证
        validateAndUpdateDetailAdapter(currentTabPosition, currentModelCode);
    }
    
    /**
     * 从当前车型列表中获取选中的车型Code
     */
    private String getCurrentModelCode() {
        // vehicleModelIndex starts at 0, so before any page change this resolves the first model.
        if (currentModelList == null || vehicleModelIndex >= currentModelList.size()) {
            return null;
        }
        GetVehicleModelInfo modelInfo = currentModelList.get(vehicleModelIndex);
        if (modelInfo.isAllModelsCategory()) {
            // 全部车型分类，获取当前选中的子品牌Code
            if (modelInfo.getSubModels() != null && subModelIndex < modelInfo.getSubModels().size()) {
                // For "all models", the code of the selected sub-model is used; null when the
                // index is outside the list.
                return modelInfo.getSubModels().get(subModelIndex).getModelCode();
            }
            return null;
        } else {
            // 普通车型，直接返回ModelCode
            return modelInfo.getModelCode();
        }
    }

    /**
     * 验证当前Tab的数据并更新贴片详情
     * @param tabPosition Tab位置
     * @param modelCode 车型Code
     */
    private void validateAndUpdateDetailAdapter(int tabPosition, String modelCode) {
        // 取消之前的验证订阅
        tabValidationDisposables.clear();
        // The stamp is set before any request starts, so callbacks from runs cleared above already
        // fail the position check.
        validatingTabPosition = tabPosition;
        
        // 重置贴片详情列表为空（置灰）
        detailAdapter.submitList(new ArrayList<>());
        // 如果Tab数据还没加载完成，保持禁用状态
        if (cachedRightsPlanInfo == null 
            && cachedCarConfigPlanInfo == null && cachedImageViewPlanInfo == null) {
            // With all three caches null, the detail list stays empty until the plan list arrives
            // and triggers validation again.
            return;
        }
        
        // 提取权益详情接口的后缀（从modelCode中获取）
        String rightsFlagSuffix = extractRightsFlagSuffix(modelCode);
        // 使用AtomicInteger来跟踪完成的接口数量
        final AtomicInteger completedCount = new AtomicInteger(0);
        // 用于存储满足条件的数据（有Tab数据且有详情数据）
        final List<GetPlanListInfo> validData = Collections.synchronizedList(new ArrayList<>());
        
        // 验证权益详情接口（如果Tab数据存在且后缀存在）
        final GetPlanListInfo rightsPlanInfo = cachedRightsPlanInfo;
        // The rights check runs only when its cache exists and a suffix can be extracted from the
        // model code; otherwise it counts as finished straight away.
        if (rightsPlanInfo != null && !TextUtils.isEmpty(rightsFlagSuffix)) {
            // E.g. suffix "ab12" gives the flag "mp_buycar_rights_ab12".
            String rightsFlag = "mp_buycar_rights" + "_" + rightsFlagSuffix;
            final int currentTabPosition = tabPosition;
            tabValidationDisposables.add(
                ApiRepository.getPlanList(rightsFlag, 2, new HttpCallBack<GetPlanListResponse>() {
                        @Override
                        public void onSuccess(GetPlanListResponse response) {
                            // 仍是当前标签页且接口返回成功、data不为空时才视为有效
                            if (currentTabPosition == validatingTabPosition && response != null
                                    && response.getStatus() == 1 
                                    && response.getData() != null && !response.getData().isEmpty()) {
                                // The cached rights entry, not the response, goes into the list;
                                // the response only decides whether that card is shown.
                                validData.add(rightsPlanInfo);
                            }
                            // Every branch, success, failure or skip, calls checkAndSubmitList
                            // exactly once, so the counter reaches 3 exactly once per run.
                            checkAndSubmitList(currentTabPosition, completedCount, 3, validData);
                        }
                        
                        @Override
                        public void onFailure(Throwable e) {
                            // 接口请求失败，不添加到列表
                            LogUtil.e(TAG, "获取权益验证数据失败: " + e.getMessage());
                            checkAndSubmitList(currentTabPosition, completedCount, 3, validData);
                        }
                    })
            );
        } else {
            // 如果Tab数据未加载或后缀不存在，直接算作完成
            checkAndSubmitList(tabPosition, completedCount, 3, validData);
        }
        
        // 验证车辆配置接口（如果Tab数据存在）
        final GetPlanListInfo carConfigPlanInfo = cachedCarConfigPlanInfo;
        // The config card is valid when the first car series has at least one config entry.
        if (carConfigPlanInfo != null) {
            final int currentTabPosition = tabPosition;
            tabValidationDisposables.add(
                ApiRepository.getConfitSetting(modelCode, new HttpCallBack<ConfigListResponse>() {
                        @Override
                        public void onSuccess(ConfigListResponse response) {
                            // 仍是当前标签页且carSeriesList及配置不为空时才视为有效
                            if (currentTabPosition == validatingTabPosition && response != null
                                && !response.getCarSeriesList().isEmpty()
                                && !response.getCarSeriesList().get(0).getConfigs().isEmpty()) {
                                validData.add(carConfigPlanInfo);
                            }
                            checkAndSubmitList(currentTabPosition, completedCount, 3, validData);
                        }
                        
                        @Override
                        public void onFailure(Throwable e) {
                            // 接口请求失败，不添加到列表
                            LogUtil.e(TAG, "获取配置验证数据失败: " + e.getMessage());
                            // Failures still count as finished, so one failing request cannot stop
                            // the other cards from appearing.
                            checkAndSubmitList(currentTabPosition, completedCount, 3, validData);
                        }
                    })
            );
        } else {
            // 如果Tab数据未加载，直接算作完成
            checkAndSubmitList(tabPosition, completedCount, 3, validData);
        }
        
        // 验证查看更多实拍接口（如果Tab数据存在）
        final GetPlanListInfo imageViewPlanInfo = cachedImageViewPlanInfo;
        if (imageViewPlanInfo != null) {
            final int currentTabPosition = tabPosition;
            tabValidationDisposables.add(
                ApiRepository.seeMoreVehiclePhotos(modelCode, new HttpCallBack<VehiclePhotosResponse>() {
                        @Override
                        public void onSuccess(VehiclePhotosResponse response) {
                            // 仍是当前标签页且接口返回成功、data不为空时才视为有效
                            if (currentTabPosition == validatingTabPosition && response != null
                                    && response.getStatus() == 1 
                                    && response.getData() != null && !response.getData().isEmpty()
                                    && !response.getData().get(0).getDirs().isEmpty()) {
                                // The photo card is valid when the first photo group has at least
                                // one directory.
                                validData.add(imageViewPlanInfo);
                            }
                            checkAndSubmitList(currentTabPosition, completedCount, 3, validData);
                        }
                        
                        @Override
                        public void onFailure(Throwable e) {
                            // 接口请求失败，不添加到列表
                            LogUtil.e(TAG, "获取图库验证数据失败: " + e.getMessage());
                            checkAndSubmitList(currentTabPosition, completedCount, 3, validData);
                        }
                    })
            );
        } else {
            // 如果Tab数据未加载，直接算作完成
            checkAndSubmitList(tabPosition, completedCount, 3, validData);
        }
    }
    
    /**
     * 从modelCode中提取权益详情接口的后缀
     * 规则：从RF8之后取到最后一个B为止（不含B），然后将字母转为小写
     */
    private String extractRightsFlagSuffix(String modelCode) {
        // Takes the text after the first "RF8" up to the last "B" and lowercases it; e.g.
        // "XRF8AB12B" gives "AB12B", last B at 4, result "ab12". Empty input, no "RF8", no "B", or
        // a "B" right after "RF8" all give "".
        if (TextUtils.isEmpty(modelCode)) {
            return "";
        }
        // 找到RF8的位置
        int rf8Index = modelCode.indexOf("RF8");
        if (rf8Index < 0) {
            return ""; // 没找到RF8，返回空字符串
        }
        // 从RF8之后开始查找
        int startIndex = rf8Index + 3; // RF8有3个字符
        String afterRF8 = modelCode.substring(startIndex);
        // 找到最后一个B的位置
        int lastBIndex = afterRF8.lastIndexOf("B");
        // An index of 0 would give an empty suffix, so it is treated like a missing "B".
        if (lastBIndex <= 0) {
            return ""; // 没找到B或B在开头，返回空字符串
        }
        // 提取从开始到最后一个B之前的部分（不包含B）
        String suffix = afterRF8.substring(0, lastBIndex);
        // 将所有字母大写改成小写（数字不变）
        return suffix.toLowerCase();
    }
    
    /**
     * 检查是否所有接口都完成了，如果完成则提交列表数据
     * @param tabPosition 标签页位置
     * @param completedCount 完成计数
     * @param totalCount 总接口数
     * @param validData 验证通过的数据列表
     */
    private void checkAndSubmitList(int tabPosition, AtomicInteger completedCount, int totalCount, List<GetPlanListInfo> validData) {
        // Only the call that brings the counter to totalCount goes on; earlier calls just count.
        int completed = completedCount.incrementAndGet();
        if (completed == totalCount) {
            // 再次检查标签页是否还是当前标签页（防止异步完成后切换了）
            if (tabPosition != validatingTabPosition) {
                return;
            }
            // 所有接口都完成了，按照原来的顺序排序
            List<GetPlanListInfo> sortedData = new ArrayList<>();
            // 按照 rights、carConfig、imageView 的顺序排序
            String[] eventGroups = {"mp_buycar_rights", "mp_buycar_carConfig", "mp_buycar_imageView"};
            // Output order is fixed as rights, config, photos whatever order the callbacks
            // finished in; each flag contributes at most its first matching item.
            for (String eventGroup : eventGroups) {
                for (GetPlanListInfo item : validData) {
                    if (eventGroup.equals(item.getElementFlag())) {
                        sortedData.add(item);
                        break;
                    }
                }
            }
            // 在主线程更新UI
            new Handler(Looper.getMainLooper()).post(() -> {
                // 验证数据是否还是当前Tab的数据（防止Tab切换后旧数据被更新）
                if (tabPosition == validatingTabPosition) {
                    // The position is checked again on the main thread, because a page change may
                    // have happened between posting and running.
                    detailAdapter.submitList(sortedData);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // 释放位置权限的授权回调
        if(locationPermissionLauncher != null){
            // Both launchers are released if still registered; each is nulled so that it is
            // released only once.
            locationPermissionLauncher.unregister();
            locationPermissionLauncher = null;
        }
        // 释放位置服务授权的回调资源
        if(locationServiceLauncher != null){
            locationServiceLauncher.unregister();
            locationServiceLauncher = null;
        }
        // 释放所有Tab验证的订阅
        tabValidationDisposables.clear();
        super.onDestroy();
    }


    private void initAddressAndHometownPicker(List<ProvinceInfo> optionsList, List<List<String>> optionsListSecond) {
        // On confirmation, province and city are read from the picked indices and the city goes to
        // the label; the label watcher then derives the city code and picker indices.
        mAddressPicker = new OptionsPickerBuilder(mContext, (v, options1Index, options2, options3) -> {
            // 返回的分别是三个级别的选中位置
            // 省级位置城市选择后的效果
            selectProvince = optionsList.get(options1Index).getPickerViewText();
            // City lists are indexed by province first, matching the two-level data passed to
            // setPicker.
            selectCity = optionsListSecond.get(options1Index).get(options2);
            // 设置到定位的View上
            mBinding.getLocationTv.setText(selectCity);
            return false;
        }).setDividerColor(Color.BLACK).isRestoreItem(true).setTextColorCenter(Color.BLACK).setContentTextSize(20).
                isDialog(false).build();  // 是否为弹窗，是否是默认滚动到上次选择项

        // Two-level picker: provinces, then each province's city list at the same index.
        mAddressPicker.setPicker(optionsList, optionsListSecond);// 二级选择器
    }

    /**
     * 通过Handler+Runnable实现数据定时的处理，一秒触发一次runnable任务，修改预约验证码文字提示
     */
    private final Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            // 倒计时减秒
            timeSeconds--;
            // At zero the button is re-enabled with the active colour and default text, and the
            // counter resets to 60; no further tick is scheduled.
            if (timeSeconds <= 0) {
                // 倒计时为0，恢复可点击状态
                mBinding.getCodeTv.setEnabled(true);
                mBinding.getCodeTv.setTextColor(Color.parseColor("#FF52779E"));
                mBinding.getCodeTv.setText("获取验证码");
                // Resetting here means the next tap starts a full countdown again.
                timeSeconds = 60;
            } else {
                //  倒计时未结束，此时验证码获取不可点击，禁用状态(60s)，每隔一秒触发一次runnable任务
                mBinding.getCodeTv.setEnabled(false);
                mBinding.getCodeTv.setTextColor(Color.parseColor("#FF999BA7"));
                String text = "重新获取（" + timeSeconds + "秒）";
                mBinding.getCodeTv.setText(text);
                // The runnable reschedules itself every second while time remains; e.g. starting
                // at 60 the label reads 59 seconds first and the button re-enables on the 60th
                // tick.
                mHandler.postDelayed(timeRunnable , 1000);
            }
        }
    };
}
