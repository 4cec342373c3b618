/*
 * Shows the owner Bluetooth key for the selected vehicle, the keys granted to others, and the
 * actions on them. The view model comes from the host activity, so every fragment that fetches it
 * from the same activity shares curVin and the supportSelfCalibrate and supportSwitchPE flags.
 * observeLiveData turns the owner-key LiveData into the state label, the button texts and those
 * two flags, and showMore later reads the flags to build its popup. Opening, activation,
 * calibration, PE switching and revocation go through the BluetoothKeyUseCase singleton, whose
 * LiveData updates then flow back into the same observers.
 */
package com.dalleto.superapp.vehicle.bluetoothkey.key;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.H5Constant;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.network.model.VehicleInfo;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.bluetoothkey.BluetoothKeyManageViewModel;
import com.dalleto.superapp.vehicle.bluetoothkey.BluetoothKeyUseCase;
import com.dalleto.superapp.vehicle.callback.Refreshable;
import com.dalleto.superapp.vehicle.databinding.VehicleFragmentMyOwnKeysBinding;
import com.dalleto.superapp.vehicle.util.VehicleDialogUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.seldetia.decorelink.sdk.bean.keys.DLICCEKey;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

@Route(path = "/vehicle/MyOwnKeysFragment")
public class MyOwnKeysFragment extends BaseFragment<VehicleFragmentMyOwnKeysBinding, BluetoothKeyManageViewModel> implements Refreshable {

    /**
     * Labels for the three owner-key states. doSetSelfCalibration and doRevokeKey compare the
     * displayed label against them, so the label text also serves as the key state.
     */
    private final String TXT_KEY_STATE_NOT_OPEN = "未开通";
    private final String TXT_KEY_STATE_NOT_ACTIVATED = "未激活";
    private final String TXT_KEY_STATE_ACTIVATED = "已激活";

    /**
     * Stops doOpenKey from sending a second openKey request while one is pending. It is set before
     * the request and cleared on each success and failure path, including a failed syncKeys.
     */
    private boolean inOpening;

    /**
     * Built by setSelfCalibrationLevel on its first call and reused on later calls.
     */
    private BottomSheetDialog mCalibrateDialog;
    private SharedKeysAdapter mAdapter;

    @Override
    protected void initViewModel() {
        // Scoped to the activity, so this view model outlives the fragment and is the same
        // instance that sibling fragments in this activity receive.
        mModel = new ViewModelProvider(requireActivity()).get(BluetoothKeyManageViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        RouteUtil.inject(this);
        // The card shows the not-open state until the owner-key observer delivers a value.
        mBinding.inCarOwnerKey.ivKeyState.setEnabled(false);
        mBinding.inCarOwnerKey.tvKeyState.setText(TXT_KEY_STATE_NOT_OPEN);
        mBinding.inCarOwnerKey.ivMore.setOnClickListener(v -> {
            showMore();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mAdapter = new SharedKeysAdapter();
        // Revoking a shared key asks for confirmation first. The key is then looked up by the
        // position of the row whose delete icon was tapped.
        mAdapter.addOnItemChildClickListener(R.id.iv_delete_key, (adapter, view, position) -> VehicleDialogUtil.showConfirm(getContext(), "确定要取消该钥匙的授权吗？", () -> {
            LogUtil.d(TAG, "SharedKeys OnItemChildClick#revokeSharedKey >> keyId=" + Objects.requireNonNull(adapter.getItem(position)).getKeyID());
            BluetoothKeyUseCase.getInstance().revokeSharedKey(adapter.getItem(position));
        }));
        mBinding.rvAll.setAdapter(mAdapter);
        mBinding.rvAll.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off, so the list does not run its own nested scroll.
        mBinding.rvAll.setNestedScrollingEnabled(false);
        mBinding.btnKeyActivate.setOnClickListener(v -> {
            doActivateKey();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.btnKeyOpenOrShare.setOnClickListener(v -> {
            // The button text set by the owner-key observer picks the action. The grant text
            // appears only for an activated key and opens grant management; any other text tries
            // to open a key.
            if (TextUtils.equals(mBinding.btnKeyOpenOrShare.getText().toString(), "蓝牙钥匙授权")) {// jump to KeyGrantManageActivity
                RouteUtil.navigate("/vehicle/KeyGrantManageActivity");
            } else {
                // Opening is refused with a toast when an owner key already exists.
                if (!BluetoothKeyUseCase.getInstance().hasOwnerKey()) {
                    doOpenKey();
                    LogUtil.d(TAG, "btnKeyOpenOrShare OnClick#openKey");
                } else {
                    ToastUtil.showShort("重复开通");
                }
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        initBluetoothKeyManual();
    }

    private void initBluetoothKeyManual() {
        // Builds the help line as a plain prefix followed by a clickable span that opens the
        // manual web page.
        SpanUtils.with(mBinding.tvBluetoothKeyManual)
                .append("如有疑问，请仔细阅读")
                .setForegroundColor(ColorUtils.getColor(R.color.vehicle_text_black_light))
                .append("《蓝\u2f5b钥匙使\u2f64说明》")
                .setClickSpan(Color.parseColor("#389FFD"), false, v -> {
                    RouteUtil.navigateWeb(H5Constant.URL_VEHICLE_BT_KEY_MANUAL);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                })
                .create();
    }

    @Override
    protected void requestInitialData() {

    }

    @Override
    protected void observeLiveData() {
        // Each non-null VIN updates the car card and is stored in the shared view model, where
        // calibration caching reads it. A VIN with no cached vehicle info falls back to a fixed
        // series name.
        LiveDataBus.curTspVin.observe(this, curVin -> {
            if (curVin != null) {
                VehicleInfo vehicleInfo = Config.getVehicleInfoByVin(curVin);
                mBinding.inCarInfoCard.tvCarName.setText(vehicleInfo == null ? "瑞风RF8" : vehicleInfo.getSeriesName());
                mBinding.inCarInfoCard.tvCarVin.setText("车架号：" + curVin);
                mModel.curVin = curVin;
            }
        });
        BluetoothKeyUseCase.getInstance().mOwnerKey.observe(this, dlicceKey -> {
            // A null owner key means no key is open. Both menu flags are cleared, and the more
            // icon is hidden while keeping its space, so the popup cannot be opened.
            if (dlicceKey == null) {
                mBinding.inCarOwnerKey.ivMore.setVisibility(View.INVISIBLE);
                // not open
                mBinding.inCarOwnerKey.ivKeyState.setEnabled(false);
                mBinding.inCarOwnerKey.tvKeyState.setText(TXT_KEY_STATE_NOT_OPEN);
                mBinding.btnKeyActivate.setVisibility(View.VISIBLE);
                mBinding.btnKeyOpenOrShare.setText("蓝牙钥匙开通");
                mModel.supportSelfCalibrate = false;
                mModel.supportSwitchPE = false;
            } else {
                mBinding.inCarOwnerKey.ivMore.setVisibility(View.VISIBLE);
                boolean activated = dlicceKey.isActivation();
                LogUtil.d(TAG, "Observe#CurOwnerKey=" + dlicceKey.getVin() + ",activated=" + activated);
                mBinding.inCarOwnerKey.ivKeyState.setEnabled(activated);
                mBinding.inCarOwnerKey.tvKeyState.setText(activated ? TXT_KEY_STATE_ACTIVATED : TXT_KEY_STATE_NOT_ACTIVATED);
                if (activated) {
                    mModel.supportSwitchPE = true;// if activated, can switch PE
                    // self calibration is offered only when no calibration data exists yet
                    BluetoothKeyUseCase.getInstance().calibrationDataIsExist(new ResultCallback() {
                        @Override
                        public void onSuccess() {// data exists
                            mModel.supportSelfCalibrate = false;
                        }

                        @Override
                        public void onFailure() {// no data
                            mModel.supportSelfCalibrate = true;
                        }
                    });
                    mBinding.btnKeyActivate.setVisibility(View.GONE);
                    mBinding.btnKeyOpenOrShare.setText("蓝牙钥匙授权");
                } else {
                    mModel.supportSelfCalibrate = false;
                    mModel.supportSwitchPE = false;
                    mBinding.btnKeyActivate.setVisibility(View.VISIBLE);
                    mBinding.btnKeyOpenOrShare.setText("蓝牙钥匙开通");
                }
            }
        });
        // Keys whose user ID equals Config.getUid3A() are filtered out, so the list shows only
        // keys held by other users.
        BluetoothKeyUseCase.getInstance().mGrantedKeyList.observe(this, dlicceKeys -> mAdapter.submitList(dlicceKeys.stream().filter(dlicceKey -> !TextUtils.equals(dlicceKey.getUserID(), Config.getUid3A())).collect(Collectors.toList())));
    }

    /**
     * Public hook that switches the buttons to the activated layout without waiting for the
     * owner-key observer.
     */
    public void onActivateSuccess() {
        mBinding.btnKeyActivate.setVisibility(View.GONE);
        mBinding.btnKeyOpenOrShare.setText("蓝牙钥匙授权");
    }

    /**
     * Rebuilds the item list from the view model flags each time the popup opens. The revoke item
     * is always present. The click handler dispatches on the item title, so the titles here must
     * match the switch cases exactly.
     */
    private void showMore() {
        List<AdapterItem> popupAdapterItems = new ArrayList<>();
        if (mModel.supportSelfCalibrate) {// 支持自标定
            popupAdapterItems.add(new AdapterItem("自标定"));
        }
        if (mModel.supportSwitchPE) {// 支持切换PE
            popupAdapterItems.add(new AdapterItem("便捷模式"));
        }
        popupAdapterItems.add(new AdapterItem("吊销钥匙"));
        XUISimplePopup<AdapterItem> simplePopup = new XUISimplePopup<>(requireContext(), popupAdapterItems);
        // Width and height are given in dp and converted to pixels. The popup is anchored below
        // the more icon.
        simplePopup.create(SizeUtils.dp2px(90), SizeUtils.dp2px(140), (adapter, item, position) -> {
            LogUtil.d(TAG, "onClick#MoreMenuItem = " + item.getTitle().toString());
            switch (item.getTitle().toString()) {
                case "自标定":
                    doSetSelfCalibration();
                    break;
                case "便捷模式":
                    doSwitchPe();
                    break;
                case "吊销钥匙":
                    doRevokeKey();
                    break;
            }
        }).setHasDivider(true).showDown(mBinding.inCarOwnerKey.ivMore);
    }

    private void doSetSelfCalibration() {
        // The activation state is read from the label text, not from the key object.
        if (!TextUtils.equals(TXT_KEY_STATE_ACTIVATED, mBinding.inCarOwnerKey.tvKeyState.getText())) {
            ToastUtil.showShort("钥匙未激活");
            return;
        }
        // Only an explicit TRUE passes this check; a null value counts as not connected.
        Boolean heartBeatChanged = BluetoothKeyUseCase.getInstance().mHeartBeatChanged.getValue();
        if (!Boolean.TRUE.equals(heartBeatChanged)) {
            ToastUtil.showShort("蓝牙未连接");
            return;
        }
        // 读取标定灵敏度
        int level = BluetoothKeyUseCase.getInstance().getCachedSelfCalibrateLevel(mModel.curVin);
        setSelfCalibrationLevel(level);
    }

    @Override
    public void refreshPage() {
        LogUtil.d(TAG, "refresh page now");
        // Simulates a tap on the owner-key card root, then resyncs keys with no callback, so
        // results arrive only through the LiveData observers.
        mBinding.inCarOwnerKey.getRoot().performClick();
        BluetoothKeyUseCase.getInstance().syncKeys(null);
    }

    private void setSelfCalibrationLevel(int level) {
        // The dialog and its confirm listener are built only on the first call, so level chooses
        // the checked button only then. Later calls reopen the dialog with whatever button was
        // last checked.
        if (mCalibrateDialog == null) {
            mCalibrateDialog = new BottomSheetDialog(requireContext(), R.style.VehicleBottomSheetDialog);
            final View view = getLayoutInflater().inflate(R.layout.vehicle_dialog_self_calibrate, null);
            int btnId;
            // Maps levels 1 to 5 onto radio buttons. Level 3, and any other value such as 0 or 7,
            // falls through to rb3.
            switch (level) {
                case 1:
                    btnId = R.id.rb1;
                    break;
                case 2:
                    btnId = R.id.rb2;
                    break;
                case 3:
                default:
                    btnId = R.id.rb3;
                    break;
                case 4:
                    btnId = R.id.rb4;
                    break;
                case 5:
                    btnId = R.id.rb5;
                    break;
            }
            ((RadioButton) view.findViewById(btnId)).setChecked(true);
            view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
                // The dialog is dismissed before the level is read. The inflated view is still
                // held, so its checked ID stays readable.
                mCalibrateDialog.dismiss();
                RadioGroup rgCalibrate = view.findViewById(R.id.rg_self_calibrate);
                int checkedID = rgCalibrate.getCheckedRadioButtonId();
                int curLevel;
                if (checkedID == R.id.rb1) {
                    curLevel = 1;
                } else if (checkedID == R.id.rb2) {
                    curLevel = 2;
                } else if (checkedID == R.id.rb3) {
                    curLevel = 3;
                } else if (checkedID == R.id.rb4) {
                    curLevel = 4;
                } else if (checkedID == R.id.rb5) {
                    curLevel = 5;
                } else {
                    curLevel = 3;
                }
                // levels 1-5, defaults to 3
                BluetoothKeyUseCase.getInstance().setSelfCalibrationLevel(curLevel, () -> {
                    boolean result = BluetoothKeyUseCase.getInstance().setCachedSelfCalibrateLevel(mModel.curVin, curLevel);
                    LogUtil.d(TAG, "CacheSelfCalibrateLevel#result=" + result);
                });
                CdpAutoTrackHelper.trackViewOnClick(v);
            });
            mCalibrateDialog.setContentView(view);
        }
        mCalibrateDialog.show();
    }

    private void doOpenKey() {
        final Boolean networkConnected = LiveDataBus.networkConnected.getValue();
        // A null network state counts as offline.
        if (networkConnected != null && networkConnected) {
            if (inOpening) {
                LogUtil.d(TAG, "doOpenKey#already in opening");
                return;
            }
            // The flag is set before the loading indicator appears, so repeated taps during the
            // request return early.
            inOpening = true;
            showLoadingDelay("开通中...", 800);
            BluetoothKeyUseCase.getInstance().openKey(new ResultCallback() {
                @Override
                public void onSuccess() {
                    // After opening succeeds, the keys are resynced. The success toast appears
                    // only if the sync also succeeds; a failed sync just clears the flag and hides
                    // the loading indicator.
                    BluetoothKeyUseCase.getInstance().syncKeys(new ResultCallback() {
                        @Override
                        public void onSuccess() {
                            inOpening = false;
                            cancelLoading();
                            ToastUtil.showShort("蓝牙钥匙开通成功");
                        }

                        @Override
                        public void onFailure() {
                            inOpening = false;
                            cancelLoading();
                        }
                    });
                }

                @Override
                public void onFailure() {
                    inOpening = false;
                    cancelLoading();
                    // The failure hint is posted to the main thread, and its dismiss action does
                    // nothing.
                    ThreadUtils.runOnUiThread(() -> VehicleDialogUtil.showHint(getContext(), "蓝牙钥匙开通失败，请联系\n瑞风售后 400 000 0000", () -> {

                    }));
                }
            });
        } else {
            LogUtil.d(TAG, "doOpenKey#networkConnected disconected");
            ToastUtil.showShort("当前无网络，请连接网络后重新开通");
        }
    }

    /**
     * Public entry for activation, and it needs a network connection. With an owner key it
     * navigates to the activation screen; without one it offers to open a key first through
     * doOpenKey.
     */
    public void doActivateKey() {
        final Boolean networkConnected = LiveDataBus.networkConnected.getValue();
        if (networkConnected == null || !networkConnected) {
            LogUtil.d(TAG, "doActivateKey#networkConnected disconected");
            ToastUtil.showShort("当前无网络，请连接网络后重新开通");
            return;
        }
        if (BluetoothKeyUseCase.getInstance().hasOwnerKey()) {
            RouteUtil.navigate("/vehicle/ActivateBluetoothKeyActivity");
        } else {
            VehicleDialogUtil.showConfirm(getContext(), "请先开通蓝牙钥匙", () -> {
                doOpenKey();
                LogUtil.d(TAG, "btnKeyActivate OnClick#openKey");
            });
        }
    }

    private void doRevokeKey() {
        // Revocation is offered only when both the label and the use case agree that an owner key
        // exists.
        if (!TextUtils.equals(mBinding.inCarOwnerKey.tvKeyState.getText().toString(), TXT_KEY_STATE_NOT_OPEN) && BluetoothKeyUseCase.getInstance().hasOwnerKey()) {
            VehicleDialogUtil.showConfirm(getContext(), "确定要吊销您的车主钥匙吗？", () -> BluetoothKeyUseCase.getInstance().revokeOwnerKey());
        } else {
            ToastUtil.showShort("暂无钥匙");
            LogUtil.d(TAG, "OnClick#RevokeKey");
        }
    }

    private void doSwitchPe() {
        LogUtil.d(TAG, "OnClick#SwitchPe");
        // Does nothing when no owner key is held.
        DLICCEKey curOwnerKey = BluetoothKeyUseCase.getInstance().mOwnerKey.getValue();
        if (curOwnerKey != null) {
            // peMode is true only when getPersonalInfo() returns 24. The dialog and switchPE both
            // receive the opposite value, so each confirmed tap toggles the mode.
            boolean peMode = curOwnerKey.getPersonalInfo() == 24;
            VehicleDialogUtil.showSwitchPEConfirm(requireContext(), !peMode, () -> {
                BluetoothKeyUseCase.getInstance().switchPE(!peMode);
            });
        }
    }

}
