/*
 * Runs a home screen with four radio tabs. The first tab shows a native feed: an image carousel, a
 * one-row grid of car-type banners and a paged recommendation list inside a pull-to-refresh
 * layout. The other three tabs hide the feed and load fixed web pages into one embedded WebView
 * that carries a JavaScript bridge. Presenter results come in through the HomeFeature and
 * MessageFeature callbacks, which store their model in a field and mostly post a numbered message
 * to `handler`; its switch then updates the views. infoList, pageNo, typelist and mPosttion are
 * shared by those callbacks, the list listeners and onResume, and init must run first because it
 * binds every view, creates both presenters and configures the WebView.
 */
package com.quarero.newRetail.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quarero.app.common.event.LoginEvent;
import com.quarero.app.common.ui.dialog.ClickCallback;
import com.quarero.app.common.ui.dialog.ReLoginDialog;
import com.quarero.app.common.utils.LogUtils;
import com.quarero.app.common.utils.NetworkUtils;
import com.quarero.app.common.utils.webview.AgentWebConfig;
import com.quarero.app.common.utils.webview.AgentWebUtils;
import com.quarero.app.common.utils.webview.VideoImpl;
import com.quarero.newRetail.R;
import com.quarero.newRetail.activity.LoginActivity;
import com.quarero.newRetail.activity.MainActivity;
import com.quarero.newRetail.activity.MessageActivity;
import com.quarero.newRetail.activity.SearchActivity;
import com.quarero.newRetail.activity.WebActivity;
import com.quarero.newRetail.adapter.FriendsCircleItemAdapter;
import com.quarero.newRetail.adapter.HistoryVideoAdapter;
import com.quarero.newRetail.blue.BlueControlHelpUtils;
import com.quarero.newRetail.blue.interfaces.BlueSdkListener;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.constant.H5Config;
import com.quarero.newRetail.jsinteraction.Android2Js;
import com.quarero.newRetail.mananger.YeaLinkManager;
import com.quarero.newRetail.model.BannerModel;
import com.quarero.newRetail.model.ClickModel;
import com.quarero.newRetail.model.InformationMode;
import com.quarero.newRetail.model.JsLocation;
import com.quarero.newRetail.model.LikeModel;
import com.quarero.newRetail.model.MessageMode;
import com.quarero.newRetail.model.MomentMode;
import com.quarero.newRetail.model.RecommendItemModel;
import com.quarero.newRetail.model.RecommendModel;
import com.quarero.newRetail.model.RecommendOneModel;
import com.quarero.newRetail.presenter.HomePresenter;
import com.quarero.newRetail.presenter.MessagePresenter;
import com.quarero.newRetail.utils.RegexUtil;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.utils.dialog.IOSAlertDialogRed;
import com.quarero.newRetail.view.GlideImageLoaderZ;
import com.quarero.newRetail.view.MyWebChromeClient;
import com.quarero.newRetail.view.NoListview;
import com.quarero.newRetail.view.OnRecyclerItemClickListener;
import com.quarero.newRetail.viewfeatures.HomeFeature;
import com.quarero.newRetail.viewfeatures.MessageFeature;
import com.trustkernel.kppsdkv2.digitalkey.exception.KPPException;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerClickListener;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.greenrobot.eventbus.EventBus;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

import timber.log.Timber;

/**
 * The fragment is its own click listener for the quick-entry views and the message icon, the
 * checked-change listener for rg_navi, and the file-chooser callback handed to MyWebChromeClient
 * in initWebView.
 */
public class HomeFragmentNew extends BaseFragment implements HomeFeature, View.OnClickListener, RadioGroup.OnCheckedChangeListener, MyWebChromeClient.OpenFileChooserCallBack, MessageFeature {
    private Banner mainBanner;
    /**
     * Car-type banner data from cartypeimage, read when handler case 2 builds the horizontal grid.
     */
    private BannerModel bmodel;
    private ImageView iv_message;
    private GridView test_gridview;
    /**
     * Most recent non-empty recommendation page; handler case 3 appends its data to infoList
     * rather than replacing it.
     */
    private RecommendModel rmodel;
    /**
     * Carousel data from banner, kept so the banner click listener can map a tapped image back to
     * its entry.
     */
    private BannerModel lmodel;
    private ScrollView scroll_view;
    private LinearLayout ll_y;
    private LinearLayout ll_j;
    private LinearLayout ll_g;
    private LinearLayout ll_car;
    private LinearLayout ll_search;
    private WebView mWebView;
    private RadioButton rbRecommend;
    private RadioButton rbDynamic;
    private RadioButton rbConsulting;
    private RadioButton rbQuestions;
    private NoListview rvListview;
    private FriendsCircleItemAdapter adapter;
    private SmartRefreshLayout sRefresh;
    private RadioGroup rgNavi;
    private boolean isCarChoose = false;
    private ImageView iv_tel;
    /**
     * Number shown in the dialer by the phone icon; gettel keeps the previous value when the
     * presenter returns null or an empty string.
     */
    private String salePhone = "";
    private AbsListView.OnScrollListener onScrollListener;
    /**
     * Accumulated recommendation rows from every loaded page. The adapter is built on this same
     * list instance, so rows are changed in place and notifyDataSetChanged is enough to refresh
     * the screen.
     */
    private List<RecommendModel.DataBean> infoList = new ArrayList<>();
    /**
     * One-based page counter for getRecommend; it is reset to 1 by pull-to-refresh, by selecting
     * the recommend tab and in onDestroyView.
     */
    private int pageNo = 1;
    /**
     * Index of the row whose follow or like button was tapped last; getClickM and getLikeM apply
     * the server answer to this row.
     */
    private int mPosttion = 0;
    /**
     * User number read from SPUtil on each resume; an empty value together with a false `login`
     * counts as logged out throughout the class.
     */
    private String mUid = "";
    private boolean login;
    private View listvideo;
    private RelativeLayout rl_searcch;
    private LinearLayout lly_navi;
    private TextView tv_messgaet;
    private TextView tv_title;
    /**
     * Stored by openFileChooserCallBack before the image picker opens.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Stored by showFileChooserCallBack before the image picker opens.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private LinearLayout ll_shuju;
    private LinearLayout ll_web;
    private boolean isBlueAuthSuccess = false;
    private List<String> datas = new ArrayList<>();
    private HomePresenter homePresenter;
    private MessagePresenter messagePresenter;
    /**
     * Index of the row last opened from the list, or -1 before any row is opened; onResume uses it
     * to refresh that row after the detail page returns.
     */
    private int typelist = -1;
    private SensorManager mSensorManager;
    private SensorEventListener mSensorEventListener;
    /**
     * Request code for the image picker when cropping is required; showFileChooserCallBack uses
     * 518 otherwise.
     */
    private static final int REQ_FILE_PICKER = 19;
    private boolean sendH5IsLogin = true;
    private int sendH5Count = 0;
    protected boolean isLoadError;
    private boolean isFirstLoadH5 = true;
    private boolean isUserLoad = true;
    private MainActivity mMainActivity;
    /**
     * Current tab, 0 for recommend through 3 for questions, set in onCheckedChanged and passed to
     * SearchActivity as a string.
     */
    private int state = 0;
    /**
     * Unread-message model from getMessage, read by handler case 5 to show or hide the badge.
     */
    private MessageMode mmode;
    private String tel = "";
    private MyWebChromeClient mChromeClient;
    JsLocation jsLocation;
    TimerTask task;
    Timer timer;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home_new;
    }

    @Override
    protected void init() {
        // Casts the host to MainActivity, so this fragment can only be attached to that activity;
        // the reference is used to start location lookup from the phone icon.
        mMainActivity = ((MainActivity) getActivity());
        mainBanner = mLayout.findViewById(R.id.mainBanner);
        test_gridview = mLayout.findViewById(R.id.test_gridview);
        scroll_view = mLayout.findViewById(R.id.scroll_view);
        rbRecommend = mLayout.findViewById(R.id.rb_recommend);
        rbDynamic = mLayout.findViewById(R.id.rb_dynamic);
        rbConsulting = mLayout.findViewById(R.id.rb_consulting);
        rbQuestions = mLayout.findViewById(R.id.rb_questions);
        rvListview = mLayout.findViewById(R.id.rv_listview);
        lly_navi = mLayout.findViewById(R.id.lly_navi);
        rl_searcch = mLayout.findViewById(R.id.rl_searcch);
        rgNavi = mLayout.findViewById(R.id.rg_navi);
        sRefresh = mLayout.findViewById(R.id.sRefresh);
        mWebView = mLayout.findViewById(R.id.webview);
        // Colour 0 is fully transparent ARGB, so the layout behind the WebView shows while a page
        // is loading.
        mWebView.setBackgroundColor(0);
        tv_messgaet = mLayout.findViewById(R.id.tv_messgaet);
        ll_web = mLayout.findViewById(R.id.ll_web);
        iv_message = mLayout.findViewById(R.id.iv_message);
        iv_message.setOnClickListener(this);
        rgNavi.setOnCheckedChangeListener(this);
        ll_y = mLayout.findViewById(R.id.ll_y);
        ll_y.setOnClickListener(this);
        ll_j = mLayout.findViewById(R.id.ll_j);
        ll_j.setOnClickListener(this);
        ll_g = mLayout.findViewById(R.id.ll_g);
        ll_g.setOnClickListener(this);
        ll_car = mLayout.findViewById(R.id.ll_car);
        ll_car.setOnClickListener(this);
        ll_search = mLayout.findViewById(R.id.ll_search);
        ll_search.setOnClickListener(this);
        iv_tel = (ImageView) mLayout.findViewById(R.id.iv_tel);
        iv_tel.setOnClickListener(this);
        ll_shuju = mLayout.findViewById(R.id.ll_shuju);
        tv_title = mLayout.findViewById(R.id.tv_title);
        tv_title.setText("敬请期待");

        homePresenter = new HomePresenter(this);

        messagePresenter = new MessagePresenter(this);

        // These requests start before the WebView is configured; their results arrive later
        // through banner, cartypeimage and getrecommend, which post to `handler`.
        homePresenter.homebanner("推荐轮播");
        homePresenter.homebanner("车型轮播");
        homePresenter.getRecommend(pageNo, "");

        initWebView(mWebView);
        // The sensor listener is registered in onResume and unregistered in onPause, so the video
        // player's auto-fullscreen only reacts to tilting while the fragment is in the foreground.
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        mSensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();

        // Keeps the last row view the list moved to its scrap heap in listvideo.
        rvListview.setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                listvideo = view;
            }
        });
        rvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Recording the position before the detail page opens lets onResume ask the
                // presenter for that row's fresh counters when the user comes back.
                typelist = position;
                Intent intent = new Intent(getActivity(), WebActivity.class);
                // Recommend type 0 rows are activity entries. Activity type 4 with a body gets a
                // page with the URL-encoded body and the activity id, any other activity gets the
                // activity detail page, and a row without an activity returns before
                // startActivity, so the tap does nothing.
                if (infoList.get(position).getRecommendType() == 0) {
                    if (infoList.get(position).getAdvertisingActivity() != null && infoList.get(position).getAdvertisingActivity().getActivityType() == 4 && infoList.get(position).getAdvertisingActivity().getActivityBody() != null) {
                        intent.putExtra("url", "https://superapp.example/H5-PK/#/pages/activity/sojump/sojump?content=" + Uri.encode(infoList.get(position).getAdvertisingActivity().getActivityBody()) + "&id=" + infoList.get(position).getAdvertisingActivity().getActivityId() + "&app=android");
                    } else if (infoList.get(position).getAdvertisingActivity() != null) {
                        intent.putExtra("url", "https://superapp.example/H5-PK/#/pages/activity/activityDetail/activityDetail?activityId=" + infoList.get(position).getAdvertisingActivity().getActivityId() + "&app=android");
                    } else {
                        return;
                    }
                } else {
                    // appNo stays null when no user number is stored, and string concatenation
                    // then writes the text "null" into the articleId parameter.
                    String appNo = null;
                    if (!SPUtil.getString("APP_NO", "").equals("")) {
                        appNo = SPUtil.getString("APP_NO", "");
                    }
                    intent.putExtra("url", "https://superapp.example/H5-PK/#/pages/discover/detailsCourse/detailsCourse?id=" + infoList.get(position).getId() + "&app=android");
                    // A row with a non-empty video URL opens the video detail page, any other row
                    // opens the three-detail page; for example a row with id 57, recommendType 1
                    // and no video gets manageId=57 and type=1.
                    if (infoList.get(position).getVideoUrl() != null && !infoList.get(position).getVideoUrl().equals("")) {
                        intent.putExtra("url", "https://superapp.example/H5-PK/#/pages/videoDetails/videoDetails?manageId=" + infoList.get(position).getId() + "&fromHomePage=1");
                    } else {
                        intent.putExtra("url", "https://superapp.example/H5-PK/#/pages/discover/ThreeDetailPages/index?manageId=" + infoList.get(position).getId() + "&articleId=" + appNo + "&type=" + infoList.get(position).getRecommendType() + "&app=android");
                    }
                }
                startActivity(intent);
            }
        });
        sRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the list and notifying before the request makes the old rows disappear
                // at once; the first page then refills the same list through handler case 3.
                pageNo = 1;
                infoList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                homePresenter.getRecommend(pageNo, "");
                // The refresh indicator is closed straight after the request is sent, not when the
                // response arrives.
                sRefresh.finishRefresh();
            }
        });
        sRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is increased before the request, so pageNo 1 asks for page 2; an
                // empty page still leaves the counter increased and only shows the end-of-list
                // toast through handler case 6.
                pageNo = pageNo + 1;
                homePresenter.getRecommend(pageNo, "");
                sRefresh.finishLoadMore();
            }
        });
        // After the finger lifts, the nested handler polls the scroll position every 5 ms until
        // two readings match. For example, readings 300, 340 and 340 give two reschedules and then
        // handleStop on the third check.
        scroll_view.setOnTouchListener(new View.OnTouchListener() {
            private int lastY = 0;
            // Used only as the message `what` code, so the handler can tell its own scroll-check
            // messages apart.
            private int touchEventId = -9983761;
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scroller = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        // lastY starts at 0 and holds the previous reading, so an unchanged
                        // scrollY between two polls means the fling has ended.
                        if (lastY == scroller.getScrollY()) {
                            handleStop(scroller);
                        } else {
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scroller), 5);
                            lastY = scroller.getScrollY();
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }
                // Returning false leaves the touch to the ScrollView, so normal scrolling is
                // unaffected by the polling.
                return false;
            }

            // Runs once per settled scroll and at present only writes a log line.
            private void handleStop(Object view) {
                ScrollView scrollView = (ScrollView) view;
                Log.v("shopLog", "jian");
            }

        });

        mWebView.setOnTouchListener(new View.OnTouchListener() {    //阻止父布局拦截WebView的触摸事件
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                WebView webView = (WebView) v;
                // This runs on every touch event; returning false afterwards lets the WebView
                // still handle the touch itself.
                webView.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // These click listeners only report the tab through addData with codes 2, 3 and 4; the
        // view switch for the same tap happens in onCheckedChanged.
        rbDynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homePresenter.addData(2);
            }
        });

        rbConsulting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homePresenter.addData(3);
            }
        });

        rbQuestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homePresenter.addData(4);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v("fragmentLog", 1 + "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.v("fragmentLog", 2 + "");
        // Dropping the adapter and emptying the list means a recreated view builds a fresh adapter
        // in handler case 3 and starts again from page 1, instead of binding the old adapter to
        // the new ListView.
        adapter = null;
        pageNo = 1;
        infoList.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login state is read on every resume so a login or logout done in another activity is
        // picked up before the click handlers check it.
        login = (boolean) SPUtil.getObject("APP_LOGIN", false);
        mUid = SPUtil.getString("APP_NO", "");
        final Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        // The unread count is only fetched when a user number or the login flag is present; the
        // answer reaches handler case 5 through getMessage.
        if (!TextUtils.isEmpty(mUid) || login) {
            messagePresenter.getmessage();
        }
        // When a row was opened earlier and the list still has data, the presenter is asked for
        // that row's current data by id and recommend type, so counters changed on the detail page
        // show up in the list.
        if (infoList.size() != 0 && typelist != -1) {
            homePresenter.getPageInfoForPhone(infoList.get(typelist).getId(), infoList.get(typelist).getRecommendType());
        }
        Log.e("BaseFragment", "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(mSensorEventListener);
        // Releasing every video player on pause stops playback that would otherwise keep going
        // while the fragment is hidden.
        JCVideoPlayer.releaseAllVideos();
        Log.e("BaseFragment", "onPause");
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_message) {
            // A user counts as logged in when either a user number is stored or the login flag is
            // set; only when both are missing does the tap go to LoginActivity.
            if (TextUtils.isEmpty(mUid) && !login) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                startActivity(new Intent(getActivity(), MessageActivity.class));
            }
        } else if (id == R.id.ll_y) {
            if (TextUtils.isEmpty(mUid) && !login) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                // The appointment entry also needs at least one bound vehicle in Config; with none
                // it shows a toast instead of opening the page.
                if (Config.getVehicleInfo() == null || Config.getVehicleInfo().size() == 0) {
                    Toast.makeText(getActivity(), "暂未绑定车辆，请先绑定车辆", Toast.LENGTH_SHORT).show();
                } else {
                    // Each quick entry reports its own addLog code (1, 6, 2, 3) before opening its
                    // web page.
                    homePresenter.addLog(1);
                    Intent intent6 = new Intent(getActivity(), WebActivity.class);
                    intent6.putExtra("url", "https://superapp.example/H5-PK/#/pages/carsOfLike/appointment/index?app=android");
                    startActivity(intent6);
                }
            }
        } else if (id == R.id.ll_j) {
            if (TextUtils.isEmpty(mUid) && !login) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                homePresenter.addLog(6);
                Intent intent4 = new Intent(getActivity(), WebActivity.class);
                intent4.putExtra("url", "https://superapp.example/H5-PK/#/pages/lovecar/automall/testDrive?car=hantu&app=android");
                startActivity(intent4);
            }
        } else if (id == R.id.ll_g) {
            if (TextUtils.isEmpty(mUid) && !login) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                homePresenter.addLog(2);
                Intent intent2 = new Intent(getActivity(), WebActivity.class);
                intent2.putExtra("url", "https://superapp.example/H5-PK/#/pages/carsOfLike/reportSheet/index?app=android");
                startActivity(intent2);
            }
        } else if (id == R.id.ll_car) {
            if (TextUtils.isEmpty(mUid) && !login) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                homePresenter.addLog(3);
                Intent intent3 = new Intent(getActivity(), WebActivity.class);
                intent3.putExtra("url", "https://superapp.example/H5-PK/#/pages/carsOfLike/oldForNewServiceCar/oldForNewServiceCar?app=android");
                startActivity(intent3);
            }
        } else if (id == R.id.ll_search) {
            Intent intent6 = new Intent(getActivity(), SearchActivity.class);
            // state is sent as its decimal string, for example "2" while the consulting tab is
            // shown.
            intent6.putExtra("state", state + "");
            startActivity(intent6);
        } else if (id == R.id.iv_tel) {
            // Without fine-location permission the number cannot be looked up by location. If no
            // number is stored yet, a dialog either requests permission (when a rationale should
            // be shown) or offers the settings page, and its second button dials the fixed
            // fallback number; if a number is already stored, the fallback is dialled straight
            // away.
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {//判断是否具有权限
                if (salePhone.equals("")) {
                    if (getActivity().shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        showNotMissDialogRed("权限申请", getActivity().getString(R.string.dingwei1), "去授权", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // requestPermissions is called on the activity, so the permission
                                // result goes to the activity and not to this fragment.
                                getActivity().requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
                            }
                        }, "暂不授权", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                salePhone = "400 000 0000";
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + salePhone));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                homePresenter.getquerySalePhoneAddLog();
                            }
                        });
                    } else {
                        showNotMissDialogRed("权限申请", getActivity().getString(R.string.dingwei), "去设置", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toSelfSetting(getActivity());
                            }
                        }, "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                salePhone = "400 000 0000";
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + salePhone));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                homePresenter.getquerySalePhoneAddLog();
                            }
                        });
                    }
                } else {
                    salePhone = "400 000 0000";
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + salePhone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    homePresenter.getquerySalePhoneAddLog();
                }
            } else {
                //有定位权限，开始定位
                if (!SPUtil.getString("APP_CURRENT_LOCATION", "").equals("")) {
                    jsLocation = new Gson().fromJson(SPUtil.getString("APP_CURRENT_LOCATION", ""), JsLocation.class);
                    homePresenter.getquerySalePhone(jsLocation.getLongitude() + "," + jsLocation.getLatitude());
                } else {
                    // With no cached location, MainActivity starts locating, and nothing is
                    // dialled by this tap.
                    mMainActivity.initLocation();
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The recommend tab brings back the native feed and reloads page 1, then hides the WebView
        // and clears its cache and history so the next web tab starts from an empty back stack.
        if (checkedId == R.id.rb_recommend) {
            iv_tel.setVisibility(View.VISIBLE);
            lly_navi.setVisibility(View.VISIBLE);
            rl_searcch.setVisibility(View.VISIBLE);
            sRefresh.setVisibility(View.VISIBLE);
            sRefresh.setEnableRefresh(true);
            sRefresh.setEnableLoadMore(true);
            pageNo = 1;
            infoList.clear();
            homePresenter.getRecommend(pageNo, "");
            // The first argument is the selected tab and is drawn at 18dp; the other three drop to
            // 16dp.
            radiogroupsize(rbRecommend, rbDynamic, rbConsulting, rbQuestions);
            ll_web.setVisibility(View.VISIBLE);
            mWebView.scrollTo(0, 0);
            mWebView.setVisibility(View.GONE);
            mWebView.clearCache(true);
            mWebView.clearHistory();
            ll_shuju.setVisibility(View.GONE);
            state = 0;
        } else if (checkedId == R.id.rb_dynamic) {
            // Each web tab hides the feed and turns off refresh and load-more, so pull gestures
            // reach the WebView and do not trigger feed requests.
            iv_tel.setVisibility(View.GONE);
            lly_navi.setVisibility(View.VISIBLE);
            rl_searcch.setVisibility(View.VISIBLE);
            sRefresh.setVisibility(View.GONE);
            ll_web.setVisibility(View.GONE);
            ll_shuju.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);
            sRefresh.scrollTo(0, 0);
            scroll_view.scrollTo(0, 0);
            rvListview.scrollTo(0, 0);
            sRefresh.setEnableRefresh(false);
            sRefresh.setEnableLoadMore(false);
            radiogroupsize(rbDynamic, rbRecommend, rbConsulting, rbQuestions);
            mWebView.loadUrl("https://superapp.example/H5-PK/#/pages/discover/index/index?version=new");
            state = 1;
            mWebView.scrollTo(0, 0);
        } else if (checkedId == R.id.rb_consulting) {
            iv_tel.setVisibility(View.GONE);
            lly_navi.setVisibility(View.VISIBLE);
            rl_searcch.setVisibility(View.VISIBLE);
            ll_web.setVisibility(View.GONE);
            ll_shuju.setVisibility(View.GONE);
            sRefresh.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);
            sRefresh.scrollTo(0, 0);
            scroll_view.scrollTo(0, 0);
            rvListview.scrollTo(0, 0);
            mWebView.scrollTo(0, 0);
            sRefresh.setEnableRefresh(false);
            sRefresh.setEnableLoadMore(false);
            radiogroupsize(rbConsulting, rbDynamic, rbRecommend, rbQuestions);
            mWebView.loadUrl("https://superapp.example/H5-PK/#/pages/informationBanner/informationBanner");
            state = 2;
        } else if (checkedId == R.id.rb_questions) {
            iv_tel.setVisibility(View.GONE);
            lly_navi.setVisibility(View.VISIBLE);
            rl_searcch.setVisibility(View.VISIBLE);
            ll_web.setVisibility(View.GONE);
            ll_shuju.setVisibility(View.GONE);
            sRefresh.setVisibility(View.GONE);
            sRefresh.scrollTo(0, 0);
            scroll_view.scrollTo(0, 0);
            rvListview.scrollTo(0, 0);
            mWebView.setVisibility(View.VISIBLE);
            sRefresh.setEnableRefresh(false);
            sRefresh.setEnableLoadMore(false);
            radiogroupsize(rbQuestions, rbConsulting, rbDynamic, rbRecommend);
            mWebView.loadUrl("https://superapp.example/H5-PK/#/pages/questionsAndAnswers/index?app=android");
            state = 3;
            mWebView.scrollTo(0, 0);
        }
    }

    /**
     * Inner class used by gridview to convert between dp and pixels with the current display
     * density.
     */
    public class DensityUtil {
        /**
         * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
         */
        public int dip2px(Context context, float dpValue) {
            // Adding 0.5 before the int cast rounds to the nearest pixel; for example 104dp at
            // density 2.75 gives 286.0 + 0.5, which becomes 286 px.
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }

        /**
         * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
         */
        public int px2dip(Context context, float pxValue) {
            // Same rounding in the other direction; for example 1080 px at density 2.75 gives
            // about 392.7 + 0.5, which becomes 393dp.
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (pxValue / scale + 0.5f);
        }

    }

    public void radiogroupsize(RadioButton rb, RadioButton rb1, RadioButton rb2, RadioButton rb3) {
        rb.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
        rb1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
        rb2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
        rb3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
    }

    /**
     * Collects the image URLs in data order into datas, which the carousel reads in handler case
     * 1; a null model or null data leaves both the list and lmodel unchanged.
     */
    @Override
    public void banner(BannerModel model) {
        if (model != null && model.getData() != null) {
            lmodel = model;
            datas.clear();
            for (int i = 0; i < model.getData().size(); i++) {
                datas.add(model.getData().get(i).getImgUrl());
            }
            // `handler` is created with the no-argument constructor when the fragment object is
            // built, so its messages run on that thread's looper, where the views are updated.
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    }

    @Override
    public void cartypeimage(BannerModel model) {
        if (model != null && model.getData() != null) {
            bmodel = model;
            Message message = new Message();
            message.what = 2;
            handler.sendMessage(message);
        }
    }

    @Override
    public void getrecommend(RecommendModel model) {
        // A non-empty page is appended through case 3. An empty page shows the end-of-list toast
        // only when rows already exist, and an empty first page does nothing.
        if (model.getData() != null && model.getData().size() != 0) {
            rmodel = model;
            Message message = new Message();
            message.what = 3;
            handler.sendMessage(message);
        } else if (infoList.size() != 0) {
            Message message = new Message();
            message.what = 6;
            handler.sendMessage(message);
        }
    }

    @Override
    public void getClickM(ClickModel model) {
        if (model != null && model.getStatus() == 1) {
            for (int i = 0; i < infoList.size(); i++) {
                // Applies the returned follow flag to every row by the same author as the tapped
                // row, so all of that user's posts show the same follow state after one tap.
                if (infoList.get(i).getUser() != null && infoList.get(i).getUser().getUser_id().equals(infoList.get(mPosttion).getUser().getUser_id())) {
                    infoList.get(i).setFocusFlag2(model.getData());
                }
            }
            Message message = new Message();
            message.what = 4;
            handler.sendMessage(message);
        }
    }

    @Override
    public void getLikeM(LikeModel model) {
        if (model != null && model.getStatus() == 1) {
            // When the returned status is false the row is marked liked and its count goes up,
            // otherwise it is marked not liked and goes down; for example likeNum 7 becomes 8 or
            // 6.
            if (!model.getData().isStatus()) {
                infoList.get(mPosttion).setLikeStatus("true");
                int likeNum = infoList.get(mPosttion).getLikeNum();
                infoList.get(mPosttion).setLikeNum(likeNum + 1);
            } else {
                infoList.get(mPosttion).setLikeStatus("false");
                int likeNum = infoList.get(mPosttion).getLikeNum();
                infoList.get(mPosttion).setLikeNum(likeNum - 1);
            }
            Message message = new Message();
            message.what = 4;
            handler.sendMessage(message);
        }
    }

    @Override
    public void getRecommendOneModel(RecommendOneModel model) {
        // Replaces the whole row at typelist with the freshly loaded object, then copies its
        // follow flag to every row by the same author.
        infoList.set(typelist, model.getData());
        for (int i = 0; i < infoList.size(); i++) {
            if (infoList.get(i).getUser() != null && infoList.get(typelist).getUser() != null && infoList.get(i).getUser().getUser_id().equals(infoList.get(typelist).getUser().getUser_id())) {
                infoList.get(i).setFocusFlag2(infoList.get(typelist).getFocusFlag2());
            }
        }
        Message message = new Message();
        message.what = 4;
        handler.sendMessage(message);
    }

    @Override
    public void getRecommendItemModel(RecommendItemModel model) {
        // Patches the existing row in place instead of replacing it; the numeric like status 1
        // becomes the string "true" because rows keep like state as the strings "true" and
        // "false".
        infoList.get(typelist).setFocusFlag2(model.getData().getFocusFlag2());
        if (model.getData().getLikeStatus() == 1) {
            infoList.get(typelist).setLikeStatus("true");
        } else {
            infoList.get(typelist).setLikeStatus("false");
        }
        infoList.get(typelist).setCommentNum(model.getData().getCommentNum());
        infoList.get(typelist).setReadNum(model.getData().getReadNum());
        infoList.get(typelist).setLikeNum(model.getData().getLikeNum());
        for (int i = 0; i < infoList.size(); i++) {
            if (infoList.get(i).getUser() != null && infoList.get(typelist).getUser() != null && infoList.get(i).getUser().getUser_id().equals(infoList.get(typelist).getUser().getUser_id())) {
                infoList.get(i).setFocusFlag2(infoList.get(typelist).getFocusFlag2());
            }
        }
        Message message = new Message();
        message.what = 4;
        handler.sendMessage(message);
    }

    @Override
    public void gettel(String phone) {
        if (phone != null && !phone.equals("")) {
            salePhone = phone;
        }
        // The dial message is posted even when the phone is empty, so the dialer then opens with
        // the previously stored number.
        Message message = new Message();
        message.what = 11;
        handler.sendMessage(message);
    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message codes: 1 starts the carousel, 2 builds the car grid, 3 appends a page, 4
            // redraws rows after follow or like changes, 5 updates the unread badge, 6 shows the
            // end-of-list toast and 11 opens the dialer.
            switch (msg.what) {
                case 1:
                    // Circle indicators, autoplay every 5000 ms and indicator gravity 6; the
                    // listener below decides what a tap opens.
                    mainBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                            .setImages(datas)
                            .setImageLoader(new GlideImageLoaderZ())
                            //设置轮播时间
                            .isAutoPlay(true)
                            .setDelayTime(5000)
                            .setIndicatorGravity(6)
                            .setOnBannerClickListener(new OnBannerClickListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    if (lmodel.getData() == null || lmodel.getData().size() == 0) {
                                        return;
                                    }
                                    // The code treats position as one-based, so the first image,
                                    // position 1, reads lmodel entry 0.
                                    if (lmodel.getData().get(position - 1).getBannerType() == 1) {
                                        // Banner type 1 opens the article detail page with the
                                        // banner uid as manageId; appNo becomes the text "null" in
                                        // the URL when no user number is stored.
                                        Intent intent = new Intent(getActivity(), WebActivity.class);
                                        String appNo = null;
                                        if (!SPUtil.getString("APP_NO", "").equals("")) {
                                            appNo = SPUtil.getString("APP_NO", "");
                                        }
                                        intent.putExtra("url", "https://superapp.example/H5-PK/#/pages/discover/ThreeDetailPages/index?manageId=" + lmodel.getData().get(position - 1).getBannerUid() + "&articleId=" + appNo + "&type=1&app=android");
                                        startActivity(intent);
                                    } else if (lmodel.getData().get(position - 1).getBannerType() == 2) {
                                        // For type 2, three fixed uid values each open their own
                                        // fixed page; other uids fall through to the activity
                                        // pages below.
                                        if (lmodel.getData().get(position - 1).getBannerUid().equals("999999")) {
                                            Intent intent = new Intent(getActivity(), WebActivity.class);
                                            intent.putExtra("url", "https://superapp.example/H5-PK/#/pages/activity/qx/qx?app=android");
                                            startActivity(intent);
                                        } else if (lmodel.getData().get(position - 1).getBannerUid().equals("88888")) {
                                            Intent intent = new Intent(getActivity(), WebActivity.class);
                                            intent.putExtra("url", "https://superapp.example/H5-PK/#/pages/activity/420/420?app=android");
                                            startActivity(intent);
                                        } else if (lmodel.getData().get(position - 1).getBannerUid().equals("101010")) {
                                            Intent intent = new Intent(getActivity(), WebActivity.class);
                                            intent.putExtra("url", "https://superapp.example/H5-PK/#/pages/activity/linkApp/linkApp?app=android");
                                            startActivity(intent);
                                        } else {
                                            // Activity type 4 with a body opens a page with the
                                            // URL-encoded body and id, any other activity opens
                                            // its detail page, and a type 2 banner without an
                                            // activity does nothing.
                                            if (lmodel.getData().get(position - 1).getAdvertisingActivity() != null && lmodel.getData().get(position - 1).getAdvertisingActivity().getActivityType() == 4 && lmodel.getData().get(position - 1).getAdvertisingActivity().getActivityBody() != null) {
                                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                                intent.putExtra("url", "https://superapp.example/H5-PK/#/pages/activity/sojump/sojump?content=" + Uri.encode(lmodel.getData().get(position - 1).getAdvertisingActivity().getActivityBody()) + "&id=" + lmodel.getData().get(position - 1).getAdvertisingActivity().getActivityId() + "&app=android");
                                                startActivity(intent);
                                            } else if (lmodel.getData().get(position - 1).getAdvertisingActivity() != null) {
                                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                                intent.putExtra("url", "https://superapp.example/H5-PK/#/pages/activity/activityDetail/activityDetail?activityId=" + lmodel.getData().get(position - 1).getAdvertisingActivity().getActivityId() + "&app=android");
                                                startActivity(intent);
                                            }
                                        }
                                    } else if (lmodel.getData().get(position - 1).getUrl() != null && !lmodel.getData().get(position - 1).getUrl().equals("")) {
                                        Intent intent = new Intent(getActivity(), WebActivity.class);
                                        intent.putExtra("url", lmodel.getData().get(position - 1).getUrl());
                                        startActivity(intent);
                                    }
                                }
                            })
                            .start();
                    break;
                case 2:
                    gridview(bmodel.getData());
                    break;
                case 3:
                    // The page is added to the list the adapter already shows; the adapter and its
                    // click listener are built once, on the first page after the view was created.
                    infoList.addAll(rmodel.getData());
                    if (adapter == null) {
                        adapter = new FriendsCircleItemAdapter(getActivity(), infoList);
                        adapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                            @Override
                            public void onRecyclerItemClick(View view, int Position) {
                                // The tapped position is saved before the login check, so
                                // getClickM and getLikeM later update this row.
                                mPosttion = Position;
                                if (TextUtils.isEmpty(mUid) && !login) {
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                } else {
                                    if (view.getId() == R.id.tv_g) {
                                        // A follow flag of "0" sends a follow request and any
                                        // other value sends an unfollow, both for the row's author
                                        // id.
                                        if (infoList.get(mPosttion).getFocusFlag2().equals("0")) {
                                            homePresenter.getFocuson(infoList.get(mPosttion).getUser().getUser_id());
                                        } else {
                                            homePresenter.getUnfocus(infoList.get(mPosttion).getUser().getUser_id());
                                        }
                                    } else if (view.getId() == R.id.ll_dianzan) {
                                        // Like and unlike use different presenter calls for
                                        // recommend types 1 and 2; rows of any other type send no
                                        // request.
                                        if (infoList.get(mPosttion).getLikeStatus().equals("false")) {
                                            if (infoList.get(mPosttion).getRecommendType() == 1) {
                                                homePresenter.getGlike(infoList.get(mPosttion).getId());
                                            } else if (infoList.get(mPosttion).getRecommendType() == 2) {
                                                homePresenter.getGMlike(infoList.get(mPosttion).getId());
                                            }
                                        } else {
                                            if (infoList.get(mPosttion).getRecommendType() == 1) {
                                                homePresenter.getRlike(infoList.get(mPosttion).getId());
                                            } else if (infoList.get(mPosttion).getRecommendType() == 2) {
                                                homePresenter.getRMlike(infoList.get(mPosttion).getId());
                                            }
                                        }
                                    }
                                }
                            }
                        });

                        rvListview.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 4:
                    //点赞、关注修改
                    adapter.notifyDataSetChanged();
                    break;
                case 5:
                    //消息条数
                    if (mmode != null && mmode.getData() != null && mmode.getData().getTotalUnreadCount() != 0) {
                        tv_messgaet.setVisibility(View.VISIBLE);
                    } else {
                        tv_messgaet.setVisibility(View.GONE);
                    }
                    break;
                case 6:
                    Toast.makeText(getActivity(), R.string.list_no, Toast.LENGTH_SHORT).show();
                    break;
                case 11:
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + salePhone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    homePresenter.getquerySalePhoneAddLog();
                    break;
            }
        }
    };

    /**
     * Sizes the GridView so every banner sits in one row: width = count × (104dp + 15dp) in
     * pixels, one column per item, fixed 104dp columns and no stretching.
     */
    public void gridview(final List<BannerModel.DataBean> bannerList) {
        // The screen width in pixels is converted to dp so it can be compared with the 104dp item
        // width below.
        int widthPixels = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        int width = new DensityUtil().px2dip(getContext(), widthPixels);
        //一共的
        final int countindex = bannerList.size();
        //item宽度(104图片+15间距)
        int itemwidth = new DensityUtil().dip2px(getContext(), 104) + new DensityUtil().dip2px(getContext(), 15);
        //item的image宽度
        int imagewidth = new DensityUtil().dip2px(getContext(), 104);
        //总的宽度(像素)
        int totalwidth = (countindex) * (itemwidth);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(totalwidth, LinearLayout.LayoutParams.MATCH_PARENT);
        // fitCount counts only the 104dp image width; for example a 1080 px screen at density 3 is
        // 360dp, so fitCount is 3, and 2 items get centered while 4 items do not.
        int fitCount = width / 104;
        if (fitCount > countindex) {
            test_gridview.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        test_gridview.setLayoutParams(params); // 重点
        test_gridview.setColumnWidth(imagewidth); // 重点
        test_gridview.setHorizontalSpacing(new DensityUtil().dip2px(getContext(), 15));    // 间距
        test_gridview.setStretchMode(GridView.NO_STRETCH);
        test_gridview.setNumColumns(countindex); // 重点
        HistoryVideoAdapter adapter = new HistoryVideoAdapter(getActivity(), bannerList);
        test_gridview.setAdapter(adapter);
        test_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items with a null or empty uid ignore the tap. Four fixed uid values each choose
                // a model page, and for any other non-empty uid the activity starts without a url
                // extra.
                if (bannerList.get(position).getBannerUid() != null && !bannerList.get(position).getBannerUid().equals("")) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    if (bannerList.get(position).getBannerUid().equals("999996")) {
                        intent.putExtra("url", "https://superapp.example/H5-PK/#/pages/lovecarPk/automall/T6?app=android");
                    } else if (bannerList.get(position).getBannerUid().equals("999998")) {
                        intent.putExtra("url", "https://superapp.example/H5-PK/#/pages/lovecarPk/automall/T8?app=android");
                    } else if (bannerList.get(position).getBannerUid().equals("9999986")) {
                        intent.putExtra("url", "https://superapp.example/H5-PK/#/pages/lovecarPk/automall/T8pro?app=android");
                    } else if (bannerList.get(position).getBannerUid().equals("9999988")) {
                        intent.putExtra("url", "https://superapp.example/H5-PK/#/pages/lovecarPk/automall/hantu?app=android");
                    }
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * WebView调用input选取文件
     *
     * @param uploadMsg  文件对象
     * @param acceptType 接受的类型
     */
    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        // The single-Uri chooser path always uses REQ_FILE_PICKER, whatever acceptType is.
        mUploadMessage = uploadMsg;
        selectImg(REQ_FILE_PICKER);
    }

    @Override
    public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback) {
        mUploadCallbackAboveL = filePathCallback;
        // The request code tells the picker's caller whether the page wants a cropped image: 19
        // when H5Config.uploadImgNeedCut is "need", 518 otherwise.
        if (H5Config.uploadImgNeedCut.equals("need")) {
            selectImg(REQ_FILE_PICKER);
        } else {
            selectImg(518);
        }
    }

    @Override
    public void showToast403(String result) {
        // Only the exact string "403" opens the re-login dialog; any other result is ignored.
        if (result.equals("403")) {
            ReLoginDialog reloginDialog = new ReLoginDialog(getActivity());
            reloginDialog.show(new ClickCallback() {
                @Override
                public void clickPositiveBtn() {
                    // The sticky LoginEvent(false) is kept by EventBus, so subscribers that
                    // register later, such as the login screen, still receive it.
                    EventBus.getDefault().postSticky(new LoginEvent(false));
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            });
        }
    }

    @Override
    public void getMessage(MessageMode model) {
        // The model is kept in mmode for handler case 5, which decides whether the unread badge
        // shows.
        mmode = model;
        Message message = new Message();
        message.what = 5;
        handler.sendMessage(message);
    }

    @Override
    public void getInformationMode(InformationMode model) {

    }

    @Override
    public void getMomentMode(MomentMode model) {

    }

    @Override
    public void getReadall(MessageMode mode) {

    }

    @Override
    public void save(String id) {

    }

    /**
     * @param webView webview
     * @Description 初始化WebViewSettings
     */
    private void initWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        //无网络时优先使用缓存
        if (NetworkUtils.isConnected(getActivity().getApplicationContext())) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // JavaScript is needed for the js2android bridge added below and for the isLogin calls
        // made through loadJavascript.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        //不保存密码
        webSettings.setSavePassword(false);

        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);

        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        //5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets HTTPS pages load some HTTP subresources on API 21 and later.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //设置webview是否自动加载图片资源
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDefaultFontSize(16);
        webSettings.setMinimumFontSize(12);
        //支持定位API
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setDatabaseEnabled(true);

        webSettings.setAppCacheEnabled(true);

        // The geolocation, database and app-cache paths all point at the one directory from
        // AgentWebConfig, and the app cache gets no practical size limit.
        String httpCacheDir = AgentWebConfig.getCachePath(webView.getContext());
        Timber.tag("BaseFragment").w("WebView appcache:%s", AgentWebConfig.getCachePath(webView.getContext()));
        webSettings.setGeolocationDatabasePath(httpCacheDir);
        webSettings.setDatabasePath(httpCacheDir);
        webSettings.setAppCachePath(httpCacheDir);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);

        // The chrome client receives this fragment as its file-chooser callback, which is how page
        // file inputs reach openFileChooserCallBack and showFileChooserCallBack.
        mChromeClient = new MyWebChromeClient(getActivity(), new VideoImpl(getActivity(), mWebView), this);
        mWebView.setWebChromeClient(mChromeClient);

        mWebView.setWebViewClient(new CustomWebViewClient());
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The bridge singleton is initialised with the activity and this WebView before it is
        // exposed to page scripts as window.js2android; pages only load later, on a tab change.
        Android2Js.init((MainActivity) getActivity(), mWebView);
        mWebView.addJavascriptInterface(Android2Js.getInstance(), "js2android");

    }

    /**
     * WEB选择文件
     *
     * @param requestCode
     */
    private void selectImg(int requestCode) {
        Log.d("selectImg", "" + requestCode + "看进入那个");
        // Opens the multi-image picker with camera enabled; the result goes back to this fragment
        // under the given request code.
        MultiImageSelector.create()
                .showCamera(true) // 是否显示相机
                .multi()// 多选
                .start(this, requestCode);
    }

    /**
     * 自定义WebViewClient
     */
    protected class CustomWebViewClient extends WebViewClient {
        /**
         * A repeated URL arriving within this many milliseconds of the last recorded time is
         * treated as a redirect loop and dropped.
         */
        private static final long REDIRECT_TIME = 50;
        private String redirectLastUrl = null;
        private long redirectLastTime = 0;
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return WebViewCacheInterceptorInst.getInstance().interceptRequest(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // redirectLastTime only changes when the same URL repeats outside the window. Example:
            // A at t=1000 is stored, A at 1030 is compared with time 0 and allowed (time becomes
            // 1030), and A at 1060 is 30 ms later and is interrupted.
            if (TextUtils.equals(url, redirectLastUrl)) {
                long current = System.currentTimeMillis();
                long diff = current - redirectLastTime;
                if (REDIRECT_TIME > diff) {
                    LogUtils.e("interrupt redirect Url：" + url);
                    return true;
                } else {
                    redirectLastTime = current;
                    LogUtils.e("redirect Url：" + url);
                }
            }
            redirectLastUrl = url;
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            // The lower-cased scheme is only used to decide whether to log the address.
            if (scheme != null) {
                scheme = scheme.toLowerCase();
            }
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                LogUtils.e("Web地址：" + url);
            }
            // Payment-app links are handed to the system as view intents; when no app handles
            // them, the exception is caught and a toast is shown.
            if (url.startsWith("alipays://platformapi/startApp?") || url.startsWith("weixin://wap/pay?")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "未安装支付应用", Toast.LENGTH_SHORT).show();
                }
            } else if (url.contains("platformapi/startapp")) {
                try {
                    // The intent is parsed from the URL, then marked BROWSABLE with component and
                    // selector cleared, so it can only resolve to activities that accept browsable
                    // intents and cannot name an explicit target.
                    Intent intent = Intent.parseUri(url,
                            Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                }
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && url.contains("platformapi")
                    && url.contains("startapp")) {
                try {
                    Intent intent = Intent.parseUri(url,
                            Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                }
            } else if (url.contains(".apk")) {
                try {
                    Uri content_uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, content_uri);
                    startActivity(intent);
                } catch (Exception e) {
                    // 未安装对应应用时忽略
                }
            } else {
                // Web links are loaded in this same view with an added Referer header, and true is
                // returned so the WebView does not load the URL a second time.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", "https://superapp-uat.example");
                    view.loadUrl(url, extraHeaders);
                    return true;
                } else if (url.startsWith("amazfit")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                } else {
                    // Any other scheme is passed back to this WebView to load.
                    view.loadUrl(url);
                }
            }
            //默认返回true
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Timber.tag("WebView onPageStarted()").w(view.getTitle() + " " + url);
            // showBottomNavibar has an empty body, so only the network-image blocking below has an
            // effect here.
            showBottomNavibar(RegexUtil.isHomeUrlnew(url));
            // Images are blocked while the page loads and unblocked in onPageFinished, so text
            // renders first.
            view.getSettings().setBlockNetworkImage(true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Calls that arrive before progress reaches 100 leave early, so images stay blocked
            // until a later call at full progress.
            if (view.getProgress() < 100) {
                return;
            }
            view.getSettings().setBlockNetworkImage(false);
            int tabIndex = RegexUtil.getTabIndex(url);
            // When the URL maps to a tab other than the checked one, the tag is set and that tab
            // is checked, which runs onCheckedChanged for it.
            if (tabIndex != -1 && rgNavi.getChildAt(tabIndex).getId() != rgNavi.getCheckedRadioButtonId()) {
                rgNavi.getChildAt(tabIndex).setTag("true");
                rgNavi.check(rgNavi.getChildAt(tabIndex).getId());
            }

            Timber.tag("WebView oPageFinished()").w(view.getTitle() + " " + url);
            LogUtils.e("成功加载的界面：" + view.getUrl());
            // Pages that RegexUtil recognises as app pages receive the user info on every finished
            // load.
            if (mWebView != null && RegexUtil.isAppUrl(url)) {
                sendH5UserInfo();
            }
            isLoadError = false;
            final boolean isHomeDismissLoading = RegexUtil.isHomeDismissLoading(url);
            if (isHomeDismissLoading) {
                isFirstLoadH5 = false;
                logLoadingState();
            }
            final boolean isCarChooes = RegexUtil.isWitCarChoose(url);
            // Hides the page header once when the page is the car-choose page and the isCarChoose
            // flag is set, then clears the flag.
            if (isCarChooes && isCarChoose) {
                loadJavascript("showHeader(false)");
                isCarChoose = false;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Timber.tag("Web onReceivedError()").w(view.getTitle() + " " + failingUrl);
            // From API 23 this older overload returns right after logging; the request-based
            // overload below sets the error flag for main-frame failures.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            // The error flag is set only when the current URL is exactly "/H5".
            if (mWebView != null && view.getUrl() != null && "/H5".equals(view.getUrl())) {
                isLoadError = true;
            }
        }

        @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            super.onReceivedError(view, request, error);
            Timber.tag("Web onReceivedError()").w(view.getTitle() + " " + error.toString());

            if (mWebView != null && view.getUrl() != null && request.isForMainFrame() && "/H5".equals(view.getUrl())) {
                isLoadError = true;
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            Timber.tag("onReceivedHttpError()").w(view.getTitle() + " " + errorResponse.toString());
            // The status code is read only on API 21 and later; older versions log 0.
            LogUtils.e("当前页面返回码:" + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? errorResponse.getStatusCode() : 0) + "    访问地址：" + view.getUrl());
            LogUtils.e(view.getTitle() + " " + errorResponse.toString());
            // Any HTTP error on any resource ends the first-load state and sets the error flag.
            isFirstLoadH5 = false;
            logLoadingState();
            if (!isLoadError) {
                isLoadError = true;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Timber.tag("onReceivedSslError()").w(view.getTitle() + " " + error.toString());
            // Cancelling stops the load for any certificate error; no case calls proceed.
            handler.cancel();
        }
    }

    private void sendH5UserInfo() {
        Log.d("BaseFragment", "sendH5UserInfo: " + sendH5IsLogin);
        // Pages receive user info only while sendH5IsLogin is set.
        if (sendH5IsLogin) {
            String userNo = SPUtil.getString("APP_NO", "");
            boolean login = (boolean) SPUtil.getObject("APP_LOGIN", false);
            // A login flag without a stored user number goes through the bridge's login call;
            // every other case sends isLogin with the bridge's user info.
            if (TextUtils.isEmpty(userNo) && login) {
                Android2Js.getInstance().login();
            } else {
                String user = Android2Js.getInstance().getUserInfo();
                Log.d("BaseFragment", "sendH5UserInfo user: " + user);
                // The user string is inserted as raw JavaScript, so getUserInfo must return a
                // valid literal such as an object literal or null.
                String js = "isLogin(" + user + ")";
                loadJavascript(js);
                sendH5Count++;

            }
        }
    }

    public void logout() {
        // Disconnects the call manager and clears and logs out the Bluetooth key SDK, whose result
        // callbacks ignore both outcomes, before clearing Config and telling the page there is no
        // user.
        YeaLinkManager.getInstance().disconnect();
        BlueControlHelpUtils.getInstance().cleanUserDataSdk();
        BlueControlHelpUtils.getInstance().logoutSdk(new BlueSdkListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(KPPException error) {
            }
        });
        Config.clear();
        isBlueAuthSuccess = false;
        loadJavascript("isLogin(null)");
    }

    public void loadJavascript(String js) {
        // Below API 19 the script runs through a javascript: URL; later versions use
        // evaluateJavascript, where the same prefix parses as a statement label so the script
        // still runs, and the result is logged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            mWebView.loadUrl("javascript:" + js);
        } else {
            mWebView.evaluateJavascript("javascript:" + js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    Timber.tag("evaluateJavascript() ").w(js + " :" + s);
                }
            });
        }
    }

    private void clearWebCache() {
        // Clears cache through the WebView when it exists, otherwise only the caches reachable
        // from the activity.
        if (mWebView != null) {
            AgentWebUtils.clearWebViewAllCache(getActivity(), mWebView);
        } else {
            AgentWebUtils.clearWebViewAllCache(getActivity());
        }
    }

    public void logLoadingState() {
        // Logs the two loading flags; the isUserLoad check returns either way, so nothing else
        // follows.
        Timber.tag("isDismissLoading").w("isUserLoad:" + isUserLoad + "   isFirstLoadH5:" + isFirstLoadH5);
        if (isUserLoad) {
            return;
        }
    }

    public void showBottomNavibar(boolean isShow) {
    }

    /**
     * Checking the questions button makes its RadioGroup fire onCheckedChanged, which loads the
     * questions page and sets state to 3.
     */
    public void buttontab() {
        rbRecommend.setChecked(false);
        rbDynamic.setChecked(false);
        rbConsulting.setChecked(false);
        rbQuestions.setChecked(true);
    }

    /**
     * Opens the system page for this app's details so the user can grant permissions; NEW_TASK
     * lets a non-activity context start it.
     */
    public static void toSelfSetting(Context instance) {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 9 the settings page is addressed by action and a package: URI; older versions
        // use the settings app's component name with the package as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", instance.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", instance.getPackageName());
        }
        instance.startActivity(localIntent);
    }

    @Override
    public void showNotMissDialogRed(String title, String errorMsg, String positiveBtn,
                                     View.OnClickListener positiveListener, String negativeBtn,
                                     View.OnClickListener negativeListener) {
        // The dialog cannot be cancelled by back or an outside tap, so the user has to choose one
        // of its buttons.
        IOSAlertDialogRed notMiss = new IOSAlertDialogRed(getActivity()).builder()
                .setTitle(title).setMsg(errorMsg)
                .setPositiveButton(positiveBtn, positiveListener);
        // The negative button is added only when its label is non-empty; with no label the dialog
        // has the positive button alone.
        if (!TextUtils.isEmpty(negativeBtn)) {
            notMiss.setNegativeButton(negativeBtn, negativeListener);
        }
        notMiss.setCancelable(false);
        notMiss.show();
    }

}
