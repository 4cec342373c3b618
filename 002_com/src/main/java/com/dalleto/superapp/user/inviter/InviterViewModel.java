/*
 * Holds the image-code state for the invite screen. getCodeImage lazily creates one
 * GetCodeImageUseCase bound to this view model and hands it imgCode to fill. refreshImageCode
 * reuses that same instance.
 */
package com.dalleto.superapp.user.inviter;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.mvvm.usecase.GetCodeImageUseCase;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.model.ImgCodeBean;

public class InviterViewModel extends BaseViewModel {

    private GetCodeImageUseCase getCodeImageUseCase;

    public MutableLiveData<ImgCodeBean> imgCode = new MutableLiveData<>();

    public InviterViewModel(Application application) {
        super(application);
    }

    public void getCodeImage() {
        if (getCodeImageUseCase == null) {
            getCodeImageUseCase = new GetCodeImageUseCase(this);
        }
        getCodeImageUseCase.getImageCode(imgCode);
    }

    /**
     * Relies on getCodeImage having run first, because that is where the use case is created.
     */
    public void refreshImageCode() {
        getCodeImageUseCase.refreshImageCode();
    }
}
