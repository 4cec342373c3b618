/*
 * Drives the upgrade screen for the vehicle in curVin. queryNewVersion fetches the pending upgrade
 * task, caches it in newVersionInfo and maps the reply to an integer in otaTaskState, polling
 * again while the status is 3, 4 or 5. createBookUpgrade and upgradeNow act on the cached task's
 * id, so a query must have succeeded first. Their outcomes go to bookResult and
 * upgradeNowRequestResult, and each request's subscription is added to mDisposables from
 * BaseViewModel.
 */
package com.dalleto.superapp.vehicle.upgrade;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ThreadUtils;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpBizException;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.ota.QueryNewVersionResponse;
import com.dalleto.superapp.commom.network.model.newly.ota.SetBookUpgradeRequest;
import com.dalleto.superapp.commom.network.model.newly.ota.SetBookUpgradeResponse;
import com.dalleto.superapp.commom.network.model.newly.ota.UpgradeNowResponse;
import com.dalleto.superapp.commom.toast.ToastUtil;

public class UpgradeViewModel extends BaseViewModel {
    /**
     * Must be set by the caller before any request; every public request method logs and returns
     * without calling the server while it is null or empty.
     */
    public String curVin;
    /**
     * Holds the last appStatus (1 to 8) copied from the server, -1 when there is no new version,
     * -2 after a failure callback, or -3 when the reply status is 1001; it has no value until a
     * reply arrives.
     */
    MutableLiveData<Integer> otaTaskState = new MutableLiveData<>();
    /**
     * Cached task from the latest successful query; createBookUpgrade and upgradeNow read its task
     * id, and a successful booking updates its time and status in place.
     */
    QueryNewVersionResponse.NewVersionInfo newVersionInfo;
    MutableLiveData<Boolean> bookResult = new MutableLiveData<>();

    public UpgradeViewModel(Application application) {
        super(application);
    }

    /**
     * Fills newVersionInfo with fixed sample values and publishes state 1 without a server call,
     * the same result a real reply with appStatus 1 gives.
     */
    private void mockHasNewVersion() {
        QueryNewVersionResponse.NewVersionInfo versionInfo = new QueryNewVersionResponse.NewVersionInfo();
        versionInfo.setTaskId(1L);
        versionInfo.setAppStatus(1);
        versionInfo.setInstallTime("51");
        versionInfo.setInstallReleaseNote("测试-新版本JAC台架-HVAC-1.05-1.06-手机APP");
        versionInfo.setSubscribeUpgradeTime(1700901900L);
        newVersionInfo = versionInfo;
        otaTaskState.setValue(1);
    }

    public void queryNewVersion() {
        if (TextUtils.isEmpty(curVin)) {
            LogUtil.e(TAG, "queryNewVersion#curVin is empty！");
            return;
        }
        LogUtil.d(TAG, "queryNewVersion#api invoke start");
        mDisposables.add(com.dalleto.superapp.commom.network.ApiRepository.queryNewVersion(curVin, new HttpCallBack<QueryNewVersionResponse>() {
            @Override
            public void onSuccess(QueryNewVersionResponse response) {
                LogUtil.d(TAG, "queryNewVersion##onSuccess#response=" + response.toString());
                // A reply counts as an available upgrade only when hasNewVersion is true and the
                // info is non-null; otherwise state -1 is published.
                if (response.isResponseSuccess()) {
                    if (response.hasNewVersion()
                            && response.getData().getNewVersionInfo() != null) {
                        newVersionInfo = response.getData().getNewVersionInfo();
                        // The state mirrors appStatus; an appStatus outside 1 to 8 still replaces
                        // newVersionInfo but leaves otaTaskState unchanged, so observers get no
                        // new value.
                        switch (response.getData().getNewVersionInfo().getAppStatus()) {
                            case 1:
                                otaTaskState.setValue(1);
                                break;
                            case 2:
                                otaTaskState.setValue(2);
                                break;
                            // Each delayed call re-runs the whole query, so polling repeats every
                            // 500 ms for statuses 3 and 4 and every 3000 ms for 5 until the server
                            // reports another status or a request fails.
                            case 3:
                                otaTaskState.setValue(3);
                                //延迟后再次查询状态
                                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        queryNewVersion();
                                    }
                                }, 500);
                                break;
                            case 4:
                                otaTaskState.setValue(4);
                                //延迟后再次查询状态
                                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        queryNewVersion();
                                    }
                                }, 500);
                                break;
                            case 5:
                                otaTaskState.setValue(5);
                                //延迟后再次查询状态
                                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        queryNewVersion();
                                    }
                                }, 3000);
                                break;
                            case 6:
                                otaTaskState.setValue(6);
                                break;
                            case 7:
                                otaTaskState.setValue(7);
                                break;
                            case 8:
                                otaTaskState.setValue(8);
                                break;
                            default:
                                break;
                        }
                    } else {
                        //车辆暂时无新版本
                        otaTaskState.setValue(-1);
                    }
                } else {
                    LogUtil.e(TAG, "queryNewVersion#onSuccess#Error status=" + response.getStatus());
                    // Only status 1001 maps to a state (-3); any other non-success status is
                    // logged and raised as HttpBizException from inside the callback.
                    if (response.getStatus() == 1001) {
                        otaTaskState.setValue(-3);
                    } else {
                        LogUtil.d(TAG, "queryNewVersion#throw exception, ");
                        throw new HttpBizException("查询版本失败");
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.et(TAG, "queryNewVersion#onFailure", e);
                // Any failure delivered here surfaces as -2, so the view can tell it apart from
                // the -1 "no new version" result.
                otaTaskState.setValue(-2);
            }
        }));
    }

    /**
     * 设置版本新升级
     *
     * @param subscribeUpdateAtMillis 预约时间
     */
    public void createBookUpgrade(long subscribeUpdateAtMillis) {
        if (TextUtils.isEmpty(curVin)) {
            LogUtil.e(TAG, "setBookUpgrade#curVin is empty！");
            return;
        }
        // A booking needs a positive state, meaning a query returned an upgrade; no value yet, or
        // any negative error state, stops here without a request.
        if (otaTaskState.getValue() == null || otaTaskState.getValue() <= 0) {
            LogUtil.e(TAG, "createBookUpgrade#TaskId is invalidate！");
            return;
        }
        SetBookUpgradeRequest request = new SetBookUpgradeRequest();
        request.setVin(curVin);
        request.setTaskId(newVersionInfo.getTaskId());
        request.setOperationType(1);  // 操作类型 (1：预约升级，2：修改预约升级时间)
        // The server takes seconds: a pick of 1700901900000 ms is sent as 1700901900, the same
        // unit as the cached subscribeUpgradeTime.
        request.setSubscribeUpgradeTime(subscribeUpdateAtMillis / 1000L);
        request.setClientTime(System.currentTimeMillis() / 1000L);
        LogUtil.d(TAG, "createBookUpgrade#api invoke start, request=" + request);
        mDisposables.add(com.dalleto.superapp.commom.network.ApiRepository.setBookUpgrade(request, new HttpCallBack<SetBookUpgradeResponse>() {
            @Override
            public void onSuccess(SetBookUpgradeResponse response) {
                LogUtil.d(TAG, "createBookUpgrade#onSuccess#response=" + response.toString());
                // Only status 1000 counts as a successful booking; any other status publishes
                // false and shows the server message, or a default text when that message is
                // empty.
                bookResult.setValue(response.getStatus() == 1000);
                if (response.getStatus() == 1000) {
                    ToastUtil.showShort("预约成功");
                    // On success the cached task takes the booked time in seconds and appStatus 2;
                    // otaTaskState is not republished, so its observers keep the old value until
                    // the next query.
                    newVersionInfo.setSubscribeUpgradeTime(subscribeUpdateAtMillis / 1000L);
                    newVersionInfo.setAppStatus(2);
                } else {
                    ToastUtil.showShort(TextUtils.isEmpty(response.getMsg()) ? "预约失败" : response.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.et(TAG, "setBookUpgrade#onFailure", e);
                ToastUtil.showShort("预约失败，请稍后重试");
                bookResult.setValue(false);
            }
        }));
    }

    /**
     * Receives isResponseSuccess of each upgradeNow reply; onFailure only shows a toast and sets
     * no value here.
     */
    MutableLiveData<Boolean> upgradeNowRequestResult = new MutableLiveData<>();

    /**
     * 立即升级
     */
    public void upgradeNow() {
        if (TextUtils.isEmpty(curVin)) {
            LogUtil.e(TAG, "upgradeNow#curVin is empty！");
            return;
        }
        LogUtil.d(TAG, "upgradeNow#api invoke start");
        // The task id is sent as its decimal string, e.g. task 1 becomes "1".
        mDisposables.add(com.dalleto.superapp.commom.network.ApiRepository.upgradeNow(curVin, String.valueOf(newVersionInfo.getTaskId()), new HttpCallBack<UpgradeNowResponse>() {
            @Override
            public void onSuccess(UpgradeNowResponse response) {
                LogUtil.d(TAG, "upgradeNow#onSuccess#response=" + response.toString());
                upgradeNowRequestResult.setValue(response.isResponseSuccess());
                if (!response.isResponseSuccess()) {
                    ToastUtil.showShort(TextUtils.isEmpty(response.getMsg())?"请求失败，请稍后重试！":response.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.et(TAG, "upgradeNow#onFailure", e);
                ToastUtil.showShort("请求失败，请稍后重试！");
            }
        }));
    }
}
