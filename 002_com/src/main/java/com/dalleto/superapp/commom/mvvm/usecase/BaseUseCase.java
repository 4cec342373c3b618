/*
 * Holds the view model a use case is built with, for subclasses to reach.
 */
package com.dalleto.superapp.commom.mvvm.usecase;

import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;

public class BaseUseCase {
    protected final BaseViewModel mViewModel;

    public BaseUseCase(BaseViewModel viewModel) {
        this.mViewModel = viewModel;
    }
}
