/*
 * Loads feedback records one page at a time from the API and keeps every page received in one
 * growing list exposed as LiveData. currentPage tracks the last page asked for and is rolled back
 * on failure, and dataLoaded stops all further requests once a page comes back empty. It also
 * carries the index of the record picked in the list for the detail screen.
 */
package com.dalleto.superapp.user.feedback.record;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.mine.GetFeedbackRecordsResponse;
import com.dalleto.superapp.commom.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FeedbackRecordViewModel extends BaseViewModel {

    /**
     * Written by the list click handler and read by the detail fragment as an index into records.
     */
    public int detailPosition = 0;// 选中列表Position
    public MutableLiveData<List<GetFeedbackRecordsResponse.Detail>> records = new MutableLiveData<>();

    public FeedbackRecordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starts at 0, so the first call asks for page 1.
     */
    public int currentPage = 0;
    private boolean dataLoaded = false;

    public void getFeedbackRecords() {
        if (dataLoaded) {
            return;
        }
        // Raised before the request is sent and lowered again if the request fails, so a failed
        // page is asked for again by the next call.
        currentPage++;
        mDisposables.add(ApiRepository.getFeedbackRecords(currentPage, new HttpCallBack<GetFeedbackRecordsResponse>() {
            @Override
            public void onSuccess(GetFeedbackRecordsResponse getFeedbackRecordsResponse) {
                // A non-zero code or missing data counts as failure and undoes the increment, as
                // onFailure does.
                if (getFeedbackRecordsResponse.getCode() != 0 || getFeedbackRecordsResponse.getData() == null) {
                    currentPage--;
                    ToastUtil.showShort("记录查询失败,请稍后再试!");
                    LogUtil.w(TAG, "getFeedbackRecords#onSuccess#Result exception");
                    return;
                }
                if (getFeedbackRecordsResponse.getData().getRecords() == null
                        || getFeedbackRecordsResponse.getData().getRecords().size() == 0) {
                    dataLoaded = true;
                    // With pages 1 and 2 full and page 3 empty, currentPage is 3 and the toast
                    // shows; an empty page 1 or 2 ends loading silently.
                    if (currentPage > 2) {
                        ToastUtil.showShort("数据已加载完!");
                    }
                    return;
                }
                List<GetFeedbackRecordsResponse.Detail> data = getFeedbackRecordsResponse.getData().getRecords();
                List<GetFeedbackRecordsResponse.Detail> temp = records.getValue();
                if (temp == null) {
                    temp = new ArrayList<>();
                }
                temp.addAll(data);
                // Setting the same list object again still notifies observers, which then receive
                // the whole accumulated list.
                records.setValue(temp);
            }

            @Override
            public void onFailure(Throwable throwable) {
                currentPage--;
                ToastUtil.showShort("记录查询失败,请稍后再试!");
                LogUtil.et(TAG, "getFeedbackRecords#onFailure", throwable);
            }
        }));
    }
}
