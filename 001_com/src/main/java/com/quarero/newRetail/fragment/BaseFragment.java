package com.quarero.newRetail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quarero.app.common.utils.ToastUtils;

/**
 * A tab or page of the second app: its layout (getLayout) becomes mLayout, then init runs.
 */
public abstract class BaseFragment extends Fragment {

    protected View mLayout;

    protected abstract int getLayout();

    protected abstract void init();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mLayout = inflater.inflate(getLayout(), container, false);
        init();
        return mLayout;
    }

    public void showToast(String content) {
        ToastUtils.showShort(content);
    }
}
