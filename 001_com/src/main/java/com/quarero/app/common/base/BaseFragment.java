package com.quarero.app.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quarero.app.common.listener.ILoading;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A page of the common library: its layout becomes rootView, ButterKnife binds it, then onInit.
 */
public abstract class BaseFragment extends Fragment {

    protected View rootView;
    protected Context mContext;
    private Unbinder unbinder;

    protected abstract int getLayoutResource();

    protected abstract void onInit(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        rootView = inflater.inflate(getLayoutResource(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        onInit(savedInstanceState);
        return rootView;
    }

    /** Closes the host screen's loading dialog. */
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
}
