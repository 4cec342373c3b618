/*
 * Shows the order menu screen and sends each of its four rows to a destination. The back row
 * closes the screen, two rows start the vehicle-order and service-order activities, and the last
 * row opens WebActivity on a fixed web page. The generated binding injects the row views before
 * onInit attaches this activity as their click listener. No presenter is used.
 */
package com.quarero.newRetail.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxPresenter;
import com.quarero.newRetail.R;

/**
 * 我的订单
 */

public class MyOrderActivity extends BaseRxActivity implements View.OnClickListener {

    @BindView(R.id.rl_break)
    RelativeLayout rl_break;
    @BindView(R.id.rl_car_order)
    RelativeLayout rl_car_order;
    @BindView(R.id.rl_service)
    RelativeLayout rl_service;
    @BindView(R.id.rl_order)
    RelativeLayout rl_order;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        rl_break.setOnClickListener(this);
        rl_car_order.setOnClickListener(this);
        rl_service.setOnClickListener(this);
        rl_order.setOnClickListener(this);
    }

    /**
     * Null means no presenter is bound, since this screen only navigates.
     */
    @Override
    protected BaseRxPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_break) {
            finish();
        }else if (v.getId() == R.id.rl_car_order) {
            startActivity(new Intent(MyOrderActivity.this, CarOrderActivity.class));
        } else if (v.getId()==R.id.rl_service) {
            startActivity(new Intent(MyOrderActivity.this, MyServiceOrderActivity.class));
        }else if(v.getId()==R.id.rl_order){
            // The page address is passed to WebActivity under the "url" extra.
            Intent intent=new Intent(MyOrderActivity.this,WebActivity.class);
            intent.putExtra("url","https://shop.example/h5/#/pages/my/order/list/goodsOrder/goodsOrder?app=android");
            startActivity(intent);
        }
    }
}
