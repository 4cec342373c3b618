/*
 * Base for repositories: shares one ApiService, taken from RetrofitHelper when the class loads,
 * and routes RxJava calls through HttpManager.
 */
package com.dalleto.superapp.commom.mvvm.model;

import com.dalleto.superapp.commom.network.ApiService;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.http.HttpManager;
import com.dalleto.superapp.commom.network.retrofit.RetrofitHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

public class BaseRepository {

    /**
     * API接口
     */
    protected static final ApiService api = RetrofitHelper.getInstance().getApi();
    /**
     * getClass() returns the runtime subclass, so each repository logs under its own simple name.
     */
    protected final String TAG = getClass().getSimpleName();

    public static <T> Disposable apiCall(Observable<T> observable, HttpCallBack<T> httpCallBack) {
        return HttpManager.apiCall(observable, httpCallBack);
    }
}
