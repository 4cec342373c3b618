/*
 * Lists city news for the city code saved in shared preferences, paged through a pull-to-refresh
 * layout. Pulling down clears the adapter and requests the first page, and pulling up asks for
 * more. Both go through setRefresh, which passes the refresh flag to the view model. The view
 * model's list LiveData appends each delivered page, and its success flag closes whichever refresh
 * or load-more animation is running.
 */
package com.dalleto.superapp.discover.item.citylocal;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.discover.databinding.DiscoverCityDynamicBinding;
import com.dalleto.superapp.discover.item.adapter.DynamicAdapter;

/**
 * 城市动态
 */
public class CityDynamicActivity extends BaseActivity<DiscoverCityDynamicBinding, DynamicViewModel>{
    private DynamicAdapter dynamicAdapter;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(DynamicViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        initNativeTitleBar(R.id.in_title_bar,"城市动态");
        mBinding.swipeRefresh.setHeaderHeight(60);
        mBinding.swipeRefresh.setEnableOverScrollDrag(true);
        mBinding.swipeRefresh.setEnableAutoLoadMore(true);
        mBinding.swipeRefresh.setEnableLoadMore(true);
        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> {
            setRefresh(true);
        });
        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> {
            // Clearing before the request keeps a refreshed first page from being appended after
            // the old items.
            dynamicAdapter.clear();
            setRefresh(true);
        });
        mBinding.swipeRefresh.setOnLoadMoreListener(refreshLayout -> {
            setRefresh(false);
        });
        dynamicAdapter = new DynamicAdapter(this);
        mBinding.recyclerView.setAdapter(dynamicAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);

    }

    @Override
    protected void observeLiveData() {
        mModel.informationList.observe(this, responseList -> {
            dynamicAdapter.add(responseList);
        });
        mModel.isRefreshSuccess.observe(this, isSuccess -> {
            // Both finish calls are made because the flag does not say whether it answers a
            // refresh or a load-more.
            mBinding.swipeRefresh.finishRefresh(isSuccess);
            mBinding.swipeRefresh.finishLoadMore(isSuccess);
        });
    }

    @Override
    protected void requestInitialData() {
        mBinding.swipeRefresh.autoRefresh();
    }

    /**
     * 获取动态
     * @param refresh
     */
    private void setRefresh(boolean refresh){
        // Falls back to a fixed default code when no city has been stored under the fragment's
        // key.
        String selectCityCode = SPUtil.getString(CityLocalFragment.SELECT_ACTIVITY_CODE,"340100");
        mModel.getInformationList(selectCityCode,refresh);
    }

}
