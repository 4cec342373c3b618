/*
 * Shows a paged list of comments the user has received, with pull-to-refresh and load-more. The
 * isRefresh flag is set before each request and read when the result arrives, to choose between
 * resetting to page 1 and which finish call to make. Tapping an item opens a web detail page
 * chosen by the comment's related type. If the item is unread, it also asks the view model to
 * cancel its red dot. clickItemPosition remembers that item until the cancel result arrives, then
 * the item is marked read and the list is reposted.
 */
package com.example.server.item.news;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dalleto.superapp.commom.constant.HttpConstant;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.network.model.newly.server.NewsRedDotMessageItem;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.utils.LoginUtil;
import com.dalleto.superapp.commom.utils.Util;
import com.dalleto.superapp.server.R;
import com.dalleto.superapp.server.databinding.ServerActivityCommentsBinding;

import java.util.List;

@Route(path = "/server/CommentsActivity")
public class CommentsActivity extends BaseActivity<ServerActivityCommentsBinding, CommentsViewModel> {

    /**
     * Shared by refresh and load-more. Its value when refreshResultLiveData fires decides between
     * finishRefresh and finishLoadMore.
     */
    private boolean isRefresh = true;

    private CommentsAdapter commentsAdapter;

    /**
     * −1 means no red-dot cancel is pending. It is reset only after a successful cancel result.
     */
    private int clickItemPosition = -1;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(CommentsViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        RouteUtil.inject(this);
        initNativeTitleBar(R.id.in_title_bar, "收到的评论");
        mBinding.swipeRefresh.setHeaderHeight(60);
        mBinding.swipeRefresh.setEnableOverScrollDrag(true);
        mBinding.swipeRefresh.setEnableLoadMore(true);
        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            setRefreshOrLoad();
        });
        mBinding.swipeRefresh.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            setRefreshOrLoad();
        });

        commentsAdapter = new CommentsAdapter();
        mBinding.rvComments.setAdapter(commentsAdapter);
        LinearLayoutManager msgRvLayoutManager = new LinearLayoutManager(this);
        mBinding.rvComments.setLayoutManager(msgRvLayoutManager);


        commentsAdapter.setOnItemClickListener(
                (adapter, view, position) -> {
                    // A logged-out user is sent to login, and the tap does nothing else.
                    if (!CommonUseCase.isLogin()) {
                        LoginUtil.jLoginEv(this);
                        return;
                    }
                    NewsRedDotMessageItem newsRedDotMessageItem = adapter.getItem(
                            position
                    );
                    // Items without a commentVo or a dynamic are ignored here, just as the adapter
                    // skips binding them.
                    if (newsRedDotMessageItem == null
                            || newsRedDotMessageItem.getCommentVo() == null
                            || newsRedDotMessageItem.getCommentVo().getDynamic() == null) {
                        return;
                    }
                    // Related types "1", "3" and "4" each map to a detail URL ending in the
                    // dynamic's id. For example, type "3" with id 42 gives
                    // API_ENTER_DYNAMIC_SPECIFIC + "?id=42". Any other type leaves url empty, so
                    // nothing opens and no cancel is sent.
                    String url = "";
                    if ("1".equals(newsRedDotMessageItem.getCommentVo().getRelatedType())) {
                        url =
                                HttpConstant.API_ENTER_INFORMATION_SPECIFIC
                                        + "?id="
                                        + newsRedDotMessageItem.getCommentVo().getDynamic().getId();
                    } else if ("3".equals(newsRedDotMessageItem.getCommentVo().getRelatedType())) {
                        url =
                                HttpConstant.API_ENTER_DYNAMIC_SPECIFIC
                                        + "?id="
                                        + newsRedDotMessageItem.getCommentVo().getDynamic().getId();
                    } else if ("4".equals(newsRedDotMessageItem.getCommentVo().getRelatedType())) {
                        url =
                                HttpConstant.API_ENTER_QUESTION_SPECIFIC
                                        + "?id="
                                        + newsRedDotMessageItem.getCommentVo().getDynamic().getId();
                    }
                    if (!TextUtils.isEmpty(url)) {
                        RouteUtil.navigateWeb(url);
                        // Only unread items send a cancel request. The comment type is the same type
                        // the list request uses.
                        if (!newsRedDotMessageItem.getIsRead()) {
                            clickItemPosition = position;
                            mModel.cancelRedDot(NewsActivity.TYPE_COMMENT, newsRedDotMessageItem.getId());
                        }
                    }
                }
        );
    }

    @Override
    protected void observeLiveData() {
        mModel.messageLiveData.observe(this, messages -> {
            // A null or empty list shows the blank page and hides the RecyclerView.
            if (messages == null || messages.size() == 0) {
                mBinding.blankPageLayout.setVisibility(View.VISIBLE);
                mBinding.rvComments.setVisibility(View.GONE);
                return;
            }
            mBinding.blankPageLayout.setVisibility(View.GONE);
            mBinding.rvComments.setVisibility(View.VISIBLE);
            commentsAdapter.submitList(messages);
            // The cancel observer below changes one item in place and reposts the same list
            // instance. The full notifyDataSetChanged rebinds every row so that change is drawn.
            commentsAdapter.notifyDataSetChanged();
        });
        mModel.refreshResultLiveData.observe(this, success -> {
            if (isRefresh) {
                mBinding.swipeRefresh.finishRefresh(success);
            } else {
                mBinding.swipeRefresh.finishLoadMore(success);
            }
        });
        mModel.cancelRedDotLiveData.observe(this, success -> {
            // On a failed cancel, clickItemPosition stays set until a later tap replaces it. The
            // position is checked against the current list because a refresh may have replaced the
            // list after the tap. For example, position 5 is skipped once the list holds 3 items.
            if (success && clickItemPosition > -1) {
                List<NewsRedDotMessageItem> data = mModel.messageLiveData.getValue();
                if (data == null
                        || clickItemPosition >= data.size()
                        || data.get(clickItemPosition) == null) {
                } else {
                    // postValue sends the changed list back through the messageLiveData observer,
                    // which resubmits it so the row's read color updates.
                    data.get(clickItemPosition).setIsRead(1);
                    mModel.messageLiveData.postValue(data);
                }
                clickItemPosition = -1;
            }
        });
    }

    @Override
    protected void requestInitialData() {
        // Starts the refresh listener, which sets isRefresh to true and so loads page 1.
        mBinding.swipeRefresh.autoRefresh();
    }

    private void setRefreshOrLoad() {
        // With no network, no request is made and the matching finish call reports failure at
        // once.
        if (Util.isNetworkConnected()) {
            hideNoDataSign();
            if (isRefresh) {
                // Only a refresh resets pageNo. Load-more requests with the view model's current
                // pageNo.
                mModel.pageNo = 1;
            }
            mModel.getNewsRedDotsMessage();
        } else {
            ToastUtils.showShort("网络未连接，请检查网络！");
            if (isRefresh) {
                mBinding.swipeRefresh.finishRefresh(false);
            } else {
                mBinding.swipeRefresh.finishLoadMore(false);
            }
        }
    }

    private void hideNoDataSign() {
        if (mBinding.blankPageLayout.getVisibility() == View.VISIBLE) {
            mBinding.blankPageLayout.setVisibility(View.GONE);
        }
    }
}
