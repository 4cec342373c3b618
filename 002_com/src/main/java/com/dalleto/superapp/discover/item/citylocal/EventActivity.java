/*
 * Shows a paged list of city activities with pull-to-refresh and load-more. Both gestures call
 * setRefresh, which asks EventViewModel for page pageNum of the stored city. Each page that
 * arrives is appended to the adapter, and the success flag ends the refresh or load-more
 * animation. pageNum is the only paging state, and it lives in this activity.
 */
package com.dalleto.superapp.discover.item.citylocal;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.discover.databinding.DiscoverActivityEventBinding;
import com.dalleto.superapp.discover.item.adapter.EventAdapter;

public class EventActivity extends BaseActivity<DiscoverActivityEventBinding, EventViewModel> {
    private EventAdapter eventAdapter;
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(EventViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        initNativeTitleBar(R.id.in_title_bar,"精选活动");
        mBinding.swipeRefresh.setHeaderHeight(60);
        mBinding.swipeRefresh.setEnableOverScrollDrag(true);
        mBinding.swipeRefresh.setEnableLoadMore(true);
        // Refresh clears the adapter first, so page 1 replaces the old items instead of being
        // appended after them.
        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> {
            eventAdapter.clear();
            pageNum = 1;
            setRefresh();
        });
        // pageNum is advanced before the request, and the failure branch below rolls it back.
        mBinding.swipeRefresh.setOnLoadMoreListener(refreshLayout -> {
            pageNum ++;
            setRefresh();

        });
        eventAdapter = new EventAdapter(this);
        mBinding.recyclerView.setAdapter(eventAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void observeLiveData() {
        mModel.eventActivityList.observe(this, eventElements -> {
            eventAdapter.add(eventElements);
        });
        mModel.isRefreshSuccess.observe(this, isSuccess -> {
            if (isSuccess) {
                // Both finish calls run because a single flag serves refresh and load-more alike.
                mBinding.swipeRefresh.finishRefresh(true);
                mBinding.swipeRefresh.finishLoadMore(true);
            } else {
                // Undoes the advance so the next load-more asks for the same page again. For
                // example, a failure at page 3 sets pageNum to 2, and the retry increments it back
                // to 3.
                if (pageNum > 1) {
                    pageNum--;
                }
                mBinding.swipeRefresh.finishRefresh(false);
                mBinding.swipeRefresh.finishLoadMore(false);
            }
        });
    }

    @Override
    protected void requestInitialData() {
        // autoRefresh fires the refresh listener, so the first load takes the same
        // clear-and-page-1 path.
        mBinding.swipeRefresh.autoRefresh();
    }

    private void setRefresh() {
        // The city code is read on every request, so a newly selected city takes effect from the
        // next refresh or load-more.
        String cityCode = SPUtil.getString(CityLocalFragment.SELECT_ACTIVITY_CODE, "340100");
        mModel.getData(cityCode, pageNum, pageSize);
    }
}
