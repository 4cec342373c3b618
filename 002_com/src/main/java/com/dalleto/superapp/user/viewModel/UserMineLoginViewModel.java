/*
 * Loads the data shown on the "mine" screen for a logged-in user. Each public method sends one
 * request through ApiRepository and adds the returned handle to mDisposables. A response that
 * reports success and carries non-null data is written into one of the four LiveData fields that
 * the screen observes. Other outcomes are only logged, except in the plan list, which also shows a
 * toast. The methods share no state apart from those fields and can be called in any order.
 */
package com.dalleto.superapp.user.viewModel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.UserInfoResponse;
import com.dalleto.superapp.commom.network.model.newly.mine.CountInfo;
import com.dalleto.superapp.commom.network.model.newly.mine.GetCreditsLevelResponse;
import com.dalleto.superapp.commom.network.model.newly.mine.GetMineCountDataResponse;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.GetPlanListInfo;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.GetPlanListResponse;
import com.dalleto.superapp.commom.toast.ToastUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserMineLoginViewModel extends BaseViewModel {

    /**
     * Written with setValue, which LiveData only accepts on the main thread, so the success
     * callback has to run there.
     */
    public MutableLiveData<CountInfo> mineCount = new MutableLiveData<>();
    public MutableLiveData<Boolean> signInStatus = new MutableLiveData<>();
    /**
     * Carries the level's image URL taken from the response, not a level number.
     */
    public MutableLiveData<String> memberLevelLiveData = new MutableLiveData<>();
    public MutableLiveData<List<GetPlanListInfo>> planListInfoLiveData = new MutableLiveData<>();

    public UserMineLoginViewModel(Application application) {
        super(application);
    }

    // 获取我的界面统计数据
    public void getMineCountData() {
        // Adding the handle to mDisposables ties the request to this view model's shared
        // disposable container.
        mDisposables.add(ApiRepository.getMineCountData(new HttpCallBack<GetMineCountDataResponse>() {
            @Override
            public void onSuccess(GetMineCountDataResponse result) {
                // A success status with null data counts as a failure, and mineCount keeps its
                // previous value.
                if (result.isResultSuccess() && result.getData() != null) {
                    LogUtil.d(TAG, "getMineCountData#onSuccess#isResultSuccess");
                    mineCount.setValue(result.getData());
                } else {
                    LogUtil.e(TAG, "getMineCountData#onSuccess#result Failed");
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                LogUtil.et(TAG, "getMineCountData#onFailure", throwable);
            }
        }));
    }

    // 获取签到的状态
    public void getSignInStatus() {
        mDisposables.add(ApiRepository.getSignInStatus(new HttpCallBack<UserInfoResponse>() {
            @Override
            public void onSuccess(UserInfoResponse result) {
                if (result.isResultSuccess() && result.getData() != null) {
                    LogUtil.d(TAG," 获取签到状态：#onSuccess#isResultSuccess");
                    // The data can arrive either as a Boolean, which is used as is, or as an
                    // object whose signStatus field holds the state.
                    Object dataObj = result.getData();
                    if (dataObj instanceof Boolean){
                        signInStatus.setValue((Boolean) dataObj);
                    }else {
                        try {
                            // getInt throws JSONException when signStatus is missing or not a
                            // number; the catch only logs it, and signInStatus stays unchanged.
                            // For example, signStatus 0 gives false and 2 gives true.
                            JSONObject jsonObject = result.parseDataToJSONObject();
                            // signStatus 不小于 1 视为已签到
                            Boolean isSigned = jsonObject.getInt("signStatus") >= 1;
                            signInStatus.setValue(isSigned);
                        } catch (JSONException e) {
                            LogUtil.e(TAG, " 签到状态：错误，原因：" + e.getMessage());
                        }
                    }
                } else {
                    LogUtil.e(TAG," 签到状态：#onSuccess#result Failed");
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                LogUtil.e(TAG, " 签到状态：#onFailure");
            }
        }));
    }

    //  获取会员等级
    public void getMemberLevel() {
        mDisposables.add(ApiRepository.getMemberLevel(new HttpCallBack<GetCreditsLevelResponse>() {
            @Override
            public void onSuccess(GetCreditsLevelResponse result) {
                if (result.isResultSuccess() && result.getData() != null) {
                    LogUtil.d(TAG," 获取会员等级：#onSuccess#isResultSuccess");
                    // postValue can be called from any thread and hands the value to observers on
                    // the main thread. A null image URL would also be posted.
                    memberLevelLiveData.postValue(result.getData().getLevelImgUrl());
                } else {
                    LogUtil.e(TAG, " 获取会员等级：错误，原因：" + result.getErrorMsg());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                LogUtil.e(TAG, " 获取会员等级：错误，原因：" + throwable.getMessage());
            }
        }));
    }


    /**
     * 获取 mp_my 位置的 PlanList
     */
    public void getPlanList() {
        // "mp_my" is the placement key that selects which plans the server returns.
        mDisposables.add(ApiRepository.getPlanList("mp_my",
                new HttpCallBack<GetPlanListResponse>() {
                    @Override
                    public void onSuccess(GetPlanListResponse result) {
                        // Success here is judged by status == 1 rather than isResultSuccess. Any
                        // other status, or null data, goes to the error branch.
                        if (result.getStatus() == 1 && result.getData() != null) {
                            planListInfoLiveData.postValue(result.getData());
                        } else {
                            LogUtil.e(TAG, result.getErrorMsg());
                            // The server's error message is logged and also shown to the user as a
                            // short toast.
                            ToastUtil.showShort(result.getErrorMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.e(TAG, "获取PlanList失败，原因： >> " + throwable.getMessage());
                        // A transport failure shows the throwable's message as a toast, so the
                        // user sees the raw message text.
                        ToastUtil.showShort(throwable.getMessage());
                    }
                }));
    }
}
