package com.example.server.item.points;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.server.NewsCancelRedDotResponse;
import com.dalleto.superapp.commom.network.model.newly.server.NewsRedDotMessageItem;
import com.dalleto.superapp.commom.network.model.newly.server.NewsRedDotsMessageResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The points-benefit messages, page by page (10 each), and marking one read.
 */
public class PointsViewModel extends BaseViewModel {

    /** The message type of points benefits at the red-dot service. */
    static final int TYPE_POINTS = 6;
    private static final int PAGE_SIZE = 10;

    public MutableLiveData<List<NewsRedDotMessageItem>> messages = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshResult = new MutableLiveData<>();
    public MutableLiveData<Integer> readPosition = new MutableLiveData<>();

    private int pageNo = 1;

    public PointsViewModel(Application application) {
        super(application);
    }

    /** Loads the first page again (refresh) or the next page (load more). */
    public void load(boolean refresh) {
        if (refresh) {
            pageNo = 1;
        }
        mDisposables.add(ApiRepository.getNewsRedDotsMessage(1, Config.getMobile(), TYPE_POINTS, pageNo, PAGE_SIZE,
                new HttpCallBack<NewsRedDotsMessageResponse>() {
                    @Override
                    public void onSuccess(NewsRedDotsMessageResponse response) {
                        if (response.getCode() != 0) {
                            refreshResult.setValue(false);
                            return;
                        }
                        List<NewsRedDotMessageItem> page = response.getDataList() == null
                                ? new ArrayList<>() : response.getDataList();
                        List<NewsRedDotMessageItem> all = new ArrayList<>();
                        if (pageNo > 1 && messages.getValue() != null) {
                            all.addAll(messages.getValue());
                        }
                        all.addAll(page);
                        if (!page.isEmpty()) {
                            pageNo++;
                        }
                        messages.setValue(all);
                        refreshResult.setValue(true);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        refreshResult.setValue(false);
                    }
                }));
    }

    public void markRead(int position, int id) {
        mDisposables.add(ApiRepository.cancelRedDot(TYPE_POINTS, Config.getMobile(), id, new HttpCallBack<NewsCancelRedDotResponse>() {
            @Override
            public void onSuccess(NewsCancelRedDotResponse response) {
                List<NewsRedDotMessageItem> current = messages.getValue();
                for (int i = 0; current != null && i < current.size(); i++) {
                    if (current.get(i).getId() == id) {
                        readPosition.setValue(i);
                        return;
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        }));
    }
}
