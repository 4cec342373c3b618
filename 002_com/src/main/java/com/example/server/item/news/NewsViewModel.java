package com.example.server.item.news;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.server.NewsRedDotItem;
import com.dalleto.superapp.commom.network.model.newly.server.NewsRedDotsResponse;

import java.util.List;

/**
 * The unread counts and latest titles of the message boxes.
 */
public class NewsViewModel extends BaseViewModel {

    public MutableLiveData<List<NewsRedDotItem>> redDots = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshResult = new MutableLiveData<>();

    public NewsViewModel(Application application) {
        super(application);
    }

    public void getRedDots() {
        mDisposables.add(ApiRepository.getNewsRedDotsNumber(1, Config.getMobile(), new HttpCallBack<NewsRedDotsResponse>() {
            @Override
            public void onSuccess(NewsRedDotsResponse response) {
                if (response.getDataList() != null) {
                    redDots.setValue(response.getDataList());
                }
                refreshResult.setValue(true);
            }

            @Override
            public void onFailure(Throwable e) {
                refreshResult.setValue(false);
            }
        }));
    }
}
