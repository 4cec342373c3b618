/*
 * Runs the electronic fence requests for one vehicle: reading the current fence, and setting or
 * deleting one in two steps, where the first call returns a request ID and the outcome is then
 * polled. Results go back only through the MutableLiveData passed in, plus the map fence on
 * VehicleControlUseCase when a fence is read, and errors appear as toasts. Polls retry on the UI
 * thread after AppConstant.asyncPollInterval while the status is IN_PROGRESS or the request
 * throws. One static counter, shared by set and delete polls and reset to 1 at each final outcome,
 * limits the retries.
 */
package com.dalleto.superapp.vehicle.location.frags.bottom.fence;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ThreadUtils;
import com.dalleto.superapp.commom.constant.AppConstant;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.LocationResponse;
import com.dalleto.superapp.commom.network.model.base.VehicleBaseResponse;
import com.dalleto.superapp.commom.network.model.newly.DeleteEFenceRequest;
import com.dalleto.superapp.commom.network.model.newly.EFenceResponse;
import com.dalleto.superapp.commom.network.model.newly.SetEFenceRequest;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;

public final class EFenceUseCase {

    private static final String TAG = "EFenceUseCase";

    /**
     * Holds only static methods, so no instance is ever made.
     */
    private EFenceUseCase() {
    }


    /**
     * Does nothing for an empty VIN. A successful response with data publishes it as the fence
     * info and as a MapFence of radius and centre. Any other delivered response sets both to null.
     * A transport failure only shows a toast and leaves both as they were.
     */
    public static void getElectronicFence(String curVin, MutableLiveData<EFenceResponse.EFenceInfo> curFenceInfo) {
        if (TextUtils.isEmpty(curVin)) {
            LogUtil.d(TAG, "getElectronicFence#curVin is empty");
            return;
        }
        ApiRepository.getElectronicFence(curVin, new HttpCallBack<EFenceResponse>() {
            @Override
            public void onSuccess(EFenceResponse response) {
                LogUtil.d(TAG, "getElectronicFence#onSuccess response= " + response.toString());
                if (response.isReturnSuccess()) {
                    EFenceResponse.EFenceInfo data = response.getData();
                    if (data != null) {
                        curFenceInfo.setValue(data);
                        MapFence mapFence = new MapFence();
                        mapFence.radius = data.getRadius();
                        mapFence.latitude = data.getLat();
                        mapFence.longitude = data.getLon();
                        // Also published on the VehicleControlUseCase singleton, so observers of
                        // curMapFence get the fence without holding this LiveData.
                        VehicleControlUseCase.getInstance().curMapFence.setValue(mapFence);
                        return;
                    }
                }
                // Reached when the return flag is off or data is null, so observers cannot tell a
                // missing fence from a refused query.
                curFenceInfo.setValue(null);
                VehicleControlUseCase.getInstance().curMapFence.setValue(null);
            }

            @Override
            public void onFailure(Throwable error) {
                LogUtil.et(TAG, "getElectronicFence#onFailure", error);
                ToastUtil.showShort("查询失败,请稍后再试!");
            }
        });
    }

    /**
     * Submits the fence; an empty VIN in the request returns at once, without setting
     * setFenceResult.
     */
    public static void setElectronicFence(SetEFenceRequest request,MutableLiveData<Boolean> setFenceResult) {
        if (TextUtils.isEmpty(request.getVin())) {
            LogUtil.d(TAG, "setElectronicFence#curVin is empty");
            return;
        }
        LogUtil.d(TAG, "setElectronicFence# start, request=" + request);

        ApiRepository.setElectronicFence(request, new HttpCallBack<VehicleBaseResponse>() {
            @Override
            public void onSuccess(VehicleBaseResponse response) {
                LogUtil.d(TAG, "setElectronicFence#onSuccess response= " + response.toString());
                // The poll finds this submission by its request ID, so a success without one is
                // treated as a failure.
                if (response.isReturnSuccess() && !TextUtils.isEmpty(response.getRequestId())) {
                    // Stored on the same request object, which is then reused unchanged for every
                    // poll.
                    request.setRequestId(response.getRequestId());
                    querySetEFenceResult(request,setFenceResult);
                } else {
                    setFenceResult.setValue(false);
                    ToastUtil.showShort("保存失败,请稍后再试!");
                }
            }

            @Override
            public void onFailure(Throwable error) {
                setFenceResult.setValue(false);
                LogUtil.et(TAG, "setElectronicFence#onFailure", error);
                ToastUtil.showShort("保存失败,请稍后再试!");
            }
        });
    }

    /**
     * Each call makes one poll and, while the job is unfinished, schedules the next call itself.
     * The chain ends at SUCCEED, any other status, a refused response or the retry limit, and
     * every end sets setFenceResult and resets queryCount to 1.
     */
    private static void querySetEFenceResult(SetEFenceRequest request, MutableLiveData<Boolean> setFenceResult) {
        LogUtil.d(TAG, "querySetEFenceResult#start, request= " + request.toString());
        ApiRepository.pollingSetEFenceResult(request, new HttpCallBack<LocationResponse>() {
            @Override
            public void onSuccess(LocationResponse response) {
                LogUtil.d(TAG, "querySetEFenceResult >> " + response.toString());
                if (response.isReturnSuccess()) {
                    String status = response.getStatus();
                    if (TextUtils.equals("IN_PROGRESS", status)) {
                        LogUtil.d(TAG, "querySetEFenceResult#status=IN_PROGRESS");
                        // queryCount starts at 1 and grows by one per retry, so with
                        // asyncPollCount at 3 the status is requested at counts 1, 2, 3 and 4, and
                        // the fourth IN_PROGRESS goes to the failure branch.
                        if (queryCount <= AppConstant.asyncPollCount) {
                            // The retry passes on the same request and LiveData, so the request ID
                            // and the result target carry through the chain.
                            ThreadUtils.runOnUiThreadDelayed(() -> querySetEFenceResult(request,setFenceResult), AppConstant.asyncPollInterval);
                            queryCount++;
                            return;
                        } else {
                            // Once retries run out, control leaves the if chain and reaches the
                            // shared failure steps below.
                            LogUtil.e(TAG, "querySetEFenceResult#失败(超时)，已达最大查询次数");
                        }
                    } else if (TextUtils.equals("SUCCEED", status)) {
                        LogUtil.d(TAG, "querySetEFenceResult#status=SUCCEED");
                        ToastUtil.showShort("设置成功");
                        LogUtil.d(TAG, "围栏设置成功");
                        setFenceResult.setValue(true);
                        queryCount = 1;
                        return;
                    } else {
                        LogUtil.d(TAG, "querySetEFenceResult#status=" + status);
                        LogUtil.e(TAG, "querySetEFenceResult#设置失败(ReturnSuccess):" + response.getReturnErrMsg());
                    }
                } else {
                    LogUtil.e(TAG, "querySetEFenceResult#设置失败(ReturnFailed):" + response.getReturnErrMsg());
                }
                // Common end for a timeout, an unknown status or a refused response: toast, false
                // result and counter reset.
                ToastUtil.showShort("设置失败,请稍后重试");
                LogUtil.d(TAG, "围栏设置失败,请稍后重试");
                setFenceResult.setValue(false);
                queryCount = 1;
            }

            @Override
            public void onFailure(Throwable error) {
                LogUtil.et(TAG, "querySetEFenceResult#设置失败(Throwable):" + error.getMessage(), error);
                // Transport errors retry on the same counter as IN_PROGRESS, so any mix of the two
                // still stops at the same limit.
                if (queryCount <= AppConstant.asyncPollCount) {
                    ThreadUtils.runOnUiThreadDelayed(() -> querySetEFenceResult(request,setFenceResult), AppConstant.asyncPollInterval);
                    queryCount++;
                } else {
                    LogUtil.e(TAG, "querySetEFenceResult#失败(Throwable)，已达最大查询次数");
                    ToastUtil.showShort("设置失败,请稍后重试");
                    setFenceResult.setValue(false);
                    queryCount = 1;
                }
            }
        });
    }


    /**
     * Needs a non-empty VIN and a fence already held in fenceInfo; otherwise it returns without
     * sending anything or setting deleteFenceResult. fenceInfo is only read here, and a successful
     * delete does not clear it.
     */
    public static void deleteElectronicFence(String curVin,
                                            MutableLiveData<EFenceResponse.EFenceInfo> fenceInfo, MutableLiveData<Boolean> deleteFenceResult) {
        if (TextUtils.isEmpty(curVin)) {
            LogUtil.d(TAG, "getElectronicFence#curVin is empty");
            return;
        }
        if (fenceInfo.getValue() == null) {
            LogUtil.d(TAG, "deleteElectronicFence#fenceInfo is empty");
            return;
        }
        DeleteEFenceRequest request = new DeleteEFenceRequest();
        request.setVin(curVin);
        LogUtil.d(TAG, "deleteElectronicFence# start, request=" + request);

        ApiRepository.deleteElectronicFence(request, new HttpCallBack<VehicleBaseResponse>() {
            @Override
            public void onSuccess(VehicleBaseResponse response) {
                LogUtil.d(TAG, "deleteElectronicFence#onSuccess response= " + response.toString());
                // As when setting, a return flag without a request ID counts as failure, because
                // polling has nothing to look up.
                if (response.isReturnSuccess() && !TextUtils.isEmpty(response.getRequestId())) {
                    request.setRequestId(response.getRequestId());
                    queryDeleteEFenceResult(request,deleteFenceResult);
                } else {
                    deleteFenceResult.setValue(false);
                    ToastUtil.showShort("删除失败,请稍后再试!");
                }
            }

            @Override
            public void onFailure(Throwable error) {
                deleteFenceResult.setValue(false);
                LogUtil.et(TAG, "deleteElectronicFence#onFailure", error);
                ToastUtil.showShort("删除失败,请稍后再试!");
            }
        });
    }

    /**
     * Follows querySetEFenceResult step for step, with the same statuses, limit and counter reset,
     * but reports through deleteFenceResult.
     */
    private static void queryDeleteEFenceResult(DeleteEFenceRequest request, MutableLiveData<Boolean> deleteFenceResult) {
        LogUtil.d(TAG, "queryDeleteEFenceResult#start, request= " + request.toString());
        ApiRepository.pollingDeleteEFenceResult(request, new HttpCallBack<LocationResponse>() {
            @Override
            public void onSuccess(LocationResponse response) {
                LogUtil.d(TAG, "queryDeleteEFenceResult >> " + response.toString());
                if (response.isReturnSuccess()) {
                    String status = response.getStatus();
                    if (TextUtils.equals("IN_PROGRESS", status)) {
                        LogUtil.d(TAG, "queryDeleteEFenceResult#status=IN_PROGRESS");
                        if (queryCount <= AppConstant.asyncPollCount) {
                            ThreadUtils.runOnUiThreadDelayed(() -> queryDeleteEFenceResult(request,deleteFenceResult), AppConstant.asyncPollInterval);
                            queryCount++;
                            return;
                        } else {
                            LogUtil.e(TAG, "queryDeleteEFenceResult#删除失败(超时)，已达最大查询次数");
                        }
                    } else if (TextUtils.equals("SUCCEED", status)) {
                        LogUtil.d(TAG, "queryDeleteEFenceResult#status=SUCCEED");
                        ToastUtil.showShort("删除成功");
                        deleteFenceResult.setValue(true);
                        queryCount = 1;
                        return;
                    } else {
                        LogUtil.d(TAG, "queryDeleteEFenceResult#status=" + status);
                        LogUtil.e(TAG, "queryDeleteEFenceResult#删除失败(ReturnSuccess):" + response.getReturnErrMsg());
                    }
                } else {
                    LogUtil.e(TAG, "queryDeleteEFenceResult#删除失败(ReturnFailed):" + response.getReturnErrMsg());
                }
                ToastUtil.showShort("删除失败，请稍后重试");
                deleteFenceResult.setValue(false);
                queryCount = 1;
            }

            @Override
            public void onFailure(Throwable error) {
                LogUtil.et(TAG, "queryDeleteEFenceResult#删除失败(Throwable):" + error.getMessage(), error);
                if (queryCount <= AppConstant.asyncPollCount) {
                    ThreadUtils.runOnUiThreadDelayed(() -> queryDeleteEFenceResult(request,deleteFenceResult), AppConstant.asyncPollInterval);
                    queryCount++;
                } else {
                    ToastUtil.showShort("删除失败，请稍后重试");
                    LogUtil.e(TAG, "queryDeleteEFenceResult#删除失败(Throwable)，已达最大查询次数");
                    deleteFenceResult.setValue(false);
                    queryCount = 1;
                }
            }
        });
    }

    /**
     * Shared by both poll chains and reset to 1 at every final outcome, so a new chain starts from
     * 1 only when the previous chain has ended.
     */
    private static int queryCount = 1;
}
