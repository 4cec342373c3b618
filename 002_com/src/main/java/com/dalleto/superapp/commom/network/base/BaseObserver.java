/*
 * A base RxJava observer that only logs each lifecycle event under the subclass's simple class
 * name. The start log includes a description, and subclasses override the callbacks and call super
 * to keep the logging.
 */
package com.dalleto.superapp.commom.network.base;

import com.dalleto.superapp.commom.log.LogUtil;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Description: http请求基类，请求前 ，请求中，请求错误的一些统一处理。
 * <p>
 * 根据业务自定义。
 */
public class BaseObserver<T> extends DisposableObserver<T> {
    protected final String TAG = getClass().getSimpleName();

    private String desc;

    /**
     * Package-private, so only code in this package can choose the description; other subclasses
     * get the fixed default through the protected constructor.
     */
    BaseObserver(String desc) {
        this.desc = desc;
    }

    protected BaseObserver() {
        this("未知任务");
    }

    @Override
    protected void onStart() {
        LogUtil.d(TAG, "onStart -> desc: " +
                desc);
    }

    @Override
    public void onNext(T o) {
        LogUtil.d(TAG, "onNext ->" +
                o.toString());
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e(TAG, "onError()" +
                e.getMessage());
    }

    @Override
    public void onComplete() {
        LogUtil.d(TAG, "onComplete");
    }

}
