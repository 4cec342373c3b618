/*
 * Lists POI search results in the bottom sheet, using the view model shared with the host
 * activity. Each emission of searchResultPoiItems either replaces the list, for the first page, or
 * appends to it, and the trailing load-state adapter asks the activity to fetch further pages.
 * Setting focusedPoiItem narrows the list to that one item. It keeps a snapshot of the full list
 * and its load state so clearing the focus can restore both. Tapping a row focuses it, and tapping
 * its action icon saves history and then either sends the destination or shows an unsupported
 * hint.
 */
package com.dalleto.superapp.vehicle.virtual.location.frags.bottom.search;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.PoiItemV2;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.QuickAdapterHelper;
import com.chad.library.adapter.base.loadState.LoadState;
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.view.SpacesItemDecoration;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleFragmentSearchResultBinding;
import com.dalleto.superapp.vehicle.location.frags.PoiAdapter;
import com.dalleto.superapp.vehicle.virtual.VirtualManager;
import com.dalleto.superapp.vehicle.virtual.location.VirtualVehicleLocationActivity;
import com.dalleto.superapp.vehicle.virtual.location.VirtualVehicleLocationViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/virtual/VirtualSearchResultFragment")
public class VirtualSearchResultFragment extends BaseFragment<VehicleFragmentSearchResultBinding, VirtualVehicleLocationViewModel> {

    private String keyWord;
    private PoiAdapter mPoiAdapter;
    private QuickAdapterHelper mHelper;
    /**
     * Full result list saved when an item is first focused; null whenever nothing is focused.
     */
    private List<PoiItemV2> mUnfocusedItems;
    /**
     * Trailing load state captured together with mUnfocusedItems and restored with it.
     */
    private LoadState mUnfocusedLoadState;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(requireActivity()).get(VirtualVehicleLocationViewModel.class);
    }

    /**
     * Caps the list height so only visibleItemCount rows show when there are more items. For
     * example, rows 60px high, 3 visible and 12dp equal to 36px give 60*3 + 2*36 = 252px. It is
     * posted so the first child has been laid out and measured before its height is read.
     */
    private void setRecyclerviewVisibleItemCount(int visibleItemCount) {
        mBinding.rvSearchResults.post(() -> {
            if (mPoiAdapter.getItemCount() <= visibleItemCount) {
                return;
            }
            // 动态设置列表最大高度
            int height = mBinding.rvSearchResults.getChildAt(0).getHeight()
                    * visibleItemCount
                    + (visibleItemCount - 1) * SizeUtils.dp2px(12);
            // Assumes the RecyclerView's parent is a FrameLayout.
            FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) mBinding.rvSearchResults.getLayoutParams();
            param.height = height;
            mBinding.rvSearchResults.setLayoutParams(param);
        });
    }

    private boolean toSetFenceCenter;

    /**
     * Focuses the first result whose snippet and title both match; if nothing matches, or there
     * are no results yet, the focus is left unchanged.
     */
    public void showOnlyOnePoi(String title, String snippet) {
        LogUtil.d(TAG, "showOnlyOnePoi#snippet=" + snippet);

        List<PoiItemV2> value = mModel.searchResultPoiItems.getValue();
        if (mPoiAdapter != null && !CollectionUtils.isEmpty(value)) {
            value.stream().filter(poiItemV2 -> TextUtils.equals(snippet, poiItemV2.getSnippet()) && TextUtils.equals(title, poiItemV2.getTitle()))
                    .findFirst().ifPresent(presentPoiItemV2 -> mModel.focusedPoiItem.setValue(presentPoiItemV2));
        }
    }

    /*
     * 来自宿主BottomSheetBehavior的回调
     * */
    public void onHostSheetStateChanged(int newState) {
        LogUtil.d(TAG, "onHostSheetStateChanged#newState = " + newState);
    }

    @Override
    protected void applyViewBinding() {
        // Check if fragment was launched with parameters
        if (getArguments() != null) {
            // There are parameters
            keyWord = getArguments().getString("keyWord");
        }

        mBinding.rvSearchResults.setHasFixedSize(true);
        mBinding.rvSearchResults.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mBinding.rvSearchResults.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(12)));

        // Poi项操作图标是否激活
        mPoiAdapter = new PoiAdapter();
        // An activated icon sends the action-click handler into the unsupported hint instead of
        // sending a destination.
        mPoiAdapter.setItemActionIconActivated(mModel.searchTarget == 2);
        mPoiAdapter.setOnItemClickListener((adapter, view, position) -> {
            PoiItemV2 poiItem = adapter.getItem(position);
            if (poiItem == null) {
                return;
            }
            // Collapses the sheet before narrowing the list to the tapped item.
            myActivity().dropDownSearchResultSheet();
            showOnlyOnePoi(poiItem.getTitle(), poiItem.getSnippet());
        });
        // 下发目的地回调
        mPoiAdapter.addOnItemChildClickListener(R.id.iv_action, new BaseQuickAdapter.OnItemChildClickListener<PoiItemV2>() {
            @Override
            public void onItemClick(BaseQuickAdapter<PoiItemV2, ?> adapter, View view, int position) {
                PoiItemV2 poiItem = adapter.getItem(position);
                if (poiItem == null) {
                    return;
                }

                // History is saved before the activated check, so it is recorded even when sending
                // is unsupported.
                mModel.savePoiHistory(poiItem);
                if (view.isActivated()) {
                    VirtualManager.hintUnsupported();
                    return;
                }
                String lat = String.valueOf(poiItem.getLatLonPoint().getLatitude());
                String lon = String.valueOf(poiItem.getLatLonPoint().getLongitude());
                String name = String.valueOf(poiItem.getTitle());
                // The callback given to sendDestination closes the screen through a back press.
                mModel.sendDestination(lat, lon, name, () -> requireActivity().onBackPressed());
            }
        });

        mHelper = new QuickAdapterHelper.Builder(mPoiAdapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() { // 初次进入页面/加载更多时回调，只有调用setLoadState(LoadState.NotLoading)时才会有下一页的加载
                        LogUtil.d(TAG, "OnTrailingListener#onLoad");
                        myActivity().moreSearchPoi();
                    }

                    @Override
                    public boolean isAllowLoading() {
                        LogUtil.d(TAG, "OnTrailingListener#isAllowLoading");
                        // Always true, so paging is gated only by the load state, and NotLoading
                        // with end reached stops further onLoad calls.
                        return true;
                    }

                    @Override
                    public void onFailRetry() { // 加载更多失败回调，用户点击重试时执行
                        LogUtil.d(TAG, "OnTrailingListener#onFailRetry");
                        myActivity().moreSearchPoi();
                    }
                }).build();
        // A preload size of 1 requests the next page when the list scrolls near its last item
        // rather than exactly at it.
        mHelper.getTrailingLoadStateAdapter().setPreloadSize(1);
        // Starts with no trailing state, so nothing loads until the first results set NotLoading.
        mHelper.setTrailingLoadState(LoadState.None.INSTANCE);
        mBinding.rvSearchResults.setAdapter(mHelper.getAdapter());
    }

    @Override
    protected void observeLiveData() {
        mModel.focusedPoiItem.observe(this, poiItem -> {
            LogUtil.d(TAG, "Spot#observe#focusedPoiItem = " + poiItem);
            if (poiItem != null) {
                // The snapshot is taken only once, so moving focus from one item to another still
                // restores the original full list.
                if (mUnfocusedItems == null) {
                    mUnfocusedItems = new ArrayList<>(mPoiAdapter.getItems());
                    mUnfocusedLoadState = mHelper.getTrailingLoadState();
                }
                // Hides the trailing loader so the single focused row cannot trigger paging.
                mHelper.setTrailingLoadState(LoadState.None.INSTANCE);
                mPoiAdapter.submitList(CollectionUtils.newArrayList(poiItem));
            } else if (mUnfocusedItems != null) {
                mPoiAdapter.submitList(mUnfocusedItems);
                mHelper.setTrailingLoadState(mUnfocusedLoadState);
                mUnfocusedItems = null;
            } else {
                // No snapshot exists, so re-setting the current value makes the results observer
                // redraw the list.
                mModel.searchResultPoiItems.setValue(mModel.searchResultPoiItems.getValue());
            }
        });

        mModel.searchResultPoiItems.observe(this, poiItems -> {
            LogUtil.d(TAG, "Spot#observe#searchResultPoiItems show focusedPoiItem now");
            // A null list clears the adapter and leaves the load state untouched.
            if (poiItems == null) {
                mPoiAdapter.submitList(null);
                return;
            }

            LoadState loadState;
            if (myActivity().isFirstPage()) {
                // A fresh first page discards any snapshot taken from an earlier search.
                mUnfocusedItems = null;
                mPoiAdapter.submitList(poiItems);
                // End is reached when the page is empty or holds fewer than 20 items. For example,
                // 13 items stop paging, while 20 items leave NotLoading(false) so the next page
                // can load.
                loadState = new LoadState.NotLoading(CollectionUtils.isEmpty(poiItems) || poiItems.size() < 20);
            } else {
                // Later pages are appended to the rows already shown.
                mPoiAdapter.addAll(poiItems);
                loadState = new LoadState.NotLoading(CollectionUtils.isEmpty(poiItems) || poiItems.size() < 20);
            }

            mHelper.setTrailingLoadState(loadState);
        });
    }

    private VirtualVehicleLocationActivity myActivity() {
        return (VirtualVehicleLocationActivity) requireActivity();
    }
}
