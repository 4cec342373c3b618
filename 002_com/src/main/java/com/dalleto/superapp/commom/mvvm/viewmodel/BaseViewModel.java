/*
 * AndroidViewModel base whose CompositeDisposable collects subclass Rx subscriptions and is
 * cleared when the view model is discarded; runOnUiThread hands a Continuation's doNext to
 * ThreadUtils to run on the main thread.
 */
package com.dalleto.superapp.commom.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.blankj.utilcode.util.ThreadUtils;
import com.dalleto.superapp.commom.callback.Continuation;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * <p>
 * 项目中BaseViewModel基类
 *
 * ViewModel类让数据可以在发生屏幕旋转等配置更改后继续存在。
 */
public class BaseViewModel extends AndroidViewModel {
    public final String TAG = this.getClass().getSimpleName();

    protected CompositeDisposable mDisposables = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public CompositeDisposable getDisposables() {
        return mDisposables;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every subscription held, so none keeps running after the owner is gone.
        mDisposables.clear();
    }

    public void runOnUiThread(Continuation continuation) {
        ThreadUtils.runOnUiThread(continuation::doNext);
    }
}
