/*
 * Shows the paged credit history. The adapter is created when views are bound, the first page is
 * requested through requestInitialData, and each later page is requested when scrolling stops at
 * the bottom of the list. MyCreditsSpecificViewModel gathers all pages into one list, and the
 * observer resubmits that whole list each time.
 */
package com.dalleto.superapp.user.credits;

import com.alibaba.android.arouter.facade.annotation.Route;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.user.R;
import com.dalleto.superapp.user.databinding.UserActivityMyCreditsSpecificBinding;

/**
 * 我的积分明细.
 */
@Route(path = "/user/MyCreditsSpecificActivity")
public class MyCreditsSpecificActivity extends BaseActivity<UserActivityMyCreditsSpecificBinding, MyCreditsSpecificViewModel> {

    private MyCreditsDetailAdapter detailAdapter;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(MyCreditsSpecificViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        //初始化titleBar
        initNativeTitleBar(R.id.in_title_bar, "");
        //初始化RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mBinding.creditsSpecificRecyclerView.setLayoutManager(manager);
        detailAdapter = new MyCreditsDetailAdapter();
        mBinding.creditsSpecificRecyclerView.setAdapter(detailAdapter);
        mBinding.creditsSpecificRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //上拉加载
                if (!recyclerView.canScrollVertically(1)) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Calls after the last page do nothing here, because the view model
                        // returns early once it has seen an empty page.
                        mModel.getCreditsDetail();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected void requestInitialData() {
        super.requestInitialData();
        mModel.getCreditsDetail();
    }

    @Override
    protected void observeLiveData() {
        mModel.records.observe(this, creditsDetails -> {
            // A null or empty list is ignored, so rows already on screen are never cleared.
            if (null == creditsDetails || creditsDetails.size() == 0) {
                return;
            }
            if (null != detailAdapter) {
                // The list submitted is the full history gathered so far, not just the newest
                // page.
                detailAdapter.submitList(creditsDetails);
                detailAdapter.notifyDataSetChanged();
            }
        });
    }
}
