/*
 * Fetches pages of collection report records through ApiRepository.queryReportData and publishes
 * each outcome as a CollectInfoUiState on one LiveData. queryData restarts at page 1, and loadMore
 * requests whatever page mPageNo holds. Both advance mPageNo only when a full page of 20 arrives,
 * so a short or failed page leaves the counter where it was. Results are posted with postValue, so
 * the HTTP callback need not run on the main thread. Failures show a toast and post a fail state
 * with no list.
 */
package com.dalleto.superapp.user.setting.query;

import static com.dalleto.superapp.commom.network.model.CollectInfoUiState.RefreshLoadState.LOAD_MORE_FAIL;
import static com.dalleto.superapp.commom.network.model.CollectInfoUiState.RefreshLoadState.LOAD_MORE_NO_MORE;
import static com.dalleto.superapp.commom.network.model.CollectInfoUiState.RefreshLoadState.LOAD_MORE_SUCCESS;
import static com.dalleto.superapp.commom.network.model.CollectInfoUiState.RefreshLoadState.NONE;
import static com.dalleto.superapp.commom.network.model.CollectInfoUiState.RefreshLoadState.REFRESH_FAIL;
import static com.dalleto.superapp.commom.network.model.CollectInfoUiState.RefreshLoadState.REFRESH_SUCCESS;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.CollectInfoUiState;
import com.dalleto.superapp.commom.network.model.ReportListResponse;

import java.util.HashMap;
import java.util.Map;

public class PersonInfoCollectQueryViewModel extends BaseViewModel {

    /**
     * Sent as "length" and compared with each result's size to decide whether another page may
     * exist.
     */
    final private int mPageSize = 20;
    /**
     * The next page to request, shared by both methods. It is reset only by queryData.
     */
    private int mPageNo = 1;

    /**
     * The activity observes this. postValue hands the value to the main thread, and if two posts
     * happen before it runs, only the later one is delivered.
     */
    public MutableLiveData<CollectInfoUiState> mDataUiStateLiveData = new MutableLiveData<>();

    public PersonInfoCollectQueryViewModel(@NonNull Application application) {
        super(application);
    }

    public void queryData(int type, int dayRange) {
        // The counter is reset before the parameters are built, so a refresh always asks for page
        // 1 even after several load-more calls.
        mPageNo = 1;
        Map<String, Object> paramsMap = new HashMap<>(4);
        paramsMap.put("type", type);
        paramsMap.put("pageNo", mPageNo);
        paramsMap.put("length", mPageSize);
        paramsMap.put("dayRange", dayRange);

        ApiRepository.queryReportData(paramsMap,
                new HttpCallBack<ReportListResponse>() {
                    @Override
                    public void onSuccess(ReportListResponse response) {
                        // A null response, a null list and an empty list all become NONE with a
                        // null list. The activity's NONE branch never reads that list.
                        if (response == null || response.getData() == null || response.getData().isEmpty()) {
                            mDataUiStateLiveData.postValue(new CollectInfoUiState(NONE, null));
                            return;
                        }
                        mDataUiStateLiveData.postValue(new CollectInfoUiState(REFRESH_SUCCESS, response.getData()));
                        // only a full page means a next page may exist
                        if (response.getData().size() == mPageSize) {
                            // For example, page 1 returns 20 items, so mPageNo becomes 2 and the
                            // next loadMore asks for page 2. Returning 12 items would leave it at
                            // 1.
                            mPageNo++;
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Java string concatenation prints "null" when the exception has no
                        // message.
                        ToastUtils.showShort("信息查询失败，原因：" + e.getMessage());
                        mDataUiStateLiveData.postValue(new CollectInfoUiState(REFRESH_FAIL, null));
                    }
                });
    }

    /**
     * Uses mPageNo as it stands, without a reset. The type and day range should match the last
     * queryData call, or pages from different ranges end up in one list.
     */
    public void loadMore(int type, int dayRange) {
        Map<String, Object> paramsMap = new HashMap<>(4);
        paramsMap.put("type", type);
        paramsMap.put("pageNo", mPageNo);
        paramsMap.put("length", mPageSize);
        paramsMap.put("dayRange", dayRange);

        ApiRepository.queryReportData(paramsMap,
                new HttpCallBack<ReportListResponse>() {
                    @Override
                    public void onSuccess(ReportListResponse response) {
                        if (response == null || response.getData() == null || response.getData().isEmpty()) {
                            // No further rows, so mPageNo is left as is and the activity disables
                            // load-more.
                            mDataUiStateLiveData.postValue(new CollectInfoUiState(LOAD_MORE_NO_MORE, null));
                            return;
                        }
                        mDataUiStateLiveData.postValue(new CollectInfoUiState(LOAD_MORE_SUCCESS, response.getData()));
                        // Only a full page moves the counter. A page of 7 keeps mPageNo, so a
                        // further loadMore would request the same page again.
                        if (response.getData().size() == mPageSize) {
                            mPageNo++;
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.showShort("信息查询失败，原因：" + e.getMessage());
                        // The counter is unchanged, so retrying load-more requests the same page
                        // that just failed.
                        mDataUiStateLiveData.postValue(new CollectInfoUiState(LOAD_MORE_FAIL, null));
                    }
                });
    }
}
