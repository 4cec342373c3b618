/*
 * Holds nothing for the collection list screen beyond what the base class keeps from the
 * Application.
 */
package com.dalleto.superapp.user.setting.personcollect;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;

public class PersonInfoCollectViewModel extends BaseViewModel {
    public PersonInfoCollectViewModel(@NonNull Application application) {
        super(application);
    }
}
