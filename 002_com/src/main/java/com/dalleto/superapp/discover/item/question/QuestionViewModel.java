/*
 * Pages a question list from ApiRepository into LiveData for a list page, caches the first page,
 * restores it from that cache, refreshes one clicked row in place and sends like or unlike
 * requests. getQuestionList reads pageNo: page 1 replaces the list and is cached, later pages are
 * appended to the current value, and pageNo moves on only after a non-empty page.
 * refreshQuestionItem expects questionId and clickQuestionPosition to be set first and swaps just
 * that row. The observing page receives results through questionList, loadState, isRefreshSuccess
 * and likeOperationLiveData.
 */
package com.dalleto.superapp.discover.item.question;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.loadState.LoadState;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.base.UserTypeOneResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.GetQuestionListResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.Question;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.discover.DiscoverUseCase;

import java.util.List;

public class QuestionViewModel extends BaseViewModel {

    /*运营详情相关*/
    public int pageNo = 1;
    /**
     * -1 means no row is selected; refreshQuestionItem replaces a row only when this lies in
     * 0..size-1, and sets it back to -1 whenever that refresh does not succeed.
     */
    public int clickQuestionPosition = -1;//刷新详情页添加点赞时，不重置整个列表，只重置该条数据
    /**
     * Sent to getQuestionList in the same argument where getQuestionList itself always passes 0;
     * it is reset to 0 whenever refreshQuestionItem does not succeed.
     */
    public int questionId = 0;

    //数据和页面加载状态
    public MutableLiveData<List<Question>> questionList = new MutableLiveData<>();//运营列表
    /**
     * Carries NotLoading with the end-reached flag set when a page comes back empty, Error on a
     * failed request, and None after the cache is read.
     */
    public MutableLiveData<LoadState> loadState = new MutableLiveData<>();//页面加载状态

    //pullToRefresh
    public MutableLiveData<Boolean> isRefreshSuccess = new MutableLiveData<>();

    //点赞操作
    public MutableLiveData<Boolean> likeOperationLiveData = new MutableLiveData<>();

    public QuestionViewModel(Application application) {
        super(application);
    }


    /**
     * Fetches the page numbered pageNo. Example: with pageNo 1 and 10 rows, the list is replaced
     * and cached and pageNo becomes 2; a further 10 rows are appended, giving 20 rows and pageNo
     * 3; an empty page then leaves the list and pageNo unchanged and marks the end.
     */
    public void getQuestionList() {
        LogUtil.d(TAG, "pullQuestionList#curPageNo=" + pageNo);
        mDisposables.add(
                ApiRepository.getQuestionList(pageNo, 0, new HttpCallBack<GetQuestionListResponse>() {
                    @Override
                    public void onSuccess(GetQuestionListResponse responseList) {
                        if (responseList.getCode() == 0) {
                            if (CollectionUtils.isEmpty(responseList.getRows())) {
                                LogUtil.d(TAG, "此页列表为空");
                                // Only an empty first page posts null, so the page can show its
                                // empty hint; an empty later page leaves the shown list as it is.
                                if (pageNo == 1) {
                                    questionList.postValue(null);//单独传null，给列表页更新列表提示
                                }
                            } else {
                                LogUtil.d(TAG, "此刻列表获取成功，数量=" + responseList.getRows().size());
                                if (pageNo == 1) {
                                    questionList.postValue(responseList.getRows());
                                    cacheQuestionList(responseList.getRows());
                                } else {
                                    // Appends into the list object the LiveData already holds and
                                    // posts that same object again; if no list has been loaded
                                    // yet, the new rows are not shown.
                                    List<Question> questionListCopy = questionList.getValue();
                                    if (questionListCopy != null) {
                                        questionListCopy.addAll(responseList.getRows());
                                        questionList.postValue(questionListCopy);
                                    }
                                }
                                // Because pageNo only grows after rows arrive, the next call after
                                // an empty page asks for that same page again.
                                pageNo++;
                            }
                            //最后一页设置为true
                            loadState.setValue(new LoadState.NotLoading(CollectionUtils.isEmpty(responseList.getRows())));
                        } else {
                            LogUtil.e(TAG, "问题列表获取失败（页号：" + pageNo + ")，data为空，errorMsg=" + responseList.getErrorMsg());
                            loadState.setValue(new LoadState.Error(new Exception(responseList.getErrorMsg())));
                        }
                        // This is set true whenever the request returns, even when the code is
                        // non-zero; only onFailure sets it false.
                        isRefreshSuccess.setValue(true);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtil.e(TAG, "问题列表获取失败:" + e.getMessage());
                        loadState.setValue(new LoadState.Error(e));
                        isRefreshSuccess.setValue(false);
                    }
                })
        );
    }

    /**
     * Requests page 1 with questionId and puts the first returned row at clickQuestionPosition.
     * Example: with position 3 and 10 rows, row 3 is replaced and the list reposted; with position
     * 10 the index is out of range, so nothing changes and both fields are reset.
     */
    public void refreshQuestionItem() {
        LogUtil.d(TAG, "questionId:" + questionId);
        mDisposables.add(
                ApiRepository.getQuestionList(1, questionId, new HttpCallBack<GetQuestionListResponse>() {
                    @Override
                    public void onSuccess(GetQuestionListResponse responseList) {
                        if (responseList.getCode() == 0 && !CollectionUtils.isEmpty(responseList.getRows())) {
                            List<Question> questionListCopy = questionList.getValue();
                            if (questionListCopy != null
                                    && clickQuestionPosition < questionListCopy.size()
                                    && clickQuestionPosition >= 0) {
                                questionListCopy.set(clickQuestionPosition, responseList.getRows().get(0));
                                questionList.postValue(questionListCopy);
                                // Returning here skips the reset below, so questionId and
                                // clickQuestionPosition keep their values after a successful
                                // refresh.
                                return;
                            }
                        }
                        // Reached on a non-zero code, on empty rows, when no list is loaded and
                        // when the position is out of range.
                        LogUtil.e(TAG, "刷新单条数据失败:" + responseList.getErrorMsg());
                        questionId = 0;
                        clickQuestionPosition = -1;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtil.e(TAG, "刷新单条数据失败:" + e.getMessage());
                        questionId = 0;
                        clickQuestionPosition = -1;
                    }
                }));
    }


    //缓存运营列表
    private void cacheQuestionList(List<Question> list) {
        // Uses the same key that getCachedQuestionList reads; only first pages reach this method.
        DiscoverUseCase.cacheList("SP_KEY_QUESTION_LIST", list);
    }

    //获取缓存列表数据
    public void getCachedQuestionList() {
        // Shows the cache only when questionList has no value yet, so it never replaces a list
        // already loaded from the network; loadState is set to None on every read.
        DiscoverUseCase.getCachedList("SP_KEY_QUESTION_LIST", list -> {
            loadState.setValue(LoadState.None.INSTANCE);//重置loadState
            // A non-empty cache is shown; a missing or empty cache posts null so the empty hint
            // appears; if questionList already holds a value, nothing is posted.
            if (questionList.getValue() == null && list != null && list.size() > 0) {
                questionList.postValue(list);
                LogUtil.d(TAG, "getCacheQuestionList#Show cached list now!");
            } else if (questionList.getValue() == null && (list == null || list.size() == 0)) {
                questionList.postValue(null);//单独传null，给page更新列表提示
            }
        });
    }

    /*
     *运营内容，点赞操作
     */
    public void likeQuestionOperation(int questionId, String operationStatus) {
        // operationStatus "1" is reported as a like in messages and any other value as an unlike;
        // on an error code or a failed request the reason is logged and toasted and false is
        // posted, otherwise true.
        mDisposables.add(
                ApiRepository.likeQuestionOperation(questionId, operationStatus, new HttpCallBack<UserTypeOneResponse>() {
                    @Override
                    public void onSuccess(UserTypeOneResponse response) {
                        if (response.getCode() == 0) {
                            likeOperationLiveData.postValue(true);
                        } else {
                            String likeOperationStatus = "1".equals(operationStatus) ? "点赞" : "取消点赞";
                            LogUtil.e(TAG, likeOperationStatus + "失败，原因：" + response.getErrorMsg());
                            ToastUtil.showShort(likeOperationStatus + "失败，原因：" + response.getErrorMsg());
                            likeOperationLiveData.postValue(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        String likeOperationStatus = "1".equals(operationStatus) ? "点赞" : "取消点赞";
                        LogUtil.e(TAG, likeOperationStatus + "失败，原因：" + e.getMessage());
                        ToastUtil.showShort(likeOperationStatus + "失败，原因：" + e.getMessage());
                        likeOperationLiveData.postValue(false);
                    }
                })
        );
    }
}
