package net.fennora.sytaren.qr;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

import net.fennora.sytaren.bridge.ActivityBridge;
import net.fennora.sytaren.common.R;
import net.fennora.sytaren.common.base.BaseFragment;
import net.fennora.sytaren.common.inter.OnQrScanExecuteListener;
import net.fennora.sytaren.common.utils.CToast;
import net.fennora.sytaren.utils.L;

/**
 * The camera page that scans a QR code (ScanKit): the text read goes to the listener of the page
 * that opened it, then the page closes.
 */
public class HWQrFragment extends BaseFragment {
    private static final String TAG = "HWQrFragment";
    private static final int REQUEST_CAMERA = 0x51;

    private RemoteView remoteView;
    private OnQrScanExecuteListener listener;

    public static HWQrFragment newInstance(OnQrScanExecuteListener listener) {
        HWQrFragment fragment = new HWQrFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public String getSelfTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity activity = requireActivity();
        remoteView = new RemoteView.Builder().setContext(activity).setContinuouslyScan(false)
                .setFormat(HmsScan.QRCODE_SCAN_TYPE).build();
        remoteView.onCreate(savedInstanceState);
        remoteView.setOnResultCallback(this::onScanResult);
        FrameLayout root = new FrameLayout(activity);
        root.addView(remoteView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
        return root;
    }

    private void onScanResult(HmsScan[] result) {
        String text = result != null && result.length > 0 ? result[0].getOriginalValue() : null;
        L.d(TAG, "scan result: " + text);
        if (TextUtils.isEmpty(text)) {
            remoteView.resumeContinuouslyScan();
            return;
        }
        OnQrScanExecuteListener scanListener = listener;
        finish();
        if (scanListener != null) {
            scanListener.onScanCallBack(text);
        }
    }

    /**
     * The activity's permission result while this page is on top: without the camera the page
     * closes.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            CToast.show(R.string.qr_camera_denied);
            if (ActivityBridge.getImpl().getTopFragment() instanceof HWQrFragment) {
                ActivityBridge.getImpl().popTopFragment();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        remoteView.onDestroy();
        listener = null;
    }
}
