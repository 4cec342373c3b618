/*
 * Abstract fragment base that inflates the subclass's generic binding in onCreateView, then in
 * onViewCreated runs initViewModel, applyViewBinding, observeLiveData and requestInitialData in
 * that order. Loading calls are forwarded to the host activity only when it is a BaseActivity, so
 * the activity's single dialog and delayed-task state are shared by its fragments. Rx
 * subscriptions made through addDisposable are collected in mDisposables, which is cleared
 * together with nulling the binding when the view is destroyed. Lifecycle and visibility callbacks
 * are forwarded to FragmentTrackHelper.
 */
package com.dalleto.superapp.commom.mvvm.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.ViewBindingUtil;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.common.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * <p>
 * 项目中UI-Fragment基本类，一些初始化和变量
 */
public abstract class BaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends Fragment {
    /**
     * 打印的LOG TAG
     */
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * 上下文
     */
    protected Context mContext;
    /**
     * binding
     */
    protected VB mBinding;
    /**
     * ViewModel
     */
    protected VM mModel;
    /**
     * 管理Rx观察者
     */
    protected CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        LogUtil.v(TAG, "onAttach");
        // Registering in onAttach, before the fragment's onCreate, lets the observer receive the
        // create event.
        setLifecycleCallbacks();
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.v(TAG, "onCreateView");
        // The trace covers only binding inflation; attachToParent is false because the fragment
        // manager attaches the returned root itself.
        Trace.beginSection(TAG + "-onCreateView-start");
        // ViewBinding
        mBinding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false);
        Trace.endSection();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.v(TAG, "onViewCreated");

        // initViewModel runs outside the trace section, and before the other hooks so mModel is
        // set for them.
        initViewModel();

        Trace.beginSection(TAG + "-onViewCreated-start");
        applyViewBinding();
        observeLiveData();
        requestInitialData();
        Trace.endSection();

        // Tracking is reported after all setup hooks have run.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.d(TAG, "onDestroyView");
        // The binding is null between onDestroyView and the next onCreateView, so binding access
        // such as initTitleBar must not happen then. clear disposes current subscriptions but
        // keeps the container usable for those made after the view is recreated.
        mBinding = null;
        // 取消全部订阅
        mDisposables.clear();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.v(TAG, "onDetach");
    }

    public void showLoading() {
        showLoading("加载中...");
    }

    public void showLoading(String message) {
        // A detached fragment has a null activity, which fails instanceof, so the call does
        // nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading(message);
        }
    }

    //必须是在主线程UI调用
    public void showLoadingDelay(long delayMills) {
        // Dedupe of repeated delayed shows happens in the activity, not here.
        showLoadingDelay("加载中...", delayMills);
    }

    //必须是在主线程UI调用
    public void showLoadingDelay(String message, long delayMills) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDelay(message, delayMills);
        }
    }

    public void cancelLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).cancelLoading();
        }
    }

    /**
     * Unlike the activity version, this does not make iv_back visible; requireActivity runs at
     * click time and throws if the fragment is no longer attached.
     */
    protected void initTitleBar(int id, String title) {
        ViewGroup viewGroup = mBinding.getRoot().findViewById(id);
        if (viewGroup != null) {
            TextView tvTitle = viewGroup.findViewById(R.id.tv_title);
            tvTitle.setText(title);

            View back = viewGroup.findViewById(R.id.iv_back);
            back.setOnClickListener(v -> {
                requireActivity().onBackPressed();
                CdpAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * RxJava
     */
    public <T> void addDisposable(Observable<T> observable, DisposableObserver<T> observer) {
        // Work is subscribed on the io scheduler and results delivered on the main thread; the
        // returned observer is held so onDestroyView can dispose it.
        mDisposables.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /** Fragment的生命周期回调 */
    protected void setLifecycleCallbacks() {
        // Logs each lifecycle event under TAG.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                LogUtil.v(TAG, "onCreate");
            }

            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                LogUtil.v(TAG, "onStart");
            }

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                LogUtil.v(TAG, "onResume");
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                LogUtil.v(TAG, "onPause");
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                LogUtil.v(TAG, "onStop");
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                LogUtil.v(TAG, "onDestroy");
            }
        });
    }

    /**
     * 初始化ViewModel
     */
    protected abstract void initViewModel();

    /**
     * 设置viewModel和binding和view的绑定
     */
    protected abstract void applyViewBinding();

    /**
     * 订阅viewModel的数据变化
     */
    protected abstract void observeLiveData();

    /**
     * Optional hook run last in onViewCreated.
     */
    protected void requestInitialData() {

    }

    /**
     * Called when the fragment is shown or hidden.
     *
     * @param hidden True if the fragment is now hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwarded after the superclass handles the change.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded after the superclass pause.
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded after the superclass resume.
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwarded after the superclass stores the hint.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
