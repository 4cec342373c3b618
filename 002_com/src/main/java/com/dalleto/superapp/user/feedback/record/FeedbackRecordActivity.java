/*
 * Lists the user's feedback records page by page and shows a chosen record in a detail fragment
 * layered over the list. The activity and the fragment share one ViewModel: the list click stores
 * the row index there, and the fragment reads it. Reaching the bottom of the list requests the
 * next page, and each update of the appended list is re-submitted to the adapter. Back first
 * closes the detail layer, then leaves the activity.
 */
package com.dalleto.superapp.user.feedback.record;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.view.SpacesItemDecoration;
import com.dalleto.superapp.user.R;
import com.dalleto.superapp.user.databinding.UserActivityFeedbackRecordBinding;
import com.dalleto.superapp.user.feedback.detail.FeedbackDetailFragment;

import java.util.Objects;

@Route(path = "/user/FeedbackRecordActivity")
public class FeedbackRecordActivity extends BaseActivity<UserActivityFeedbackRecordBinding, FeedbackRecordViewModel> {

    @Override
    protected void initViewModel() {
        // Scoped to this activity so the detail fragment, which asks its activity's provider, gets
        // the same instance.
        mModel = new ViewModelProvider(this).get(FeedbackRecordViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        initNativeTitleBar(R.id.in_title_bar, "反馈记录");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.rvRecords.setLayoutManager(layoutManager);
        FeedbackRecordAdapter adapter = new FeedbackRecordAdapter();
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Stored before the fragment is created, because the fragment reads it when it first
            // observes the records.
            mModel.detailPosition = position;
            mBinding.detailFl.setVisibility(View.VISIBLE);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            FeedbackDetailFragment detailFragment = FeedbackDetailFragment.newInstance();
            // The fragment's back arrow takes the same path as the system back key.
            detailFragment.setFragmentOnBack(this::onBackPressed);
            fragmentTransaction.replace(R.id.detail_fl, detailFragment);
            fragmentTransaction.commit();
        });
        mBinding.rvRecords.setAdapter(adapter);
        mBinding.rvRecords.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(10)));
        mBinding.rvRecords.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the last row is fully shown; checking only
                // when scrolling stops sends one request per gesture that ends at the bottom.
                if (!recyclerView.canScrollVertically(1)
                        && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    addMoreFeedbackRecords();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected void observeLiveData() {
        mModel.records.observe(this, data -> {
            // A null or empty list keeps the adapter's current rows.
            if (data == null || data.size() == 0) {
                return;
            }
            ((FeedbackRecordAdapter) Objects.requireNonNull(mBinding.rvRecords.getAdapter())).submitList(data);
            // The ViewModel posts the same list object after appending, so every row is redrawn
            // explicitly.
            mBinding.rvRecords.getAdapter().notifyDataSetChanged();
        });
    }

    @Override
    protected void requestInitialData() {
        addMoreFeedbackRecords();
    }

    private void addMoreFeedbackRecords() {
        mModel.getFeedbackRecords();
    }

    @Override
    public void onBackPressed() {
        // While the detail layer is showing, back clears and hides it instead of finishing the
        // activity.
        if (mBinding.detailFl.getVisibility() == View.VISIBLE) {
            mBinding.detailFl.removeAllViews();
            mBinding.detailFl.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
