package com.quarero.newRetail.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxPresenter;
import com.quarero.app.common.ui.dialog.ReLoginDialog;
import com.quarero.newRetail.R;
import com.quarero.newRetail.adapter.CarOrderItemAdapter;
import com.quarero.newRetail.model.CarOrederMode;
import com.quarero.newRetail.model.FlowMode;
import com.quarero.newRetail.model.OrderItemMode;
import com.quarero.newRetail.model.OrderServiceMode;
import com.quarero.newRetail.presenter.MyOrderPresenter;
import com.quarero.newRetail.view.NoListview;
import com.quarero.newRetail.viewfeatures.MyOrderFeature;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import butterknife.BindView;

/**
 * My car orders in six tabs by status (all, to pay, paid, to deliver, delivered, refunded), paged
 * by pulling up; a tap on an order opens its detail.
 */
public class CarOrderActivity extends BaseRxActivity implements View.OnClickListener, MyOrderFeature {

    @BindView(R.id.rl_break)
    RelativeLayout rl_break;
    @BindView(R.id.ll_1)
    RelativeLayout ll_1;
    @BindView(R.id.ll_2)
    RelativeLayout ll_2;
    @BindView(R.id.ll_3)
    RelativeLayout ll_3;
    @BindView(R.id.ll_4)
    RelativeLayout ll_4;
    @BindView(R.id.ll_5)
    RelativeLayout ll_5;
    @BindView(R.id.ll_6)
    RelativeLayout ll_6;
    @BindView(R.id.ll_shuju)
    LinearLayout ll_shuju;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.tv_1s)
    TextView tv_1s;
    @BindView(R.id.tv_2s)
    TextView tv_2s;
    @BindView(R.id.tv_3s)
    TextView tv_3s;
    @BindView(R.id.tv_4s)
    TextView tv_4s;
    @BindView(R.id.tv_5s)
    TextView tv_5s;
    @BindView(R.id.tv_6s)
    TextView tv_6s;
    @BindView(R.id.listview)
    NoListview listview;
    @BindView(R.id.sRefresh)
    SmartRefreshLayout sRefresh;

    private final ArrayList<CarOrederMode.DataBean> list = new ArrayList<>();
    private CarOrderItemAdapter adapter;
    private MyOrderPresenter presenter;
    private int pageNo = 1;
    private int orderStatus = 0;

    @Override
    protected BaseRxPresenter bindPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_car_order;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        presenter = new MyOrderPresenter(this);
        adapter = new CarOrderItemAdapter(this, list);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, MyOrderItemActivity.class);
            intent.putExtra("orderid", list.get(position).getId());
            startActivity(intent);
        });
        rl_break.setOnClickListener(this);
        RelativeLayout[] tabs = {ll_1, ll_2, ll_3, ll_4, ll_5, ll_6};
        for (RelativeLayout tab : tabs) {
            tab.setOnClickListener(this);
        }
        sRefresh.setOnRefreshListener((@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout layout) -> {
            load(1);
            sRefresh.finishRefresh();
        });
        sRefresh.setOnLoadMoreListener((@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout layout) -> {
            load(pageNo + 1);
            sRefresh.finishLoadMore();
        });
        select(0);
    }

    private void load(int page) {
        pageNo = page;
        if (page == 1) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        presenter.getOrderlist(pageNo, orderStatus);
    }

    private void select(int status) {
        orderStatus = status;
        TextView[] marks = {tv_1s, tv_2s, tv_3s, tv_4s, tv_5s, tv_6s};
        for (int i = 0; i < marks.length; i++) {
            marks[i].setVisibility(i == status ? View.VISIBLE : View.GONE);
        }
        load(1);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_break) {
            finish();
        } else if (id == R.id.ll_1) {
            select(0);
        } else if (id == R.id.ll_2) {
            select(1);
        } else if (id == R.id.ll_3) {
            select(2);
        } else if (id == R.id.ll_4) {
            select(3);
        } else if (id == R.id.ll_5) {
            select(4);
        } else if (id == R.id.ll_6) {
            select(5);
        }
    }

    @Override
    public void getoderlist(CarOrederMode mode) {
        // the answer comes on the HTTP client's thread
        runOnUiThread(() -> {
            if (mode != null && mode.getData() != null) {
                list.addAll(mode.getData());
            }
            adapter.notifyDataSetChanged();
            ll_shuju.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void getOrderItemMode(OrderItemMode mode) {
    }

    @Override
    public void getOrderServiceMode(OrderServiceMode mode) {
    }

    @Override
    public void getFlowMode(FlowMode mode) {
    }

    @Override
    public void getOrder(int mode) {
    }

    @Override
    public void getOrderMode(OrderItemMode mode) {
    }

    @Override
    public void showToast403(String msg) {
        runOnUiThread(() -> new ReLoginDialog(this).show(() -> startActivity(new Intent(this, LoginActivity.class))));
    }

    @Override
    public void showToast(String hint) {
        com.quarero.app.common.utils.ToastUtils.showShort(hint);
    }
}
