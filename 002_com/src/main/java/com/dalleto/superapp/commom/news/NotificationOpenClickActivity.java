/*
 * Activity built on BaseActivity with a generated view binding and a plain BaseViewModel.
 * initViewModel is the only hook here that sets state. handleIntent reads the key1 string and the
 * type int from the launching Intent, and type falls back to 0 when it is absent.
 */
package com.dalleto.superapp.commom.news;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.common.databinding.CommonActivityNotificationOpenClickBinding;

/***
 * 系统推送消息点击的启动页面
 */
public class NotificationOpenClickActivity extends BaseActivity<CommonActivityNotificationOpenClickBinding, BaseViewModel> {

    @Override
    protected void applyViewBinding() {

    }

    @Override
    protected void initViewModel() {
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes, so mModel survives rotation.
        mModel = new ViewModelProvider(this).get(BaseViewModel.class);
    }

    @Override
    protected void observeLiveData() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    void handleIntent() {
        if (getIntent() != null) {
            String key1 = getIntent().getStringExtra("key1");
            int type = getIntent().getIntExtra("type", 0);
        }
    }

}
