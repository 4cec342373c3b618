/*
 * Shows the detail of one vehicle order and lets the user either start a refund or mark the order
 * as used. On each resume, onResume asks MyOrderPresenter for the order named by the "orderid"
 * extra. The presenter answers through the MyOrderFeature callbacks, which store the result in
 * cmodel and post a message so the handler fills the views. The "去使用" button opens a confirmation
 * dialog that sends the updated order back through the presenter, and the reply closes the screen.
 * The refund button hands cmodel to MyRefundOrderActivity.
 */
package com.quarero.newRetail.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxPresenter;
import com.quarero.app.common.event.LoginEvent;
import com.quarero.app.common.ui.dialog.ClickCallback;
import com.quarero.app.common.ui.dialog.ReLoginDialog;
import com.quarero.newRetail.R;
import com.quarero.newRetail.adapter.CarOrderItemTwoAdapter;
import com.quarero.newRetail.model.CarOrederMode;
import com.quarero.newRetail.model.FlowMode;
import com.quarero.newRetail.model.OptionsMode;
import com.quarero.newRetail.model.OrderItemMode;
import com.quarero.newRetail.model.OrderServiceMode;
import com.quarero.newRetail.model.OrederItemThreeMode;
import com.quarero.newRetail.model.OrederItemTwoMode;
import com.quarero.newRetail.presenter.MyOrderPresenter;
import com.quarero.newRetail.view.NoListview;
import com.quarero.newRetail.viewfeatures.MyOrderFeature;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 车订单详情页
 */

public class MyOrderItemActivity extends BaseRxActivity implements View.OnClickListener, MyOrderFeature {
    @BindView(R.id.listview)
    NoListview listview;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.rl_break)
    RelativeLayout rl_break;
    @BindView(R.id.iv_car)
    ImageView iv_car;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_id)
    TextView tv_id;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_user)
    TextView tv_user;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_t)
    TextView tv_t;
    @BindView(R.id.tv_q)
    TextView tv_q;


    private CarOrderItemTwoAdapter caradapter;
    private MyOrderPresenter presenter;
    /**
     * Holds the last order detail from getOrderItemMode. The handler, the refund button and the
     * confirmation dialog all read the data held here.
     */
    private OrderItemMode cmodel;

    /**
     * Message 1 renders cmodel into the views, and message 2 confirms the use action and closes
     * the screen. Any other code is ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:

                    try {
                        // Nothing is shown until the order carries its Extended JSON, which holds
                        // the vehicle name, prices, images and options.
                        if (cmodel.getData().getExtended() != null) {
                            Gson logGson = new Gson();
                            // Extended is a JSON string inside the order. It is parsed into its
                            // own model, with a data part (vehicle name, unit price) and a config
                            // part (images, total, colour, version, options).
                            OrederItemTwoMode logmode = logGson.fromJson(cmodel.getData().getExtended(), OrederItemTwoMode.class);
                            // The car image is loaded only for a non-empty address. If loading
                            // fails, Glide shows the zhanwei_4 drawable instead.
                            if (logmode.getConfig().getCarImg() != null && !logmode.getConfig().getCarImg().equals("")) {
                                Glide.with(mContext).load(logmode.getConfig().getCarImg()).error(R.drawable.zhanwei_4).into(iv_car);
                            }
                            tv_name.setText(logmode.getData().getVehicleName());
                            tv_id.setText(cmodel.getData().getOrderId());
                            tv_address.setText(cmodel.getData().getAddress());
                            tv_user.setText(cmodel.getData().getName());
                            tv_time.setText(cmodel.getData().getCreateTime());
                            // The total price comes from config and the unit price from data, and
                            // each is prefixed with the yuan sign.
                            tv_total.setText("￥" + logmode.getConfig().getTotalPrice());
                            tv_price.setText("￥" + logmode.getData().getPrice());
                            // Payment platform codes 1 to 6 each map to a label. Any other code
                            // leaves tv_type with its previous text.
                            switch (cmodel.getData().getPaymentPlat()) {
                                case 1:
                                    tv_type.setText("微信");
                                    break;
                                case 2:
                                    tv_type.setText("支付宝");
                                    break;
                                case 3:
                                    tv_type.setText("微信小程序");
                                    break;
                                case 4:
                                    tv_type.setText("招商微信");
                                    break;
                                case 5:
                                    tv_type.setText("招商支付宝");
                                    break;
                                case 6:
                                    tv_type.setText("招商一网通");
                                    break;
                            }
                            // The refund and use buttons appear only when payment status is 1, car
                            // status is 0 and use status is 0. For example, a paid order with use
                            // status 2 hides both buttons.
                            if (cmodel.getData().getPaymentStatus() == 1 && cmodel.getData().getCarStatus() == 0) { //已付款&配车完成
                                if (cmodel.getData().getUseStatus() == 0)//0：未使用  1：已使用 2：申请退款
                                {
                                    tv_t.setVisibility(View.VISIBLE);
                                    tv_q.setVisibility(View.VISIBLE);
                                    tv_q.setText("去使用");
                                } else {
                                    tv_t.setVisibility(View.GONE);
                                    tv_q.setVisibility(View.GONE);
                                    tv_q.setText("去使用");
                                }
                            } else {
                                tv_t.setVisibility(View.GONE);
                                tv_q.setVisibility(View.GONE);
                            }

                            OrederItemThreeMode options = null;
                            // options holds a bare JSON array, so it is wrapped into an object
                            // before Gson parses it, e.g. [...] becomes {"options":[...]}. A null
                            // value, an empty string or a single quote skips parsing.
                            if (logmode.getConfig().getOptions() != null && !logmode.getConfig().getOptions().equals("") && !logmode.getConfig().getOptions().equals("'")) {
                                String op = "{\"options\":" + logmode.getConfig().getOptions() + "}";
                                Gson logGson1 = new Gson();
                                options = logGson1.fromJson(op, OrederItemThreeMode.class);
                            }
                            // The list starts with two fixed rows, model and colour, each marked
                            // as included in the price, followed by one row per option. For
                            // example, two parsed options give four rows.
                            ArrayList<OptionsMode> backlist = new ArrayList<>();
                            OptionsMode opm = new OptionsMode();
                            opm.setName("版型");
                            opm.setImageurl(logmode.getConfig().getCarImg());
                            opm.setPrice("价格已包含");
                            opm.setOptionname(logmode.getConfig().getName() + "  " + logmode.getConfig().getVersion());
                            OptionsMode opm1 = new OptionsMode();
                            opm1.setName("颜色");
                            opm1.setImageurl(logmode.getConfig().getColorImg());
                            opm1.setPrice("价格已包含");
                            opm1.setOptionname(logmode.getConfig().getColor());
                            backlist.add(opm);
                            backlist.add(opm1);
                            if (options != null) {
                                if (options.getOptions() != null) {
                                    // Each option row reuses the interior image and shows its own
                                    // money value with the yuan sign.
                                    for (int i = 0; i < options.getOptions().size(); i++) {
                                        OptionsMode cmpm = new OptionsMode();
                                        cmpm.setName("选装");
                                        cmpm.setImageurl(logmode.getConfig().getInteriorImg());
                                        cmpm.setPrice("￥" + options.getOptions().get(i).getMoney());
                                        cmpm.setOptionname(options.getOptions().get(i).getName());
                                        backlist.add(cmpm);
                                    }

                                }
                            }
                            caradapter = new CarOrderItemTwoAdapter(MyOrderItemActivity.this,
                                    backlist);
                            // The adapter is rebuilt on each render, so a fresh detail from
                            // onResume replaces the list rather than adding to it.
                            listview.setAdapter(caradapter);
                            // Resets the scroll to the top once the list has been filled.
                            scrollview.scrollTo(0, 0);
                        }
                    } catch (Exception e) {
                    }

                    break;
                // Reached when the use request returns data. The toast is shown and then the
                // screen closes.
                case 2:
                    showToast("使用成功");
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Refetches on every resume, so the detail reloads when the user comes back, for example from
     * the refund screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.getOrderItem(getIntent().getStringExtra("orderid"));
        scrollview.scrollTo(0, 0);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_my_order_item;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        rl_break.setOnClickListener(this);
        tv_t.setOnClickListener(this);
        tv_q.setOnClickListener(this);
    }

    @Override
    protected BaseRxPresenter bindPresenter() {
        return null;
    }

    /**
     * The presenter is created here because onResume, which always runs after onCreate, calls it
     * straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MyOrderPresenter(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_break) {
            finish();
        } else if (v.getId() == R.id.tv_t) {
            // The whole order detail is passed as a Serializable extra under "mode", the key
            // MyRefundOrderActivity reads.
            Intent intent1 = new Intent(MyOrderItemActivity.this, MyRefundOrderActivity.class);
            intent1.putExtra("mode", cmodel);
            startActivity(intent1);
        } else if (v.getId() == R.id.tv_q) {
            // What the button does depends on its label text. The "去使用" text set by the handler
            // opens the confirmation dialog, and any other text opens WebActivity without extras.
            if (tv_q.getText().toString().equals("去使用")) {
                tanchang();
            } else {
                startActivity(new Intent(MyOrderItemActivity.this, WebActivity.class));
            }
        }
    }

    @Override
    public void showToast(String content) {
        Toast.makeText(this, "" + content, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getOrderMode(OrderItemMode model) {
        if (model != null && model.getData() != null) {
            Message message = new Message();
            message.what = 2;
            handler.sendMessage(message);
        }
    }

    @Override
    public void getOrderItemMode(OrderItemMode model) {
        cmodel = model;
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
    }

    /**
     * The remaining feature callbacks are not used by this screen and do nothing.
     */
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
     * Only the content "403" has an effect. It opens a re-login dialog whose positive button posts
     * a sticky LoginEvent(false), which EventBus also delivers to subscribers that register later,
     * and then opens LoginActivity.
     */
    @Override
    public void showToast403(String content) {
        if (content.equals("403")) {
            ReLoginDialog dialog1 = new ReLoginDialog(MyOrderItemActivity.this);
            dialog1.show(new ClickCallback() {
                @Override
                public void clickPositiveBtn() {
                    EventBus.getDefault().postSticky(new LoginEvent(false));
                    Intent intent = new Intent(MyOrderItemActivity.this, LoginActivity.class);
                    MyOrderItemActivity.this.startActivity(intent);
                }
            });
        }
    }

    /**
     * Shows a confirmation dialog that fills the screen and cannot be cancelled, so only its two
     * buttons close it.
     */
    public void tanchang() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog);
        LayoutInflater inflater = LayoutInflater.from(this);
        View addtan = inflater.inflate(R.layout.main_order_layout, null);
        final TextView tv_ok = (TextView) addtan.findViewById(R.id.tv_ok);
        final TextView tv_no = (TextView) addtan.findViewById(R.id.tv_no);
        final Dialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        Display display = getWindowManager().getDefaultDisplay();
        // The width and height are taken from the display so the dialog window covers the whole
        // screen.
        lp.width = display.getWidth(); // 设置宽度
        lp.height = display.getHeight(); // 设置高度
        window.setAttributes(lp);
        window.setContentView(addtan);
        dialog.setCancelable(false);
        tv_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Use status 1 is the used state, and revoke status is set to 2 alongside it. The
                // presenter sends the changed detail, and its reply arrives in getOrderMode.
                cmodel.getData().setRevokeStatus(2);
                cmodel.getData().setUseStatus(1);
                presenter.getOperVehicleOrder(cmodel.getData());
                dialog.dismiss();
            }
        });
        tv_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
