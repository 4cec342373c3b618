package com.example.server.item.points;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.network.model.newly.server.NewsRedDotMessageItem;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.server.R;
import com.dalleto.superapp.server.databinding.ServerPointsBinding;

/**
 * The points-benefit messages (opened from the push of that type): a list with pull to refresh and
 * load more; a tap opens the message's page and marks it read.
 */
@Route(path = "/server/PointsActivity")
public class PointsActivity extends BaseActivity<ServerPointsBinding, PointsViewModel> {

    private final PointsAdapter adapter = new PointsAdapter();

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(PointsViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        initNativeTitleBar(R.id.in_title_bar, "积分福利");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.swipeRefresh.setEnableLoadMore(true);
        mBinding.swipeRefresh.setOnRefreshListener(layout -> mModel.load(true));
        mBinding.swipeRefresh.setOnLoadMoreListener(layout -> mModel.load(false));
        adapter.setOnItemClickListener((a, view, position) -> {
            NewsRedDotMessageItem item = adapter.getItem(position);
            if (item == null) {
                return;
            }
            if (!TextUtils.isEmpty(item.getInnerUrl())) {
                RouteUtil.navigateWeb(item.getInnerUrl());
            }
            if (!item.getIsRead()) {
                mModel.markRead(position, item.getId());
            }
        });
    }

    @Override
    protected void requestInitialData() {
        mModel.load(true);
    }

    @Override
    protected void observeLiveData() {
        mModel.messages.observe(this, adapter::submitList);
        mModel.refreshResult.observe(this, success -> {
            mBinding.swipeRefresh.finishRefresh(success);
            mBinding.swipeRefresh.finishLoadMore(success);
        });
        mModel.readPosition.observe(this, position -> {
            NewsRedDotMessageItem item = adapter.getItem(position);
            if (item != null) {
                item.setIsRead(1);
                adapter.notifyItemChanged(position);
            }
        });
    }
}
