/*
 * Fetches one page of city activities for a city code, maps each record to an EventElement, and
 * publishes the page with a success flag. The caller supplies the page number and size and keeps
 * the paging state.
 */
package com.dalleto.superapp.discover.item.citylocal;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.discover.CityActivitiesResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.CityActivitiesResponseDataRecords;

import java.util.ArrayList;
import java.util.List;

public class EventViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> isRefreshSuccess = new MutableLiveData<>();

    public MutableLiveData<List<EventElement>> eventActivityList = new MutableLiveData<>();

    public EventViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * Builds a new list on each call, so each post holds only the requested page. An empty page
     * still posts an empty list and reports success, so a load-more past the end finishes
     * normally.
     */
    public void getData(String cityCode, int pageNum, int pageSize) {
        List<EventElement> elementList = new ArrayList<>();
        mDisposables.add(ApiRepository.getCityActivities(cityCode, pageNum, pageSize, new HttpCallBack<CityActivitiesResponse>() {
            @Override
            public void onSuccess(CityActivitiesResponse result) {
                // Fields copy one to one, except that activityTitle becomes title. Start and end
                // time stay as raw text for EventElement to format.
                for (int i = 0; i < result.getData().getRecords().size(); i++) {
                    CityActivitiesResponseDataRecords records = result.getData().getRecords().get(i);
                    EventElement eventElement = new EventElement();
                    eventElement.setId(records.getId());
                    eventElement.setHeadImgUrl(records.getHeadImgUrl());
                    eventElement.setTitle(records.getActivityTitle());
                    eventElement.setStartTime(records.getStartTime());
                    eventElement.setEndTime(records.getEndTime());
                    eventElement.setActivityState(records.getActivityState());
                    elementList.add(eventElement);
                }
                eventActivityList.setValue(elementList);
                isRefreshSuccess.setValue(true);
            }

            @Override
            public void onFailure(@NonNull Throwable t) {
                // No list is posted on failure, so observers receive only false and any items
                // already shown stay as they were.
                isRefreshSuccess.setValue(false);
            }
        }));
    }

}
