/*
 * Backs the main screen. getPageInfo fetches vehicle models and purchase plans in parallel, and
 * the other methods send one-off requests: test-drive booking, SMS codes, daily-login logging,
 * version checks, token refresh, logout status, a start-up ad and vehicle-control polling
 * settings. Results are never returned to the caller; they reach the UI through the
 * MutableLiveData fields, LiveDataBus, SPUtil preferences, AppConstant statics or toasts. Every
 * request except getVehicleAsyncFrequency adds its subscription to mDisposables from
 * BaseViewModel. getPageInfo and sendRequestFinish share the finishTaskNum counter, so
 * refreshNetWorkFinish fires once both page requests have ended, whether each one succeeded or
 * failed.
 */
package com.dalleto.superapp.commom.viewmodel;

import android.app.Application;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ScreenUtils;
import com.dalleto.superapp.commom.constant.AppConstant;
import com.dalleto.superapp.commom.constant.HttpConstant;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.UserLogoutItem;
import com.dalleto.superapp.commom.network.model.UserLogoutResponse;
import com.dalleto.superapp.commom.network.model.VersionInfoResponse;
import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;
import com.dalleto.superapp.commom.network.model.base.VehicleBaseResponse;
import com.dalleto.superapp.commom.network.model.newly.GetVehicleAsyncFrequencyResp;
import com.dalleto.superapp.commom.network.model.newly.discover.BannerM116Item;
import com.dalleto.superapp.commom.network.model.newly.discover.GetPlanPrefixResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.PlanPrefixItem;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.AsyncFrequency;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.GetObjectResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.GetPlanListInfo;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.GetPlanListResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.GetVehicleModelInfo;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.GetVehicleModelResponse;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The ViewModel's public MutableLiveData fields are its outputs; callers start work with a method
 * and then observe the matching field.
 */
public class MainViewModel extends BaseViewModel {
    // 目标车型Code，便于置顶和替换
    public static final String TARGET_MODEL_CODE = "RF8YXB";
    // 全部车型分类的名称
    public static final String ALL_MODELS_CATEGORY = "全部车型";
    // 存储车型相关的数据
    public List<GetVehicleModelInfo> modelInfoList;
    // 车辆model LiveData
    public MutableLiveData<List<GetVehicleModelInfo>> vehicleModelLiveData = new MutableLiveData<>();
    // 预约试驾后的反馈
    public MutableLiveData<Boolean> testDriveBookLiveData = new MutableLiveData<>();
    // 网络请求完成的标识
    public MutableLiveData<Boolean> refreshNetWorkFinish = new MutableLiveData<>();
    // 用户注销状态结果
    public MutableLiveData<UserLogoutItem> userLogoutItemLiveData = new MutableLiveData<>();

    /**
     * Holds the start-up ad banner that getOperationData builds from the first plan of the
     * "mp_home_ad_start" element.
     */
    public MutableLiveData<BannerM116Item> operationPicture = new MutableLiveData<>();


    /**
     * Counts how many of the two getPageInfo requests have ended; sendRequestFinish resets it to 0
     * after it reaches 2.
     */
    private int finishTaskNum = 0;//完成数(车型和购车)

    //购车方案列表
    public MutableLiveData<List<GetPlanListInfo>> planListInfoLiveData = new MutableLiveData<>();

    /**
     * Time of the last start-up ad request, also saved under the "AdTimeStamp" preference so the
     * wait carries across launches.
     */
    private long mTimeStamp;

    public MainViewModel(Application application) {
        super(application);
    }

    /**
     * 获取车型数据和购车数据
     */
    public void getPageInfo() {
        //获取车型编码
        mDisposables.add(ApiRepository.getVehicleModelCode(new HttpCallBack<GetVehicleModelResponse>() {
            @Override
            public void onSuccess(GetVehicleModelResponse response) {
                // This endpoint reports success as status 1 with non-null data; other endpoints
                // here use code 0, isReturnSuccess or status "0", so each check belongs to its own
                // endpoint.
                if (response.getStatus() == 1 && response.getData() != null) {
                    // The list is reordered and grouped before it is stored and posted, so
                    // observers never see the raw server order.
                    modelInfoList = processVehicleModelData(response.getData());
                    vehicleModelLiveData.postValue(modelInfoList);
                } else {
                    LogUtil.e(TAG, response.getErrorMsg());
                    // 提示车型数据获取失败
                    ToastUtil.showShort(response.getErrorMsg());
                }
                // Counted on error responses as well as successes, so the finish event still fires
                // when the server rejects the request.
                finishTaskNum++;
                sendRequestFinish();
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.e(TAG, "获取PlanList失败，原因： >> " + e.getMessage());
                // 提示车型数据获取失败
                ToastUtil.showShort("获取车型数据失败，请稍后再试！");
                // Counting failures too keeps refreshNetWorkFinish from waiting forever when the
                // network call throws.
                finishTaskNum++;
                sendRequestFinish();
            }
        }));

        //获取购车
        mDisposables.add(ApiRepository.getPlanList("mp_buycar", 1, new HttpCallBack<GetPlanListResponse>() {
            @Override
            public void onSuccess(GetPlanListResponse response) {
                if (response.getStatus() == 1 && response.getData() != null) {
                    // The plan list is posted unchanged; no reordering like the model list gets.
                    planListInfoLiveData.postValue(response.getData());
                } else {
                    LogUtil.e(TAG, response.getErrorMsg());
                    // 提示购车数据获取失败
                    ToastUtil.showShort(response.getErrorMsg());
                }
                finishTaskNum++;
                sendRequestFinish();
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.e(TAG, " 购车请求接口失败： >> " + e.getMessage());
                // Unlike the model request, a failed plan request only logs and shows no toast,
                // but it still counts toward the finish event.
                finishTaskNum++;
                sendRequestFinish();
            }
        }));
    }

    /**
     * 发出请求完成事件
     */
    private void sendRequestFinish() {
        // Example: models finish first and the count becomes 1, so nothing happens; plans finish
        // and the count becomes 2, so true is posted and the count goes back to 0 for the next
        // getPageInfo call.
        if (finishTaskNum == 2) {
            refreshNetWorkFinish.postValue(true);
            finishTaskNum = 0;
        }
    }

    /**
     * 处理车型数据
     */
    private List<GetVehicleModelInfo> processVehicleModelData(List<GetVehicleModelInfo> originList) {
        // A null or empty list is returned as it is, so an empty server list is posted unchanged
        // with no category entry.
        if (originList == null || originList.isEmpty()) {
            return originList;
        }

        // 创建结果列表
        List<GetVehicleModelInfo> processedList = new ArrayList<>();

        // 分离目标车型和其他车型
        GetVehicleModelInfo targetModel = null;
        List<GetVehicleModelInfo> otherModels = new ArrayList<>();

        // 遍历原始列表，分离目标车型和其他车型
        for (GetVehicleModelInfo model : originList) {
            // If several entries share the target code, only the last one is kept and the earlier
            // ones are dropped from both lists.
            if (TARGET_MODEL_CODE.equals(model.getModelCode())) {
                targetModel = model;
            } else {
                otherModels.add(model);
            }
        }

        // 将目标车型设为第一个元素（如果存在）
        if (targetModel != null) {
            // The result has at most two entries. For example, [A, RF8YXB, B] becomes [RF8YXB,
            // all-models{A, B}], [A, B] becomes [all-models{A, B}], and [RF8YXB] stays [RF8YXB].
            processedList.add(targetModel);
        }

        // 如果有其他车型，创建"全部车型"分类
        if (!otherModels.isEmpty()) {
            // 创建代表全部车型的类别
            GetVehicleModelInfo allModelsCategory = new GetVehicleModelInfo();

            // 设置全部车型类别的属性
            allModelsCategory.setModelName(ALL_MODELS_CATEGORY);
            // The code "ALL_MODELS" and the id "all_models_id" mark the synthetic entry.
            // getLoveTicket tells it apart by the flag set below instead.
            allModelsCategory.setModelCode("ALL_MODELS"); // 特殊标识符

            // Series code and name are set to empty strings rather than left unset, because the
            // entry stands for no single series.
            allModelsCategory.setSeriesCode("");

            allModelsCategory.setSeriesName("");

            // 取第一个其他车型的图片
            if (otherModels.get(0).getModelPics() != null && !otherModels.get(0).getModelPics().isEmpty()) {
                // The category shows the pictures of the first non-target model; if that model has
                // none, the pictures stay unset.
                allModelsCategory.setModelPics(otherModels.get(0).getModelPics());
            }

            // 取第一个其他车型的描述
            allModelsCategory.setModelDesc(otherModels.get(0).getModelDesc());

            allModelsCategory.setId("all_models_id");
            // This flag is what makes getLoveTicket read the model code from subModels instead of
            // from the entry itself.
            allModelsCategory.setAllModelsCategory(true);

            // subModels keeps the non-target models in their original server order, so
            // selectedSubModel in getLoveTicket indexes that order.
            allModelsCategory.setSubModels(otherModels);

            // 添加到结果列表
            processedList.add(allModelsCategory);
        }

        // The category entry is created only when there are other models, so a target-only list
        // yields a single entry.
        return processedList;
    }

    /**
     * 跳转页面
     *
     * @param modelInfo        车型信息
     * @param selectedSubModel 子车型的列表下标
     */
    public void getLoveTicket(GetVehicleModelInfo modelInfo, int selectedSubModel) {
        // If the response reports success with data, the love-ticket page opens. Success without
        // data, or a failed request, opens the order page for the chosen model. A response that
        // does not report success opens nothing. For the all-models entry, selectedSubModel must
        // be a valid index into subModels, or get throws IndexOutOfBoundsException.
        mDisposables.add(ApiRepository.getLoveTicket(new HttpCallBack<GetObjectResponse>() {
            @Override
            public void onSuccess(GetObjectResponse response) {
                if (response.isReturnSuccess()) {
                    if (response.getData() != null) {
                        RouteUtil.navigateWeb(HttpConstant.API_LOVE_TICKETS);
                    } else {
                        LogUtil.i(TAG, "无心愿单");
                        // For the all-models entry, the code comes from the chosen sub-model;
                        // otherwise the entry's own code goes into the vehicleModelCode query
                        // parameter.
                        if (modelInfo.isAllModelsCategory()) {
                            // 处理全部车型的情况
                            RouteUtil.navigateWeb(HttpConstant.API_ORDER_CAR_NOW + "?vehicleModelCode=" + modelInfo.getSubModels().get(selectedSubModel).getModelCode());
                        } else {
                            // 普通车型处理
                            RouteUtil.navigateWeb(HttpConstant.API_ORDER_CAR_NOW + "?vehicleModelCode=" + modelInfo.getModelCode());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

                LogUtil.e(TAG, "获取心愿单失败，错误原因：" + e.getMessage());
                // A failed request falls back to the same order-page navigation as the no-data
                // case.
                if (modelInfo.isAllModelsCategory()) {
                    // 处理全部车型的情况
                    RouteUtil.navigateWeb(HttpConstant.API_ORDER_CAR_NOW + "?vehicleModelCode=" + modelInfo.getSubModels().get(selectedSubModel).getModelCode());
                } else {
                    // 普通车型处理
                    RouteUtil.navigateWeb(HttpConstant.API_ORDER_CAR_NOW + "?vehicleModelCode=" + modelInfo.getModelCode());
                }
            }
        }));
    }


    /**
     * 预约试驾
     */
    public void createTestDriverOrder(String ouId, String VIN, String phoneNumber, String verifyCode) {
        // Only a successful booking posts true to testDriveBookLiveData. Failures only log and
        // toast, so observers get no false value.
        mDisposables.add(ApiRepository.createTestDriverOrder(ouId, VIN, phoneNumber, verifyCode, new HttpCallBack<VehicleBaseResponse>() {
            @Override
            public void onSuccess(VehicleBaseResponse response) {
                if (response.isReturnSuccess()) {
                    //预约试驾接口调用成功
                    testDriveBookLiveData.postValue(true);
                    ToastUtil.showShort("您的预约试驾已成功！");
                } else {
                    LogUtil.e(TAG, "预约试驾失败，错误原因 >> " + response.getReturnErrMsg());
                    ToastUtil.showShort("预约试驾失败，原因：" + response.getReturnErrMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.e(TAG, "预约试驾失败，错误原因 >> " + e.getMessage());
                ToastUtil.showShort("预约试驾失败，原因：" + e.getMessage());
            }
        }));
    }

    /**
     * 获取试驾验证码
     */
    public void getTestDriveSmsCode(String phoneNumber) {
        // The result is only logged or toasted; no LiveData changes, so the UI cannot observe
        // whether the code was sent.
        mDisposables.add(ApiRepository.getTestDriveSmsCode(phoneNumber, new HttpCallBack<VehicleBaseResponse>() {
            @Override
            public void onSuccess(VehicleBaseResponse response) {
                if (response.isReturnSuccess()) {
                    LogUtil.d(TAG, "获取验证码成功");
                } else {
                    ToastUtil.showShort("当前账号异常，请更换手机号后重试，原因：" + response.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.et(TAG, "获取验证码失败，错误原因 >> " + e.getMessage(), e);
                ToastUtil.showShort("当前账号异常，请更换手机号后重试，原因：" + e.getMessage());
            }
        }));
    }

    /**
     * 统计日活用户
     */
    public void getLoginLog(String loginSequence) {
        // The success response is ignored; only failures are logged.
        mDisposables.add(ApiRepository.getLoginLog(loginSequence, new HttpCallBack<UserBaseResponse>() {
            @Override
            public void onSuccess(UserBaseResponse response) {
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.et(TAG, "统计日活接口出错，错误原因 >> " + e.getMessage(), e);
            }
        }));
    }

    /**
     * 检查App版本更新
     */
    public void checkVersionUpdate() {
        mDisposables.add(ApiRepository.checkVersionUpdate(new HttpCallBack<VersionInfoResponse>() {
            @Override
            public void onSuccess(VersionInfoResponse response) {
                // Code 0 with non-null data means an update is available and is posted on
                // LiveDataBus. Code 0 with null data stores an empty string under
                // "APP_UPGRADE_IGNORED_VERSION". Any other code is only logged.
                if (0 == response.getCode()) {
                    if (response.getData() != null) {
                        // 跳转升级页面
                        LiveDataBus.versionUpdateLiveData.postValue(response.getData());
                    } else {
                        SPUtil.cacheString("APP_UPGRADE_IGNORED_VERSION", "");
                    }
                } else {
                    LogUtil.e(TAG, " 检查更新失败：原因 " + response.getErrorMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.e(TAG, " 检查更新失败：原因 " + e.getMessage());
            }
        }));
    }

    /**
     * 处理Dialog显示样式
     */
    public void processDialogWindow(Dialog dialog, float widthScale) {
        // Does nothing when the dialog has no window. Example: widthScale 0.8 on a 1080-pixel-wide
        // screen gives params.width = 864.
        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // 配置背景
            window.getDecorView().setBackgroundResource(R.drawable.user_shape_bg_dialog);
            // 获取 LayoutParams
            WindowManager.LayoutParams params = window.getAttributes();
            // 设置宽度为屏幕宽度的 widthScale
            params.width = (int) (ScreenUtils.getScreenWidth() * widthScale);
            // 设置给 Window
            window.setAttributes(params);
            // 设置背景区域padding为0
            window.getDecorView().setPadding(0, 0, 0, 0);
        }
    }


    /**
     * 刷新token
     */
    public void refreshToken() {
        // Both callbacks ignore the result, so this method changes no state here.
        mDisposables.add(ApiRepository.refreshToken(new HttpCallBack<UserBaseResponse>() {
            @Override
            public void onSuccess(UserBaseResponse response) {
            }

            @Override
            public void onFailure(Throwable e) {
            }
        }));
    }

    /**
     * 查询用户注销申请状态
     */
    public void userLogoutStatus() {
        mDisposables.add(ApiRepository.userLogoutStatus(new HttpCallBack<UserLogoutResponse>() {
            @Override
            public void onSuccess(UserLogoutResponse response) {
                // A null or empty list posts nothing, so observers keep their previous logout
                // item.
                if (0 == response.getCode()) {
                    List<UserLogoutItem> logoutItemList = response.getDataList();
                    if (logoutItemList != null && !logoutItemList.isEmpty()) {
                        // 拿最新的一条申请记录
                        userLogoutItemLiveData.postValue(logoutItemList.get(logoutItemList.size() - 1));
                    }
                } else {
                    LogUtil.e(TAG, " 查询用户注销申请失败：原因 " + response.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.e(TAG, " 查询用户注销申请失败：原因 " + e.getMessage());
            }
        }));
    }

    public void getOperationData() {
        // Both preferences default to 0, so the first call always goes ahead. Example:
        // rateLimitInDay 1 stores AdFrequency 86,400,000 ms, and any call within 24 hours of the
        // saved timestamp returns early.
        mTimeStamp = SPUtil.getLong("AdTimeStamp", 0L);
        if (System.currentTimeMillis() - mTimeStamp < SPUtil.getLong("AdFrequency", 0L)) {
            return;
        }
        // The timestamp is saved before the request is sent, so a failed or empty response still
        // starts the waiting period.
        mTimeStamp = System.currentTimeMillis();
        SPUtil.putLong("AdTimeStamp", mTimeStamp);
        mDisposables.add(ApiRepository.getPlanPrefix("mp_home_ad_start", 1, new HttpCallBack<GetPlanPrefixResponse>() {
            @Override
            public void onSuccess(GetPlanPrefixResponse response) {
                List<PlanPrefixItem> planList = response.getData();
                if (planList == null) {
                    return;
                }
                // Every item whose flag matches overwrites operationPicture and AdFrequency, so
                // the last matching item wins.
                for (PlanPrefixItem planItem : planList) {
                    if (planItem.getElementFlag().equals("mp_home_ad_start")) {
                        // Returning here leaves the whole callback, which skips any later items in
                        // planList.
                        if (planItem.getPlans().isEmpty()) {
                            return;
                        }

                        BannerM116Item carouselItem = new BannerM116Item();

                        carouselItem.setImgUrl(planItem.getPlans().get(0).getElementPic());
                        carouselItem.setTitle(planItem.getPlans().get(0).getElementTitle());
                        carouselItem.setRedirectType(planItem.getPlans().get(0).getRedirectType());
                        carouselItem.setRedirectTarget(planItem.getPlans().get(0).getRedirectTarget());
                        // Converts the plan's limit in days to milliseconds; for example, 2 days
                        // is 2 × 24 × 60 × 60 × 1000 = 172,800,000.
                        SPUtil.putLong("AdFrequency", planItem.getPlans().get(0).getRateLimitInDay() * 24L * 60L * 60L * 1000L);
                        operationPicture.setValue(carouselItem);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }));
    }

    /**
     * 获取车控异步轮询频率
     */
    public void getVehicleAsyncFrequency() {
        LogUtil.d(TAG, "getVehicleAsyncFrequency");
        // This is the only request not added to mDisposables, so clearing the ViewModel does not
        // dispose it.
        ApiRepository.getVehicleAsyncFrequency(new HttpCallBack<GetVehicleAsyncFrequencyResp>() {
            @Override
            public void onSuccess(GetVehicleAsyncFrequencyResp resp) {
                // This endpoint reports success as the string "0", compared with TextUtils.equals.
                if (TextUtils.equals("0", resp.getStatus()) && resp.getData() != null) {
                    LogUtil.d(TAG, "getVehicleAsyncFrequency#onSuccess,data=" + resp.getData().toString());
                    AsyncFrequency data = resp.getData();
                    // The values go into AppConstant statics, so they are shared process-wide
                    // rather than held by this ViewModel.
                    AppConstant.asyncPollInterval = data.frequency;
                    AppConstant.asyncPollTimeout = data.timeLimit;
                    // The count is one more than the number of whole intervals in the time limit;
                    // with frequency 2 and timeLimit 10 it gives 6 polls.
                    AppConstant.asyncPollCount = (data.timeLimit / data.frequency) + 1;
                } else {
                    // Invalid data leaves the earlier AppConstant values in place.
                    LogUtil.w(TAG, "getVehicleAsyncFrequency#onSuccess,data invalid");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.et(TAG, "getVehicleAsyncFrequency#onFailure", e);
            }
        });
    }
}
