package com.example.server.item.news;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.server.NewsCancelRedDotResponse;
import com.dalleto.superapp.commom.network.model.newly.server.NewsRedDotMessageItem;
import com.dalleto.superapp.commom.network.model.newly.server.NewsRedDotsMessageResponse;

import java.util.List;

/**
 * Paged list of received comments plus red-dot clearing. Results reach CommentsActivity through
 * the LiveData below.
 */
public class CommentsViewModel extends BaseViewModel {

    /**
     * Next page to request, starting at 1. The activity sets it back to 1 on refresh.
     */
    public int pageNo = 1;

    public MutableLiveData<Boolean> refreshResultLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> cancelRedDotLiveData = new MutableLiveData<>();

    public MutableLiveData<List<NewsRedDotMessageItem>> messageLiveData = new MutableLiveData<>();

    public CommentsViewModel(Application application) {
        super(application);
    }

    public void getNewsRedDotsMessage() {
        mDisposables.add(
                ApiRepository.getNewsRedDotsMessage(1, Config.getMobile(), NewsActivity.TYPE_COMMENT, pageNo, 10, new HttpCallBack<NewsRedDotsMessageResponse>() {
                    @Override
                    public void onSuccess(NewsRedDotsMessageResponse newsRedDotsMessageResponse) {
                        // Only code 0 counts as success. Any other code reports failure without
                        // touching the list.
                        if (newsRedDotsMessageResponse.getCode() == 0) {
                            // Page 1 replaces the list. Later pages are appended into the existing
                            // list object, which is then reposted.
                            if (pageNo == 1) {
                                messageLiveData.postValue(newsRedDotsMessageResponse.getDataList());
                            } else {
                                List<NewsRedDotMessageItem> data = messageLiveData.getValue();
                                // With no current list, or an empty page, nothing is appended or
                                // posted.
                                if (data != null && newsRedDotsMessageResponse.getDataList() != null && newsRedDotsMessageResponse.getDataList().size() > 0) {
                                    data.addAll(newsRedDotsMessageResponse.getDataList());
                                    messageLiveData.postValue(data);
                                }
                            }
                            // pageNo advances only on a non-empty page, so an empty page is asked
                            // for again on the next load-more. For example, after pages 1 and 2
                            // pageNo is 3, and it stays 3 if page 3 is empty.
                            if (newsRedDotsMessageResponse.getDataList() != null && newsRedDotsMessageResponse.getDataList().size() > 0) {
                                pageNo = pageNo + 1;
                            }
                            // setValue needs the main thread, while the list uses postValue, so
                            // observers can see this result before the new list arrives.
                            refreshResultLiveData.setValue(true);
                        } else {
                            refreshResultLiveData.setValue(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        refreshResultLiveData.setValue(false);
                    }
                })
        );
    }

    /**
     * Only success is reported. On failure nothing is posted, and the activity's pending position
     * stays set until a later success.
     */
    public void cancelRedDot(int redDotType, int id) {
        mDisposables.add(
                ApiRepository.cancelRedDot(redDotType, Config.getMobile(), id, new HttpCallBack<NewsCancelRedDotResponse>() {
                    @Override
                    public void onSuccess(NewsCancelRedDotResponse newsCancelRedDotResponse) {
                        cancelRedDotLiveData.postValue(true);
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                })
        );
    }
}
