/*
 * Camera screen that reads one QR or Data Matrix code with Scan Kit's RemoteView, hands the
 * decoded text to observers of LiveDataBus.scanCode, then closes. initOther builds a centred 300dp
 * recognition box, adds the RemoteView to flScanArea, registers the result callback and starts a
 * looping scan-line animation. Each activity lifecycle method forwards to the RemoteView. An empty
 * or missing result pauses scanning and the animation and shows a hint, and closing the hint
 * resumes both.
 */
package com.dalleto.superapp.vehicle.scan;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleActivitySacnCodeBinding;
import com.dalleto.superapp.vehicle.util.VehicleDialogUtil;

/**
 * ARouter path other modules use to open this screen.
 */
@Route(path = "/vehicle/ScanCodeActivity")
public class ScanCodeActivity extends BaseActivity<VehicleActivitySacnCodeBinding, BaseViewModel> {

    /**
     * Created in initOther. onStart through onDestroy call it without a null check.
     */
    private RemoteView mRemoteView;
    private ObjectAnimator mAnimator;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(BaseViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        initTitleBar(R.id.in_title_bar, "车机扫码登录");
        // The shared title bar's back icon and title are looked up by id inside the include and
        // switched to white variants.
        ImageView imageView = mBinding.inTitleBar.getRoot().findViewById(R.id.iv_back);
        imageView.setImageResource(R.drawable.vehicle_selector_icon_back_white);
        TextView tvTitle = mBinding.inTitleBar.getRoot().findViewById(R.id.tv_title);
        tvTitle.setTextColor(ColorUtils.getColor(com.dalleto.superapp.common.R.color.white));
    }

    @Override
    protected void initOther(Bundle savedInstanceState) {
        super.initOther(savedInstanceState);
        //设置识别区域
        float density = getResources().getDisplayMetrics().density; //屏幕密度（0.75/1.0/1.5/2.0/3.0）

        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        Rect rect = new Rect();
        // A 300dp square is converted to pixels and centred on the screen. Example: at density 3.0
        // on a 1080x2340 screen the side is 900px, giving left 90, right 990, top 720 and bottom
        // 1620.
        rect.left = width / 2 - (int) (300 * density) / 2;
        rect.right = width / 2 + (int) (300 * density) / 2;
        rect.top = height / 2 - (int) (300 * density) / 2;
        rect.bottom = height / 2 + (int) (300 * density) / 2;

        //1.初始化RemoteView
        mRemoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect)
                .setContinuouslyScan(false)
                .setFormat(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE).build();
        // Gives the view the saved state so it can restore itself along with the activity.
        mRemoteView.onCreate(savedInstanceState);
        //2.将RemoteView加到Activity布局中，为避免界面层次太深应尽量把RemoteView放在轻量级View容器中，如FrameLayout
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mBinding.flScanArea.addView(mRemoteView, params);
        //4.设置扫码结果回调
        mRemoteView.setOnResultCallback(result -> {
            // Starts empty, so a null or zero-length result array falls through to the error hint.
            String scanResult = "";
            if (result != null && result.length > 0) {
                // Only the first decoded code is used, even if several are returned.
                scanResult = result[0].getOriginalValue();
                LogUtil.d(TAG, "Scan result = " + scanResult);
                if (!TextUtils.isEmpty(scanResult)) {
                    // A non-empty result is published and the screen closes. The return skips the
                    // error handling below.
                    LiveDataBus.scanCode.setValue(scanResult);
                    finish();
                    return;
                }
            }

            // Scanning and the scan-line animation are held while the hint is shown, and the
            // hint's callback restarts both.
            mRemoteView.pauseContinuouslyScan();
            mAnimator.pause();
            VehicleDialogUtil.showHint(this, "二维码识别错误", () -> {
                mAnimator.resume();
                mRemoteView.resumeContinuouslyScan();
            });
        });

        //5.设置扫描速度
        mAnimator = ObjectAnimator.ofFloat(mBinding.ivScanLine,
                "translationY", 0, SizeUtils.dp2px(256));
        // One sweep of 256dp takes 2000ms, then the line jumps back to the top and repeats
        // forever.
        mAnimator.setDuration(2000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setRepeatMode(ValueAnimator.RESTART);
        mAnimator.start();
    }

    //6.生命周期管理
    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle step is forwarded so the scanner view opens and releases the camera in
        // step with the activity.
        mRemoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mRemoteView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mRemoteView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mRemoteView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRemoteView.onDestroy();
        // The animator repeats forever, so it is cancelled here to stop it running after the
        // activity is gone.
        mAnimator.cancel();
    }


    @Override
    protected void observeLiveData() {

    }

}
