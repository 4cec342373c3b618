/*
 * Backs MyCreditsActivity with three separate requests, for the credit totals, the task list and
 * the lottery flag, and each posts its result to its own LiveData that the activity observes. In
 * getUserCreditsCount and getUserCreditsGetWay, a result marked failed shows its error message,
 * and a successful result with no data is only logged. When those two requests fail on the
 * network, a toast appears only if nothing was loaded before, so a failed refresh keeps the old
 * values without a message.
 */
package com.dalleto.superapp.user.credits;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.UserInfoResponse;
import com.dalleto.superapp.commom.network.model.newly.mine.GetCreditsCountResponse;
import com.dalleto.superapp.commom.network.model.newly.mine.GetCreditsGetWayResponse;
import com.dalleto.superapp.commom.toast.ToastUtil;

import java.util.List;

/**
 * 我的积分数据提供
 */
public class MyCreditsViewModel extends BaseViewModel {
    //积分数据
    public MutableLiveData<GetCreditsCountResponse.CreditsCount> creditsCountLiveData = new MutableLiveData<>();
    //抽奖入口
    public MutableLiveData<Boolean> showLotteryLiveData = new MutableLiveData<>();
    //积分任务列表
    public MutableLiveData<List<GetCreditsGetWayResponse.CreditsGetWay>> creditsGetWayLiveData = new MutableLiveData<>();

    public MyCreditsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取用户积分(所有)数据
     */
    public void getUserCreditsCount() {
        // Runs on every resume of the activity and after the mall closes; each success replaces
        // the value held before.
        mDisposables.add(ApiRepository.getUserCreditsCount(new HttpCallBack<GetCreditsCountResponse>() {
            @Override
            public void onSuccess(GetCreditsCountResponse result) {
                if (result.isResultSuccess() && result.getData() != null) {
                    GetCreditsCountResponse.CreditsCount creditsCount = result.getData();
                    // postValue can be called from any thread and delivers on the main thread; if
                    // several posts arrive before delivery, observers see only the last one.
                    creditsCountLiveData.postValue(creditsCount);
                    LogUtil.i(TAG, " 获取积分成功：总积分：" + creditsCount.getTotalIntegral() + ",积分余额：" + creditsCount.getLeftIntegral());

                } else if (result.isResultSuccess()) {
                    LogUtil.e(TAG, " 获取积分失败：原因：data is null.");
                } else {
                    LogUtil.e(TAG, " 获取积分失败：原因：" + result.getErrorMsg());
                    ToastUtil.showShort("积分获取失败：原因：" + result.getErrorMsg());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                LogUtil.e(TAG, " 获取积分失败：原因：" + throwable.getMessage());
                // No toast when totals were already loaded, so a failed refresh on resume quietly
                // keeps the old numbers.
                if (creditsCountLiveData.getValue() == null) {
                    ToastUtil.showShort("积分获取失败，请稍后再试！");
                }
            }
        }));
    }

    /**
     * 获取用户积分任务列表
     */
    public void getUserCreditsGetWay() {
        // Handled like getUserCreditsCount: the list is posted on success, the error message is
        // shown for a failed result, and a null list is only logged.
        mDisposables.add(ApiRepository.getUserCreditsGetWay(new HttpCallBack<GetCreditsGetWayResponse>() {
            @Override
            public void onSuccess(GetCreditsGetWayResponse result) {
                if (result.isResultSuccess() && result.getData() != null) {
                    LogUtil.d(TAG, " 获取任务列表：#onSuccess#isResultSuccess");
                    creditsGetWayLiveData.postValue(result.getData());
                } else if (result.isResultSuccess()) {
                    LogUtil.e(TAG, " 获取任务列表：错误，数据为空");
                } else {
                    LogUtil.e(TAG, " 获取任务列表：错误，原因：" + result.getErrorMsg());
                    ToastUtil.showShort("获取积分任务列表失败，原因：" + result.getErrorMsg());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                LogUtil.e(TAG, " 获取任务列表：错误，原因：" + throwable.getMessage());
                // As with the totals, the toast appears only if no task list was ever loaded.
                if (creditsGetWayLiveData.getValue() == null) {
                    ToastUtil.showShort("获取积分任务列表失败，请稍后再试！");
                }
            }
        }));
    }

    /**
     * 是否显示抽奖入口
     */
    public void getShowLotteryEntrance() {
        mDisposables.add(ApiRepository.getShowLotteryEntrance(new HttpCallBack<UserInfoResponse>() {
            @Override
            public void onSuccess(UserInfoResponse result) {
                if (result.isResultSuccess() && result.getData() != null) {
                    LogUtil.d(TAG, " 获取抽奖入口：result:" + result.getData().toString());
                    // The flag comes back as the response data cast to String; an empty string
                    // posts nothing, so the lottery layout keeps its current visibility.
                    String show = (String) result.getData();
                    if (TextUtils.isEmpty(show)) {
                        return;
                    }
                    // Any string containing the character 1 shows the entry, for example "1" or
                    // "10"; any other non-empty string, such as "0", hides it.
                    if (show.contains("1")) {
                        //是否显示抽奖入口
                        showLotteryLiveData.postValue(true);
                    } else {
                        showLotteryLiveData.postValue(false);
                    }
                } else {
                    LogUtil.e(TAG, " 获取抽奖入口：#onSuccess#result Failed");
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failure posts nothing, so the lottery layout stays as it was.
                LogUtil.e(TAG, " 获取抽奖入口：#onFailure");
            }
        }));
    }
}
