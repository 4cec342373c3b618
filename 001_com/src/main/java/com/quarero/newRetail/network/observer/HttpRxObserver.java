/*
 * Base Observer for requests that optionally registers its subscription under a page tag in
 * RxActionManagerImpl and drives a progress dialog through ProgressDialogHandler. It also sorts
 * every error into a CommonException or ApiException for subclasses. Subclasses implement
 * onSuccess and onFail. The tag entry is removed on onNext or onError, and the dialog handler is
 * dropped after its first dismiss.
 */
package com.quarero.newRetail.network.observer;

import android.content.Context;
import android.text.TextUtils;

import com.quarero.app.common.BaseApp;
import com.quarero.app.common.listener.ProgressCancelListener;
import com.quarero.app.common.network.exception.ApiException;
import com.quarero.app.common.network.exception.CommonException;
import com.quarero.app.common.network.utils.RxActionManagerImpl;
import com.quarero.app.common.utils.LogUtils;
import com.quarero.app.common.utils.NetworkUtils;
import com.quarero.app.common.utils.ProgressDialogHandler;
import com.quarero.newRetail.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 描述：通用网络返回的Observer
 */
public abstract class HttpRxObserver<T> implements Observer<T>, ProgressCancelListener {

    protected Context mContext;
    private ProgressDialogHandler mProgressDialogHandler;
    /**
     * 页面TAG标识
     */
    private String mTag;
    /**
     * isShowDialog标识 用于区分是否需要显示ProgressDialog
     */
    private boolean isShowProgress = true;

    /**
     * The one- and two-argument constructors leave isShowProgress true. Only the three-argument
     * constructor can turn the dialog off.
     */
    public HttpRxObserver(Context context) {
        this.mContext = context;
        mProgressDialogHandler = new ProgressDialogHandler(context, this, true);
    }

    public HttpRxObserver(Context context, String tag) {
        this.mContext = context;
        this.mTag = tag;
        mProgressDialogHandler = new ProgressDialogHandler(context, this, true);
    }

    /**
     * 带有isshow标识 开启弹框或者加载过程弹框
     * @param context
     * @param tag
     * @param isShowProgress
     */
    public HttpRxObserver(Context context, String tag, boolean isShowProgress) {
        this.mContext = context;
        this.mTag = tag;
        this.isShowProgress = isShowProgress;
        mProgressDialogHandler = new ProgressDialogHandler(context, this, true);
    }


    @Override
    public void onSubscribe(Disposable d) {
        // Without a tag the Disposable is not stored, so onCancelProgress cannot cancel the
        // request and isDisposed reports true.
        if (!TextUtils.isEmpty(mTag)) {
            RxActionManagerImpl.getInstance().add(mTag, d);
        }
        if (isShowProgress) {
            showProgressDialog();
        }
    }

    @Override
    public void onNext(T data) {
        // The tag entry is removed when the first item arrives. The dialog is dismissed later, in
        // onComplete, not here.
        if (!TextUtils.isEmpty(mTag)) {
            RxActionManagerImpl.getInstance().remove(mTag);
        }
        onSuccess(data);
    }

    @Override
    public void onError(Throwable e) {
        if (!TextUtils.isEmpty(mTag)) {
            RxActionManagerImpl.getInstance().remove(mTag);
        }
        if (isShowProgress) {
            dismissProgressDialog();
        }
        // Connectivity is checked first, so while offline any error, including an ApiException, is
        // reported with the network error string.
        if (!NetworkUtils.isConnected(BaseApp.getInstance())) {
            onFail(new CommonException(mContext.getString(R.string.network_error_please_check_and_try_again)));
        } else if (e instanceof ApiException) {
            onFail((ApiException) e);
        } else if (e instanceof CommonException) {
            onFail((CommonException) e);
        } else {
            // Any other throwable becomes a CommonException with code "5" and the generic HTTP
            // failure string.
            onFail(new CommonException(String.valueOf(5), mContext.getString(R.string.new_str_http_fail)));
        }
    }

    @Override
    public void onComplete() {
        if (isShowProgress) {
            dismissProgressDialog();
        }
    }

    protected abstract void onSuccess(T data);

    protected abstract void onFail(CommonException exception);

    /**
     * Each constructor passes this observer to ProgressDialogHandler as its cancel listener.
     * Cancelling therefore cancels the tagged request through the manager, then logs if it is
     * reported disposed.
     */
    @Override
    public void onCancelProgress() {
        if (!TextUtils.isEmpty(mTag)) {
            RxActionManagerImpl.getInstance().cancel(mTag);
        }
        if (isDisposed()) {
            LogUtils.i("请求已取消");
        }
    }

    private void showProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(1).sendToTarget();
        }
    }

    /**
     * Setting the handler to null makes later show and dismiss calls do nothing. The onError and
     * onComplete pair therefore sends the dismiss message at most once.
     */
    private void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(2).sendToTarget();
            mProgressDialogHandler = null;
        }
    }


    /**
     * 判断请求是否已取消
     */
    public boolean isDisposed() {

        // An untagged observer counts as disposed because there is no manager entry to query.
        return TextUtils.isEmpty(mTag) || RxActionManagerImpl.getInstance().isDisposed(mTag);
    }
}
