/*
 * Shows the user's points total and a paged list of point records loaded through
 * MyIntegralPresenter. getintegrallist receives each page, appends its records to list and posts a
 * Message to handler. The handler builds the adapter once and afterwards only redraws it, or swaps
 * in the empty placeholder. Refresh, load-more and the callback share pageNo and list.
 */
package com.quarero.newRetail.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxPresenter;
import com.quarero.newRetail.R;
import com.quarero.newRetail.adapter.MyIntegralItemAdapter;
import com.quarero.newRetail.model.IntegralMode;
import com.quarero.newRetail.presenter.MyIntegralPresenter;
import com.quarero.newRetail.view.NoListview;
import com.quarero.newRetail.viewfeatures.MyintegralFeature;

import java.util.ArrayList;

//我的积分页面
public class MyIntegralActivity extends BaseRxActivity implements View.OnClickListener, MyintegralFeature {

    @BindView(R.id.rl_break)
    RelativeLayout rl_break;

    @BindView(R.id.tv_rule)
    TextView tv_rule;

    @BindView(R.id.tv_integral)
    TextView tv_integral;

    @BindView(R.id.tv_gui)
    TextView tv_gui;

    @BindView(R.id.listview)
    NoListview listview;

    @BindView(R.id.sRefresh)
    SmartRefreshLayout sRefresh;

    @BindView(R.id.ll_shuju)
    LinearLayout ll_shuju;

    private MyIntegralPresenter myIntegralPresenter;

    private MyIntegralItemAdapter adapter;

    /**
     * Next page to request; refresh sets it back to 1 and load-more increments it.
     */
    private int pageNo = 1;

    /**
     * Collects records across all loaded pages. The adapter wraps this same list, so appending to
     * it and calling notifyDataSetChanged is enough to show new rows.
     */
    private ArrayList<IntegralMode.DataBean.RecordsBean> list = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_my_integral;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        rl_break.setOnClickListener(this);
        tv_rule.setOnClickListener(this);
        tv_gui.setOnClickListener(this);
    }

    /**
     * Gives the base class no presenter; MyIntegralPresenter is created directly in onCreate.
     */
    @Override
    protected BaseRxPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Page 1 is requested at once. The total in tv_integral comes from the "num" extra, or "0"
        // when that extra is absent, and the list response does not change it.
        myIntegralPresenter = new MyIntegralPresenter(this);
        myIntegralPresenter.getintegrallist(pageNo);

        if(getIntent().getStringExtra("num") != null) {
            tv_integral.setText(getIntent().getStringExtra("num"));
        }else {
            tv_integral.setText("0");
        }

        // Refresh clears list and redraws before asking for page 1 again, so old rows disappear
        // before the new ones arrive; the spinner closes as soon as the request is sent.
        sRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                list.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                myIntegralPresenter.getintegrallist(pageNo);
                sRefresh.finishRefresh();
            }
        });

        sRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, after three load-mores pageNo is 4; if page 4 is empty while rows
                // are present, the callback posts 3.
                pageNo++;
                myIntegralPresenter.getintegrallist(pageNo);
                sRefresh.finishLoadMore();
            }
        });
    }

    /**
     * Back finishes the activity, tv_rule opens CarOrderActivity, and tv_gui opens WebActivity on
     * the points detail page.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_break) {
            finish();
        } else if (v.getId() == R.id.tv_rule) {
            startActivity(new Intent(MyIntegralActivity.this, CarOrderActivity.class));
        } else if (v.getId() == R.id.tv_gui) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url","https://superapp.example/H5/#/pages/myinfo/integral/detail?app=android");
            startActivity(intent);
        }
    }

    /**
     * If the page or its records are empty, the callback posts 2 when nothing has loaded yet
     * (placeholder) or 3 when earlier rows exist (toast). Otherwise the records are appended and
     * it posts 1.
     */
    @Override
    public void getintegrallist(IntegralMode model) {
        dismissProgressDialog();
        if (model == null || model.getData() == null || model.getData().getRecords().size() == 0) {
            if (list == null || list.size() == 0) {
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            } else {
                Message message = new Message();
                message.what = 3;
                handler.sendMessage(message);
            }
        } else {
            list.addAll(model.getData().getRecords());
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ll_shuju.setVisibility(View.GONE);
                    listview.setVisibility(View.VISIBLE);
                    // The adapter is created and attached only on the first non-empty page; later
                    // pages only notify it.
                    if (adapter == null) {
                        adapter = new MyIntegralItemAdapter(MyIntegralActivity.this, list);
                        listview.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    break;

                // No records at all: shows ll_shuju in place of the list.
                case 2:
                    ll_shuju.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                    break;

                // Empty page after earlier pages: keeps the list and shows the list_no toast.
                case 3:
                    ll_shuju.setVisibility(View.GONE);
                    listview.setVisibility(View.VISIBLE);
                    Toast.makeText(MyIntegralActivity.this, R.string.list_no, Toast.LENGTH_SHORT).show();
                    break;
            }
        }

    };

    /**
     * Both message callbacks are empty, so presenter messages, including a 403, cause no visible
     * change on this screen.
     */
    @Override
    public void showToast(String content) {

    }

    @Override
    public void showToast403(String content) {

    }

}
