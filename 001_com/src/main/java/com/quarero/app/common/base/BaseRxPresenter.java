/*
 * Presenter base that keeps its view and activity behind weak references and registers itself as
 * the activity's lifecycle listener in the constructor, so BaseRxActivity forwards every callback
 * to it. Only onDestroy does work: it clears both references, after which getView() and
 * getActivity() return null.
 */
package com.quarero.app.common.base;

import android.os.Bundle;

import com.quarero.app.common.network.listener.LifeCycleListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * 使用viewRef作为弱引用持有View 可避免内存泄露
 */
public class BaseRxPresenter<V extends BaseView> implements LifeCycleListener {
    private Reference<V> mViewRef;
    private Reference<BaseRxActivity> mActivityRef;
    /**
     * Strong copies taken once at construction; onDestroy does not clear them, so code that must
     * notice detachment should use getView() or getActivity() instead.
     */
    protected V mView;
    protected BaseRxActivity mActivity;

    public BaseRxPresenter(V view, BaseRxActivity activity) {
        attachView(view);
        attachActivity(activity);
        setListener(activity);
    }

    private void setListener(BaseRxActivity activity) {
        // Registers through getActivity() rather than the parameter; a null activity registers
        // nothing.
        if (activity != null) {
            getActivity().setOnLifeCycleListener(this);
        }
    }

    private void attachView(V view) {
        this.mViewRef = new WeakReference<V>(view);
        mView = mViewRef.get();
    }

    private void attachActivity(BaseRxActivity activity) {
        this.mActivityRef = new WeakReference<BaseRxActivity>(activity);
        mActivity = mActivityRef.get();
    }

    private void detachView() {
        // Clears only while the referent is still alive; if the view was already collected the
        // empty reference is kept, and isViewAttached() reports it as detached anyway.
        if (isViewAttached()) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    private void detachActivity() {
        if (isActivityAttached()) {
            mActivityRef.clear();
            mActivityRef = null;
        }
    }


    //获取mView
    public V getView() {
        return mViewRef == null ? null : mViewRef.get();
    }

    //获取mActivity
    public BaseRxActivity getActivity() {
        return mActivityRef == null ? null : mActivityRef.get();
    }

    //mView是否关联
    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    //mActivity是否关联
    public boolean isActivityAttached() {
        return mActivityRef != null && mActivityRef.get() != null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onStart() {
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        detachView();
        detachActivity();
    }
}
