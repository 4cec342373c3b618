/*
 * Lists POI search results in a paged RecyclerView. The user can focus one result, save it to
 * history, send it as a destination or confirm it as a fence center. The result list and the
 * focused POI live in the activity-scoped view model. The host activity runs the searches
 * (moreSearchPoi, isFirstPage), and this fragment only renders them. Focusing a POI stashes the
 * full list and footer state and shows just that item; clearing focus restores them, while a new
 * result set discards the stash.
 */
package com.dalleto.superapp.vehicle.location.frags.bottom.search;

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
import com.dalleto.superapp.vehicle.location.VehicleLocationActivity;
import com.dalleto.superapp.vehicle.location.VehicleLocationViewModel;
import com.dalleto.superapp.vehicle.location.frags.PoiAdapter;
import com.dalleto.superapp.vehicle.util.VehicleDialogUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/vehicle/SearchResultFragment")
public class SearchResultFragment extends BaseFragment<VehicleFragmentSearchResultBinding, VehicleLocationViewModel> {
    private String keyWord;
    private QuickAdapterHelper mHelper;
    private PoiAdapter mPoiAdapter;
    private boolean toSetFenceCenter;
    /**
     * Snapshot of the adapter's list, taken on first focus and cleared on restore or when new
     * results arrive. The focus observer treats a non-null value as a saved list waiting to be
     * restored.
     */
    private List<PoiItemV2> unfocusedItems;
    /**
     * Footer load state saved together with unfocusedItems, so restoring also brings back whether
     * more pages can load.
     */
    private LoadState unfocusedLoadState;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(requireActivity()).get(VehicleLocationViewModel.class);
    }

    private void setRecyclerviewVisibleItemCount(final int count) {
        mBinding.rvSearchResults.post(() -> {
            if (mPoiAdapter.getItemCount() <= count) {
                // do nothing when poiAdapter items count <= visibleCount
                return;
            }
            final View itemView = mBinding.rvSearchResults.getChildAt(0);
            final int height = itemView.getHeight() * count + (count - 1) * SizeUtils.dp2px(12f);
            final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mBinding.rvSearchResults.getLayoutParams();
            lp.height = height;
            mBinding.rvSearchResults.setLayoutParams(lp);
        });
    }

    /**
     * Matches both title and snippet against the current result list and publishes the first match
     * as the focused POI; the focusedPoiItem observer then shrinks the list to that one item. It
     * returns quietly if the adapter is not built yet, the list is empty, or nothing matches.
     */
    public void showOnlyOnePoi(final String title, final String snippet) {
        LogUtil.d(TAG, "showOnlyOnePoi#snippet=" + snippet);
        final List<PoiItemV2> poiItems = mModel.searchResultPoiItems.getValue();
        if (mPoiAdapter == null || CollectionUtils.isEmpty(poiItems)) {
            return;
        }
        poiItems.stream().filter(poi -> TextUtils.equals(snippet, poi.getSnippet()) && TextUtils.equals(title, poi.getTitle())).findFirst().ifPresent(poi -> mModel.focusedPoiItem.setValue(poi));
    }

    public void onHostSheetStateChanged(final int sheetState) {
        LogUtil.d(TAG, "onHostSheetStateChanged#newState = " + sheetState);
    }

    @Override
    protected void applyViewBinding() {
        if (getArguments() != null) {
            keyWord = getArguments().getString("keyWord");
        }

        mBinding.rvSearchResults.setHasFixedSize(true);
        mBinding.rvSearchResults.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mBinding.rvSearchResults.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(12f)));

        mPoiAdapter = new PoiAdapter();
        // search target 2 picks a fence center
        mPoiAdapter.setItemActionIconActivated(mModel.searchTarget == 2);
        // A row tap always hides the keyboard. Only for a non-null item does it also collapse the
        // result sheet and focus that POI.
        mPoiAdapter.setOnItemClickListener((adapter, view, position) -> {
            myActivity().hideInputMethod();
            final PoiItemV2 poi = adapter.getItem(position);
            if (poi != null) {
                myActivity().dropDownSearchResultSheet();
                showOnlyOnePoi(poi.getTitle(), poi.getSnippet());
            }
        });
        mPoiAdapter.addOnItemChildClickListener(R.id.iv_action, new BaseQuickAdapter.OnItemChildClickListener<PoiItemV2>() {
            @Override
            public void onItemClick(BaseQuickAdapter<PoiItemV2, ?> adapter, View view, int position) {
                final PoiItemV2 poi = adapter.getItem(position);
                if (poi == null) {
                    return;
                }
                // History is saved before either action runs, so even a cancelled fence
                // confirmation leaves the POI in history.
                mModel.savePoiHistory(poi);
                // The icon's activated state chooses between the fence-center path and the
                // send-destination path.
                if (view.isActivated()) {
                    // fence
                    VehicleDialogUtil.showConfirm(requireActivity(),
                            "确定选择 " + poi.getTitle() + " 为围栏中心吗？",
                            () -> {
                                // Closes the search screen first, then passes the chosen POI to
                                // the host activity as the fence center.
                                requireActivity().onBackPressed();
                                ((VehicleLocationActivity) requireActivity()).transmitFenceCenter(poi);
                            });
                } else {
                    // send
                    final String latitude = String.valueOf(poi.getLatLonPoint().getLatitude());
                    final String longitude = String.valueOf(poi.getLatLonPoint().getLongitude());
                    final String poiTitle = String.valueOf(poi.getTitle());
                    // Coordinates and title reach the model as strings; the callback navigates
                    // back when the model invokes it.
                    mModel.sendDestination(latitude, longitude, poiTitle,
                            () -> requireActivity().onBackPressed());
                }
            }
        });


        // The helper wraps mPoiAdapter with a trailing footer. Both load and retry ask the
        // activity for the next page, and isAllowLoading always permits loading.
        mHelper = new QuickAdapterHelper.Builder(mPoiAdapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        LogUtil.d(TAG, "OnTrailingListener#onLoad");
                        myActivity().moreSearchPoi();
                    }

                    @Override
                    public void onFailRetry() {
                        LogUtil.d(TAG, "OnTrailingListener#onFailRetry");
                        myActivity().moreSearchPoi();
                    }

                    @Override
                    public boolean isAllowLoading() {
                        LogUtil.d(TAG, "OnTrailingListener#isAllowLoading");
                        return true;
                    }
                })
                .build();
        // A preload size of 1 requests the next page one item before the end of the list is
        // reached.
        mHelper.getTrailingLoadStateAdapter().setPreloadSize(1);
        // The footer starts with no state until the first result set arrives and sets NotLoading.
        mHelper.setTrailingLoadState(LoadState.None.INSTANCE);

        // The helper's combined adapter goes on the RecyclerView instead of mPoiAdapter, so the
        // footer is shown.
        mBinding.rvSearchResults.setAdapter(mHelper.getAdapter());
    }

    @Override
    protected void observeLiveData() {
        mModel.focusedPoiItem.observe(this, poi -> {
            LogUtil.d(TAG, "Spot#observe#focusedPoiItem = " + poi);
            if (poi != null) {
                // Only the first focus takes the snapshot. Focusing another POI while one is
                // already focused keeps the original full list, so restoring returns the whole
                // result set rather than a one-item list.
                if (unfocusedItems == null) {
                    unfocusedItems = new ArrayList<>(mPoiAdapter.getItems());
                    unfocusedLoadState = mHelper.getTrailingLoadStateAdapter().getLoadState();
                }
                // The footer is cleared so a single focused item cannot trigger paging.
                mHelper.setTrailingLoadState(LoadState.None.INSTANCE);
                mPoiAdapter.submitList(CollectionUtils.newArrayList(poi));
            } else if (unfocusedItems != null) {
                // Restores the whole list and footer state saved when the POI was focused.
                mPoiAdapter.submitList(unfocusedItems);
                mHelper.setTrailingLoadState(unfocusedLoadState);
                unfocusedItems = null;
                unfocusedLoadState = null;
            } else {
                // Focus was cleared with no saved list, so re-posting the current value makes the
                // searchResultPoiItems observer redraw the list from the model.
                mModel.searchResultPoiItems.setValue(mModel.searchResultPoiItems.getValue());
            }
        });

        mModel.searchResultPoiItems.observe(this, poiItems -> {
            LogUtil.d(TAG, "Spot#observe#searchResultPoiItems show focusedPoiItem now");
            // Any new result set invalidates the focus snapshot, so a later unfocus cannot restore
            // a stale list.
            unfocusedItems = null;
            unfocusedLoadState = null;
            if (poiItems == null) {
                mPoiAdapter.submitList(null);
            } else {
                // The first page replaces the list; later pages append to what is already shown.
                if (myActivity().isFirstPage()) {
                    mPoiAdapter.submitList(poiItems);
                } else {
                    mPoiAdapter.addAll(poiItems);
                }
                // A page with no items or fewer than 20 marks the end, so the footer stops
                // requesting more. For example, 20 items keeps loading open, while 13 ends it.
                mHelper.setTrailingLoadState(new LoadState.NotLoading(
                        CollectionUtils.isEmpty(poiItems) || poiItems.size() < 20));
            }
        });
    }

    private VehicleLocationActivity myActivity() {
        // This is an unchecked cast; any host other than VehicleLocationActivity throws
        // ClassCastException.
        return ((VehicleLocationActivity) requireActivity());
    }
}
