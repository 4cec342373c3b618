/*
 * Shows the points of interest searched before and lets the user send one as a destination or
 * clear the whole history. The ViewModel comes from the host activity, so the history LiveData,
 * searchTarget and the send and clear actions are shared with the activity and its other
 * fragments. Tapping an item's action icon either shows an unsupported hint or sends the item's
 * coordinates and title, then goes back once sending completes. Each history update refills the
 * adapter and switches between the clear button and an empty-state hint.
 */
package com.dalleto.superapp.vehicle.virtual.location.frags.history;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.PoiItemV2;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.view.SpacesItemDecoration;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleFragmentSearchHistoryBinding;
import com.dalleto.superapp.vehicle.location.frags.PoiAdapter;
import com.dalleto.superapp.vehicle.virtual.VirtualManager;
import com.dalleto.superapp.vehicle.virtual.location.VirtualVehicleLocationActivity;
import com.dalleto.superapp.vehicle.virtual.location.VirtualVehicleLocationViewModel;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@Route(path = "/virtual/VirtualSearchHistoryFragment")
public class VirtualSearchHistoryFragment extends BaseFragment<VehicleFragmentSearchHistoryBinding, VirtualVehicleLocationViewModel> {
	private PoiAdapter mHistoryAdapter;

	@Override
	protected void initViewModel() {
		// Scoped to the activity rather than this fragment, so this is the same instance the
		// activity and sibling fragments use.
		mModel = new ViewModelProvider(requireActivity()).get(VirtualVehicleLocationViewModel.class);
	}

	@Override
	protected void applyViewBinding() {
		mBinding.rvHistoryOrResult.setLayoutManager(new LinearLayoutManager(requireActivity()));
		mBinding.rvHistoryOrResult.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(12f)));

		mHistoryAdapter = new PoiAdapter();
		// When searchTarget is 2 the action icons are shown activated, which the click handler
		// treats as unsupported.
		mHistoryAdapter.setItemActionIconActivated(mModel.searchTarget == 2);

		mHistoryAdapter.addOnItemChildClickListener(R.id.iv_action, new BaseQuickAdapter.OnItemChildClickListener<PoiItemV2>() {
			@Override
			public void onItemClick(BaseQuickAdapter<PoiItemV2, ?> adapter, View view, int position) {
				PoiItemV2 item = adapter.getItem(position);
				// Returns early if the adapter has no item at the clicked position.
				if (item == null) {
					return;
				}

				if (view.isActivated()) {
					VirtualManager.hintUnsupported();
					return;
				}

				String lat = String.valueOf(item.getLatLonPoint().getLatitude());
				String lon = String.valueOf(item.getLatLonPoint().getLongitude());
				String address = String.valueOf(item.getTitle());
				// The callback runs after sending and leaves this screen through the activity's
				// back handling.
				mModel.sendDestination(lat, lon, address, () -> VirtualSearchHistoryFragment.this.requireActivity().onBackPressed());
			}
		});
		mBinding.rvHistoryOrResult.setAdapter(mHistoryAdapter);

		mBinding.tvClearHistory.setOnClickListener(view -> {
			mModel.clearPoiHistory();
			CdpAutoTrackHelper.trackViewOnClick(view);
		});
	}

	@Override
	protected void observeLiveData() {
		mModel.historyPoiItems.observe(this, poiItemV2s -> {
			LogUtil.d(TAG, "observe#historyPoiItems = " + poiItemV2s);
			mHistoryAdapter.submitList(poiItemV2s);

			// A null list counts as empty too; INVISIBLE rather than GONE keeps the hidden views'
			// space in the layout.
			boolean empty = CollectionUtils.isEmpty(poiItemV2s);
			mBinding.ivNoHistory.setVisibility(empty ? View.VISIBLE : View.INVISIBLE);
			mBinding.tvCenterHint.setVisibility(empty ? View.VISIBLE : View.INVISIBLE);
			mBinding.tvClearHistory.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
		});
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);

		// The adapter is null until the binding is applied. Re-reading searchTarget here keeps the
		// icon state current when the fragment is shown again without being recreated.
		if (!hidden && mHistoryAdapter != null) {
			mHistoryAdapter.setItemActionIconActivated(mModel.searchTarget == 2);
		}
	}

	private VirtualVehicleLocationActivity myActivity() {
		return (VirtualVehicleLocationActivity) requireActivity();
	}
}
