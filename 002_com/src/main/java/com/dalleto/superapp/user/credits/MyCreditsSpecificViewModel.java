/*
 * Loads the credit history page by page and keeps every page loaded so far in records. Each
 * getCreditsDetail call moves currentPage forward before its request and steps it back on a
 * network failure. The first empty page sets dataLoaded, after which further calls return at once.
 * If the very first page is empty, a single month-heading record for the current month with zero
 * change is posted, so the screen shows a heading instead of nothing.
 */
package com.dalleto.superapp.user.credits;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.mine.GetCreditsDetailResponse;
import com.dalleto.superapp.commom.toast.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 积分明细.
 */
public class MyCreditsSpecificViewModel extends BaseViewModel {
    //积分明细
    public MutableLiveData<List<GetCreditsDetailResponse.CreditsDetail>> records = new MutableLiveData<>();
    //当前页数
    public int currentPage = 0;
    //数据是否已经全部加载
    private boolean dataLoaded = false;

    /**
     * No method here sets dataLoaded back to false, so once the end is reached this view model
     * requests no more pages.
     */
    public MyCreditsSpecificViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 获取积分信息
     */
    public void getCreditsDetail() {
        if (dataLoaded) {
            return;
        }
        // Moved forward before the request, so the first call asks for page 1; onFailure steps it
        // back so the same page is asked for again next time.
        currentPage++;
        mDisposables.add(ApiRepository.getUserCreditsDetail(currentPage, new HttpCallBack<GetCreditsDetailResponse>() {
            @Override
            public void onSuccess(GetCreditsDetailResponse result) {
                if (!result.isResultSuccess()) {
                    ToastUtil.showShort("积分记录查询失败,原因：" + result.getErrorMsg());
                    LogUtil.e(TAG, " 积分查询失败，code码错误");
                    return;
                }
                if (result.getData() == null || result.getData().size() == 0) {
                    //数据已加载完毕
                    dataLoaded = true;
                    // currentPage == 1 means no record was ever returned, for example for a user
                    // with no credit history.
                    if (currentPage == 1) {
                        //第一页就是空数据
                        GetCreditsDetailResponse.CreditsDetail detail = new GetCreditsDetailResponse.CreditsDetail();
                        detail.setCode(1);
                        Calendar calendar = Calendar.getInstance();
                        // Calendar.MONTH counts from zero, hence month + 1: March gives 2 and is
                        // shown as 3.
                        int month = calendar.get(Calendar.MONTH);
                        detail.setChangeMonth(Calendar.getInstance().get(Calendar.YEAR)+"年"+ (month + 1) + "月");
                        detail.setChangeNumber(0);
                        List<GetCreditsDetailResponse.CreditsDetail> result1 = new ArrayList<>();
                        result1.add(detail);
                        records.postValue(result1);
                    } else {
                        ToastUtil.showShort("数据已加载完!");
                    }
                    return;
                }
                List<GetCreditsDetailResponse.CreditsDetail> result1 = result.getData();
                // New records are added to the list already held and the whole list is posted, so
                // after two pages of 10 records each, observers receive 20 records.
                List<GetCreditsDetailResponse.CreditsDetail> history = records.getValue();
                if (history == null) {
                    history = new ArrayList<>();
                }
                history.addAll(result1);
                records.postValue(history);
            }
        
            @Override
            public void onFailure(Throwable throwable) {
                // Stepping back keeps currentPage pointing at the last page that arrived, so a
                // retry asks for the page that failed.
                currentPage--;
                ToastUtil.showShort("积分记录查询失败,请稍后再试!");
                LogUtil.e(TAG, " 积分查询失败，原因:" + throwable.getMessage());
            }
        }));
    }
}
