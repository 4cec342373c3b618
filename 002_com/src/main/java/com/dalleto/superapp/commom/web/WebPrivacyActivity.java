/*
 * Shows a protocol page in a WebFragment and picks a native title by matching substrings of the
 * injected WEB_URL. Back presses go to the fragment first. lastWebUrl records a press the fragment
 * did not consume, so the next press skips the fragment.
 */
package com.dalleto.superapp.commom.web;

import com.alibaba.android.arouter.facade.annotation.Route;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.web.frag.WebFragment;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.common.databinding.CommonActivityWebPrivacyBinding;

@Route(path = "/common/WebActivityPrivacy")
public class WebPrivacyActivity extends BaseActivity<CommonActivityWebPrivacyBinding, BaseViewModel> {

    private final String TAG_WEB_PRIVACY_FRAGMENT = "web_privacy_container";
    @Autowired(name = "WEB_URL")
    String webUrl;
    /**
     * Equals webUrl only after a back press the fragment did not consume; reset to null whenever
     * the fragment does consume one.
     */
    private String lastWebUrl;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(BaseViewModel.class);
    }

    @Override
    protected void observeLiveData() {
    }

    @Override
    protected void applyViewBinding() {
        // Fills webUrl, which the title checks below dereference, so it must run first.
        RouteUtil.inject(WebPrivacyActivity.this);

        // The first match wins, and only type 3 matches without the dataSources suffix. For
        // example, a URL with type=5&dataSources=rf gets the checklist title, while type=5 without
        // that suffix falls through to an empty title.
        if (webUrl.contains("hisprotocol?type=3")) {
            initNativeTitleBar(R.id.in_title_bar, "用户协议");
        } else if (webUrl.contains("hisprotocol?type=1&dataSources=rf")) {
            initNativeTitleBar(R.id.in_title_bar, "隐私协议");
        } else if (webUrl.contains("hisprotocol?type=4&dataSources=rf")) {
            initNativeTitleBar(R.id.in_title_bar, "隐私协议摘要");
        } else if (webUrl.contains("hisprotocol?type=2&dataSources=rf")) {
            initNativeTitleBar(R.id.in_title_bar, "江淮汽车预约服务隐私政策");
        } else if (webUrl.contains("hisprotocol?type=5&dataSources=rf")) {
            initNativeTitleBar(R.id.in_title_bar, "个人信息收集清单");
        } else if (webUrl.contains("hisprotocol?type=6&dataSources=rf")) {
            initNativeTitleBar(R.id.in_title_bar, "第三方共享个人信息清单");
        } else if (webUrl.contains("hisprotocol?type=7&dataSources=rf")) {
            initNativeTitleBar(R.id.in_title_bar, "重要提醒");
        } else {
            initNativeTitleBar(R.id.in_title_bar, "");
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment webFragment = RouteUtil.navigateWebFragment(webUrl);
        transaction.add(mBinding.fcv.getId(), webFragment, TAG_WEB_PRIVACY_FRAGMENT);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // First press: lastWebUrl is set to webUrl. If the fragment consumes the press, lastWebUrl
        // is cleared and the next press repeats this. If not, default back runs and lastWebUrl
        // stays equal, so a later press skips the fragment.
        if (webUrl.equals(lastWebUrl)) {
            super.onBackPressed();
        } else {
            lastWebUrl = webUrl;
            WebFragment webFragment = (WebFragment) getSupportFragmentManager().findFragmentByTag(TAG_WEB_PRIVACY_FRAGMENT);

            if (webFragment == null || !webFragment.onBackPressed()) {
                super.onBackPressed();
            } else {
                lastWebUrl = null;
            }
        }
    }
}
