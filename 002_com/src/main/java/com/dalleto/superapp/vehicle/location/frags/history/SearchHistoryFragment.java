/*
 * Shows the saved POI search history from the activity-scoped view model. The user can focus an
 * entry, send it as a destination, confirm it as a fence center, or clear the whole history. The
 * list and the empty-state views are redrawn whenever historyPoiItems changes. The action icon
 * mode is re-read from the model's searchTarget each time the fragment is shown again, not only
 * when it is created.
 */
package com.dalleto.superapp.vehicle.location.frags.history;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.PoiItemV2;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.view.SpacesItemDecoration;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleFragmentSearchHistoryBinding;
import com.dalleto.superapp.vehicle.location.VehicleLocationActivity;
import com.dalleto.superapp.vehicle.location.VehicleLocationViewModel;
import com.dalleto.superapp.vehicle.location.frags.PoiAdapter;
import com.dalleto.superapp.vehicle.util.VehicleDialogUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@Route(path = "/vehicle/SearchHistoryFragment")
public class SearchHistoryFragment extends BaseFragment<VehicleFragmentSearchHistoryBinding, VehicleLocationViewModel> {
    private PoiAdapter mHistoryAdapter;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(requireActivity()).get(VehicleLocationViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        mBinding.rvHistoryOrResult.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mBinding.rvHistoryOrResult.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(12f)));

        mHistoryAdapter = new PoiAdapter();
        // search target 2 picks a fence center
        mHistoryAdapter.setItemActionIconActivated(mModel.searchTarget == 2);
        // The tapped POI goes straight to the host activity to be focused; no keyboard or sheet
        // handling happens here.
        mHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            PoiItemV2 poi = adapter.getItem(position);
            myActivity().focusHistoryItem(poi);
        });
        mHistoryAdapter.addOnItemChildClickListener(R.id.iv_action, (adapter, view, position) -> {
            PoiItemV2 poi = adapter.getItem(position);
            if (poi == null) {
                return;
            }

            // Unlike the search-result list, a history entry is not saved again before its action
            // runs.
            if (view.isActivated()) {
                // fence
                VehicleDialogUtil.showConfirm(requireActivity(),
                        "确定选择 " + poi.getTitle() + " 为围栏中心吗？",
                        () -> {
                            // Closes the search screen first, then passes the POI to the host
                            // activity as the fence center.
                            requireActivity().onBackPressed();
                            ((VehicleLocationActivity) requireActivity()).transmitFenceCenter(poi);
                        });
            } else {
                // send
                final String latitude = String.valueOf(poi.getLatLonPoint().getLatitude());
                final String longitude = String.valueOf(poi.getLatLonPoint().getLongitude());
                final String poiTitle = String.valueOf(poi.getTitle());
                // The callback passed to the model navigates back when the model invokes it.
                mModel.sendDestination(latitude, longitude, poiTitle, () -> requireActivity().onBackPressed());
            }
        });
        mBinding.rvHistoryOrResult.setAdapter(mHistoryAdapter);
        mBinding.tvClearHistory.setOnClickListener(view -> {
            // The views are not touched here; only the historyPoiItems observer changes what is
            // shown.
            mModel.clearPoiHistory();
            CdpAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void observeLiveData() {
        mModel.historyPoiItems.observe(this, poiItems -> {
            LogUtil.d(TAG, "observe#historyPoiItems = " + poiItems);
            mHistoryAdapter.submitList(poiItems);

            // A null or empty list counts as no history, which shows the empty image and hint and
            // hides the clear button; otherwise the reverse. INVISIBLE keeps each view's space
            // reserved.
            boolean noHistory = CollectionUtils.isEmpty(poiItems);

            mBinding.ivNoHistory.setVisibility(noHistory ? View.VISIBLE : View.INVISIBLE);
            mBinding.tvCenterHint.setVisibility(noHistory ? View.VISIBLE : View.INVISIBLE);
            mBinding.tvClearHistory.setVisibility(noHistory ? View.INVISIBLE : View.VISIBLE);
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The adapter check covers a call made before applyViewBinding has built it. On each
        // reshow, the icon mode follows the current searchTarget.
        if (hidden == false && mHistoryAdapter != null) {
            mHistoryAdapter.setItemActionIconActivated(mModel.searchTarget == 2);
        }
    }

    private VehicleLocationActivity myActivity() {
        // This is an unchecked cast; any host other than VehicleLocationActivity throws
        // ClassCastException.
        return (VehicleLocationActivity) requireActivity();
    }
}
