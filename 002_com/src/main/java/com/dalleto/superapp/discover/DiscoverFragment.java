package com.dalleto.superapp.discover;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalleto.superapp.commom.base.BaseApp;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.route.RoutePath;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.utils.LoginUtil;
import com.dalleto.superapp.discover.databinding.DiscoverFragmentDiscoverBinding;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The discover tab of the main screen: the recommended, news and my-city pages under tabs, and the
 * button to publish a post. Before the privacy consent it is the only tab, and the router is set up
 * here then if needed, as the vehicle page does.
 */
@Route(path = "/discover/DiscoverFragment")
public class DiscoverFragment extends BaseFragment<DiscoverFragmentDiscoverBinding, BaseViewModel> {

    private static final String[] TITLES = {"推荐", "资讯", "同城"};
    private static final String[] PAGES = {RoutePath.DISCOVER_RECOMMEND_FRAGMENT,
            RoutePath.DISCOVER_INFORMATION_FRAGMENT, RoutePath.DISCOVER_CITY_LOCAL_FRAGMENT};

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(BaseViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        List<String> titles = new ArrayList<>();
        List<Fragment> pages = new ArrayList<>();
        for (int i = 0; i < PAGES.length; i++) {
            Fragment page = page(PAGES[i]);
            if (page != null) {
                titles.add(TITLES[i]);
                pages.add(page);
            }
        }
        mBinding.vpItem.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return pages.get(position);
            }

            @Override
            public int getItemCount() {
                return pages.size();
            }
        });
        new TabLayoutMediator(mBinding.tlItem, mBinding.vpItem, (tab, position) -> tab.setText(titles.get(position))).attach();
        mBinding.ivSendMoment.setOnClickListener(v -> {
            if (CommonUseCase.isLogin()) {
                RouteUtil.navigateForResult(requireActivity(), RoutePath.DISCOVER_PUBLISH_MOMENT_ACTIVITY,
                        RoutePath.REQUEST_CODE.PUBLISH_MOMENT);
            } else {
                LoginUtil.jLoginEv(requireActivity());
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private Fragment page(String path) {
        try {
            return RouteUtil.navigateFragment(path);
        } catch (InitException e) {
            LogUtil.et(TAG, "page#" + path + " >> " + e.getMessage(), e);
            // 重新初始化路由后再次获取
            ARouter.init((Application) BaseApp.getAppContext());
            return RouteUtil.navigateFragment(path);
        }
    }

    @Override
    protected void observeLiveData() {
    }
}
