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
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.route.RoutePath;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.utils.LoginUtil;
import com.dalleto.superapp.discover.databinding.DiscoverFragmentDiscoverBinding;
import com.dalleto.superapp.discover.item.focus.FocusFragment;
import com.dalleto.superapp.discover.item.publish.PublishMomentActivity;
import com.dalleto.superapp.discover.item.publish.PublishQuestionActivity;
import com.dalleto.superapp.discover.item.question.QuestionFragment;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The discover tab of the main screen: the recommended, followed, news, question and my-city pages
 * under tabs, and the button to publish a post. Before the privacy consent it is the only tab, and
 * the router is set up here then if needed, as the vehicle page does.
 */
@Route(path = "/discover/DiscoverFragment")
public class DiscoverFragment extends BaseFragment<DiscoverFragmentDiscoverBinding, BaseViewModel> {

    private final List<String> titles = new ArrayList<>();

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(BaseViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        titles.clear();
        List<Fragment> pages = new ArrayList<>();
        addPage(titles, pages, "推荐", page(RoutePath.DISCOVER_RECOMMEND_FRAGMENT));
        addPage(titles, pages, "关注", new FocusFragment());
        addPage(titles, pages, "资讯", page(RoutePath.DISCOVER_INFORMATION_FRAGMENT));
        addPage(titles, pages, "问答", new QuestionFragment());
        addPage(titles, pages, "同城", page(RoutePath.DISCOVER_CITY_LOCAL_FRAGMENT));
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

    @Override
    public void onResume() {
        super.onResume();
        // 发布动态/问答成功后，显示其所在的页面
        String title = PublishMomentActivity.SHOW_INFORMATION_FRAGMENT.equals(Config.showPageType) ? "资讯"
                : PublishQuestionActivity.SHOW_QUESTION_FRAGMENT.equals(Config.showPageType) ? "问答" : null;
        if (title != null && titles.contains(title)) {
            mBinding.vpItem.setCurrentItem(titles.indexOf(title), false);
            Config.showPageType = "";
        }
    }

    private static void addPage(List<String> titles, List<Fragment> pages, String title, Fragment page) {
        if (page != null) {
            titles.add(title);
            pages.add(page);
        }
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
