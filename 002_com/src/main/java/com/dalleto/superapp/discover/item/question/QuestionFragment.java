/*
 * Shows a paged, pull-to-refresh list of questions backed by QuestionViewModel. A pull refresh
 * resets the model to page 1 and reloads, or falls back to the cached list when offline. The
 * trailing load adapter asks for further pages and shows the model's loadState. Tapping an item
 * opens its detail URL and records the item's position and id in the model. On return, onResume
 * asks the model to refresh that item, and the list observer then redraws only that row and clears
 * the record. A successful like flips the local like status and count, then reposts the list.
 */
package com.dalleto.superapp.discover.item.question;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.QuickAdapterHelper;
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter;
import com.dalleto.superapp.commom.constant.HttpConstant;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.network.model.newly.discover.Question;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.utils.ClickUtils;
import com.dalleto.superapp.commom.utils.LoginUtil;
import com.dalleto.superapp.commom.utils.Util;
import com.dalleto.superapp.discover.databinding.DiscoverFragmentQuestionBinding;
import com.dalleto.superapp.discover.item.adapter.CustomLoadMoreAdapter;

import java.util.List;

/**
 * @Desc 问答 Tab
 */
public class QuestionFragment extends BaseFragment<DiscoverFragmentQuestionBinding, QuestionViewModel> {

    private QuestionListAdapter mQuestionListAdapter;

    /**
     * Wraps the list adapter together with the trailing load-state footer. Its getAdapter result
     * is what the RecyclerView shows, and setTrailingLoadState drives the footer.
     */
    private QuickAdapterHelper mAdapterHelper;

    @Override
    protected void initViewModel() {
        // Scoped to this fragment, so the list, the page number and the click markers last as long
        // as the fragment's ViewModel store does.
        mModel = new ViewModelProvider(this).get(QuestionViewModel.class);
    }

    @Override
    protected void applyViewBinding() {

        mBinding.swipeRefresh.setHeaderHeight(60);
        mBinding.swipeRefresh.setEnableOverScrollDrag(true);
        // Every pull, and every autoRefresh call, goes through setRefresh.
        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> setRefresh());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mBinding.rvQuestion.setLayoutManager(layoutManager);
        mBinding.rvQuestion.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        mQuestionListAdapter = new QuestionListAdapter();
        CustomLoadMoreAdapter customLoadMoreAdapter = new CustomLoadMoreAdapter(mContext);
        customLoadMoreAdapter.setOnLoadMoreListener(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public void onLoad() {
                LogUtil.d(TAG, "OnTrailingListener#onLoad");
                mModel.getQuestionList();
            }

            @Override
            public void onFailRetry() {
                LogUtil.d(TAG, "OnTrailingListener#onFailRetry");
                mModel.getQuestionList();
            }

            // Blocks paging while a refresh runs, so a page-1 reload and a next-page load never
            // run at the same time.
            @Override
            public boolean isAllowLoading() {
                LogUtil.d(TAG, "OnTrailingListener#isAllowLoading");
                return !mBinding.swipeRefresh.isRefreshing();
            }
        });
        mAdapterHelper = new QuickAdapterHelper.Builder(mQuestionListAdapter)
                .setTrailingLoadStateAdapter(customLoadMoreAdapter).build();
        mBinding.rvQuestion.setAdapter(mAdapterHelper.getAdapter());
        
        mQuestionListAdapter.setOnItemClickListener((adapter, view, clickQuestionPosition) -> {
            Question question = adapter.getItem(clickQuestionPosition);
            // Items that are null or have id 0 cannot be opened and are ignored.
            if (question == null || question.getId() == 0) {
                return;
            }
            //跳转问答详情页
            String url = HttpConstant.API_ENTER_QUESTION_SPECIFIC + "?id=" + question.getId();
            RouteUtil.navigateWeb(url);
            // Records the position and id after navigating, so onResume can refresh just this row
            // when the detail page closes.
            mModel.clickQuestionPosition = clickQuestionPosition;
            mModel.questionId = question.getId();
        });
    }

    /**
     * Checks login first, then drops fast repeat clicks. It sends "2" when the status is currently
     * "1", otherwise "1". For example, a liked item ("1") sends "2". The result arrives in the
     * likeOperationLiveData observer, which reads clickQuestionPosition.
     */
    private void likeOnItemClick(int clickQuestionPosition) {
        if (!CommonUseCase.isLogin()) {
            LoginUtil.jLoginEv(requireContext());
            return;
        }
        if (ClickUtils.isFastClick()) {
            return;
        }
        Question question = mQuestionListAdapter.getItem(clickQuestionPosition);
        if (question == null) {
            return;
        }
        mModel.clickQuestionPosition = clickQuestionPosition;
        if ("1".equals(question.getUserLikeStatus())) {
            mModel.likeQuestionOperation(question.getId(), "2");
        } else {
            mModel.likeQuestionOperation(question.getId(), "1");
        }
    }

    @Override
    protected void observeLiveData() {
        // Listens for connectivity only when offline at observe time. It refreshes when the
        // connection returns, but only if no list has been loaded yet.
        if (!Util.isNetworkConnected()) {
            LiveDataBus.networkConnected.observe(this, connected -> {
                if (connected && mModel.questionList.getValue() == null) {
                    LogUtil.d(TAG, "Network onConnected，initPullRecommendList start");
                    mBinding.swipeRefresh.autoRefresh();
                }
            });
        }
        //网络数据加载状态(加载更多状态)
        mModel.loadState.observe(this, loadState -> mAdapterHelper.setTrailingLoadState(loadState));

        mModel.isRefreshSuccess.observe(this, aBoolean -> {
            // Closes the refresh header only while it is showing, passing whether the load
            // succeeded.
            if (mBinding.swipeRefresh.isRefreshing()) {
                mBinding.swipeRefresh.finishRefresh(aBoolean);
            }
        });
        mModel.questionList.observe(this, questionList -> {
            if (questionList != null && !questionList.isEmpty()) {
                mBinding.blankPageLayout.setVisibility(View.GONE);
                mBinding.rvQuestion.setVisibility(View.VISIBLE);
                mQuestionListAdapter.submitList(questionList);
                // A recorded position means only that item changed, so only that row is redrawn.
                // Both markers are then reset, so onResume will not refresh the item again.
                if (mModel.clickQuestionPosition > -1) {
                    mQuestionListAdapter.notifyItemChanged(mModel.clickQuestionPosition);
                    mModel.clickQuestionPosition = -1;
                    mModel.questionId = 0;
                } else {
                    // With no recorded position, for example after a refresh or a new page, the
                    // whole list is redrawn.
                    mQuestionListAdapter.notifyDataSetChanged();
                }
            } else {
                // A null or empty list shows the blank page in place of the list.
                mBinding.blankPageLayout.setVisibility(View.VISIBLE);
                mBinding.rvQuestion.setVisibility(View.GONE);
            }
        });
        mModel.likeOperationLiveData.observe(this, success -> {
            if (success) {
                List<Question> questionList = mModel.questionList.getValue();
                // The bounds check stops a stale position from indexing past a list that has since
                // been reloaded with fewer items.
                if (questionList != null && mModel.clickQuestionPosition >= 0
                        && mModel.clickQuestionPosition < questionList.size()) {
                    Question question = questionList.get(mModel.clickQuestionPosition);
                    // Flips the status and adjusts the count to match. For example, status "2"
                    // with 5 likes becomes "1" with 6, and "1" with 6 becomes "2" with 5.
                    question.setUserLikeStatus("1".equals(question.getUserLikeStatus()) ? "2" : "1");
                    int likeNum = question.getUserLikeNum();
                    if ("1".equals(question.getUserLikeStatus())) {
                        likeNum += 1;
                    } else {
                        likeNum = likeNum - 1;
                    }
                    question.setUserLikeNum(likeNum);
                    // Reposts the same list so the list observer runs. Because
                    // clickQuestionPosition is still set, only that row is redrawn and the markers
                    // are cleared.
                    mModel.questionList.postValue(questionList);
                }
            } else {
                // On failure the position is cleared, so the next list update redraws everything.
                mModel.clickQuestionPosition = -1;
            }
        });
    }

    @Override
    protected void requestInitialData() {
        // The first load goes through autoRefresh, which fires the refresh listener and so calls
        // setRefresh.
        mBinding.swipeRefresh.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both markers must be set, meaning an item was opened and its update has not yet been
        // applied by the list observer.
        if (mModel.clickQuestionPosition > -1 && mModel.questionId > 0) {
            mModel.refreshQuestionItem();
        }
    }

    /**
     * Hides the blank page before reloading, so it does not stay visible over the new results.
     */
    private void hideNoDataSign() {
        if (mBinding != null) {
            if (mBinding.blankPageLayout.getVisibility() == View.VISIBLE) {
                mBinding.blankPageLayout.setVisibility(View.GONE);
            }
        }
    }

    public void setRefresh() {
        hideNoDataSign();
        if (Util.isNetworkConnected()) {
            // Setting pageNo to 1 makes getQuestionList load the first page again.
            mModel.pageNo = 1;
            mModel.getQuestionList();
        } else {
            ToastUtils.showShort("网络未连接，请检查网络！");
            // Offline, the refresh is closed as failed and the model is asked for its cached list,
            // which still reaches the list observer.
            mBinding.swipeRefresh.finishRefresh(false);
            mModel.getCachedQuestionList();
        }
    }
}
