/*
 * Shows the user's service orders in two tabs: tab 1 is a paged list of order records from
 * getOrderSERVICE, and tab 2 is a flow list from API_POST_order. Presenter callbacks from
 * MyOrderFeature store their data in fields and post a numeric code to handler, which updates the
 * views. Fstate records the active tab, and only tab 1 responds to pull-to-refresh and load-more.
 * Tapping a record that is not yet checked in first needs location permission and a cached
 * location, which the AMap client saves to SPUtil. It then sends a sign-in, and getOrder later
 * marks that row as checked in. Tapping a checked-in record opens an evaluation page in
 * WebActivity.
 */
package com.quarero.newRetail.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxPresenter;
import com.quarero.app.common.event.LoginEvent;
import com.quarero.app.common.ui.dialog.ClickCallback;
import com.quarero.app.common.ui.dialog.ReLoginDialog;
import com.quarero.newRetail.R;
import com.quarero.newRetail.adapter.ServiceOrderItemAdapter;
import com.quarero.newRetail.adapter.ServiceOrderItemFlowAdapter;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.model.CarOrederMode;
import com.quarero.newRetail.model.FlowMode;
import com.quarero.newRetail.model.JsLocation;
import com.quarero.newRetail.model.OrderItemMode;
import com.quarero.newRetail.model.OrderServiceMode;
import com.quarero.newRetail.presenter.MyOrderPresenter;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.utils.dialog.IOSAlertDialogRed;
import com.quarero.newRetail.view.NoListview;
import com.quarero.newRetail.view.OnRecyclerItemClickListener;
import com.quarero.newRetail.viewfeatures.MyOrderFeature;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Is the view side of MyOrderPresenter, and also handles clicks on the back button and on the two
 * tab headers.
 */
public class MyServiceOrderActivity extends BaseRxActivity implements View.OnClickListener, MyOrderFeature {


    @BindView(R.id.rl_break)
    RelativeLayout rl_break;
    @BindView(R.id.ll_shuju)
    LinearLayout ll_shuju;
    @BindView(R.id.ll_1)
    RelativeLayout ll_1;
    @BindView(R.id.ll_2)
    RelativeLayout ll_2;
    @BindView(R.id.sview)
    ScrollView sview;
    @BindView(R.id.tv_1s)
    TextView tv_1s;
    @BindView(R.id.tv_2s)
    TextView tv_2s;
    @BindView(R.id.listview)
    NoListview listview;
    @BindView(R.id.sRefresh)
    SmartRefreshLayout sRefresh;
    /**
     * Holds the rows for tab 2. They are cleared before each tab-2 request and appended in
     * getFlowMode.
     */
    private ArrayList<FlowMode.DataBean> mListTips = new ArrayList<>();
    /**
     * Is the 1-based page number for tab 1. It is reset to 1 on refresh or when switching to tab
     * 1, and incremented on load-more.
     */
    private int pageNo = 1;
    private MyOrderPresenter presenter;
    /**
     * Is 1 for the order-records tab and 2 for the flow tab. getOrderServiceMode drops any result
     * that arrives while it is not 1.
     */
    private int Fstate = 1;
    private ServiceOrderItemFlowAdapter fadapter;
    /**
     * Holds the list index of the row whose sign-in the presenter reported. Handler case 6 reads
     * it.
     */
    private int post = 0;
    /**
     * Holds the toast text that handler case 5 shows.
     */
    private String contents = "";

    private ArrayList<OrderServiceMode.DataBean.RecordsBean> list = new ArrayList<>();
    private ServiceOrderItemAdapter adapter;
    private AMapLocationClient mLocationClient = null;
    /**
     * Holds the rows a sign-in request was sent for. Case 6 removes a row from here before marking
     * it, so it only marks rows that were actually requested.
     */
    private ArrayList<OrderServiceMode.DataBean.RecordsBean> signInRows = new ArrayList<>();
    /**
     * Becomes true once the user accepts the first permission prompt. A later refusal then leads
     * to the settings dialog instead.
     */
    private boolean locationAsked = false;

    /**
     * When the error code is 0, stores the city, latitude and longitude, plus the whole location
     * as JSON under APP_CURRENT_LOCATION, which the next row tap reads. It then stops and destroys
     * the client, so each initLocation yields a single fix. On a nonzero code it only logs,
     * nothing is cached, and the next tap calls initLocation again.
     */
    private AMapLocationListener mLocationListener = aMapLocation -> {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                Timber.w("phone latitude:" + aMapLocation.getLatitude() + " longtitude:" + aMapLocation.getLongitude());
                //定位成功回调信息，设置相关消息
                Config.currentCity = aMapLocation.getCity();  //当前城市
                SPUtil.putString("APP_CURRENT_CITY", aMapLocation.getCity());
                // Coordinates are kept as strings made by concatenation, for example 30.5 becomes
                // "30.5".
                SPUtil.putString("MAP_ADDRESS_LATITUDE", aMapLocation.getLatitude() + "");
                SPUtil.putString("MAP_ADDRESS_LONGITUDE", aMapLocation.getLongitude() + "");
                JsLocation jsLocation = new JsLocation();
                jsLocation.setCity(aMapLocation.getCity());
                jsLocation.setProvince(aMapLocation.getProvince());

                jsLocation.setCityCode(aMapLocation.getCityCode());
                jsLocation.setAdCode(aMapLocation.getAdCode());
                jsLocation.setLatitude(aMapLocation.getLatitude() + "");
                jsLocation.setLongitude(aMapLocation.getLongitude() + "");
                jsLocation.setAddress(aMapLocation.getAddress());
                String json = new Gson().toJson(jsLocation);
                SPUtil.putString("APP_CURRENT_LOCATION", json);
                Log.d("首页定位", json);
                Log.v("zsjdinwgei", json);
                //定位完成，停止并销毁定位客户端
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Timber.tag("onLocationChanged()").w("location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
            }
        }
    };

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_my_service_order;

    }

    /**
     * The back button closes the activity, and the two header views switch tabs through onClick.
     */
    @Override
    protected void onInit(Bundle savedInstanceState) {
        rl_break.setOnClickListener(this);
        ll_1.setOnClickListener(this);
        ll_2.setOnClickListener(this);
    }

    /**
     * Creates the presenter after super.onCreate and opens on tab 2, so the first request is the
     * flow list.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MyOrderPresenter(this);
        Fstate = 2;
        presenter.API_POST_order();
        // On tab 1 a refresh resets to page 1 and empties the list. It notifies the adapter so the
        // cleared list shows at once, then reloads. In either tab the indicator is finished
        // immediately rather than when the response arrives.
        sRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (Fstate == 1) {
                    pageNo = 1;
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    presenter.getOrderSERVICE(pageNo);
                }
                sRefresh.finishRefresh();
            }
        });
        // Load-more increments the page first. For example, after pages 1 and 2 the next request
        // is page 3, and its records are appended in getOrderServiceMode.
        sRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (Fstate == 1) {
                    pageNo++;
                    presenter.getOrderSERVICE(pageNo);
                }
                sRefresh.finishLoadMore();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_break) {
            finish();
        } else if (v.getId() == R.id.ll_1) {
            tv_1s.setVisibility(View.VISIBLE);
            tv_2s.setVisibility(View.GONE);
            pageNo = 1;
            // The list is emptied here, and the view changes when handler case 1, 2 or 3 runs for
            // the new response.
            list.clear();
            Fstate = 1;
            presenter.getOrderSERVICE(pageNo);
        } else if (v.getId() == R.id.ll_2) {
            Fstate = 2;
            tv_2s.setVisibility(View.VISIBLE);
            tv_1s.setVisibility(View.GONE);
            // The tips are cleared so that getFlowMode appends to an empty list instead of
            // duplicating rows.
            mListTips.clear();
            presenter.API_POST_order();
        }

    }

    /**
     * Does not show the toast directly: it stores the text and posts code 5 so handler shows it.
     */
    @Override
    public void showToast(String content) {
        contents = content;
        Message message = new Message();
        message.what = 5;
        handler.sendMessage(message);
    }

    @Override
    public void getOrderItemMode(OrderItemMode model) {

    }

    /**
     * For an empty or missing result it posts code 2 (the empty-state view) if nothing is loaded
     * yet. It posts code 3 (a toast, keeping the list) if earlier pages exist; for example, an
     * empty page 3 after two full pages gives code 3. Otherwise it appends the records and posts
     * code 1.
     */
    @Override
    public void getOrderServiceMode(OrderServiceMode model) {
        if (Fstate != 1) {
            return;
        }
        if (model == null || model.getData() == null || model.getData().getRecords() == null || model.getData().getRecords().size() == 0) {
            if (list == null || list.size() == 0) {
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            } else {
                Message message = new Message();
                message.what = 3;
                handler.sendMessage(message);
            }
            return;
        }
        list.addAll(model.getData().getRecords());
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);

    }

    @Override
    public void getoderlist(CarOrederMode model) {
    }

    /**
     * A missing or empty flow list posts code 2. Otherwise the rows are appended and code 4 shows
     * them.
     */
    @Override
    public void getFlowMode(FlowMode model) {
        if (model == null || model.getData() == null || model.getData().size() == 0) {
            Message message = new Message();
            message.what = 2;
            handler.sendMessage(message);
            return;
        }
        mListTips.addAll(model.getData());
        Message message = new Message();
        message.what = 4;
        handler.sendMessage(message);
    }

    @Override
    public void getOrderMode(OrderItemMode model) {
    }

    /**
     * A negative index is ignored. Otherwise the index is stored in post and code 6 marks that
     * row.
     */
    @Override
    public void getOrder(int posts) {
        if (posts > -1) {
            post = posts;
            Message message = new Message();
            message.what = 6;
            handler.sendMessage(message);
        }
    }

    /**
     * Only the exact text "403" shows the re-login dialog. Its positive button posts a sticky
     * LoginEvent(false) before opening LoginActivity.
     */
    @Override
    public void showToast403(String content) {
        if (content.equals("403")) {
            ReLoginDialog loginDialog = new ReLoginDialog(this);
            loginDialog.show(new ClickCallback() {
                @Override
                public void clickPositiveBtn() {
                    EventBus.getDefault().postSticky(new LoginEvent(false));
                    startActivity(new Intent(MyServiceOrderActivity.this, LoginActivity.class));
                }
            });
        }
    }

    /**
     * Runs the view updates for the codes the callbacks post: 1 shows records, 2 shows the empty
     * state, 3 reports no more data, 4 shows the flow list, 5 shows a toast and 6 marks a row as
     * checked in.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ll_shuju.setVisibility(View.GONE);
                    listview.setVisibility(View.VISIBLE);
                    // The adapter is built once around the same list instance, so later loads only
                    // need to notify it.
                    if (adapter == null) {
                        adapter = new ServiceOrderItemAdapter(MyServiceOrderActivity.this, list);
                        adapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                            @Override
                            public void onRecyclerItemClick(View item, final int Position) {
                                // getChenckInNot 0 takes the sign-in path. Any other value opens
                                // the web page for the row's id.
                                if (list.get(Position).getChenckInNot() == 0) {
                                    if (ActivityCompat.checkSelfPermission(MyServiceOrderActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                        // The rationale is false both on the first request and after "don't
                                        // ask again", so the first request in this screen asks directly.
                                        // Later refusals without a rationale send the user to settings.
                                        if (!locationAsked || shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                            showNotMissDialogRed("权限申请", getString(R.string.dingwei1), "去授权", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // This is set before the request, so that a later
                                                    // denial without a rationale falls through to the
                                                    // settings dialog.
                                                    locationAsked = true;
                                                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
                                                }
                                            }, "暂不授权", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {

                                                        }
                                                    }
                                            );
                                        } else {
                                            showNotMissDialogRed("权限申请", getString(R.string.dingwei), "去设置", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            toSelfSetting(MyServiceOrderActivity.this);
                                                        }
                                                    }, "取消", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {

                                                        }
                                                    }
                                            );
                                        }
                                    } else if (SPUtil.getString("APP_CURRENT_LOCATION", "").equals("")) {
                                        initLocation();
                                    } else {
                                        // Reads back the JSON the location listener saved, and
                                        // sends the coordinates as "longitude,latitude".
                                        JsLocation jsLocation = new Gson().fromJson(SPUtil.getString("APP_CURRENT_LOCATION", ""), JsLocation.class);
                                        // The row is recorded before the request so that case 6
                                        // can confirm it later.
                                        signInRows.add(list.get(Position));
                                        // Position is passed along so the presenter can report it
                                        // back through getOrder.
                                        presenter.GETbookTestDriveSignIn(list.get(Position).getId() + "", list.get(Position).getNo(), jsLocation.getLongitude() + "," + jsLocation.getLatitude(), Position);

                                    }
                                } else {
                                    Intent intent = new Intent(MyServiceOrderActivity.this, WebActivity.class);
                                    intent.putExtra("url", "https://superapp.example/H5-PK/#/pages/lovecar/automall/testDriveEvaluation/index?cluesId=" + list.get(Position).getId());
                                    startActivity(intent);
                                }


                            }
                        });
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    // The adapter is set again each time, which also replaces the flow adapter
                    // that case 4 installed when the user returns to tab 1.
                    listview.setAdapter(adapter);
                    sview.smoothScrollTo(0, 0);
                    break;

                case 2:
                    // Hides the list and shows the empty-state layout.
                    ll_shuju.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                    break;
                case 3:
                    ll_shuju.setVisibility(View.GONE);
                    listview.setVisibility(View.VISIBLE);
                    // Keeps the loaded records visible and only reports that there is nothing
                    // more.
                    Toast.makeText(MyServiceOrderActivity.this, R.string.list_no, Toast.LENGTH_SHORT).show();
                    break;
                case 4:
                    ll_shuju.setVisibility(View.GONE);
                    listview.setVisibility(View.VISIBLE);
                    // A new flow adapter is built for every flow result, around mListTips.
                    fadapter = new ServiceOrderItemFlowAdapter(MyServiceOrderActivity.this, mListTips);
                    listview.setAdapter(fadapter);
                    sview.smoothScrollTo(0, 0);
                    break;

                case 5:
                    Toast.makeText(MyServiceOrderActivity.this, contents, Toast.LENGTH_SHORT).show();
                    break;
                case 6:
                    // Marks the row only if index post still holds a row a sign-in was sent for. A
                    // tab-1 reload in between clears the list.
                    if (post < list.size() && signInRows.remove(list.get(post))) {
                        list.get(post).setChenckInNot(1);
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    break;

            }
        }
    };

    @Override
    protected BaseRxPresenter bindPresenter() {
        return null;
    }

    /**
     * An empty button2 leaves out the negative button. The dialog cannot be cancelled, so the user
     * has to press one of its buttons.
     */
    public void showNotMissDialogRed(String tital, String message, String button1, View.OnClickListener listener, String button2, View.OnClickListener listener2) {
        IOSAlertDialogRed red = new IOSAlertDialogRed(this).builder().setTitle(tital).setMsg(message).setPositiveButton(button1,
                listener);
        if (!TextUtils.isEmpty(button2)) {
            red.setNegativeButton(button2, listener2);
        }
        red.setCancelable(false);
        red.show();

    }

    /**
     * Stops and destroys any earlier client before creating a new one. It requests a high-accuracy
     * fix with an address, and the listener takes over from there. Any exception is only printed,
     * in which case nothing is cached.
     */
    public void initLocation() {
        try {
            //初始化定位
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
            }
            // Uses the application context, so the client does not hold this activity itself.
            mLocationClient = new AMapLocationClient(this.getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化定位参数
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取一次定位结果：
            mLocationOption.setOnceLocationLatest(true);
            mLocationOption.setNeedAddress(true);
            // 定位间隔1分钟
            mLocationOption.setInterval(60 * 1000);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);

            //启动定位
            mLocationClient.startLocation();
            Log.v("zsjdinwgei", "开始定位");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The client is stopped and destroyed before the activity is torn down, which also ends the
     * local location service.
     */
    @Override
    protected void onDestroy() {
        if (null != mLocationClient) {
            mLocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
            mLocationClient.onDestroy();//销毁定位客户端，同时销毁本地定位服务。
        }
        super.onDestroy();
    }


    /**
     * Only stops location updates and keeps the client. The next initLocation replaces it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }


}
