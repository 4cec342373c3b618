/*
 * Lists the keys held in the use case's mSharedToMeKeyList LiveData and logs each one before
 * submitting the list. Tapping a row's delete icon asks for confirmation, then revokes that key
 * through the same singleton, whose LiveData update refreshes the list.
 */
package com.dalleto.superapp.vehicle.bluetoothkey.key;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CollectionUtils;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.digitalkey.DigitalKeyManager;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.bluetoothkey.BluetoothKeyManageViewModel;
import com.dalleto.superapp.vehicle.bluetoothkey.BluetoothKeyUseCase;
import com.dalleto.superapp.vehicle.databinding.VehicleFragmentMySharedKeysBinding;
import com.dalleto.superapp.vehicle.util.VehicleDialogUtil;

import java.util.Objects;

@Route(path = "/vehicle/MySharedKeysFragment")
public class MySharedKeysFragment extends BaseFragment<VehicleFragmentMySharedKeysBinding, BluetoothKeyManageViewModel> {

    private SharedKeysAdapter mAdapter;

    @Override
    protected void initViewModel() {
        // Scoped to the activity, so this is the same view model instance that other fragments in
        // this activity get.
        mModel = new ViewModelProvider(requireActivity()).get(BluetoothKeyManageViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        mAdapter = new SharedKeysAdapter();
        // Revocation waits for confirmation. The row's key is looked up by its position for both
        // the log and the revoke call, and requireNonNull throws if that position no longer holds
        // an item.
        mAdapter.addOnItemChildClickListener(R.id.iv_delete_key, (adapter, view, position) -> VehicleDialogUtil.showConfirm(getContext(), "确定要取消该钥匙的授权吗？", () -> {
            LogUtil.d(TAG, "SharedKeys OnItemChildClick#revokeSharedKey >> keyId=" + Objects.requireNonNull(adapter.getItem(position)).getKeyID());
            BluetoothKeyUseCase.getInstance().revokeSharedKey(adapter.getItem(position));
        }));
        mBinding.rvSharedKey.setAdapter(mAdapter);
        mBinding.rvSharedKey.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void requestInitialData() {

    }

    @Override
    protected void observeLiveData() {
        BluetoothKeyUseCase.getInstance().mSharedToMeKeyList.observe(this, dlicceKeys -> {
            // An empty or null list is only logged, but it is still submitted below, so the
            // adapter receives it like any other list.
            if (CollectionUtils.isEmpty(dlicceKeys)) {
                LogUtil.d(TAG, "SharedToMeKeysToShow is empty");
            } else {
                for (int i = 0; i < dlicceKeys.size(); i++) {
                    LogUtil.d(TAG, "SharedToMeKeysToShow -> key[" + i + "]=" + DigitalKeyManager.stringDLICCEKey(dlicceKeys.get(i)));
                }
            }
            mAdapter.submitList(dlicceKeys);
        });
    }

}
