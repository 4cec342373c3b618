/*
 * Screen that binds an NFC digital key card to the vehicle whose VIN arrives in the "vin" intent
 * extra, using the KPPManager singleton. onCreate finds the views, reads the VIN, registers a
 * bind-card callback with KPPManager and then starts binding. When KPPManager asks for card
 * commands, the callback posts the supplied parameters to a server and hands the returned "data"
 * strings back. Bind success or failure goes through the handler, which shows the result dialog.
 * The lifecycle methods keep KPPManager in step with the screen: they enable and disable
 * foreground NFC, forward new intents and stop binding on destroy.
 */
package com.quarero.newRetail.blue.nfc_write;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.quarero.newRetail.R;
import com.quarero.newRetail.activity.BaseActivity;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.mananger.OkhttpMananger;
import com.quarero.newRetail.utils.LogUtil;
import com.quarero.newRetail.utils.dialog.DialogUtil;
import com.quarero.newRetail.utils.dialog.ProgressDialogUtil;
import com.trustkernel.kppsdkv2.digitalkey.KPPManager;
import com.trustkernel.kppsdkv2.digitalkey.callback.NfcBindCardInterface;
import com.trustkernel.kppsdkv2.digitalkey.callback.NfcGetCommandCallback;
import com.trustkernel.kppsdkv2.digitalkey.exception.KPPException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * ARouter opens this screen by this path, and the caller must supply the "vin" string extra that
 * setContent reads.
 */
@Route(path = "/new_retail/NFCWriteActivity")
public class NFCWriteActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private TextView tv_title;
    private TextView jieguo;
    String TAG = "NFCWriteActivity";
    /**
     * Set in setContent before startNfc reads it, so the call order in onCreate matters; a missing
     * extra leaves it null, and null is passed to startBindCard as is.
     */
    private String vin;

    // 0: write failed, 1: write succeeded, 2: show progress, 3: hide progress
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    DialogUtil.showOperationResult(NFCWriteActivity.this, false, "写卡失败");
                    break;
                case 1:
                    DialogUtil.showOperationResult(NFCWriteActivity.this, true, "写卡成功");
                    break;
                case 2:
                    ProgressDialogUtil.showProgressDialog(NFCWriteActivity.this);
                    break;
                case 3:
                    ProgressDialogUtil.dismissProgressDialog(NFCWriteActivity.this);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the binding session that startNfc began.
        KPPManager.getInstance().stopBindCard();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with enableForeground in onResume, so foreground NFC handling is active only
        // while this screen is in front.
        KPPManager.getInstance().disableForeground(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // NFC intents delivered to this already-running activity are handed to KPPManager to
        // process.
        KPPManager.getInstance().resolveIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        KPPManager.getInstance().enableForeground(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView();
        // Must run before startNfc because it fills vin.
        setContent();
        startNfc();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.tbar)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_n_f_c_write;
    }

    protected void bindView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        jieguo = (TextView) findViewById(R.id.jieguo);
    }

    protected void setContent() {


        tv_title.setText("NFC写卡");
        vin = getIntent().getStringExtra("vin");

    }

    private void startNfc() {
        // The callback is registered before startBindCard so it is in place when binding begins.
        KPPManager.getInstance().setNfcBindCardImpl(new NfcBindCardInterface() {
            @Override
            public void onStartSuccess() {
                LogUtil.d(TAG, "NFC开启成功: ");

                Timber.i("NFC开启成功");

            }

            @Override
            public void onStartFailure(KPPException exception) {
                LogUtil.d(TAG, "NFC开启失败: " + exception.getDescription());
                Timber.i("NFC开启失败");

            }

            @Override
            public void getNfcCommand(Map<String, String> paramsMap, NfcGetCommandCallback getCommandCallback) {

                // Command endpoint on the current global host, called once for each getNfcCommand
                // request.
                String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-car-control/ZNCD/detail";
                HashMap<String, String> headMap = new HashMap<>();
                // The session token, JSON content type and fixed channel ID are sent as request
                // headers.
                headMap.put("timaToken", Config.getToken());
                headMap.put("Content-Type", "application/json");
                headMap.put("channelID", "2");
                // The string pairs become one flat JSON object, for example {"k":"v"}, which is
                // posted as the request body.
                String json = new Gson().toJson(paramsMap);
                Log.d(TAG, "发起http请求:  " + url);

                Timber.i("发起http请求:  " + url);
                OkhttpMananger.getInstance().postJson(url, json, headMap, new OkhttpMananger.MyCallBack() {

                    @Override
                    public void onSuccess(String result) {
                        Log.d(TAG, result);
                        Timber.i("收到结果:  " + result);
                        try {
                            JSONObject resp = JSON.parseObject(result);
                            // For a body like {"data":["A1","B2"]} this yields the list
                            // ["A1","B2"] in the same order; a non-string element is added in its
                            // string form.
                            JSONArray data = resp.getJSONArray("data");
                            if (data != null && data.size() > 0) {
                                ArrayList<String> commands = new ArrayList<>();
                                for (int i = 0; i < data.size(); i++) {
                                    commands.add(data.getString(i));
                                }
                                Timber.i("调用: onGetCommandSuccess " + commands);
                                getCommandCallback.onGetCommandSuccess(commands);
                            } else {
                                // A missing or empty "data" array is reported as a failure rather
                                // than as an empty command list.
                                getCommandCallback.onGetCommandFailure(new KPPException(-100001, "data is empty"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            getCommandCallback.onGetCommandFailure(new KPPException(-100001, e.getLocalizedMessage()));
                        }
                    }


                    @Override
                    public void onFailure(String error) {
                        Log.d(TAG, error);
                        // Every failure path reports the same code, -100001, and only the message
                        // text differs.
                        getCommandCallback.onGetCommandFailure(new KPPException(-100001, error));
                    }

                    @Override
                    public void onFailure403(String error) {
                        // A 403 response is reported like any other failure, with the server's
                        // error text.
                        getCommandCallback.onGetCommandFailure(new KPPException(-100001, error));
                    }

                });
            }

            @Override
            public void onBindCardSuccess() {
                Timber.i("NFC绑定成功");
                // The result dialog is shown through the handler rather than directly from this
                // callback.
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onBindCardFailure(KPPException exception) {
                Timber.i("NFC绑定失败" + exception.getDescription());
                handler.sendEmptyMessage(0);
            }
        });
        KPPManager.getInstance().startBindCard(vin, this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
