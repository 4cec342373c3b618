/*
 * Lists personal-information collection records for a chosen time range, with pull-to-refresh and
 * paged loading. Every request goes through the view model with type 1 and the current day range.
 * The view model's single LiveData reports one of six states, and the observer maps each state
 * onto the list, the empty view, the no-more footer and the refresh layout's flags.
 * applyViewBinding builds the picker and the adapter. The time-range click listener reads the
 * picker only when tapped, so it can be attached before the picker exists. Picking a range or
 * opening the screen shows a loading dialog that the next state dismisses.
 */
package com.dalleto.superapp.user.setting.query;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.network.model.CollectInfoUiState;
import com.dalleto.superapp.commom.network.model.ReportItem;
import com.dalleto.superapp.user.R;
import com.dalleto.superapp.user.databinding.UserActivityPersonInfoCollectQueryBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.List;

@Route(path = "/user/PersonInfoCollectQueryActivity")
public class PersonInfoCollectQueryActivity
        extends BaseActivity<UserActivityPersonInfoCollectQueryBinding, PersonInfoCollectQueryViewModel>
        implements OnOptionPickedListener {

    /**
     * Built once in initPicker and reused on every tap of the time-range label.
     */
    private OptionPicker picker;
    /**
     * The index of the last picked option. It is set again as the default before each show, so the
     * wheel opens on the current choice.
     */
    private int mPosition;
    /**
     * The number of days sent with every refresh and load-more call. It starts at 7 to match the
     * first picker entry and the initial request.
     */
    private int mDayRange = 7;

    private CollectQueryAdapter mQueryAdapter;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(PersonInfoCollectQueryViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        initTitleBar(R.id.in_title_bar, "个人信息收集清单");
        mBinding.tvTimeRange.setOnClickListener(v -> {
            picker.setDefaultPosition(mPosition);
            picker.show();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        initPicker();
        initAdapter();
    }

    private void initPicker() {
        picker = new OptionPicker(this);
        // The labels here must match the strings in onOptionPicked exactly: index 0 maps to 7
        // days, 1 to 30 and 2 to 365.
        picker.setData("近7天", "近30天", "近1年");
        picker.setBodyWidth(240);
        picker.setDefaultPosition(0);
        picker.setOnOptionPickedListener(this);
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerview.setLayoutManager(layoutManager);

        mBinding.recyclerview.addItemDecoration(
                new DividerItemDecoration(PersonInfoCollectQueryActivity.this,
                        DividerItemDecoration.VERTICAL));

        mBinding.recyclerview.setItemAnimator(new DefaultItemAnimator());
        // Type 1 selects the location layout. The same 1 is passed as the query type, so rows and
        // data agree.
        mQueryAdapter = new CollectQueryAdapter(this, 1);
        mBinding.recyclerview.setAdapter(mQueryAdapter);

        // A refresh enables load-more again, because an earlier short page or empty page turned it
        // off. queryData also resets the view model's page counter to 1.
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.smartRefreshLayout.setEnableLoadMore(true);
            mModel.queryData(1, mDayRange);
        });
        // loadMore asks for the page the view model has counted, using the range currently picked.
        mBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                mModel.loadMore(1, mDayRange));
    }

    @Override
    protected void observeLiveData() {
        mModel.mDataUiStateLiveData.observe(this, new Observer<CollectInfoUiState>() {
            @Override
            public void onChanged(CollectInfoUiState collectInfoUiState) {
                // Pull-to-refresh and load-more never show the loading dialog, so it is cancelled
                // only if one is up.
                if (inLoading()) cancelLoading();
                switch (collectInfoUiState.getRefreshLoadState()) {
                    // The first page came back empty. The empty view replaces the list and footer,
                    // and load-more is disabled so the user can only refresh.
                    case NONE:
                        mBinding.recyclerview.setVisibility(View.GONE);
                        mBinding.tvNomoreView.setVisibility(View.GONE);
                        mBinding.llEmptyView.setVisibility(View.VISIBLE);
                        mBinding.smartRefreshLayout.finishRefresh();
                        mBinding.smartRefreshLayout.setEnableLoadMore(false);
                        break;

                    case REFRESH_SUCCESS:
                        // The threshold of 20 must stay equal to the view model's page size, or
                        // the footer logic misjudges the last page.
                        List<ReportItem> dataList = collectInfoUiState.getDataList();
                        mBinding.llEmptyView.setVisibility(View.GONE);
                        mBinding.recyclerview.setVisibility(View.VISIBLE);
                        mQueryAdapter.setDataList(dataList);

                        mBinding.smartRefreshLayout.finishRefresh();
                        // a page shorter than the page size means there is nothing more to load
                        if (dataList.size() < 20) {
                            mBinding.tvNomoreView.setVisibility(View.VISIBLE);
                            mBinding.smartRefreshLayout.setEnableLoadMore(false);
                        } else {
                            mBinding.tvNomoreView.setVisibility(View.GONE);
                            mBinding.smartRefreshLayout.setEnableLoadMore(true);
                        }
                        break;

                    // Appends the page. With 20 rows shown and 7 more arriving, the list grows to
                    // 27, the footer appears and load-more turns off. A full page leaves load-more
                    // enabled.
                    case LOAD_MORE_SUCCESS:
                        List<ReportItem> moreList = collectInfoUiState.getDataList();
                        mQueryAdapter.appendList(moreList);

                        mBinding.smartRefreshLayout.finishLoadMore();
                        if (moreList.size() < 20) {
                            mBinding.tvNomoreView.setVisibility(View.VISIBLE);
                            mBinding.smartRefreshLayout.setEnableLoadMore(false);
                        }
                        break;

                    // An empty later page ends paging without touching the rows already shown.
                    case LOAD_MORE_NO_MORE:
                        mBinding.smartRefreshLayout.finishLoadMore();
                        mBinding.tvNomoreView.setVisibility(View.VISIBLE);
                        mBinding.smartRefreshLayout.setEnableLoadMore(false);
                        break;

                    // A failed refresh only stops the animation. The old list, the empty view and
                    // the load-more flag stay as they were, and the toast comes from the view
                    // model.
                    case REFRESH_FAIL:
                        mBinding.smartRefreshLayout.finishRefresh();
                        break;

                    // A failed load-more stops the spinner but keeps load-more enabled, so the
                    // same page can be pulled again.
                    case LOAD_MORE_FAIL:
                        mBinding.smartRefreshLayout.finishLoadMore();
                        break;
                }
            }
        });
    }

    @Override
    protected void requestInitialData() {
        showLoading();
        // Starts with the 7-day range, the same as the default mDayRange and picker position 0.
        mModel.queryData(1, 7);
    }

    @Override
    public void onOptionPicked(int position, Object item) {
        mPosition = position;
        mBinding.tvTimeRange.setText(item.toString());
        // The range is chosen by label text. A label outside the three cases leaves mDayRange
        // unchanged, and the list still reloads from page 1 with it.
        switch (item.toString()) {
            case "近7天":
                mDayRange = 7;
                break;
            case "近30天":
                mDayRange = 30;
                break;
            case "近1年":
                mDayRange = 365;
                break;
        }
        showLoading();
        mModel.queryData(1, mDayRange);
    }
}
