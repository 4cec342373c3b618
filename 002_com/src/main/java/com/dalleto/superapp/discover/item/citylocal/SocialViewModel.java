/*
 * Fetches one page of city social groups through ApiRepository and converts each returned record
 * into a SocialElement. On success it publishes that page's list and then sets isRefreshSuccess to
 * true. On failure it sets only isRefreshSuccess to false, so the earlier list value stays. Each
 * request's disposable is added to mDisposables.
 */
package com.dalleto.superapp.discover.item.citylocal;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.discover.CitySocialResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.CitySocialResponseDataRecords;

import java.util.ArrayList;
import java.util.List;

public class SocialViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> isRefreshSuccess = new MutableLiveData<>();
    // 社群活动列表
    public MutableLiveData<List<SocialElement>> socialActivityList = new MutableLiveData<>();
    public SocialViewModel(@NonNull Application application) {
        super(application);
    }
    public void getData(String addCode,int pageNum,int pageSize){
        // A fresh list for each call, so every emission holds only the page just fetched; the
        // activity appends it to what it already shows.
        List<SocialElement> socialActivityList = new ArrayList<>();
        this.mDisposables.add(ApiRepository.getCitySocialGroup(addCode, pageNum, pageSize, new HttpCallBack<CitySocialResponse>() {
            @Override
            public void onSuccess(CitySocialResponse response) {
                // createdDate goes into startTime and publishTime into endTime. Both must be in
                // "yyyy-MM-dd HH:mm" form, or the SocialElement time getters throw when the list
                // is displayed. An empty records list still publishes an empty list and reports
                // success.
                for (int k = 0; k < response.getData().getRecords().size(); k++) {
                    CitySocialResponseDataRecords datum = response.getData().getRecords().get(k);
                    SocialElement social = new SocialElement();
                    social.setId(datum.getId());
                    social.setHeadImgUrl(datum.getHeadImg());
                    social.setTitle(datum.getTitle());
                    social.setStartTime(datum.getCreatedDate());
                    social.setEndTime(datum.getPublishTime());
                    social.setState(datum.getState());
                    socialActivityList.add(social);
                }
                // The list is set before the success flag, so the activity appends the page before
                // its refresh and load-more indicators are finished.
                SocialViewModel.this.socialActivityList.setValue(socialActivityList);
                isRefreshSuccess.setValue(true);
            }

            @Override
            public void onFailure(Throwable e) {
                isRefreshSuccess.setValue(false);
            }
        }));
    }
}
