/*
 * A debug screen registered with ARouter under /common/DebugFragment. It binds its layout through
 * BaseFragment, holds a plain BaseViewModel and observes nothing.
 */
package com.dalleto.superapp.commom.debug;

import com.alibaba.android.arouter.facade.annotation.Route;
import androidx.lifecycle.ViewModelProvider;

import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.common.databinding.CommonFragmentDebugBinding;

@Route(path = "/common/DebugFragment")
public class DebugFragment extends BaseFragment<CommonFragmentDebugBinding, BaseViewModel> {

    @Override
    protected void applyViewBinding() {
    }

    @Override
    protected void initViewModel() {
        // The view model is scoped to this fragment, so it lives as long as the fragment's
        // ViewModelStore.
        mModel = new ViewModelProvider(this).get(BaseViewModel.class);
    }

    @Override
    protected void observeLiveData() {

    }
}
