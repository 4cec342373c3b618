package com.dalleto.superapp.commom.web;

import androidx.lifecycle.ViewModelProvider;

import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.common.databinding.CommonActivityWebHtmlTextBinding;

/**
 * Shows a piece of HTML handed over in the extra "html" under the title in "title" (the driving
 * diary of a push message).
 */
public class WebHtmlTextActivity extends BaseActivity<CommonActivityWebHtmlTextBinding, BaseViewModel> {

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(BaseViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        initNativeTitleBar(R.id.in_title_bar, getIntent().getStringExtra("title"));
        String html = getIntent().getStringExtra("html");
        mBinding.webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);
    }

    @Override
    protected void observeLiveData() {
    }
}
