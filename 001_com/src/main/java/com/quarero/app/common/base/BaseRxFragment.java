package com.quarero.app.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarero.app.common.listener.ILoading;
import com.trello.rxlifecycle2.components.support.RxFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A page with a presenter: its layout becomes rootView, ButterKnife binds it, the presenter is made
 * (bindPresenter) and then onInit runs; the presenter is told when the page goes.
 */
public abstract class BaseRxFragment<P extends BaseRxPresenter> extends RxFragment {

    protected P mPresenter;
    protected View rootView;
    protected Context mContext;
    /** True until the page is first left; a later return may reload what changed meanwhile. */
    protected boolean isFirst = true;
    private Unbinder unbinder;

    protected abstract P bindPresenter();

    protected abstract int getLayoutResource();

    protected abstract void onInit(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        rootView = inflater.inflate(getLayoutResource(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        mPresenter = bindPresenter();
        onInit(savedInstanceState);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        isFirst = false;
    }

    /** The host screen's loading dialog. */
    public void showProgressDialog() {
        if (getActivity() instanceof ILoading) {
            ((ILoading) getActivity()).showProgressDialog();
        }
    }

    public void dismissProgressDialog() {
        if (getActivity() instanceof ILoading) {
            ((ILoading) getActivity()).dismissProgressDialog();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
