/*
 * Collects a refund reason for one vehicle order and submits it. The order detail arrives as the
 * "mode" extra from the detail screen, and its Extended JSON supplies the price shown. The reason
 * picked from a slide-up list is written into tv_type. Submitting requires a reason; it then
 * writes the refund state and reason into the order and sends it through MyOrderPresenter. The
 * reply posts a handler message that either confirms and closes the screen or shows the returned
 * message.
 */
package com.quarero.newRetail.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxPresenter;
import com.quarero.app.common.event.LoginEvent;
import com.quarero.app.common.ui.dialog.ClickCallback;
import com.quarero.app.common.ui.dialog.ReLoginDialog;
import com.quarero.newRetail.R;
import com.quarero.newRetail.model.CarOrederMode;
import com.quarero.newRetail.model.FlowMode;
import com.quarero.newRetail.model.OrderItemMode;
import com.quarero.newRetail.model.OrderServiceMode;
import com.quarero.newRetail.model.OrederItemTwoMode;
import com.quarero.newRetail.presenter.MyOrderPresenter;
import com.quarero.newRetail.view.SlideDialogNew;
import com.quarero.newRetail.viewfeatures.MyOrderFeature;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请退款
 */

public class MyRefundOrderActivity extends BaseRxActivity implements View.OnClickListener,MyOrderFeature {

    @BindView(R.id.rl_break)
    RelativeLayout rl_break;
    @BindView(R.id.rl_refund)
    RelativeLayout rl_refund;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_type)
    TextView tv_type;
    private MyOrderPresenter presenter;
    private OrderItemMode cmodel;
    /**
     * Holds the message text passed from getOrderMode to the handler for message 2. It starts
     * empty.
     */
    private String Msg = "";


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_my_refund_order;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        rl_break.setOnClickListener(this);
        rl_refund.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
    }

    @Override
    protected BaseRxPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter =new MyOrderPresenter(this);
        // The "mode" extra must be present, since it is dereferenced at once. The price is shown
        // only when the detail has data and Extended JSON, which is parsed the same way as on the
        // detail screen.
        cmodel = (OrderItemMode) getIntent().getSerializableExtra("mode");
        if (cmodel.getData()!=null){
            if (cmodel.getData().getExtended()!=null){
                Gson logGson = new Gson();
                OrederItemTwoMode logmode = logGson.fromJson(cmodel.getData().getExtended(), OrederItemTwoMode.class);
                tv_price.setText("￥"+logmode.getData().getPrice());
            }
        }
    }

    /**
     * Message 1 confirms the submitted request and closes the screen. Message 2 shows the text
     * stored in Msg.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Toast.makeText(MyRefundOrderActivity.this, "退款申请已提交请耐心等候", Toast.LENGTH_SHORT).show();
                  finish();
                    break;
                case 2:
                    Toast.makeText(MyRefundOrderActivity.this, Msg, Toast.LENGTH_SHORT)
                            .show();
                    break;
                default:
                    break;
            }
        }
    };
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_break) {
            finish();
        } else if (v.getId() == R.id.rl_refund) {
            // Four fixed reasons are offered. Choosing one copies its text into tv_type, and
            // cancelling keeps the previous choice.
            List<String> str = new ArrayList<>();
            str.add("配置信息选择错误（颜色/轮毂/型号等）");
            str.add("协商一致退款");
            str.add("缺货");
            str.add("其他");
            SlideDialogNew sdn = new SlideDialogNew(MyRefundOrderActivity.this, str, false, false);
            sdn.setOnSelectClickListener(new SlideDialogNew.OnSelectListener() {
                @Override
                public void onAgree(String data) {
                    tv_type.setText(data);
                }

                @Override
                public void onCancel() {

                }
            });
            sdn.show();
        }else if(v.getId()==R.id.tv_ok){
            // The label text serves both as the check that a reason was picked and as the revoke
            // description that is sent.
            if(!tv_type.getText().toString().isEmpty()){
                // Revoke status 1 with use status 2 is the refund-requested pairing. It is the
                // reverse of the use confirmation on the detail screen, which sets revoke status 2
                // and use status 1.
                cmodel.getData().setRevokeStatus(1);
                cmodel.getData().setUseStatus(2);
                cmodel.getData().setRevokeDesc(tv_type.getText().toString());
                presenter.getOperVehicleOrder(cmodel.getData());
            }else{
                Toast.makeText(this, "请先选择退款原因",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Left empty because this screen reports results only through the handler.
     */
    @Override
    public void showToast(String content) {

    }

    @Override
    public void getOrderMode(OrderItemMode model) {
        if(model!=null){
            if(model.getData()!=null){
                Message message=new Message();
                message.what=1;
                handler.sendMessage(message);
            }else{
                Msg=model.getmsg();
                Message message=new Message();
                message.what=2;
                handler.sendMessage(message);
            }
        }
    }

    @Override
    public void getOrderItemMode(OrderItemMode model) {

    }

    @Override
    public void getOrderServiceMode(OrderServiceMode model) {

    }

    @Override
    public void getFlowMode(FlowMode model) {

    }

    @Override
    public void getOrder(int post) {

    }

    @Override
    public void getoderlist(CarOrederMode model) {

    }

    /**
     * Same re-login handling as the detail screen. Only "403" opens the dialog, and its positive
     * button posts a sticky LoginEvent(false) and opens LoginActivity.
     */
    @Override
    public void showToast403(String content) {
        if(content.equals("403")){
            ReLoginDialog dialog1 = new ReLoginDialog(MyRefundOrderActivity.this);
            dialog1 .show(new ClickCallback() {
                @Override
                public void clickPositiveBtn() {
                    EventBus.getDefault().postSticky(new LoginEvent(false));
                    Intent intent = new Intent(MyRefundOrderActivity.this,LoginActivity.class);
                    MyRefundOrderActivity.this.startActivity(intent);
                }
            });
        }
    }


}
