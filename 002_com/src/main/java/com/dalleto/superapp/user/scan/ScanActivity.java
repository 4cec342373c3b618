/*
 * Routed screen with one button that launches the full-screen code scanner and shows the decoded
 * text in a short toast. Of the base activity's three hooks, only applyViewBinding does work here:
 * it sets the title and button text and wires the button's click to the scanner.
 */
package com.dalleto.superapp.user.scan;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.alipay.android.phone.scancode.export.ScanRequest;
import com.alipay.android.phone.scancode.export.adapter.MPScan;
import com.alipay.android.phone.scancode.export.adapter.MPScanCallbackAdapter;
import com.alipay.android.phone.scancode.export.adapter.MPScanResult;
import com.alipay.android.phone.scancode.export.adapter.MPScanStarter;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.user.R;
import com.dalleto.superapp.user.databinding.UserActivityScanBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@Deprecated
@Route(path = "/user/ScanActivity")
public class ScanActivity extends BaseActivity<UserActivityScanBinding, ScanViewModel> {

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(ScanViewModel.class);

    }

    @Override
    protected void applyViewBinding() {
        initTitleBar(R.id.in_title_bar, "车机扫码登录");
        // the shared button layout has no word of its own
        mBinding.btnScan.btn.setText("扫一扫");

        mBinding.btnScan.getRoot().setOnClickListener(v -> {
            // Each click starts a fresh scan with a default request, and the result arrives later
            // through the adapter callback.
            MPScan.startMPaasScanFullScreenActivity(this, new ScanRequest(), new MPScanCallbackAdapter() {
                @Override
                public boolean onScanFinish(Context context, MPScanResult mpScanResult, MPScanStarter mpScanStarter) {
                    // A null result falls back to the fixed not-recognized message, so a toast
                    // appears on every finish.
                    ToastUtil.showShort(mpScanResult != null ? mpScanResult.getText() : "没有识别到码");
                    ((Activity) context).finish();
                    return true;
                }
            });
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void observeLiveData() {

    }

}
