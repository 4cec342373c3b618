/*
 * Lets the user choose one of three payment channels for an order whose signed data arrives in the
 * intent extras tranData, merSignMsg and merCert. onInit closes the screen if any of these is
 * empty, then points the payment SDK at its payment list host. The checkbox listener keeps at most
 * one channel ticked. On confirm, a request is built from the three stored strings for the ticked
 * channel and handed to the matching SDK entry point (WXPayAPI, AliPayAPI or an ICBCAPI from the
 * factory), and the activity then finishes.
 */
package com.quarero.newRetail.icbcPay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.icbc.icbcfactory.ICBCPAPIFactory;
import com.icbc.paysdk.AliPayAPI;
import com.icbc.paysdk.ICBCAPI;
import com.icbc.paysdk.WXPayAPI;
import com.icbc.paysdk.constants.Constants;
import com.icbc.paysdk.model.PayReq;
import com.icbc.paysdk.model.ShopInfo;
import com.icbc.paysdk.model.ThirdPayReq;
import com.icbc.paysdk.services.ReqManager;
import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxPresenter;
import com.quarero.app.common.utils.ClickUtils;
import com.quarero.app.common.utils.ToastUtils;
import com.quarero.newRetail.R;

import timber.log.Timber;

public class MultiPayModeActivity extends BaseRxActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_back)
    LinearLayout rlBack;
    @BindView(R.id.cb_epay)
    CheckBox cbEpay;
    @BindView(R.id.cb_wxpay)
    CheckBox cbWxpay;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * tranData, merSignMsg and merCert come from the intent in onInit and are non-empty once
     * onInit has returned normally.
     */
    private String tranData;
    private String merSignMsg;
    private String merCert;
    private String interfaceVersion;
    private String interfaceName;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The title bar gets status bar padding, the soft keyboard pans the window instead of
        // resizing it, and the status bar text is drawn dark.
        mImmersionBar.titleBar(R.id.tbar).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_icbc_pay_select_view;
    }

    @Override
    protected BaseRxPresenter bindPresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        tvTitle.setText("支付");
        Intent intent = getIntent();
        tranData = intent.getStringExtra("tranData");
        merSignMsg = intent.getStringExtra("merSignMsg");
        merCert = intent.getStringExtra("merCert");
        // If any of the three extras is null or empty, a toast is shown and the activity finishes;
        // the return stops the rest of onInit, since finish() does not end this method.
        if (TextUtils.isEmpty(tranData) || TextUtils.isEmpty(merSignMsg) || TextUtils.isEmpty(merCert)) {
            ToastUtils.showShort("订单数据异常");
            finish();
            return;
        }
        // A static field on the SDK's Constants, so the value stays set for the rest of the
        // process.
        Constants.PAY_LIST_IP = "https://b2c.icbc.com.cn";
    }

    @OnCheckedChanged({R.id.cb_epay, R.id.cb_wxpay, R.id.cb_alipay})
    public void onCheckedChanged(CompoundButton v, boolean isChecked) {
        // The setChecked(false) calls below also trigger this listener; those calls are not
        // presses, so they return here. Only taps by the user are handled, and this also keeps the
        // listener from recursing.
        if (!v.isPressed()) {
            return;
        }
        if (v.getId() == R.id.cb_epay) {
            if (isChecked) {
                cbWxpay.setChecked(false);
                cbAlipay.setChecked(false);
            }
        } else if (v.getId() == R.id.cb_wxpay) {
            if (isChecked) {
                cbEpay.setChecked(false);
                cbAlipay.setChecked(false);
            }
        } else if (v.getId() == R.id.cb_alipay) {
            if (isChecked) {
                cbEpay.setChecked(false);
                cbWxpay.setChecked(false);
            }
        }
    }

    @OnClick({R.id.rl_back, R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_confirm:
                // A second confirm within 1000 ms is ignored.
                if (ClickUtils.isFastClick(1000)) {
                    return;
                }
                showProgressDialog();

                // Channels are checked in the order WeChat, Alipay, E-pay; the listener above
                // keeps at most one ticked, so the order only matters if that rule breaks.
                if (cbWxpay.isChecked()) {
                    //发起微信支付
                    WXPayAPI.init(getApplicationContext(), "YOUR_WX_APP_ID");

                    // The WeChat and Alipay requests match in every field except the client type.
                    ThirdPayReq payReq = new ThirdPayReq();
                    payReq.setInterfaceName("ICBC_WAPB_THIRD");
                    payReq.setInterfaceVersion("1.0.0.0");
                    payReq.setTranData(tranData);
                    payReq.setMerSignMsg(merSignMsg);
                    payReq.setMerCert(merCert);
                    payReq.setClientType("23");

                    Timber.tag("微信支付").w(payReq.toString());

                    // After the SDK call, the dialog is dismissed and the activity finished 1.5 s
                    // later, so the activity outlives the call by that delay.
                    WXPayAPI.getInstance().doWXPay(this, payReq);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            finish();
                        }
                    }, 1500);
                } else if (cbAlipay.isChecked()) {
                    //发起支付宝支付
                    ThirdPayReq payReq = new ThirdPayReq();
                    payReq.setInterfaceName("ICBC_WAPB_THIRD");    //接口名称写固定值
                    payReq.setInterfaceVersion("1.0.0.0");  //接口版本
                    payReq.setTranData(tranData);
                    payReq.setMerSignMsg(merSignMsg);
                    payReq.setMerCert(merCert);
                    payReq.setClientType("24");  //客户类型，支付宝取值为24

                    Timber.tag("支付宝支付").w(payReq.toString());

                    AliPayAPI.getInstance().doAliPay(this, payReq);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            finish();
                        }
                    }, 1500);
                } else if (cbEpay.isChecked()) {
                    //发起E支付
                    ICBCPAPIFactory apiFactory = new ICBCPAPIFactory();
                    apiFactory.getVersion();
                    // The API object is bound to this activity and is released through the same
                    // factory right after sendReq.
                    final ICBCAPI api = apiFactory.createICBCAPI(this);


                    PayReq payReq = new PayReq();
                    payReq.setInterfaceName("ICBC_WAPB_THIRD");    //接口名称写固定值
                    payReq.setInterfaceVersion("1.0.0.0");  //接口版本
                    payReq.setTranData(tranData);
                    payReq.setMerSignMsg(merSignMsg);
                    payReq.setMerCert(merCert);

                    Timber.tag("E支付").w("\n interfaceName:" + payReq.getInterfaceName() +
                            "\n interfaceVersion:" + payReq.getInterfaceVersion() +
                            "\n tranData:" + payReq.getTranData() +
                            "\n merSignMsg:" + payReq.getMerSignMsg() +
                            "\n merCert:" + payReq.getMerCert());
                    // Unlike the other two channels, this branch releases the API, dismisses the
                    // dialog and finishes immediately, with no delay.
                    api.sendReq(this, payReq);
                    apiFactory.releaseICBCAPI(this);
                    dismissProgressDialog();
                    finish();
                } else {
                    // With no channel ticked, the dialog is closed and the screen stays open with
                    // a prompt.
                    dismissProgressDialog();
                    ToastUtils.showShort("请选择支付方式！");
                }
                break;
            default:
                break;
        }
    }

    /**
     * The parameters shadow the fields of the same names. This method registers both a PayReq and
     * a ThirdPayReq with the ReqManager singleton, then calls handleReq with shop info built from
     * fixed literals, for example a total amount of "100".
     */
    private void pay(String tranData, String merSignMsg, String merCert) {

        PayReq payReq = new PayReq();
        payReq.setInterfaceName("ICBC_WAPB_THIRD");    //接口名称写固定值
        payReq.setInterfaceVersion("1.0.0.0");  //接口版本
        payReq.setTranData(tranData);
        payReq.setMerCert(merCert);
        payReq.setMerSignMsg(merSignMsg);
        // Both requests must be set on ReqManager before handleReq runs at the end of this method.
        ReqManager.getInstance().setICBCPayReq(payReq);
        ThirdPayReq thirdPayReq = new ThirdPayReq();
        thirdPayReq.setInterfaceName("ICBC_WAPB_THIRD");
        thirdPayReq.setInterfaceVersion("1.0.0.0");
        thirdPayReq.setTranData(tranData);
        thirdPayReq.setMerCert(merCert);
        thirdPayReq.setMerSignMsg(merSignMsg);
        ReqManager.getInstance().setThirdPayReq(thirdPayReq);


        //支付宝微信订单处理
        ShopInfo shopInfo = new ShopInfo();
        shopInfo.setShopName("示例商户");
        shopInfo.setTotalAmount("100");
        shopInfo.setShopCode("xxx");
        shopInfo.setWXAppid("YOUR_WX_APP_ID");
        ReqManager.getInstance().handleReq(this, shopInfo);

    }
}
