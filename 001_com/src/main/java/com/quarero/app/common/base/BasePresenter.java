/*
 * Holds the view for a presenter through a weak reference, so getView() returns null once the view
 * is collected or detachView() runs, while the activity stays strongly referenced until
 * detachView() clears it.
 */
package com.quarero.app.common.base;

import android.app.Activity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends BaseView> {

    private Reference<V> mViewRef;
    protected Activity mActivity;

    public void attachView(V view, Activity activity) {
        this.mViewRef = new WeakReference<>(view);
        this.mActivity = activity;
    }

    protected V getView() {
        return mViewRef == null ? null : mViewRef.get();
    }

    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
        if (null != mActivity) {
            mActivity = null;
        }
    }
}
