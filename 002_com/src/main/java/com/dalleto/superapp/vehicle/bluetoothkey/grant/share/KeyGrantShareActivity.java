/*
 * Shows a Bluetooth key share screen built from a KeyGrantData handed in by routing.
 * applyViewBinding turns the grant bits into a permit byte array and a readable permission list,
 * wires the buttons, starts the loading spinner and asks the view model for a share QR code for
 * the current key. observeLiveData reacts to the view model's wechatCode bitmap by showing either
 * the code or a retry state, and closes the page when the current vehicle VIN becomes null.
 * Sharing stays disabled until a non-null bitmap arrives.
 */
package com.dalleto.superapp.vehicle.bluetoothkey.grant.share;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.network.model.VehicleInfo;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.jhrf.wxapi.WXManager;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.bluetoothkey.BluetoothKeyUseCase;
import com.dalleto.superapp.vehicle.bluetoothkey.grant.KeyGrantData;
import com.dalleto.superapp.vehicle.databinding.VehicleActivityKeyGrantShareBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.seldetia.decorelink.sdk.bean.keys.DLICCEKey;

/**
 * 蓝牙钥匙授权分享 页面
 */
@Route(path = "/vehicle/KeyGrantShareActivity")
public class KeyGrantShareActivity
        extends BaseActivity<VehicleActivityKeyGrantShareBinding, KeyGrantShareViewModel> {

    KeyGrantData mKeyGrantData;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(KeyGrantShareViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        RouteUtil.inject(this);
        // mKeyGrantData is dereferenced here, so the injection above must already have filled it.
        LogUtil.d(TAG, "KeyGrantData=" + mKeyGrantData.toString());
        initTitleBar(R.id.in_title_bar, "蓝牙钥匙授权分享");
        // KeyGrantData权限转换为WECHAT权限
        StringBuilder sb = new StringBuilder();
        byte[] targetKeyPermit = {
                (byte) 0x49, (byte) 0x02, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00
        };
        // Each grant bit that is absent ANDs its mask into the permit bytes, and each present bit
        // only adds its label. For example, grantValue 0x01 gives byte 0 as 0x49 & 0x41 & 0x48 =
        // 0x40 and byte 1 as 0.
        int grantValue = mKeyGrantData.getGrantValue();
        if ((grantValue & 0x01) != 0x01) {
            targetKeyPermit[0] = (byte) (targetKeyPermit[0] & 0x09);
        } else {
            sb.append("闪灯鸣笛、");
        }
        if ((grantValue & 0x02) != 0x02) {
            targetKeyPermit[0] = (byte) (targetKeyPermit[0] & 0x41);
        } else {
            sb.append("尾门开锁、");
        }
        if ((grantValue & 0x08) != 0x08) {
            targetKeyPermit[0] = (byte) (targetKeyPermit[0] & 0x48);
        } else {
            sb.append("车门开闭锁、");
        }
        if ((grantValue & 0x04) != 0x04) {
            targetKeyPermit[1] = (byte) (targetKeyPermit[1] & 0);
        } else {
            sb.append("车窗开闭锁、");
        }
        // Both bytes reach zero only when none of the four grant bits is set, since 0x49 & 0x09 &
        // 0x41 & 0x48 is 0. In that case a toast is shown and setup continues.
        if (targetKeyPermit[0] == 0 && targetKeyPermit[1] == 0) {
            ToastUtil.showShort("权限异常");
        }
        String keyPermit = Base64.encodeToString(targetKeyPermit, Base64.DEFAULT);
        mBinding.tvGrantTime.setText("授权时间:   " + mKeyGrantData.getStartTime() + "~" + mKeyGrantData.getEndTime());
        // Drop the trailing separator; nothing to drop when no permission was granted
        mBinding.tvGrantContent.setText(sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "");
        // Reset hands the same grant data to the manage page under the same "GRANT_DATA" key and
        // closes this page.
        mBinding.btnReset.setOnClickListener(v -> {
            RouteUtil.navigateWithObject("/vehicle/KeyGrantManageActivity", "GRANT_DATA", mKeyGrantData);
            finish();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // Enabled only by the wechatCode observer once a non-null QR bitmap arrives.
        mBinding.btnShareToWechat.setEnabled(false);
        mBinding.btnShareToWechat.setOnClickListener(v -> {
            Bitmap qrCode = mModel.wechatCode.getValue();
            if (qrCode != null) {
                WXManager.getInstance().wxSharePicture(qrCode, "WEIXIN");
                LogUtil.d(TAG, "share picture to wechat done");
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // The spinner runs forever from here; the loading state is shown and hidden through
        // visibility, not by stopping the animator.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(mBinding.ivLoading, "rotation", 0f, 360f);
        rotation.setDuration(1000);
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.start();
        // Refresh puts the page back into the loading state and resends the request stored by the
        // earlier generateBtWechatCode call.
        mBinding.ivRefresh.setOnClickListener(v -> {
            mBinding.ivLoading.setVisibility(View.VISIBLE);
            mBinding.ivRefresh.setVisibility(View.INVISIBLE);
            mBinding.tvPullStatus.setText("二维码拉取中…");
            mBinding.tvPullStatus.setTextColor(ColorUtils.getColor(R.color.vehicle_text_black_light));
            mModel.generateAgain();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // A code is requested only when a current Bluetooth key is present; otherwise no request
        // is made here.
        DLICCEKey key = BluetoothKeyUseCase.getInstance().mCurrentKey.getValue();
        if (key != null) {
            mModel.generateBtWechatCode(key, mKeyGrantData.getStartTime(), mKeyGrantData.getEndTime(), keyPermit);
        }
    }

    @Override
    protected void observeLiveData() {
        LiveDataBus.curTspVin.observe(this, curVin -> {
            if (curVin == null) {
                LogUtil.d(TAG, "observe#curTspVin is null ,finish self");
                finish();
                return;
            }
            VehicleInfo vehicleInfo = Config.getVehicleInfoByVin(curVin);
            // Falls back to a fixed series name when no vehicle info matches the VIN.
            mBinding.inCarInfoCard.tvCarName.setText(vehicleInfo == null ? "瑞风RF8" : vehicleInfo.getSeriesName());
            mBinding.inCarInfoCard.tvCarVin.setText("车架号：" + curVin);
        });
        mModel.wechatCode.observe(this, bitmap -> {
            mBinding.ivLoading.setVisibility(View.INVISIBLE);
            // A null bitmap means the last request failed, so the refresh icon and error text are
            // shown instead of a code.
            mBinding.ivRefresh.setVisibility(bitmap == null ? View.VISIBLE : View.INVISIBLE);
            mBinding.tvPullStatus.setText(bitmap != null ? "" : "二维码拉取失败");
            mBinding.tvPullStatus.setTextColor(ColorUtils.getColor(
                    bitmap != null ? R.color.vehicle_text_black_light : R.color.vehicle_text_error));
            if (bitmap != null) {
                LogUtil.d(TAG, "show qrcode now");
                Glide.with(this).load(bitmap).into(mBinding.ivQrCode);
                mBinding.btnShareToWechat.setEnabled(true);
            }
        });
    }
}
