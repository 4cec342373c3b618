/*
 * Builds the common request chain for VehicleBaseResponse calls. Each overload applies the
 * ioToMain transformer, turns failed responses into errors through ResponseFunc, optionally binds
 * the stream to an Activity or Fragment lifecycle, and finally routes errors through
 * ExceptionFunc. When the lifecycle provider is null, each public overload falls back to the
 * private version, which has the same steps but no lifecycle binding.
 */
package com.quarero.newRetail.network.observer;

import com.quarero.app.common.network.func.ExceptionFunc;
import com.quarero.app.common.network.utils.TransformUtils;
import com.quarero.newRetail.model.VehicleBaseResponse;
import com.quarero.newRetail.network.func.ResponseFunc;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;

/**
 * 描述：返回Observable的通用实现类
 */
public class HttpRxObservable {


    /**
     * 包装ok
     * 统一网路异常
     */
    private static <T extends VehicleBaseResponse> Observable<T> getObservable(Observable<T> apiObservable) {
        // onErrorResumeNext comes last, so ExceptionFunc receives both upstream errors and the
        // ApiException that ResponseFunc throws inside map.
        return apiObservable
                .compose(TransformUtils.<T>ioToMain())
                .map(new ResponseFunc<T>())
                .onErrorResumeNext(new ExceptionFunc<T>());
    }

    public static <T extends VehicleBaseResponse> Observable<T> getObservable(Observable<T> mApiObservable,
                                                                              LifecycleProvider<ActivityEvent> lifecycle) {
        // bindToLifecycle lets the provider choose the ending event. A null provider gives the
        // same chain without any binding.
        return lifecycle != null
                ? mApiObservable.compose(TransformUtils.<T>ioToMain())
                .map(new ResponseFunc<T>())
                .compose(lifecycle.<T>bindToLifecycle())
                .onErrorResumeNext(new ExceptionFunc<T>())
                : getObservable(mApiObservable);
    }

    public static <T extends VehicleBaseResponse> Observable<T> getObservable(Observable<T> mApiObservable,
                                                                              LifecycleProvider<ActivityEvent> lifecycle,
                                                                              ActivityEvent event) {
        // bindUntilEvent ends the stream at the given ActivityEvent. The Fragment overload below
        // differs only in taking a FragmentEvent provider and event.
        return lifecycle != null
                ? mApiObservable.compose(TransformUtils.<T>ioToMain())
                .map(new ResponseFunc<T>())
                .compose(lifecycle.<T>bindUntilEvent(event))
                .onErrorResumeNext(new ExceptionFunc<T>())
                : getObservable(mApiObservable);
    }


    public static <T extends VehicleBaseResponse> Observable<T> getObservable(Observable<T> mApiObservable,
                                                                              LifecycleProvider<FragmentEvent> lifecycle, FragmentEvent event) {
        return lifecycle != null
                ? mApiObservable.compose(TransformUtils.<T>ioToMain())
                .map(new ResponseFunc<T>())
                .compose(lifecycle.<T>bindUntilEvent(event))
                .onErrorResumeNext(new ExceptionFunc<T>())
                : getObservable(mApiObservable);
    }



}
