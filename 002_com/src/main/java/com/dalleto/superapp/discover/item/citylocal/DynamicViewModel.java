/*
 * Loads a paged information list for a city code, then publishes each fetched page and a success
 * flag that observers use to end a refresh or load-more.
 */
package com.dalleto.superapp.discover.item.citylocal;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.discover.GetInformationListRequest;
import com.dalleto.superapp.commom.network.model.newly.discover.GetInformationListResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.Information;

import java.util.List;

public class DynamicViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> isRefreshSuccess = new MutableLiveData<>();
    /**
     * This is a field so the page number carries over from one call to the next for load-more.
     */
    private final GetInformationListRequest listRequest = new GetInformationListRequest();
    public MutableLiveData<List<Information>> informationList = new MutableLiveData<>();

    public DynamicViewModel(@NonNull Application application) {
        super(application);
    }

    public void getInformationList(String cityCode, boolean toFirstPage) {
        listRequest.setCityCode(cityCode);
        // A reset sets only the page number, so the page length stays whatever the request already
        // holds.
        if (toFirstPage) {
            listRequest.setPageNo(1);
        } else {
            listRequest.increasePageNo();
        }
        mDisposables.add(ApiRepository.pullInformationList(listRequest, new HttpCallBack<GetInformationListResponse>() {
            @Override
            public void onSuccess(GetInformationListResponse result) {
                // Posts just this page. On failure, informationList is left unchanged and only
                // false is reported.
                informationList.setValue(result.getData());
                isRefreshSuccess.setValue(true);
            }

            @Override
            public void onFailure(@NonNull Throwable t) {
                isRefreshSuccess.setValue(false);
            }
        }));
    }
}
