package com.dalleto.superapp.ec.inner;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalleto.superapp.easy_connect.R;

import net.fennora.sytaren.AccessoryManager;
import net.fennora.sytaren.common.base.WifiDirectConnectHelper;
import net.fennora.sytaren.common.view.OnSingleClickListener;
import net.fennora.sytaren.ec.EcDataCallback;
import net.fennora.sytaren.ec.EcManager;

/**
 * Debug screen for the FennoRa SDK. It starts PXC on create, connects by URL, shows the
 * connection state and the car huid, and drives navigation and mirroring.
 */
public class EcDebugActivity extends AppCompatActivity {
    private static final String TAG = "EcDebugActivity";
    /**
     * A fixed destination, used both as the displayed text and for the route request.
     */
    private static final Uri geo = new Uri.Builder().scheme("geo")
		.authority("30.578679,114.463383").appendQueryParameter("q", "华莱士(武东店)")
		.build();

    private TextView mConnectState;
    private TextView vNaviInfo;
    private TextView vHuid;
    private Button vEcDisconnect;
    private Button vMirrorProjection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        vNaviInfo = findViewById(R.id.tv_navi_info);
        mConnectState = findViewById(R.id.connectState);
        vMirrorProjection = findViewById(R.id.startMirror);
        vEcDisconnect = findViewById(R.id.disConnect);
        vHuid = findViewById(R.id.tv_huid);

        vNaviInfo.setText(geo.toString());

        findViewById(R.id.btn_start_navi).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                EcManager.getManager().planRoute(EcDebugActivity.this, geo);
            }
        });

        findViewById(R.id.btn_stop_navi).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (EcManager.getManager().isOnNavigation()) {
                    EcManager.getManager().stopNavigation();
                }
            }
        });

        EditText editText = findViewById(R.id.et_start_connect);
        findViewById(R.id.btn_start_connect).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Does nothing while already connected. An empty field falls back to the built-in
                // URL.
                if (EcManager.getManager().isPxcConnected()) {
                    return;
                }
                String url = editText.getText().toString();
                if (TextUtils.isEmpty(url)) {
                    url = "http://www.mideto.com.cn/downsdk/678_sdk?modelid=41401&sn=HCKr&action=8&name=Android_b352";
                }
                EcManager.getManager().connectDevice(url, new WifiDirectConnectHelper.OnQrConnectResultListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFindDevice(String deviceName) {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors are shown only while not connected, so an error arriving after a
                        // successful connection shows no toast. Toasts go through runOnUiThread so
                        // they appear on the main thread whichever thread calls back.
                        if (!EcManager.getManager().isPxcConnected()) {
                            runOnUiThread(() -> Toast.makeText(EcDebugActivity.this, msg, Toast.LENGTH_SHORT).show());
                        }
                    }

                    @Override
                    public void onConnectSuccess() {
                        runOnUiThread(() -> Toast.makeText(EcDebugActivity.this, "连接成功", Toast.LENGTH_SHORT).show());
                    }

                    @Override
                    public boolean showPairDialog() {
                        return false;
                    }
                });
            }
        });

        EcManager.getManager().setEcStatusCallback(status -> {
            // A connected link shows its state text. A disconnected one goes back to driving mode,
            // with the buttons hidden. Virtual screen projection up shows the buttons. Mirror
            // projection is only logged, and other values are ignored.
            switch (status) {
                case EcManager.STATUS_EC_CONNECTED:
                    mConnectState.setText("互联中");
                    break;
                case EcManager.STATUS_EC_DISCONNECTED:
                    Log.d(TAG, "互联断开");
                    mConnectState.setText("驾驶模式");
                    vMirrorProjection.setVisibility(View.GONE);
                    vEcDisconnect.setVisibility(View.GONE);
                    break;
                case EcManager.STATUS_VIRTUAL_PROJECTION_SUCCESS:
                    Log.d(TAG, "虚拟屏投屏成功");
                    mConnectState.setText("已互联");
                    vMirrorProjection.setVisibility(View.VISIBLE);
                    vEcDisconnect.setVisibility(View.VISIBLE);
                    break;
                case EcManager.STATUS_MIRROR_PROJECTION_SUCCESS:
                    Log.d(TAG, "镜像投屏成功");
                    break;
                default:
                    break;
            }

        });

        EcManager.getManager().setEcDataCallback(new EcDataCallback() {
            @Override
            public void onReceiveCarName(String name) {
            }

            @Override
            public void onReceiveCarHuid(String huid) {
                // A null or empty huid shows "huid error" rather than leaving the old value.
                if (huid != null && huid.length() > 0) {
                    vHuid.setText(huid);
                } else {
                    vHuid.setText("huid error");
                }
            }

            @Override
            public void onReceiveConnectType(int type) {

            }
        });

        findViewById(R.id.cl_ec).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                EcManager.getManager().toEcActivity(EcDebugActivity.this, getIntent());
            }
        });

        EcManager.getManager().startPXC();
    }

    public void disConnect(View view) {
        EcManager.getManager().disconnectEc();
    }

    public void startMirror(View view) {
        EcManager.getManager().requestMirrorProjection(EcDebugActivity.this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AccessoryManager.getInstance().onReceiveIntent(EcDebugActivity.this, intent, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the SDK manager together with this screen.
        EcManager.getManager().onDestroy();
    }
}
