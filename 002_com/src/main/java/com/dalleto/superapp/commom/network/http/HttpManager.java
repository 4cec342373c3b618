/*
 * Runs an Observable on the IO scheduler, delivers its events on the Android main thread, and
 * forwards them to an HttpCallBack through a logging BaseObserver.
 */
package com.dalleto.superapp.commom.network.http;

import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.network.base.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class HttpManager {

    public static <T> Disposable apiCall(Observable<T> observable, final HttpCallBack<T> httpCallBack) {
        // Both arguments are required, and a null fails fast here rather than on a later emission.
        if (null == observable || null == httpCallBack) {
            throw new IllegalArgumentException("observable或HttpCallBack为空");
        }
        // Each emitted value goes to onSuccess and each error goes to onFailure. Completion only
        // logs, so a stream that completes without emitting calls neither callback.
        BaseObserver observer = new BaseObserver<T>() {
            @Override
            public void onNext(T value) {
                super.onNext(value);
                try {
                    httpCallBack.onSuccess(value);
                } catch (Exception e) {
                    LogUtil.et(TAG, "onNext#Exception >>", e);
                    // 在 onNext 中抛出的异常，不会触发 onError，所以这里要单独处理一下
                    httpCallBack.onFailure(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                httpCallBack.onFailure(e);
            }
        };
        // The returned Disposable lets the caller cancel the request, and disposing also
        // unsubscribes upstream on the IO scheduler.
        return observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

}
