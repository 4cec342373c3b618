/*
 * Shows a paged list of social groups for the saved city code inside a pull-to-refresh layout that
 * also supports load-more. A refresh clears the adapter and restarts at page 1, and a load-more
 * increments pageNum. Both then call setRefresh, which reads the saved code and asks the view
 * model for that page. Each delivered page is appended, and isRefreshSuccess closes both the
 * refresh and the load-more indicators.
 */
package com.dalleto.superapp.discover.item.citylocal;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.discover.databinding.DiscoverActivitySocialBinding;
import com.dalleto.superapp.discover.item.adapter.SocialAdapter;

public class SocialActivity extends BaseActivity<DiscoverActivitySocialBinding, SocialViewModel> {
    private int pageNum = 1;
    private int pageSize = 10;
    private SocialAdapter socialAdapter;
    @Override
    protected void initViewModel() {
        this.mModel = new ViewModelProvider(this).get(SocialViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        // 初始化标题栏
        this.initNativeTitleBar(R.id.in_title_bar, "精选社群");
        // The header height is set to 60.
        mBinding.swipeRefresh.setHeaderHeight(60F);
        mBinding.swipeRefresh.setEnableOverScrollDrag(true);
        mBinding.swipeRefresh.setEnableLoadMore(true);
        mBinding.swipeRefresh.setOnRefreshListener(layout -> {
            this.socialAdapter.clear();
            this.pageNum = 1;
            this.setRefresh();
        });
        mBinding.swipeRefresh.setOnLoadMoreListener(layout -> {
            this.pageNum++;
            this.setRefresh();
        });
        this.socialAdapter = new SocialAdapter(this);
        this.mBinding.recyclerView.setAdapter(socialAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.mBinding.recyclerView.setLayoutManager(linearLayoutManager);
    }
    @Override
    protected void observeLiveData() {
        this.mModel.socialActivityList.observe(this, (data) -> {
            // Appends rather than replaces, which is why the refresh listener has to clear the
            // adapter before it loads page 1.
            this.socialAdapter.add(data);
        });
        this.mModel.isRefreshSuccess.observe(this, (data) -> {
            if (data) {
                this.mBinding.swipeRefresh.finishRefresh(true);
                this.mBinding.swipeRefresh.finishLoadMore(true);
            } else {
                // Rolls back the page that failed. If page 3 fails, pageNum returns to 2 and the
                // next load-more asks for 3 again; page 1 is never lowered.
                if (this.pageNum > 1) {
                    this.pageNum--;
                }
                this.mBinding.swipeRefresh.finishRefresh(false);
                this.mBinding.swipeRefresh.finishLoadMore(false);
            }
        });

    }


    @Override
    protected void requestInitialData() {
        // autoRefresh fires the refresh listener, so the first page goes through the same clear,
        // reset and request path as a manual pull.
        this.mBinding.swipeRefresh.autoRefresh();
    }

    private void setRefresh() {
        // Uses the code that SelectCityActivity saves. The fixed default applies only when no city
        // has been chosen yet.
        String cityCode = SPUtil.getString(CityLocalFragment.SELECT_ACTIVITY_CODE, "340100");
        this.mModel.getData(cityCode,this.pageNum,this.pageSize);
    }

}
