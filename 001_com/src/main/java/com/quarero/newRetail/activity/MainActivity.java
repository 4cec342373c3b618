/*
 * Runs the app's main screen. A bottom radio-button bar drives a four-page fragment pager. A
 * central button toggles a grid of quick-entry shortcuts. A WebView bridge sends H5 pages user
 * info, JavaScript calls and picked images. onCreate and onInit ask the presenters for splash,
 * quick-entry, vehicle and upgrade data; the results return through the MainView and SplashFeature
 * callbacks and are handed to blueHandler, which runs on the main looper, before any dialog or the
 * grid is built. The same handler walks the digital-key SDK through init, login and
 * authentication, one message per step. onActivityResult is the single return point for image
 * picking, cropping, QR scans, the call-screening role and the battery-optimisation screen, routed
 * by request code.
 */
package com.quarero.newRetail.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.gyf.barlibrary.BarHide;
import com.live800.h5.Live800Lib;
import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.event.LoginEvent;
import com.quarero.app.common.event.OrderPayEvent;
import com.quarero.app.common.route.impl.ddpai.DDPaiService;
import com.quarero.app.common.route.impl.ddpai.RemotePlayCallBack;
import com.quarero.app.common.ui.dialog.ClickCallback;
import com.quarero.app.common.ui.dialog.ReLoginDialog;
import com.quarero.app.common.ui.widget.BaseDialog;
import com.quarero.app.common.ui.widget.EmptyLayout;
import com.quarero.app.common.utils.AppManager;
import com.quarero.app.common.utils.AppUtils;
import com.quarero.app.common.utils.BarUtils;
import com.quarero.app.common.utils.EncryptUtils;
import com.quarero.app.common.utils.FileUtils;
import com.quarero.app.common.utils.ImageUtils;
import com.quarero.app.common.utils.LogUtils;
import com.quarero.app.common.utils.NetworkUtils;
import com.quarero.app.common.utils.TimeUtils;
import com.quarero.app.common.utils.ToastUtils;
import com.quarero.app.common.utils.glide.GlideImgManager;
import com.quarero.app.common.utils.webview.AgentWebConfig;
import com.quarero.app.common.utils.webview.AgentWebUtils;
import com.quarero.app.common.utils.webview.VideoImpl;
import com.quarero.app.common.utils.webview.WebLifecycleUtils;
import com.quarero.newRetail.R;
import com.quarero.newRetail.R2;
import com.quarero.newRetail.adapter.MyGridViewNewAdapter;
import com.quarero.newRetail.application.TimaApplication;
import com.quarero.newRetail.blue.BlueControlHelpUtils;
import com.quarero.newRetail.blue.interfaces.BlueSdkListener;
import com.quarero.newRetail.blue.tima_dialog.TipDialog;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.constant.H5Config;
import com.quarero.newRetail.dialog.AdvertisingDialog;
import com.quarero.newRetail.dialog.LiveActivityDialog;
import com.quarero.newRetail.dialog.UpgradeDialog;
import com.quarero.newRetail.event.CommonEvent;
import com.quarero.newRetail.event.ProductListBean;
import com.quarero.newRetail.fragment.CircleFragmentNew;
import com.quarero.newRetail.fragment.HomeFragmentNew;
import com.quarero.newRetail.fragment.LightTruckFragment;
import com.quarero.newRetail.fragment.MyFragmentNew;
import com.quarero.newRetail.fragment.ShoppingFragmentNew;
import com.quarero.newRetail.icbcPay.MultiPayModeActivity;
import com.quarero.newRetail.jsinteraction.Android2Js;
import com.quarero.newRetail.mananger.OkhttpMananger;
import com.quarero.newRetail.mananger.YeaLinkManager;
import com.quarero.newRetail.model.AdvertisingInfo;
import com.quarero.newRetail.model.JsLocation;
import com.quarero.newRetail.model.KeFu;
import com.quarero.newRetail.model.LiveActivityResponse;
import com.quarero.newRetail.model.QuickEntrancePageMode;
import com.quarero.newRetail.model.SplashModel;
import com.quarero.newRetail.model.VersionInfoResponse;
import com.quarero.newRetail.network.download.DownloadService;
import com.quarero.newRetail.presenter.MainPresenter;
import com.quarero.newRetail.presenter.SplashPresenter;
import com.quarero.newRetail.utils.BitmapCompressUtil;
import com.quarero.newRetail.utils.BlueSpUtils;
import com.quarero.newRetail.utils.BuildNameUtils;
import com.quarero.newRetail.utils.CacheUtils;
import com.quarero.newRetail.utils.DownWebviewPicUtil;
import com.quarero.newRetail.utils.GsonUtil;
import com.quarero.newRetail.utils.LogUtil;
import com.quarero.newRetail.utils.PhotoBitmapUtils;
import com.quarero.newRetail.utils.RegexUtil;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.utils.SPVersion;
import com.quarero.newRetail.utils.ThreadUtil;
import com.quarero.newRetail.utils.dialog.IOSAlertDialogRed;
import com.quarero.newRetail.view.CustomeMovebutton;
import com.quarero.newRetail.view.FragmenHuiDiao;
import com.quarero.newRetail.view.MyGridView;
import com.quarero.newRetail.view.MyWebChromeClient;
import com.quarero.newRetail.view.NoSwipeViewPager;
import com.quarero.newRetail.viewfeatures.MainView;
import com.quarero.newRetail.viewfeatures.SplashFeature;
import com.trustkernel.kppsdkv2.digitalkey.exception.KPPException;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelector;

import net.fennora.sytaren.AccessoryManager;
import net.fennora.sytaren.utils.L;
import net.alraren.connect.DangerPermissionManager;
import net.alraren.connect.OnRequestDangerPermissionCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

import timber.log.Timber;

public class MainActivity extends BaseRxActivity<MainPresenter>
  implements MyWebChromeClient.OpenFileChooserCallBack, MainView, ViewPager.OnPageChangeListener, SplashFeature {



    /**
     * Used both as the log tag and as the caller tag passed to BlueControlHelpUtils and the
     * presenter, so renaming the class changes the tag those calls receive.
     */
    private static final String      TAG         = MainActivity.class.getSimpleName();

    /**
     * Static, so the time survives across instances. onCheckedChanged compares it with the current
     * time to count rapid tab changes; backClickTime below holds the last back press for the
     * double-press exit in onBackPressed.
     */
    private static long lastClickTime;
    private static long backClickTime;

    /**
     * Counts tab check changes that arrive less than 1000 ms apart. When it is exactly 5, the
     * rg_navi touch listener installed at the end of onCreate consumes touches, so taps on the bar
     * stop switching tabs until the count moves again.
     */
    private static int clickcount = 0;
    public static final long INTERVAL = 500L; // 连续点击事件的最小间隔

    private static final String STATUS_BAR_TAG = "JACBar";
    /**
     * Request codes that onActivityResult dispatches on, next to the literal codes 514 to 518 used
     * there. 18 returns from the crop screen and 19 from the single-image picker.
     */
    private static final int    REQ_CLIP_IMAGE = 18;
    private static final int    REQ_FILE_PICKER = 19;

    @BindView(R2.id.ll_tab) LinearLayout llTab;
    @BindView(R2.id.rb_discover) RadioButton rbDiscover;
    @BindView(R2.id.rb_favorite_car) RadioButton rbFavoriteCar;
    @BindView(R2.id.rb_my) RadioButton rbMy;
    @BindView(R2.id.rg_navi) RadioGroup rgNavi;
    @BindView(R2.id.fl_browser) FrameLayout flBrowser;
    @BindView(R2.id.fl_container) FrameLayout flContainer;

    @BindView(R2.id.iv_favorite_car) ImageView ivFavoriteCar;
    @BindView(R2.id.ll_favorite_car) LinearLayout llFavoriteCar;


    /**
     * Created in onInit with the application context. Every page load, every loadJavascript call
     * and the long-press image listener go through this one instance, and onDestroy clears it.
     */
    private WebView             mWebView;
    private MyWebChromeClient   mChromeClient;
    /**
     * Pending file-chooser callbacks from the page: one for the single-Uri form and one for the
     * Uri-array form. Each is set to null right after it receives a value, so a result reaches the
     * page only once.
     */
    private ValueCallback<Uri>   mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Both are refreshed from SPUtil in onResume. The click handlers in onInit open the login page
     * only when mUid is empty and login is false, so either one alone counts as signed in.
     */
    private        String                           mUid  = "";
    private        boolean                          login = false;
    /**
     * Records which bar button was chosen last: 0 to 4 from onCheckedChanged and 5 from the
     * central button. onBackPressed reads 1 and 3 to let the circle and shopping fragments handle
     * back first.
     */
    private        int                              tabnum = 0;
    /**
     * Becomes true once getquick has received quick-entry records. After that, loadTab stops
     * requesting the quick-entry page each time the grid panel is opened.
     */
    private        boolean                          istab=false;
    /**
     * Static, so it outlives a recreated activity. It is set when the launching intent is a USB
     * accessory attach, and it is cleared only after a logged-in launch reaches the YeaLink SDK
     * activity without needing an upgrade.
     */
    private static boolean                          launchFromUsb;
    @BindView(R2.id.actionbar) View mActionbar;
    @BindView(R2.id.viewpage) NoSwipeViewPager viewpage;
    @BindView(R2.id.empty_layout)EmptyLayout emptyLayout;
    @BindView(R2.id.ll2)LinearLayout ll2;
    @BindView(R2.id.ll_cike)LinearLayout ll_cike;
    @BindView(R2.id.ll_fa)LinearLayout ll_fa;
    private List<View> viewPagerList;
    private List<ProductListBean> listDatas;
    /**
     * These four instances become pages 0 to 3 of MainAdapter, in that order. The activity also
     * calls them directly (goback, buttontab, huidiaofanhhui), so they must stay the same objects
     * the adapter holds.
     */
    private HomeFragmentNew homerfragmen = new HomeFragmentNew();
    private ShoppingFragmentNew shoppfragmen = new ShoppingFragmentNew();
    private CircleFragmentNew circlefragmen = new CircleFragmentNew();
    private MyFragmentNew myfragment = new MyFragmentNew();
    /**
     * File name clipImage picks for the crop output. uploadImage2WebView rebuilds the path from
     * it, so a crop result is only read correctly after the clipImage call that set this name.
     */
    private String clipImageName;
    @BindView(R2.id.rl_content)
    RelativeLayout relContent;
    @BindView(R2.id.iv_sos)
    ImageView iv_sos;
    @BindView(R2.id.ll_navi)
    LinearLayout llyNavi;
    /**
     * Cleared when a home URL finishes loading or an HTTP error arrives. Together with isUserLoad
     * it decides in dismissLoadingIfDone when the startup loading dialog may close.
     */
    private boolean  isFirstLoadH5 =true;//只有首次启动页面时，才显示加载进度条
    /**
     * Stays true until the first onVehicleResult; the loading dialog waits for both this and the
     * first H5 load.
     */
    private boolean isUserLoad = true;
    /**
     * Set by the error callbacks when the home page itself fails, and reset at every
     * onPageFinished.
     */
    protected boolean isLoadError;//当前页面是否加载错误
    /**
     * Static handle to the most recently initialised instance, assigned in onInit.
     */
    public static Activity myactivity;
    // 浮动窗口按钮
    private CustomeMovebutton CustomeMovebutton;

    private WindowManager.LayoutParams wmParams;
    // 碎片状态记录
    private int currentPage;
    /**
     * Last tag passed to loadTab (gotoMyIndex also sets 5). In CustomWebViewClient, the value 4
     * selects the alternative Referer header.
     */
    private int currentTabIndex;
    private FragmentManager  fragmentManager;
    private WindowManager wm;
    /**
     * Hand-off slot written by getSplashmodel just before message 3 is sent; the handler then
     * reads it to build the popup.
     */
    private SplashModel.DataBean.RecordsBean smodel;
    private Dialog dialognew;
    /**
     * Created lazily by showFragmentPage the first time the vehicle page is shown, and reused
     * afterwards.
     */
    private Fragment carnetFragment;

    private boolean isCarChoose = false;
    /**
     * While true, sendH5UserInfo pushes login data to the page each time an app URL finishes;
     * syncH5Info sets it back to true and zeroes the counter below.
     */
    private boolean sendH5IsLogin = true;//发送H5数据
    private int sendH5Count =0;//H5发送次数

    /**
     * Passed by requestPermission and matched in onRequestPermissionsResult to show the location
     * and Bluetooth hint.
     */
    private final int    REQUEST_PHONE_PERMISSIONS = 262;

    /**
     * Created in onCreate. Both showProgressDialog overrides read it to suppress the loading
     * dialog while the advert is on screen, so it must exist before any loading dialog is shown.
     */
    private AdvertisingDialog adDialog;//空白广告页
    /**
     * When set, onDestroy cancels the timer and resets tvTimer to "0秒".
     */
    private CountDownTimer    mTimer;//空白广告了定时器
    private TextView tvTimer;//空白广告计时器



    private String[] proName={"名称0","名称1","名称2","名称3","名称4","名称5","名称6","名称7","名称8","名称9","名称10","名称11","名称12","名称13","名称14","名称15","名称16","名称17","名称18","名称19"};
    /**
     * Filled by ARouter.inject at the start of onInit; initDDP and the DDPai callbacks below
     * dereference it, so inject must run first.
     */
    @Autowired
    DDPaiService ddPaiService;
    /**
     * The no-network prompt built in onCreate; onDestroy dismisses it if it is still showing.
     */
    private TipDialog dialog;
    List<QuickEntrancePageMode.DataBean.RecordsBean> qrbean;
    private MyGridView mygridview;
    /**
     * A separate SplashPresenter that fetches splash records; its result comes back through
     * getSplashmodel.
     */
    private SplashPresenter presenter;
    /**
     * Stays null until initLocation runs, which is why onPause and onDestroy check it before
     * stopping the client.
     */
    private AMapLocationClient mLocationClient = null;

    // 数字钥匙SDK初始化流程，以及闪屏弹窗和快捷入口的刷新
    private Handler blueHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Timber.i("blueHandler 进来了");
                    // The enrol implementation is registered before initSdk, so it is in place
                    // when the SDK starts.
                    BlueControlHelpUtils.getInstance().setDKDEnrollImplSdk(TAG, mContext);
                    BlueControlHelpUtils.getInstance().initSdk(new BlueSdkListener() {
                        @Override
                        public void onSuccess() {
                            MainActivity.this.blueHandler.sendEmptyMessage(1);
                        }

                        @Override
                        public void onFailure(KPPException e) {
                            Timber.i("initSdk 控车初始化失败" + e.getMessage());
                        }
                    }, TAG);
                    break;
                case 1:
                    BlueControlHelpUtils.getInstance().loginSdk(new BlueSdkListener() {
                        @Override
                        public void onSuccess() {
                            Timber.i("loginSdk Success");
                            MainActivity.this.blueHandler.sendEmptyMessage(2);
                        }

                        @Override
                        public void onFailure(KPPException e) {
                            Timber.i("loginSdk 控车初始化失败" + e.getMessage());
                        }
                    });
                    break;
                case 2:
                    // Last step: a successful authentication sets isBlueAuthSuccess, refreshes the
                    // digital-key list and registers the calibration-data download.
                    BlueControlHelpUtils.getInstance().setAuthenticatorSdk(new BlueSdkListener() {
                        @Override
                        public void onSuccess() {
                            isBlueAuthSuccess = true;
                            // The progress dialog is dismissed on both completion and error, so a
                            // failed refresh never leaves it on screen.
                            mPresenter.updateDkList(getLocalClassName(), new uodateDKListCallBack() {
                                @Override
                                public void onComplete() {
                                    dismissProgressDialog();
                                }

                                @Override
                                public void onError() {
                                    dismissProgressDialog();
                                }
                            });
                            BlueControlHelpUtils.getInstance().setDownloadCalibrationDataImpl(mContext);
                        }

                        @Override
                        public void onFailure(KPPException e) {
                            Timber.i("setAuthenticatorSdk 控车初始化失败" + e.getDescription());
                        }
                    });
                    break;
                case 3:
                    initFloat(smodel);
                    break;
                case 4:
                    setDatas(qrbean);
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is
     * not an Activity (a service or the application, for example); an Activity context keeps the
     * caller's task.
     */
    public static void actionStart(Context context) {
        Log.d(TAG, "actionStart: ");
        final Intent intent = new Intent(context, MainActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    /**
     * Under the new-version H5 config, a bar that is already visible is never hidden by this
     * method. For example, a visible bar with show=false stays visible, while a gone bar with
     * show=true is shown.
     */
    public void showBottomNavibar(boolean show) {
        if (h5Config.isNewVersion() && llyNavi.getVisibility() == View.VISIBLE) {
            return;
        }
        llyNavi.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutResource() {
        return com.quarero.newRetail.R.layout.activity_main_004;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // Must come first: it fills ddPaiService, which initDDP uses further down.
        ARouter.getInstance().inject(this);
        // Closes every other activity in the stack, leaving this screen as the only one after it
        // opens.
        AppManager.getInstance().finishOtherAllActivity();
        myactivity = this;
        // Built on the application context rather than the activity; page loads and script calls
        // all target this instance.
        mWebView = new WebView(getApplicationContext());
        // Clears the push launcher badge to zero on entry.
        JPushInterface.setBadgeNumber(this, 0);

        // The next three requests are asynchronous. Their results arrive in getquick,
        // getSplashmodel and the vehicle callbacks, each of which later posts to blueHandler or
        // updates the loading state.
        mPresenter.getQuickEntrancePage();

        presenter = new SplashPresenter(this);
        presenter.getSplashmodel(1);
        mPresenter.getVehicleList(Config.getNo(), Config.getTspId(), Config.getUid3A(), Config.getMobile());

        // The adapter has to be set before loadContent runs, because loadTab moves viewpage to a
        // page index.
        initviewpage();

        initGridView();
        // Startup shows the native pager and hides the browser container and the action bar.
        viewpage.setVisibility(View.VISIBLE);
        flBrowser.setVisibility(View.GONE);
        mActionbar.setVisibility(View.GONE);
        // Opens the add-post page. The login page is shown only when both mUid is empty and login
        // is false; otherwise the web page opens.
        ll_cike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(mUid))
                    if(!login) {
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(MainActivity.this, WebActivity.class);
                        String url = "https://h5.example/H5-PK/#/pages/discover/cike/add?app=android";
                        intent.putExtra("url",url);
                        startActivity(intent);
                    }
                else {
                    Intent intent = new Intent(MainActivity.this, WebActivity.class);
                    String url = "https://h5.example/H5-PK/#/pages/discover/cike/add?app=android";
                    intent.putExtra("url",url);
                    startActivity(intent);
                }
            }
        });
        // Same login rule as above. The URL carries APP_NO as uid, which can be empty when only
        // the login flag is set.
        ll_fa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(mUid))
                    if(!login) {
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(MainActivity.this, WebActivity.class);
                        String url = "https://h5.example/H5-PK/#/pages/questionsAndAnswers/addQuestion/index?uid="+ SPUtil.getString("APP_NO", "")+"&app=android";
                        intent.putExtra("url",url);
                        startActivity(intent);
                    }
                else {
                    Intent intent = new Intent(MainActivity.this, WebActivity.class);
                    String url = "https://h5.example/H5-PK/#/pages/questionsAndAnswers/addQuestion/index?uid="+ SPUtil.getString("APP_NO", "")+"&app=android";
                    intent.putExtra("url",url);
                    startActivity(intent);
                }

            }
        });

        fragmentManager = getSupportFragmentManager();
        // The profile fragment's callback opens the YeaLink SDK activity through the path that
        // checks the SDK first.
        myfragment.huidiaofanhhui(new FragmenHuiDiao() {
            @Override
            public void onhuidiaoClick(int Position) {
                YeaLinkManager.getInstance().toSdkActivityNeedCheckSdk(MainActivity.this);
            }
        });
        // Runs after the pager and fragments exist, because a logged-in start calls loadTab.
        loadContent();

        //设置webview监听
        initWebViewListener();

        // Must follow ARouter.inject, since it dereferences ddPaiService.
        initDDP();
        //检测版本更新
        checkUpgradeVersion();

    }

    /**
     * Runs on each start. If an upgrade was downloaded earlier, it only settles that state and
     * skips the server check. For example, with target "2.1" saved and the running version now
     * "2.1", it clears the pending flag, reports the result and deletes the download cache. If the
     * running version is still older, it only clears the download flag.
     */
    private void checkUpgradeVersion() {
        Log.d(TAG, "checkUpgradeVersion: ");
        // Both flags must be set: an upgrade has been offered and the package was downloaded.
        if (SPVersion.getHasUpgradle() && SPVersion.getDownApkFlag()) {
            SPVersion.saveDownApkFlag(false);
            String targetVersionName = SPVersion.getTargetVersionName();
            // 已安装到目标版本，清理下载的安装包
            if (BuildNameUtils.getAppVersionName(this).equals(targetVersionName)) {
                SPVersion.putHasUpgradle(false);
                mPresenter.upgradeVersionResult();
                FileUtils.deleteDir(CacheUtils.getDownloadCache());
            }
            // This return means a start right after a download never asks the server for a newer
            // version.
            return;
        }
        // the check at start is not a manual one: an ignored version stays quiet and the live event follows
        mPresenter.checkUpgradeVersion(false);
    }


    /**
     * Logged-in users get the tab named by the H5 config; logged-out users get the discover page
     * loaded into the WebView. Both paths then record the same statistics point.
     */
    private void loadContent(){

            // When the default is 3, rbFavoriteCar is checked here, so the bar matches the tab
            // that loadTab opens next.
            if ((boolean) SPUtil.getObject("APP_LOGIN", false)) {
            //判断用户跳转哪个tab

            if (3 == h5Config.getIndexDefault()) {
                rbFavoriteCar.setChecked(true);
                rbDiscover.setChecked(false);
            }
            loadTab(h5Config.getIndexDefault());

            if (isBlueAuthSuccess) {

            }
        } else {
            mWebView.loadUrl(h5Config.getDiscover());
        }
        mPresenter.sendStatisticsPoint("home-discovery");
    }



    /**
     * A single fixed config that supplies every H5 host and URL, and the isNewVersion switch read
     * by the bar and action-bar code.
     */
    private final H5Config h5Config = H5Config.VERSION2PIKAPRO;

    private String mallHost = "";

    private void initMallHost() {
        String sign = EncryptUtils.encryptMD5ToString("JAC" + Config.getUid3A() + Config.getMobile() +
          Config.getUserName() + "APP").toLowerCase();
        mallHost = h5Config.getMallHost() + "/app/authLogin?" + "uid=" + Uri.encode(Config.getUid3A()) + "&mobile=" + Uri.encode(Config.getMobile()) + "&userName=" + Uri.encode(Config.getUserName()) + "&token=" + sign;

        if(!h5Config.isNewVersion()){
            mallHost +="#/mall";
        }
        Log.d("传递给商城的url", mallHost);
    }

    /**
     * Maps bar tags to pages: 1 to item 0, 2 to item 1, 4 to item 2, 5 to item 3. Tags 3 and 6
     * leave the pager alone and toggle the quick-entry panel (llTab). Every branch then records
     * the statistics point and stores the tag in currentTabIndex.
     */
    private void loadTab(int tag) {
        String pagePath = h5Config.getH5Host();
        switch (tag) {
            // The plain tabs all set istype back to true. That way the next central-button press
            // always opens the panel instead of closing it.
            case 1://1 发现
                ivfavorite_car(false);
                istype=true;
                llTab.setVisibility(View.GONE);
                viewpage.setCurrentItem(0);
                break;
            case 2://2好友
                ivfavorite_car(false);
                istype=true;
                llTab.setVisibility(View.GONE);
                viewpage.setCurrentItem(1);
                mPresenter.addData(5);
                break;
            // Toggle on istype. Starting from the default true, the first press shows the panel,
            // requests data and sets istype to false; a second press hides the panel and sets it
            // to true again.
            case 3://3爱车

                if(!istype) {
                    istype=true;
                    llTab.setVisibility(View.GONE);
                }else{
                    istype=false;
                    llTab.setVisibility(View.VISIBLE);
                    if(!istab){
                        mPresenter.getQuickEntrancePage();
                    }
                    mPresenter.addData(8);
                }

                break;
            case 4://4惊喜
                llTab.setVisibility(View.GONE);
                ivfavorite_car(false);
                istype=true;
                mPresenter.addData(6);
                viewpage.setCurrentItem(2);
                break;
            case 5://5我的
                llTab.setVisibility(View.GONE);
                ivfavorite_car(false);
                istype=true;
                viewpage.setCurrentItem(3);
                mPresenter.addData(7);
                break;
            // Same toggle as tag 3, except the central icon is drawn from the old istype value:
            // selected when the panel opens (istype was true) and plain when it closes.
            case 6://6中间按钮


                if(!istype) {
                    ivfavorite_car(istype);
                    istype=true;
                    llTab.setVisibility(View.GONE);
                }else{
                    ivfavorite_car(istype);
                    istype=false;
                    llTab.setVisibility(View.VISIBLE);
                    mPresenter.addData(8);

                    // The quick-entry page is requested again only if no records have arrived yet
                    // (istab false).
                    if(!istab){
                        mPresenter.getQuickEntrancePage();
                    }
                }


                break;
            default:
                break;
        }
        // The page's appLog() hook is called only when an H5 host is configured.
        if (!TextUtils.isEmpty(pagePath)) {
            loadJavascript("appLog()");
        }

        mPresenter.sendStatisticsPoint("home-discovery");
        currentTabIndex = tag;

    }

    /**
     * Public entry point, so outside callers can switch tabs through the same rules as the bar.
     */
    public void reloadTab(int tag){
        loadTab(tag);
    }



    private void initWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();

        if (NetworkUtils.isConnected(getApplicationContext())) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //根据cache-control获取数据。
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //没网，则优先从本地获取
        }

        //设置支持javascript
        webSettings.setJavaScriptEnabled(true);
        //设置webView是否支持file协议：
        webSettings.setAllowFileAccess(false);
        webSettings.setSavePassword(false);
        //设置Web是否可用户缩放
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //图片自动加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }

        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");

        webSettings.setDefaultFontSize(16);
        webSettings.setMinimumFontSize(12);

        webSettings.setGeolocationEnabled(true);

        webSettings.setDomStorageEnabled(true);

        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        String appcache = AgentWebConfig.getCachePath(webView.getContext());

        Timber.tag(TAG).w("WebView appcache:%s", AgentWebConfig.getCachePath(webView.getContext()));

        webSettings.setGeolocationDatabasePath(appcache);
        webSettings.setDatabasePath(appcache);
        webSettings.setAppCachePath(appcache);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);


        mChromeClient = new MyWebChromeClient(this, new VideoImpl(this,mWebView), this);
        mWebView.setWebChromeClient(mChromeClient);
        mWebView.setWebViewClient(new CustomWebViewClient());
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        Android2Js.init(this, mWebView);
        mWebView.addJavascriptInterface(Android2Js.getInstance(), "js2android");
    }


    public void initviewpage(){
        // With swiping disabled, pages change only through loadTab. ViewPager raises an off-screen
        // limit below 1 to 1, so neighbouring pages are still kept.
        viewpage.setAdapter(new MainAdapter(getSupportFragmentManager()));
        viewpage.setCanSwipe(false);
        viewpage.setOffscreenPageLimit(0);

        // The central button sets tabnum to 5, so the back button uses the plain double-press exit
        // while the panel is up.
        llFavoriteCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabnum = 5;
                loadTab(6);
            }
        });
    }

    /**
     * Serves the four preconstructed fragments rather than creating new ones in getItem. Their
     * list order fixes the page indices that loadTab relies on.
     */
    private class MainAdapter extends FragmentPagerAdapter{

        private List<Fragment> fragments;
        public MainAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();
            fragments.add(homerfragmen);//首页
            fragments.add(circlefragmen);
            fragments.add(shoppfragmen);//商城
            fragments.add(myfragment);//我的
        }


        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void showToast(String content) {

    }

    /**
     * Only the exact content "403" raises the re-login dialog; any other content just closes the
     * progress dialog.
     */
    @Override
    public void showToast403(String content) {
        dismissProgressDialog();
        if (content.equals("403")) {
            new ReLoginDialog(this).show(new ClickCallback() {
                @Override
                public void clickPositiveBtn() {
                    // The sticky LoginEvent(false) reaches onResultEvent, which logs out and
                    // resets the H5 sync flags.
                    EventBus.getDefault().postSticky(new LoginEvent(false));
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                }
            });
        }
    }

    /**
     * Takes the first record whose status is "1" and hands it to blueHandler. At most one popup is
     * shown, and none if no record matches.
     */
    @Override
    public void getSplashmodel(SplashModel model) {
        for (int i=0;i<model.getData().getRecords().size();i++){
            if(model.getData().getRecords().get(i).getStatus().equals("1")){
                smodel=model.getData().getRecords().get(i);

                blueHandler.sendEmptyMessage(3);
                break;
            }
        }

    }

    /**
     * A long press on an image (or an image inside a link) asks whether to save the image.
     * Returning true consumes the press; any other hit type returns false and leaves the WebView's
     * default handling in place.
     */
    private void initWebViewListener(){
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                final WebView.HitTestResult hitTestResult = mWebView.getHitTestResult();
                if (WebView.HitTestResult.IMAGE_TYPE == hitTestResult.getType() || WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE == hitTestResult.getType()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setTitle("提示");
                    builder.setMessage("保存图片到本地");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            final String url=hitTestResult.getExtra();
                            DownWebviewPicUtil.downPic(MainActivity.this, url, new DownWebviewPicUtil.DownFinishListener() {
                                @Override
                                public void onFinish(final int type) {
                                    // Switches to the UI thread for the toast, because the
                                    // download listener's thread is not guaranteed; type 0 means
                                    // saved.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (type == 0) {
                                                ToastUtils.showShort("图片保存成功");
                                            } else {
                                                ToastUtils.showShort("图片保存失败");
                                            }
                                        }
                                    });
                                }
                            });

                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.create().show();
                    return true;
                }
                return false;
            }
        });
    }



    /**
     * Handles WebView navigation, routing payment, intent, APK and web URLs, and drives the
     * loading state, bar visibility, tab sync and error flags from page events.
     */
    protected class CustomWebViewClient extends WebViewClient {

        /**
         * Remember the last URL and a time mark, used to drop repeated loads of one URL that
         * arrive within 50 ms.
         */
        private String  redirectLastUrl  = null;
        private long    redirectLastTime = 0;
        private static final long REDIRECT_TIME = 50;

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return WebViewCacheInterceptorInst.getInstance().interceptRequest(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            // Example: with redirectLastTime at 1000 and the same URL arriving again at 1030, 30
            // is under 50, so the load is swallowed. At 1100 the time mark is refreshed and
            // handling continues.
            if (TextUtils.equals(url, redirectLastUrl)) {
                long                 currentTime = System.currentTimeMillis();
                if (REDIRECT_TIME > currentTime - redirectLastTime) {
                    LogUtils.e("interrupt redirect Url：" + url);
                    return true;
                } else {
                    redirectLastTime = currentTime;
                    LogUtils.e("redirect Url：" + url);
                }
            }
            redirectLastUrl = url;
            //对协议进行判断
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (scheme != null) {
                scheme = scheme.toLowerCase();
            }
            // An http or https URL is loaded at once, then also goes through the branches below,
            // where the http branch loads it again with the Referer header.
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                LogUtils.e("Web地址：" + url);
                mWebView.loadUrl(url);
            }

           // The two payment-app URL prefixes are handed to the system as ACTION_VIEW intents. If
           // no app can take them, the exception is ignored and the page stays put.
           if (url.startsWith("alipays://platformapi/startApp?") || url.startsWith("weixin://wap/pay?")) {

                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(android.net.Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                }


            } else if (url.contains("platformapi/startapp")) {
                try {
                    Intent intent = Intent.parseUri(url,
                            Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                }

            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && url.contains("platformapi") && url.contains("startapp")) {
                try {
                    Intent intent = Intent.parseUri(url,
                            Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                }

            } else {
                // APK links are handed to the system viewer instead of being loaded in the page.
                if (url.contains(".apk")) {
                    try {
                        Uri downLoadUri = Uri.parse(url);
                        Intent       intent = new Intent(Intent.ACTION_VIEW, downLoadUri);
                        startActivity(intent);
                    } catch (Exception e) {
                        // 未安装对应应用时忽略
                    }
                } else
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // The Referer is chosen from currentTabIndex: tab 4 gets the first host and
                    // every other tab the second.
                    Map<String, String> extraHeaders = new HashMap<>();
                    //加入字段

                    extraHeaders.put("Referer",
                            currentTabIndex == 4 ? "https://gift.example"
                                    : "https://app-uat.example");
                    view.loadUrl(url, extraHeaders);
                    return true;
                }

                else {
                    // URLs with this custom-scheme prefix go to an external app; any other non-web
                    // scheme is loaded into the same view.
                    if(url.startsWith("amazfit")){
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                        } catch (Exception e) {
                        }
                    }else{
                        view.loadUrl(url);
                    }

                }
            }

            // Always true: the WebView never navigates on its own, and every load comes from the
            // explicit branches above.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Timber.tag("WebView onPageStarted()").w(view.getTitle() + " " + url);

            showBottomNavibar(RegexUtil.isHomeUrl(url));
            view.getSettings().setBlockNetworkImage(true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Intermediate finish callbacks below 100 % are ignored, so images stay blocked and
            // the bar and tab state are only updated once per completed load.
            if (view.getProgress() < 100) {
                return;
            }

            view.getSettings().setBlockNetworkImage(false);

            int tabIndex = RegexUtil.getTabIndex(url);
            if (tabIndex != -1) {
                // The tag "true" is set before check(), so onCheckedChanged recognises this
                // programmatic selection, clears the tag and skips loadTab. The page is not
                // reloaded.
                if (rgNavi.getChildAt(tabIndex).getId() != rgNavi.getCheckedRadioButtonId()) {
                    //依次设置tag=true和check，最终tag=null
                    rgNavi.getChildAt(tabIndex).setTag("true");
                    rgNavi.check(rgNavi.getChildAt(tabIndex).getId());
                }
            }

            Timber.tag("WebView oPageFinished()").w(view.getTitle() + " " + url);
            LogUtils.e("成功加载的界面：" + view.getUrl());
            if (mWebView != null) {
                // Only app URLs receive the user info push.
                if (RegexUtil.isAppUrl(url)) {
                    sendH5UserInfo();
                }
                //网络无连接
                if (!NetworkUtils.isConnected(mContext)) {
                    if (isFirstLoadH5) {//首次打开，并且无网络，显示无网络界面
                        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                        showBottomNavibar(true);
                        dismissProgressDialog();
                    } else {//非首次打开，若无网络，h5依然显示之前的界面
                        showBottomNavibar(RegexUtil.isHomeUrl(url));
                        emptyLayout.setVisibility(View.GONE);
                        mWebView.setVisibility(View.VISIBLE);
                    }

                } else {//网络有连接
                    showBottomNavibar(RegexUtil.isHomeUrl(url));
                    emptyLayout.setVisibility(View.GONE);
                    mWebView.setVisibility(View.VISIBLE);
                }

            }
            //重置webView错误变量
            isLoadError = false;

            // Each URL family closes the loading dialog in its own way. A home URL also ends the
            // first-load phase and so may satisfy dismissLoadingIfDone.
            if (RegexUtil.isHomeDismissLoading(url)) {
                isFirstLoadH5=false;
                dismissLoadingIfDone();
            }

            if (RegexUtil.isMallDismissLoading(url)) {
                dismissProgressDialog();
            }

            if(RegexUtil.isMyIndex(url)) {
                dismissProgressDialog();
            }


            // After a car-choice page loads while isCarChoose is set, its header is hidden once
            // and the flag is cleared.
            if (RegexUtil.isWitCarChoose(url) && isCarChoose) {
                //隐藏爱车标题栏
                loadJavascript("showHeader(false)");
                isCarChoose = false;
            }
        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Timber.tag("Web onReceivedError()").w(view.getTitle() + " " + failingUrl);

            // From M on, the request-based overload below handles errors, so this legacy callback
            // does nothing there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //6.0及以上由 onReceivedError(WebView, WebResourceRequest, WebResourceError) 处理
                return;
            }


            // A failure is flagged only when the WebView's current URL is exactly the fixed home
            // path.
            if (mWebView != null && view.getUrl() != null && "/JACH5".equals(view.getUrl())) {
                //主页加载失败
                isLoadError = true;
            }

        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Timber.tag("Web onReceivedError()").w(view.getTitle() + " " + error.toString());
            // Sub-resource failures are ignored; only a main-frame error on the home path sets the
            // flag.
            if (mWebView != null && view.getUrl() != null && request.isForMainFrame() && "/JACH5".equals(view.getUrl())) {
                //主页加载失败
                isLoadError = true;
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            Timber.tag("onReceivedHttpError()").w(view.getTitle() + " " + errorResponse.toString());
            LogUtils.e("当前页面返回码:" + ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? errorResponse.getStatusCode() : 0) +
                    "    访问地址：" + view.getUrl());
            LogUtils.e(view.getTitle() + " " + errorResponse.toString());

            // An HTTP error ends the first-load phase, so the loading dialog can close even though
            // the page failed.
            isFirstLoadH5=false;

            dismissLoadingIfDone();
            if (!isLoadError) {
                isLoadError = true;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Timber.tag("onReceivedSslError()").w(view.getTitle() + " " + error.toString());
            // The load is cancelled, and a page with a certificate error is not shown.
            handler.cancel();
        }
    }

    /**
     * Starts a high-accuracy fix that includes the address. The listener stops and destroys the
     * client after the first success, so each call creates a fresh client. Setup exceptions are
     * only printed.
     */
    public void initLocation() {

        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化定位参数
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取最近3s内精度最高的一次定位结果
            mLocationOption.setOnceLocationLatest(true);

            //设置是否返回地址信息
            mLocationOption.setNeedAddress(true);

            //定位间隔，单位毫秒
            mLocationOption.setInterval(60000);

            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
            Log.v("zsjdinwgei", "开始定位");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A successful fix stores the city, coordinates and a JSON JsLocation in SPUtil for H5 and
     * native readers. A failure is logged and the client keeps running.
     */
    private AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                if (location.getErrorCode() == 0) {
                    Timber.w("phone latitude:" + location.getLatitude() + " longtitude:" + location.getLongitude());
                    Config.currentCity = location.getCity();
                    SPUtil.putString("APP_CURRENT_CITY", location.getCity());
                    SPUtil.putString("MAP_ADDRESS_LATITUDE", location.getLatitude() + "");
                    SPUtil.putString("MAP_ADDRESS_LONGITUDE", location.getLongitude() + "");
                    JsLocation jsLocation = new JsLocation();
                    jsLocation.setCity(location.getCity());
                    jsLocation.setProvince(location.getProvince());
                    jsLocation.setCityCode(location.getCityCode());
                    jsLocation.setAdCode(location.getAdCode());
                    jsLocation.setLatitude(location.getLatitude() + "");
                    jsLocation.setLongitude(location.getLongitude() + "");
                    jsLocation.setAddress(location.getAddress());
                    String stringLocation = new Gson().toJson(jsLocation);
                    SPUtil.putString("APP_CURRENT_LOCATION", stringLocation);
                    Log.d("首页定位", stringLocation);
                    Log.v("zsjdinwgei", stringLocation);
                    // Stopping and destroying here makes the 60 s interval moot: only the first
                    // good fix is kept.
                    mLocationClient.stopLocation();
                    mLocationClient.onDestroy();
                } else {
                    //定位失败时，可以通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                    Timber.tag("onLocationChanged()").w("location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
                }
            }
        }
    };






    /**
     * Logging in the DDPai service is turned off, and the remote-play button is wired to the
     * presenter's vin-only preview request.
     */
    private void initDDP() {
        ddPaiService.setLogEnable(false);
        //遥控拍按钮点击事件
        ddPaiService.setSelectRemotePlayCallBack(new RemotePlayCallBack() {
            @Override
            public void onRemotePlayCallBack() {
                Timber.tag("盯盯拍").w("onRemotePlayCallBack() start");
                mPresenter.remotePreviewVideo(Config.getVin());
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: "+getApplicationContext().getPackageName());
        // The application's SDK setup runs on every create of this screen.
        TimaApplication.getInstance().initSDK();

        // The guard prevents a second registration if onCreate runs while this instance is still
        // registered. onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Created before any presenter call that could show a loading dialog, because the
        // showProgressDialog overrides read it.
        if (adDialog == null) {
            adDialog = new AdvertisingDialog(this);
        }
        mPresenter.getAllCar(TAG);
        mPresenter.getDefaultBlueToothVehicle(TAG);
        iv_sos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gettel(MainActivity.this);//紧急电话
            }
        });

        // Logged in means the login flag plus a non-empty APP_NO and token (see isLogin).
        boolean loginStatus = isLogin();
        String action = getIntent().getAction();
        Log.d(TAG, "onCreate login state: "+loginStatus+", action: "+action);
        // Once set, the USB flag is not overwritten by a later non-USB intent; only the SDK
        // callback below clears it.
        if (!launchFromUsb) {
            launchFromUsb = UsbManager.ACTION_USB_ACCESSORY_ATTACHED.equals(action);
        }
        if (loginStatus) {
            //初始化投屏sdk
            if (launchFromUsb) {
                // A USB launch goes straight to the SDK activity after the check reports that no
                // upgrade is needed.
                YeaLinkManager.getInstance().checkSdkState(this, true, new YeaLinkManager.CheckSdkStateListener() {
                    @Override
                    public void onCheckCallback(boolean needUpgrade) {
                        if (!needUpgrade) {
                            YeaLinkManager.getInstance().toSdkActivity(MainActivity.this);
                            //只处理一次
                            launchFromUsb = false;
                        }
                    }
                });
            } else {
                // A normal launch checks the SDK state silently, then initialises and starts the
                // connection.
                YeaLinkManager.getInstance().checkSdkState(this, false, null);
                YeaLinkManager.getInstance().innerInit(this);
                YeaLinkManager.getInstance().startPxc();
            }

        } else {
            //未登录时，需要断开usb连接
            YeaLinkManager.getInstance().disconnect();
            YeaLinkManager.getInstance().checkSdkState(this, false, null);
            if (launchFromUsb) {
                //从usb启动但未登录，提示后跳转登录页
                ToastUtils.showShort("请先登录");
                // After a 2000 ms delay, so the "please log in" toast is seen first, the login
                // page opens.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    }
                }, 2000);
            }
        }

        // Offline with a stored digital-key VIN, the user is offered the Bluetooth key page for
        // that VIN.
        if(!NetworkUtils.isConnected(mContext)){
            String blueVin = SPUtil.getString("CONTROL_APP_VIN", "");
            if(TextUtils.isEmpty(blueVin)){
                Log.d(TAG, "onCreate Network is not connected and blueVin is empty");
                // This early return also skips installing the rg_navi touch listener below.
                return;
            }
            Log.d(TAG, "onCreate Network is not connected");
            dialog = new TipDialog.Builder(mContext)
                    .setTitle("无网络连接")
                    .setMessage("是否跳转数字钥匙？")
                    .setPositiveTitle("确认")
                    .setNegativeTitle("取消")
                    .setOnNegativeListener(new TipDialog.OnCancelListener() {
                        @Override
                        public void cancel(TipDialog dialog) {
                            dialog.dismiss();
                        }
                    }).setOnPositiveListener(new TipDialog.OnConfirmListener() {
                        @Override
                        public void confirm(TipDialog dialog) {
                            dialog.dismiss();
                            ARouter.getInstance()
                                    .build("/new_retail/BluetoothDigitalKeyActivity")
                                    .withString("vin", blueVin)
                                    .navigation();
                        }
                    }).build();
            dialog.show();
        }



        RadioGroup radioGroup = findViewById(R.id.rg_navi);
        // Returning true consumes the touch. Taps on the bar are therefore blocked while
        // clickcount equals exactly 5.
        radioGroup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return clickcount==5;
            }
        });

    }


    /**
     * All three must hold: the APP_LOGIN flag, a non-empty APP_NO and a non-empty APP_TOKEN. A
     * missing value counts as logged out.
     */
    private boolean isLogin() {
        boolean login = (boolean) SPUtil.getObject("APP_LOGIN", false);
        String appNo = SPUtil.getString("APP_NO", "");
        String token = SPUtil.getString("APP_TOKEN", "");
        Log.d(TAG, "isLogin info token: "+TextUtils.isEmpty(token));
        return !TextUtils.isEmpty(appNo) && !TextUtils.isEmpty(token) && login;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        BarUtils.setTransparent(this);
        // The status bar is padded through mActionbar, uses dark icons, and resizes the window for
        // the keyboard.
        mImmersionBar.statusBarView(mActionbar)
                .statusBarDarkFont(true,0.2f)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .addTag(STATUS_BAR_TAG)
                .init();

        if (h5Config.isNewVersion()) {
            setActionbarParams();
        }


    }

    /**
     * The action bar is given exactly the status-bar height. A height below 1 leaves the layout
     * unchanged.
     */
    private void setActionbarParams() {
        int statusBarHeight = BarUtils.getStatusBarHeight(this);
        if (statusBarHeight < 1) {
            return;
        }
        BarUtils.setViewHeightParam(mActionbar, statusBarHeight);
    }



    @Override
    protected void onResume() {
        super.onResume();
        if (Android2Js.getInstance() != null) {
            Android2Js.getInstance().hideDialog();
        }
        login = (boolean) SPUtil.getObject("APP_LOGIN", false);
        mUid = SPUtil.getString("APP_NO", "");
        if (!TextUtils.isEmpty(mUid) || login) {
            syncVehicleList();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
            }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        boolean loginStatus = isLogin();
        String action = intent.getAction();
        Log.d(TAG, "onCreate login state: "+loginStatus+", action: "+action);
        boolean isUsb = UsbManager.ACTION_USB_ACCESSORY_ATTACHED.equals(action);
        if (!loginStatus && isUsb) {
            //从usb启动但未登录，提示后跳转登录页
            ToastUtils.showShort("请先登录");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                }
            }, 2000);
        }
        AccessoryManager.getInstance().onReceiveIntent(this, intent, false);
    }


    /**
     * Release order: EventBus, WebView, location client, advert timer and the no-network dialog,
     * then the compress cache, before super.
     */
    @Override
    protected void onDestroy() {
        //在onCreate中注册EventBus，在此处对应地注销
        EventBus.getDefault().unregister(this);
        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
            WebLifecycleUtils.clearWebView(mWebView);
        }
        flBrowser.removeAllViews();
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
            }

        if (mTimer != null) {
            mTimer.cancel();
            tvTimer.setText("0秒");
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        // 清除图片压缩缓存
        FileUtils.deleteDir(CacheUtils.getImageCompressCache());
        super.onDestroy();
    }

    /**
     * Below KitKat, the script runs through a javascript: URL with no result. From KitKat on, it
     * runs through evaluateJavascript and the returned value is logged.
     */
    public void loadJavascript(final String js) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            mWebView.loadUrl("javascript:" + js);
        } else {
            mWebView.evaluateJavascript("javascript:" + js,
              new ValueCallback<String>() {
                  @Override
                  public void onReceiveValue(String value) {
                      Timber.tag("evaluateJavascript() ").w(js + " :" + value);
                  }
              });
        }
    }

    /**
     * RadioGroup delivers a change for the button losing its check as well as for the one gaining
     * it, so both pass through the click counter, but only the checked button switches tabs.
     */
    @OnCheckedChanged({R2.id.rb_discover, R2.id.rb_friend, R2.id.rb_surprise, R2.id.rb_favorite_car, R2.id.rb_my})
    void onCheckedChanged(CompoundButton compoundButton) {
        // The "true" tag marks a selection made by onPageFinished. It is consumed here so that
        // check does not reload the tab.
        if (compoundButton.isChecked() && compoundButton.getTag() != null && compoundButton.getTag().equals("true")) {
            compoundButton.setTag(null);
            return;
        }
        // Changes under 1000 ms apart add one. A slower change resets a count below 5. A count of
        // 5 or more resets only after a gap over 5000 ms, so with gaps of 1 to 5 s the count stays
        // put.
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            clickcount++;
        } else if(clickcount<5) {
            clickcount=0;
        }else if(System.currentTimeMillis() - lastClickTime > 5000){
            clickcount=0;
        }
        lastClickTime = System.currentTimeMillis();

        // tabnum uses 0 to 4 in bar order. Every tab except the favorite car also hides the
        // vehicle page.
        if (compoundButton.isChecked()) {
            if (compoundButton.getId() == R.id.rb_discover) {
                loadTab(1);
                tabnum = 0;
                showFragmentPage(false);
            } else if (compoundButton.getId() == R.id.rb_friend) {
                loadTab(2);
                tabnum = 1;
                showFragmentPage(false);

            } else if (compoundButton.getId() == R.id.rb_favorite_car) {
                loadTab(3);
                tabnum = 2;
            } else if (compoundButton.getId() == R.id.rb_surprise) {
                loadTab(4);
                tabnum = 3;
                showFragmentPage(false);

            } else if (compoundButton.getId() == R.id.rb_my) {
                loadTab(5);
                tabnum = 4;
                showFragmentPage(false);

            }
        }
    }

    /**
     * Re-enables every child of rg_navi; disableRadioGroup below is its counterpart.
     */
    public void enable(){
        enableRadioGroup((RadioGroup) findViewById(R.id.rg_navi));
    }

    public void enableRadioGroup(RadioGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).setEnabled(true);
        }
    }

    public void disableRadioGroup(RadioGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).setEnabled(false);
        }
    }

    /**
     * The single-Uri chooser always goes through the picker, compression and crop path.
     */
    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        mUploadMessage = uploadMsg;
        selectImg(REQ_FILE_PICKER);
    }

    /**
     * When H5Config asks for cutting, one image is cropped (REQ_FILE_PICKER). Otherwise code 518
     * returns all selected images, compressed and rotation-corrected.
     */
    @Override
    public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback) {
        mUploadCallbackAboveL = filePathCallback;
        if(H5Config.uploadImgNeedCut.equals("need")){
            selectImg(REQ_FILE_PICKER);
        }else{
            selectImg(518);
        }
    }

    /**
     * Opens the multi-image selector with a camera tile; the selected paths come back under
     * "select_result".
     */
    private void selectImg(int requestCode) {
        Log.d("selectImg",requestCode+"看进入那个");
        MultiImageSelector.create()
                .showCamera(true)
                .multi()
                .start(this, requestCode);
    }


    /**
     * The resultCode checks and the requestCode chain below are independent, so one result can
     * trigger both.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult requestCode: "+requestCode+", resultCode: "+resultCode);
        // Result codes 100 and 1230 both return to the discover tab and the pager; 1230 also calls
        // buttontab on the home fragment.
        if (resultCode == 100) {
            loadTab(1);
            tabnum = 0;
            rbDiscover.setChecked(true);
            rbMy.setChecked(false);
            showFragmentPage(false);
        }

        if (resultCode == 1230) {
            loadTab(1);
            tabnum = 0;
            rbDiscover.setChecked(true);
            rbMy.setChecked(false);
            showFragmentPage(false);
            homerfragmen.buttontab();
        }

        // The role screen result always continues to the battery-optimisation step, whatever the
        // user chose.
        if (requestCode == REQUEST_ROLE) {
            checkRequestIgnoreBatteryOptimization();
        } else if (requestCode == REQUEST_ACT_IGNORE_BATTERY_OPTI) {
            // Refusing the battery exemption only shows a warning; the SDK activity still opens.
            if (resultCode != RESULT_OK) {
                Toast.makeText(this, R.string.refuse_battery_ignore_warn, Toast.LENGTH_SHORT).show();
            }
            //设置完忽略电量优化，进入sdk页面
            YeaLinkManager.getInstance().toSdkActivityNeedCheckSdk(this);
        }

        // Passed to the share SDK on every result so its authorisation flows can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);


        Log.d("选图",JSON.toJSONString(data));
        // Only the first selected path is used in the single-image branches.
        String cameraPath = "";
        Log.d("requestCode",requestCode+"");
        //选择照片返回给H5
            if (null != data && requestCode == 514) {
                Log.d("requestCode","1看进入那个");
                loadJavascript("toNow()");
            } else if (null != data && requestCode == 515) {
                Log.d("requestCode","2看进入那个");
                loadJavascript("getPictureList()");
            }else if (requestCode == REQ_FILE_PICKER) {
                Log.d("requestCode","3看进入那个");
                // An empty or missing selection sends null to the pending chooser callback, so the
                // page's chooser is released rather than left waiting.
                if (data != null) {
                    List<String> pathList = data.getStringArrayListExtra("select_result");
                    if (pathList != null && pathList.size() > 0) {
                        cameraPath = pathList.get(0);
                    }
                    if (!TextUtils.isEmpty(cameraPath)) {

                        showProgressDialog();
                        // The compressed copy is written to external storage under a millisecond
                        // timestamp name, which keeps successive picks from colliding.
                        String path = Environment.getExternalStorageDirectory() + "/" + System.currentTimeMillis() + ".jpg";

                        String finalCameraPath = cameraPath;
                        // Only the path-carrying success goes on to cropping; the other outcomes
                        // just close the progress dialog.
                        BitmapCompressUtil.compressBmpToFile(
                          BitmapFactory.decodeFile(cameraPath), new File(path), new BitmapCompressUtil.CallBack() {
                              @Override
                              public void success(String path) {
                                  dismissProgressDialog();

                                  LogUtil.e("compress",new File(finalCameraPath).length()+"");
                                  LogUtil.e("compress",new File(path).length()+"");

                                  clipImage(path);
                              }

                              @Override
                              public void success() {
                                  dismissProgressDialog();
                              }

                              @Override
                              public void fail(String msg) {
                                  dismissProgressDialog();
                              }
                          });
                    } else {
                        uploadImage2WebView(null);
                    }
                } else {
                    uploadImage2WebView(null);
                }
            } else if (requestCode == REQ_CLIP_IMAGE) {
                Log.d("requestCode","4看进入那个");
                // The crop screen's result, with or without data, is forwarded to the pending
                // chooser callback.
                uploadImage2WebView(data);
            } else if (requestCode == IntentIntegrator.REQUEST_CODE) {//扫码结果
                Log.d("requestCode","5看进入那个");
                // An empty scan result shows "扫描失败"; any other content is passed to the page's
                // getStatus as a JSON value.
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (result != null) {
                        if (result.getContents() == null) {
                            ToastUtils.showShort("扫描失败");
                        } else {
                            loadJavascript("getStatus(" + toJsArgument(result.getContents()) + ")");
                        }
                }
            } else if (requestCode == Android2Js.WEBVIEW_CODE) {
                Log.d("requestCode","6看进入那个");
                // The page's getParams receives the 3A uid inserted as it stands, without quoting.
                loadJavascript("getParams(" + Config.getUid3A() + ")");
            }
            //选择照片以base64返回给H5
            else if (requestCode == 516 || requestCode == 517) {
                Log.d("requestCode","7看进入那个");
                // Codes 516 and 517 send the first image to the page as base64 inside a JSON
                // object whose type is "0" or "1" respectively.
                if (null != data) {
                    List<String> pathList = data.getStringArrayListExtra("select_result");
                    if (pathList != null && pathList.size() > 0) {
                        cameraPath = pathList.get(0);
                    }
                    if (!TextUtils.isEmpty(cameraPath)) {
                        LogUtil.v(TAG, "获取图片成功,准备提交H5==》" + cameraPath);
                        JsonObject jsonData = new JsonObject();
                        jsonData.addProperty("type", requestCode == 516 ? "0" : "1");
                        jsonData.addProperty("img", imageToBase64(cameraPath));
                        loadJavascript("UploadNegative(" + jsonData + ")");
                    }
                }
            }else if (requestCode == 518) {
                // The multi-image chooser path. Each selected file is compressed, and the
                // resulting Uris are handed to whichever chooser callback is waiting.
                Log.d("requestCode","8看进入那个");
                showProgressDialog();
                if(null!=data)
                {
                    List<String> pathList = data.getStringArrayListExtra("select_result");

                    for (int i=0;i< pathList.size();i++){
                        LogUtil.e("compressMulti",new File(pathList.get(i)).length()+"");
                    }

                    List<String> compressResult = new ArrayList<>();
                    // The array is sized to the selection, so any slot without a compressed result
                    // stays null.
                    Uri[] paths = new Uri[pathList.size()];
                    BitmapCompressUtil.compressMultiBmpToFile(pathList, compressResult, new BitmapCompressUtil.CallBack() {
                        @Override
                        public void success(String path) {
                            dismissProgressDialog();
                        }

                        @Override
                        public void success() {

                            for (int k=0;k<compressResult.size();k++){
                                LogUtil.e("compressMulti",new File(compressResult.get(k)).length()+"");
                            }

                            for (int i=0;i<compressResult.size();i++){
                                paths[i] = Uri.fromFile(new File(compressResult.get(i)));
                                LogUtil.e(TAG, "paths " + i+" "+String.valueOf(paths[i]));
                            }

                            for (int i=0;i<compressResult.size();i++){
                                LogUtil.e("图片旋转角度",PhotoBitmapUtils.readPictureDegree(compressResult.get(i))+"");

                                // Photos whose EXIF angle is not 0 are replaced by a
                                // rotation-corrected copy before delivery.
                                if(PhotoBitmapUtils.readPictureDegree(compressResult.get(i))!=0)
                                {
                                    paths[i] = Uri.fromFile(new File(PhotoBitmapUtils.amendRotatePhoto(compressResult.get(i),MainActivity.this)));
                                    LogUtil.e(TAG, "paths2 " + i+" "+String.valueOf(paths[i]));
                                }
                            }

                            // The array form receives every Uri; the legacy single form below
                            // receives only the first.
                            if (mUploadCallbackAboveL != null) {
                                mUploadCallbackAboveL.onReceiveValue(paths);
                                mUploadCallbackAboveL = null;
                            }

                            if (mUploadMessage != null) {
                                mUploadMessage.onReceiveValue(paths[0]);
                                mUploadMessage = null;
                            }

                            dismissProgressDialog();
                        }

                        @Override
                        public void fail(String msg) {
                            dismissProgressDialog();
                        }
                    });
                }else{
                    // No data means the picker was left without a choice: both callbacks get null
                    // so the page can open a chooser again.
                    if (mUploadCallbackAboveL != null) {
                        mUploadCallbackAboveL.onReceiveValue(null);
                        mUploadCallbackAboveL = null;
                    }

                    if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(null);
                        mUploadMessage = null;
                    }
                    Log.d("requestCode","9看进入那个");
                    dismissProgressDialog();
                }
            }

    }


    /**
     * Passes parseable JSON through as a literal and wraps anything else as a JSON string. For
     * example, "123" becomes 123, while "a b" fails to parse fully and becomes "\"a b\"". The
     * result can be spliced into a JavaScript call.
     */
    static String toJsArgument(String value) {
        try {
            return new JsonParser().parse(value).toString();
        } catch (JsonParseException e) {
            return new JsonPrimitive(value).toString();
        }
    }

    /**
     * Returns null for an empty path or when reading fails. Otherwise it returns the file content
     * as one unbroken base64 line.
     */
    public static String imageToBase64(String path) {
            if (TextUtils.isEmpty(path)) {
                return null;
            }

            FileInputStream inputStream = null;
            String base64 = null;
            try {
                inputStream = new FileInputStream(path);
                // The buffer is sized by available(), and the file is read with a single read
                // call.
                byte[] bytes = new byte[inputStream.available()];
                inputStream.read(bytes);
                // NO_WRAP leaves out line breaks, so the string can sit inside a single JavaScript
                // literal.
                base64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return base64;
    }

    private void clipImage(String picPath) {
        Uri uri = Uri.fromFile(new File(picPath));
        // 清除图片压缩缓存
        FileUtils.deleteDir(CacheUtils.getImageCompressCache());
        // Asks the system crop activity for a 1:1, 320×320, circular JPEG. The compress cache is
        // cleared just before, and the output is then written into that same directory.
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From N on, the image is shared through the app's FileProvider with a read grant
            // instead of a raw file Uri.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 设置要裁剪的图片和类型
            Uri contentUri = FileProvider.getUriForFile(this, getApplicationInfo().packageName + ".fileprovider", new File(picPath));
            intent.setDataAndType(contentUri, "image/*");
        } else {
            intent.setDataAndType(uri, "image/*");
        }
        intent.putExtra("crop", "true");
        // 裁剪框的比例，1：1
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 图片输出大小
        intent.putExtra("outputX", 320);
        intent.putExtra("outputY", 320);
        // The cropped bitmap is also requested inline as "data"; uploadImage2WebView writes it to
        // the output path.
        intent.putExtra("return-data", true);
        // 裁剪结果的输出文件
        clipImageName = String.format(Locale.getDefault(), "avatar_%d.jpg", TimeUtils.getNowTimeMills());
        // clipImageName stores the output name, because the crop result intent does not return it.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(CacheUtils.getImageCompressCache(), clipImageName)));
        // 设置头像为圆形
        intent.putExtra("circleCrop", true);
        // 图片输出格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, REQ_CLIP_IMAGE);
    }

    /**
     * With data, the path is rebuilt from clipImageName and the inline "data" bitmap, if present,
     * is written there as JPEG. Without data, null is delivered.
     */
    private void uploadImage2WebView(Intent data) {
        String path = "";
        if (data != null) {
            Bundle bundle = data.getExtras();
            path = new File(CacheUtils.getImageCompressCache(), clipImageName).getAbsolutePath();
            if (bundle != null) {
                Bitmap bitmap = bundle.getParcelable("data");
                FileUtils.writeFileFromIS(path, ImageUtils.bitmap2InputStream(bitmap, Bitmap.CompressFormat.JPEG), false);
            }
        }

        Uri uri = TextUtils.isEmpty(path) ? null : Uri.fromFile(new File(path));
        // Only one callback is answered: the array form has priority over the legacy form, and
        // each is cleared after use.
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(uri == null ? null : new Uri[]{uri});
            mUploadCallbackAboveL = null;
        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(uri);
            mUploadMessage = null;
        }
    }

    /**
     * A full-screen video closes first. On the circle (1) and shopping (3) tabs, the fragment's
     * goback() must return true before the exit logic runs.
     */
    @Override
    public void onBackPressed() {
        if (JCVideoPlayer.backPress()) {
            return;
        }

        if(tabnum == 1){//圈子

                if (circlefragmen.goback()) {
                    // Double press within 500 ms exits. For example, a first press at 10 000 ms
                    // shows the toast, and a second at 10 300 ms exits the app.
                    if (System.currentTimeMillis() - backClickTime > 500) {
                        backClickTime = System.currentTimeMillis();
                        Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                    } else {
                        AppUtils.exitApp();
                    }
                }

        }else if(tabnum == 3){//商城
                if (shoppfragmen.goback()) {
                    if (System.currentTimeMillis() - backClickTime > 500) {
                        backClickTime = System.currentTimeMillis();
                        Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                    } else {
                        AppUtils.exitApp();
                    }
                }
        }else{
            if (System.currentTimeMillis() - backClickTime > 500) {
                backClickTime = System.currentTimeMillis();
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            } else {
                AppUtils.exitApp();
            }
        }
    }

    /**
     * 跳转到我的
     */
    public void gotoMyIndex() {
        // Posted to the UI thread so off-thread callers may use it. check() triggers
        // onCheckedChanged, which runs loadTab(5).
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rgNavi.check(R.id.rb_my);
                currentTabIndex = 5;
            }
        });
    }

    /**
     * Hides or shows the whole bar; seeTagBar below reverses it.
     */
    public void missTabBar() {
        rgNavi.setVisibility(View.GONE);
    }

    public void seeTagBar() {
        rgNavi.setVisibility(View.VISIBLE);
    }

    /**
     * 1 发现tabbar
     * 5 我的tabbar
     */
    public void changeTagBar(int type) {
        // Values 1 to 5 select discover, friend, favorite car, surprise and my. Each check() goes
        // through onCheckedChanged and therefore loadTab; any other value does nothing.
        switch (type) {
            case 1:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rgNavi.check(R.id.rb_discover);
                    }
                });
                break;

            case 2:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rgNavi.check(R.id.rb_friend);
                    }
                });
                break;
            case 3:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rgNavi.check(R.id.rb_favorite_car);
                    }
                });
                break;
            case 4:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rgNavi.check(R.id.rb_surprise);
                    }
                });
                break;
            case 5:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rgNavi.check(R.id.rb_my);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 发送用户信息
     */
    private void sendH5UserInfo() {
        // Skipped while sendH5IsLogin is false. Login flag set with an empty uid asks the bridge
        // to log in; otherwise the page receives the user JSON through isLogin().
        Log.d(TAG, "sendH5UserInfo: "+sendH5IsLogin);
        if (sendH5IsLogin) {
            String uid = SPUtil.getString("APP_NO", "");
            boolean login = (boolean) SPUtil.getObject("APP_LOGIN", false);
            if (TextUtils.isEmpty(uid) && login) {
                Android2Js.getInstance().login();
            } else {
                //向H5发送用户信息
                if (Android2Js.getInstance() != null) {
                    String user = Android2Js.getInstance().getUserInfo();
                    Log.d(TAG, "sendH5UserInfo user: "+user);
                    loadJavascript("isLogin(" + user + ")");
                }
                sendH5Count++;
            }
        }
    }

    /**
     * Disconnects USB projection, clears and logs out the digital-key SDK, empties Config and
     * tells the page isLogin(null). SDK logout results are ignored.
     */
    public void logout() {
        YeaLinkManager.getInstance().disconnect();
        
        BlueControlHelpUtils.getInstance().cleanUserDataSdk();
        BlueControlHelpUtils.getInstance().logoutSdk(new BlueSdkListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(KPPException e) {

            }
        });
        Config.clear();
        isBlueAuthSuccess = false;
        loadJavascript("isLogin(null)");

    }

    /**
     * Clears the WebView's caches together with the instance when one exists, or clears them
     * without it.
     */
    private void clearWebCache() {
            if (mWebView != null) {
                AgentWebUtils.clearWebViewAllCache(this, mWebView);
            } else {
                AgentWebUtils.clearWebViewAllCache(this);
            }
    }

    /**
     * Both phases must be done. For example, if the home URL finishes first, isFirstLoadH5 becomes
     * false but the dialog waits; the first vehicle result then sets isUserLoad false and closes
     * it.
     */
    public void dismissLoadingIfDone() {
        Timber.tag("isDismissLoading").w("isUserLoad:" + isUserLoad + "   isFirstLoadH5:" + isFirstLoadH5);
        if (!isUserLoad && !isFirstLoadH5) {
            //获取用户接口返回，并且首次加载H5结束才调用dismiss
            dismissProgressDialog();
        }
    }


    /**
     * Status 0 opens the DDPai main page for the current VIN; any other status only shows a toast
     * of the message.
     */
    @Override
    public void on2DDP(int status, String result) {
        if (isReLogin(status)) {
            return;
        }
        if (status == 0) {
            ddPaiService.setCarNumber(Config.getVin());
            ddPaiService.gotoDDPaiMainActivity(getApplication());
        } else {
            if (!TextUtils.isEmpty(result)) {
                ToastUtils.showShort(result);
            }
        }
    }

    /**
     * Returns true, meaning the caller should stop, when the user is logged out (silently) or on
     * 403 (after showing the re-login dialog). Any other status returns false.
     */
    private boolean isReLogin(int status) {
        boolean loginData = (boolean) SPUtil.getObject("APP_LOGIN", false);
        Log.d(TAG, "isReLogin: "+status+", login: "+loginData);
        if (!loginData) {
            return true;
        }
        if (status == 403) {
            new ReLoginDialog(this).show(new ClickCallback() {
                @Override
                public void clickPositiveBtn() {
                    // On confirm: logout, reset the H5 sync state, then open the login page, in
                    // that order.
                    logout();
                    syncH5Info();
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Asks the presenter for a remote preview using the user identifiers; the DDPai button in
     * initDDP uses the vin-only form.
     */
    public void gotoDDP() {
        mPresenter.remotePreviewVideo(Config.getNo(), Config.getTspId(), Config.getUid3A(), Config.getMobile());
    }

    /**
     * The presenter's reply lands in the vehicle callbacks, which also push user info to the page.
     */
    public void syncVehicleList() {
        mPresenter.getVehicleList(Config.getNo(), Config.getTspId(), Config.getUid3A(), Config.getMobile());
    }

    /**
     * Config is cleared and the H5 sync flag and counter reset, so the next app URL to finish
     * receives fresh user info.
     */
    public void syncH5Info() {
        Config.clear();
        sendH5IsLogin = true;
        sendH5Count = 0;
    }

    /**
     * Clears web caches and the QQ and WEIXIN authorisations, resets the H5 sync state and loads
     * the "my" page.
     */
    public void syncMain() {
        clearWebCache();
        authorization(SHARE_MEDIA.QQ);
        authorization(SHARE_MEDIA.WEIXIN);
        syncH5Info();
        mWebView.loadUrl(h5Config.getMy());
        dismissProgressDialog();
    }

    /**
     * EventBus 订阅方法（用于接收事件）
     *
     * @param object 事件对象
     */
    @Subscribe(priority = 0, sticky = true, threadMode = ThreadMode.MAIN)
    public void onResultEvent(Object object) {
        // A sticky subscription on the main thread, so events posted before this activity
        // registered are still delivered.
        if (object instanceof OrderPayEvent) {
            if (((OrderPayEvent) object).isSuccess()) {
                //支付成功之后，关闭支付页面并打开订单页
                AppManager.getInstance().finishActivity(MultiPayModeActivity.class);
                // After a successful payment, the pay screen is closed first and the order screen
                // opened.
                startActivity(new Intent(this, CarOrderActivity.class));
            }
        } else if (object instanceof LoginEvent) {
            if (!((LoginEvent) object).isSuccess()) {
                Timber.tag("onResultEvent()").w("您的登录信息已过期或账号在其他手机上被登录");
                logout();
                syncH5Info();
            }
        } else if (object instanceof CommonEvent) {
            CommonEvent commonEvent = (CommonEvent) object;
            switch (commonEvent.getType()) {
                // Type 1000 marks the vehicles as synced and reloads the list; other types are
                // ignored.
                case 1000:
                    Config.hasSyncVehicle = true;
                    syncVehicleList();
                    break;

                default:
                    break;
            }
        }
        // Each event is removed once handled, so it is not delivered again on the next
        // registration.
        EventBus.getDefault().removeStickyEvent(object);
    }

    @Override
    public void showContent(int status, String info, boolean isShowToast) {
        if (isReLogin(status)) {
            // Only the "已是最新版本" message still shows on the re-login path.
            if (isShowToast && "已是最新版本".equals(info)) {
                ToastUtils.showShort(info);
            }
            return;
        }

        if (isShowToast && !TextUtils.isEmpty(info)) {
            ToastUtils.showShort(info);
        }
    }

    /**
     * The first vehicle result ends the user-loading phase, which may close the loading dialog.
     * Every result then shows its message and pushes user info to the page.
     */
    @Override
    public void onVehicleResult(int code, String info, boolean isShowToast) {
        if (isUserLoad) {
            isUserLoad = false;
            dismissLoadingIfDone();
        }
        showContent(code, info, isShowToast);
        sendH5UserInfo();
    }

    /**
     * Tells the DDPai service the remote wake request succeeded, on a worker thread. Exceptions
     * from the call are only logged.
     */
    @Override
    public void onTboxSuccess() {
        ThreadUtil.runOnSubThread(new Runnable() {
            @Override
            public void run() {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    Timber.tag("onTboxSuccess()").w("Looper.myLooper() is no MainLooper");
                }
                try {
                    Timber.tag("onTboxSuccess()").w("执行 didSendRemoteAwakeRequest(true) :");
                    ddPaiService.didSendRemoteAwakeRequest(true);
                } catch (Exception e) {
                    Timber.tag("onTboxSuccess()").w("didSendRemoteAwakeRequest(true) 执行失败 :");
                }
                Timber.tag("onTboxSuccess()").w("ending-- :");
            }
        });
    }

    /**
     * Skipped on the re-login path; otherwise the DDPai service is told the wake request failed.
     */
    @Override
    public void onTboxFailure(int status, String info) {
        if (isReLogin(status)) {
            return;
        }
        try {
            Timber.tag("onTboxFailure()").w("执行 didSendRemoteAwakeRequest(false) :");
            ddPaiService.didSendRemoteAwakeRequest(false);
        } catch (Exception e) {
            Timber.tag("onTboxFailure()").w("didSendRemoteAwakeRequest(false) 执行失败 :");
        }
        Timber.tag("onTboxFailure()").w("ending-- :");
    }

    @Override
    public void onUpgradeVersion(VersionInfoResponse.DataBean response, boolean isHand) {
        showUpgradeDialog(response, isHand);
    }

    /**
     * An empty image URL ends here. Otherwise the image is preloaded and the activity id kept for
     * the dialog's button.
     */
    @Override
    public void onLiveActivity(LiveActivityResponse.DataBean response) {
        if (TextUtils.isEmpty(response.getImgUrl())) {
            return;
        }
        GlideImgManager.preload(mContext, response.getImgUrl());
        activityId = response.getActivityId();
        // Runs on the main looper after 2500 ms, which gives the preload time before the dialog
        // appears.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                showLiveActivityDialog(response.getImgUrl());
            }
        }, 2500);
    }

    /**
     * The response's "data" array is stored as a JSON string under "carList"; a malformed response
     * is only printed.
     */
    @Override
    public void getCarListData(String result) {
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                JSONArray datas = jsonObject.getJSONArray("data");
                Timber.tag("xx").i("存入了 :" + datas.toString());
                BlueSpUtils.put("carList", datas.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records are accepted only when every level of the response is present; they then reach the
     * grid through message 4.
     */
    @Override
    public void getquick(QuickEntrancePageMode result) {
        if (result != null && result.getData() != null && result.getData().getRecords() != null) {
            istab=true;
            qrbean = result.getData().getRecords();
            blueHandler.sendEmptyMessage(4);
        }

    }

    /**
     * A manual check: the dialog shows even for an ignored version.
     */
    public void checkVersion() {
        mPresenter.checkUpgradeVersion(true);
    }

    /**
     * An automatic check leads to the live-activity request once the prompt has been handled, or
     * straight away when there is no prompt.
     */
    private void showUpgradeDialog(VersionInfoResponse.DataBean response, boolean isHand) {
        String ignoreVersion = SPVersion.getIgnoreVersion();
        String currentVersion = response.getVersionNumber();
        // For example, with ignored "2.1" and server "2.1", an automatic check shows nothing; a
        // manual check, or a server "2.2", shows the dialog.
        if (isHand || !currentVersion.equals(ignoreVersion)) {
            final String version = currentVersion;
            UpgradeDialog.Builder builder = new UpgradeDialog.Builder(mContext)
              .setCanCeledOnTouchOutSide(false)
              .setTitle(response.getDescription())
              .setMessage("v" + version)
              .setNegativeButton("以后再说", new UpgradeDialog.OnDialogClickListener() {
                  @Override
                  public void onClick(BaseDialog dialog, int which) {
                      // "以后再说" stores the version as ignored, so automatic checks stay quiet until
                      // the server offers a different one.
                      SPVersion.putIgnoreVersion(version);
                      //非手动检查更新时获取直播活动
                      if (!isHand) {
                          mPresenter.getLiveActivityInfo();
                      }
                  }
              })
              .setHasCancel(true)
              .setCanBack(false)
              .setPositiveButton("立即更新", (dialog, i) -> {
                  // Without storage permission, the user gets a request prompt if Android allows a
                  // rationale, or otherwise a route to the app settings. The download does not
                  // start in either case.
                  if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                      if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
              showNotMissDialogRed("权限申请", getString(R.string.cunchu1),"去授权", new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                  }
              },"暂不授权", new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {

                  }
              });
                      } else {
                showNotMissDialogRed("权限申请", getString(R.string.cunchu),"去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toSelfSetting(MainActivity.this);
                    }
                },"取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                      }
                  } else {
                      // The download runs through DownloadService; the live-activity request
                      // follows only for automatic checks.
                      ToastUtils.showShort("正在下载...");
                      DownloadService.startDownload(this);
                      if (!isHand) {
                          mPresenter.getLiveActivityInfo();
                      }
                  }
              });

            new UpgradeDialog(builder).show();
        } else if (!isHand) {
            mPresenter.getLiveActivityInfo();
        }
    }

    /**
     * Set by onLiveActivity and sent to the page's goActivityDetail when the live dialog's button
     * is pressed.
     */
    private int activityId;

    private void showLiveActivityDialog(final String imageUrl) {
        LiveActivityDialog.Builder builder = new LiveActivityDialog.Builder(mContext)
          .setCanCeledOnTouchOutSide(false)
          .setImageUrl(imageUrl)
          .setNegativeButton("", (dialog, i) -> {
          })
          .setHasCancel(true)
          .setCanBack(false)
          .setPositiveButton("观看直播", (dialog, i) -> {
              loadJavascript("goActivityDetail(" + activityId + ")");
          });
        new LiveActivityDialog(builder).show();
    }

    /**
     * Glide loads the image and sets it as the view's background once it is ready; nothing happens
     * on failure.
     */
    public static void loadImgToBackground(Activity activity, Object path, final View view) {

        Glide.with(activity)
                .load(path)
                .into(new SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                        view.setBackground(drawable);
                    }
                });


    }

    /**
     * Posts {"status": type} as JSON. A response with code 0 and a non-empty URL sets the image as
     * the view's background and shows adDialog on the UI thread. Other codes are logged, and parse
     * errors are caught.
     */
    public void getAdvertisingMap(Activity activity, View view, Integer type) {

        //补充开屏广告内容
        HashMap<String, Object> loginMap = new HashMap<>();

        loginMap.put("status", type);

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/admin/advertisingManagement/searchAdvertisingManagementOne";

        String loginJson = new Gson().toJson(loginMap);
        OkhttpMananger.getInstance().postJson(url, loginJson, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String e) {
                LogUtil.i("API_POST_ADVERTISING", e + "");
            }

            @Override
            public void onSuccess(String json) {
                if (json != null && !com.alibaba.android.arouter.utils.TextUtils.isEmpty(json)) {
                    try {


                        AdvertisingInfo info = GsonUtil.gsonToBean(json, AdvertisingInfo.class);
                        String picUrl = info.getData().getUrl();
                        if (info.getCode() == 0) {
                            if (picUrl != null && !com.alibaba.android.arouter.utils.TextUtils.isEmpty(picUrl)) {
                                Log.d("picUrl", picUrl);
                                // The network callback's thread may not be the UI thread, so the
                                // background and dialog are switched there.
                                ThreadUtil.runOnUIThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        loadImgToBackground(activity, picUrl, view);
                                        adDialog.show();
                                    }
                                });
                            }

                        } else {

                            LogUtil.i("ADVERTISING_response_code:", info.getMsg());
                        }

                    } catch (Exception e) {
                        LogUtil.i("API_POST_ADVERTISING:", e.getMessage());
                    }

                }
            }

            @Override
            public void onFailure403(String json) {

            }

        });

    }

    /**
     * 广告页未显示时才显示loading提示
     */
    @Override
    public void showProgressDialog() {
            // The loading dialog is suppressed while the advert dialog is on screen; the variant
            // below shows a blank message.
            if(!adDialog.isShowing())
            {
                showProgressDialog(getString(com.quarero.app.common.R.string.data_loading));
            }
    }

    @Override
    public void showProgressDialogNoCharacter() {
            if(!adDialog.isShowing())
            {
                showProgressDialog(" ");
            }
    }

    /**
     * 开机广告图倒数计时
     *
     * @param activity
     * @param context
     */
    private void advertisingDialog(final Activity activity, Context context) {
        View imgEntryView = adDialog.createView(context, R.layout.activity_advertising);
        adDialog.setCancelable(false);
        LinearLayout linearLayout = (LinearLayout) imgEntryView.findViewById(R.id.ll_advertising);
        TextView textView = (TextView) imgEntryView.findViewById(R.id.tv_2main);
        tvTimer = (TextView) imgEntryView.findViewById(R.id.tv_timer);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        int screenWidth = size.x;
        int screenHeight = size.y;

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(screenWidth, screenHeight);
        adDialog.setContentView(imgEntryView, layoutParams);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adDialog.dismiss();
            }
        });
        getAdvertisingMap(activity, linearLayout, 1);//补充开屏广告内容

        mTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTimer.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                tvTimer.setText("0秒");
                cancel();
                adDialog.dismiss();
                mImmersionBar.hideBar(BarHide.FLAG_SHOW_BAR).init();

            }
        }.start();

    }


    /**
     * Removes the stored authorisation for the given platform; every outcome is only logged.
     */
    private void authorization(SHARE_MEDIA shareMedia) {
        UMShareAPI mShareAPI = UMShareAPI.get(this);
        mShareAPI.deleteOauth(this, shareMedia, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.d(TAG, "onStart 授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                LogUtil.i(TAG, "onComplete 清除授权完成");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Log.d(TAG, "onError 授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.d(TAG, "onCancel 授权取消");
            }
        });
    }

    /**
     * Only the permissions not yet granted are requested. If all are granted, nothing is shown.
     */
    public void requestPermission() {
        List<String> permissionList = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.BLUETOOTH);
        }
        if (!permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), REQUEST_PHONE_PERMISSIONS);
        }
    }

    /**
     * Gives the base class a MainPresenter tied to this activity as both context and view.
     */
    @Override
    protected MainPresenter bindPresenter() {
        return new MainPresenter(this, this);
    }

    private void initXpush() {
    }

    private void setAuthenticatorSdk() {
    }

    /**
     * Completion callback for the digital-key list refresh started in blueHandler step 2.
     */
    public interface uodateDKListCallBack{

        void onComplete();
        void onError();
    }

    private void showBottomDialog(){
    }

    /**
     * Builds a full-width bottom sheet with three actions: customer service chat, phone and
     * cancel.
     */
    private void showBottomDialognew(){
        final Dialog bottomDialog = new Dialog(this, R.style.DialogTheme);

        View contentView = View.inflate(this, R.layout.dialog_tab2, null);

        bottomDialog.setContentView(contentView);

        Window dialogWindow = bottomDialog.getWindow();

        dialogWindow.setGravity(Gravity.BOTTOM);

        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);

        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


        bottomDialog.show();

        TextView tv_ke=(TextView)bottomDialog.findViewById(R.id.tv_ke);
        tv_ke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same login rule as the grid: the login page opens only when APP_NO is empty and
                // the login flag is false.
                boolean login = (boolean) SPUtil.getObject("APP_LOGIN", false);
                if (TextUtils.isEmpty(SPUtil.getString("APP_NO", ""))&&!login) {
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    startActivity(intent);
                }else {
                    KeFu kefu = new KeFu(SPUtil.getString("APP_MOBILE", com.quarero.newRetail.constant.Config.mobile), SPUtil.getString("APP_USER_NAME", com.quarero.newRetail.constant.Config.userName), "好悍邦", "APP", SPUtil.getString("APP_MOBILE", com.quarero.newRetail.constant.Config.mobile));
                    Log.v("zsjkefu", "https://kefu.example/H5/#chat?skillGroupId=502&enterpriseId=255&account=" + SPUtil.getString("APP_MOBILE", com.quarero.newRetail.constant.Config.mobile) + "&extraData=" + new Gson().toJson(kefu));
                    // The mobile number and the KeFu JSON are URL-encoded before being put into
                    // the chat URL's query.
                    Live800Lib.url("https://kefu.example/H5/#chat?skillGroupId=502&enterpriseId=255&account=" + Uri.encode(SPUtil.getString("APP_MOBILE", com.quarero.newRetail.constant.Config.mobile)) + "&extraData=" + Uri.encode(new Gson().toJson(kefu)))
                            .statusBarColor("#FFFFFF")
                            .statusBarTitleColor("#000000")
                            .ready()
                            .startService(MainActivity.this);
                }
                bottomDialog.dismiss();


            }
        });
        TextView tv_tel=(TextView)bottomDialog.findViewById(R.id.tv_tel);
        tv_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                        .parse("tel:" + "400-000-0000"));//跳转到拨号界面，同时传递电话号码
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });
        TextView tv_cancel=(TextView)bottomDialog.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
    }

    /** Shows the vehicle page (the truck map) over the tabs, or goes back to the tabs. */
    public void showFragmentPage(boolean isvisibility){
        if (isvisibility) {
            // commitNow attaches the fragment synchronously, so it exists before the container is
            // made visible. Later calls reuse it.
            if (carnetFragment == null) {
                carnetFragment = new LightTruckFragment();
                getSupportFragmentManager().beginTransaction().add(R.id.fl_container, carnetFragment).commitNow();
            }
            flContainer.setVisibility(View.VISIBLE);
            viewpage.setVisibility(View.GONE);
        } else {
            flContainer.setVisibility(View.GONE);
            viewpage.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Switches the central icon between its selected and plain images.
     */
    public void ivfavorite_car(boolean selected){
        if(selected) {
            ivFavoriteCar.setBackgroundResource(com.quarero.newRetail.R.mipmap.tab_plus_sel);
        }else{
            ivFavoriteCar.setBackgroundResource(com.quarero.newRetail.R.mipmap.tab_plus);
        }
    }

    /**
     * Finds the grid view once. setDatas, run through blueHandler, needs it set before quick-entry
     * records arrive.
     */
    public void initGridView() {
        iniViews();
    }

    private void iniViews() {
        mygridview = (MyGridView) findViewById(R.id.gridView);
    }

    /**
     * Binds the records to the grid. Clicks go by service name and jump link: customer service
     * opens the bottom sheet, a non-empty link opens an H5 page, and anything else shows
     * "暂未开放敬请期待".
     */
    private void setDatas(final List<QuickEntrancePageMode.DataBean.RecordsBean> bean) {
        mygridview.setAdapter(new MyGridViewNewAdapter(this, bean));
        mygridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                QuickEntrancePageMode.DataBean.RecordsBean item = bean.get(position);
                // Two service names also log a statistics event before the normal handling.
                if (item.getServeName().equals("在线订车")) {
                    mPresenter.addLog(4);
                }
                if (item.getServeName().equals("我的爱车")) {
                    mPresenter.addLog(5);
                }
                if (item.getServeName().equals("联系客服")) {
                    showBottomDialognew();
                } else if (item.getJumpLink() != null && !item.getJumpLink().equals("")) {
                    boolean login = (boolean) SPUtil.getObject("APP_LOGIN", false);
                    // The login page opens only when APP_NO is empty and the login flag is false.
                    if (TextUtils.isEmpty(SPUtil.getString("APP_NO", "")) && !login) {
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else if (item.getServeName().equals("车辆绑定")) {
                        Intent intent = new Intent(MainActivity.this, WebPhotoActivity.class);
                        intent.putExtra("url", "https://h5.example/H5-PK/#/" + item.getJumpLink() + "?app=android");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(MainActivity.this, WebActivity.class);
                        intent.putExtra("url", "https://h5.example/H5-PK/#/" + item.getJumpLink() + "?app=android");
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(MainActivity.this, "暂未开放敬请期待", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }



    /**
     * Set true when blueHandler step 2 authenticates and false on logout.
     */
    private boolean isBlueAuthSuccess = false;
    /**
     * Drives the quick-entry panel toggle in loadTab: true means the next central press opens the
     * panel.
     */
    private boolean istype = true;
    /**
     * Request code for the call-screening role screen; onActivityResult continues to the battery
     * step on it.
     */
    private static final int REQUEST_ROLE = 12001;

    /**
     * Start of a chain: runtime permissions, then the call-screening role, then battery
     * optimisation, then the YeaLink SDK activity.
     */
    public void tryGotoAlraRen(){
        checkRequestDangerPermission();
    }
    private DangerPermissionManager mDangerPermissionManager;
    private void checkRequestDangerPermission() {
        if(mDangerPermissionManager == null){
            mDangerPermissionManager = new DangerPermissionManager();
        }
        L.d(TAG, "checkRequestLocationPermission()");
        // The chain continues whatever the permission results are; they are only logged.
        mDangerPermissionManager.requestPermission(this, new OnRequestDangerPermissionCallback() {
            @Override
            public void onResult(boolean standardLocationPermissionOk, boolean backgroundLocationPermissionOk, boolean readPhoneStatePermissionOk) {
                //无论结果如何都继续后续流程
                L.d(TAG,String.format("onRequestPermissionResult standardLocationOk:%s, backgroundLocationOk:%s, readPhoneStateOk:%s", standardLocationPermissionOk, backgroundLocationPermissionOk, readPhoneStatePermissionOk));
                checkRequestRole();
            }
        });
    }


    /**
     * The danger-permission manager sees every result. For REQUEST_PHONE_PERMISSIONS, the first
     * denied permission shows the settings hint and stops the loop.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mDangerPermissionManager != null){
            mDangerPermissionManager.onRequestPermissionsResult(this, requestCode,permissions,grantResults);
        }
        if (requestCode == REQUEST_PHONE_PERMISSIONS) {
            if (grantResults.length > 0) {
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                       ToastUtils.showShort("使用数字钥匙服务，需要在设置中手动打开定位服务和蓝牙服务!");
                       return;
                    }
                }
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {


        return super.onTouchEvent(event);
    }

    /**
     * The role dialog appears only when both the target SDK and the device are S or later.
     * Otherwise the chain goes straight to the battery step.
     */
    private void checkRequestRole() {
        // 在targetSdk与系统均为S及以上的手机上弹申请来电筛选角色的Dialog
        if (getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.S
          && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RoleManager roleManager = (RoleManager) getSystemService(Context.ROLE_SERVICE);
            Intent intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING);
            startActivityForResult(intent, REQUEST_ROLE);
        } else {
            checkRequestIgnoreBatteryOptimization();
        }
    }

    /**
     * Already exempt goes to the SDK activity at once. If the settings screen launched,
     * onActivityResult continues the chain later; if it cannot launch, the SDK activity opens
     * directly.
     */
    private void checkRequestIgnoreBatteryOptimization() {
        if (hasIgnoreBatteryOptimization(this)) {
            YeaLinkManager.getInstance().toSdkActivityNeedCheckSdk(this);
            return;
        } else {
            boolean toSettingPage = requestIgnoreBatteryOptimization(this);
            if (toSettingPage) {
                return;
            }
        }

        YeaLinkManager.getInstance().toSdkActivityNeedCheckSdk(this);
    }


	// 是否忽略了电量优化
    public static boolean hasIgnoreBatteryOptimization(Context context) {
        // Returns false only on M or later, when the app is not exempt and the system can open the
        // exemption screen. Every other case counts as exempt, so devices without that screen are
        // never sent there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String packageName = context.getPackageName();
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (powerManager != null && !powerManager.isIgnoringBatteryOptimizations(packageName)) {
                Intent whiteListSettings = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                whiteListSettings.setData(Uri.parse("package:" + packageName));
                if (whiteListSettings.resolveActivity(context.getPackageManager()) != null) {
                    return false;
                }
            }
        }
        return true;
    }

    private static final int REQUEST_ACT_IGNORE_BATTERY_OPTI = 10013;

	// 跳转设置界面，忽略电量优化到白名单
    public static boolean requestIgnoreBatteryOptimization(Activity activity) {
        // Returns false without doing anything when no activity can handle the intent. Otherwise
        // it starts the screen for a result and returns true.
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        activity.startActivityForResult(intent, REQUEST_ACT_IGNORE_BATTERY_OPTI);
        return true;
    }

    /**
     * Adds a draggable 200×200 button to the window manager as a system alert, using layout params
     * shared through the application. For example, on a 1080×2340 screen it is placed at x 930, y
     * 2230.
     */
    public void buttonnew(){
        //获取WindowManager
        wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);


        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        wmParams = ((TimaApplication)getApplication()).getMywmParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        wmParams.format = PixelFormat.RGBA_8888;
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE; //不能抢占聚焦点
        wmParams.gravity = Gravity.LEFT | Gravity.TOP; 

        wmParams.x = screenWidth-150;
        wmParams.y = screenHeight-110;



        wmParams.width = 200;
        wmParams.height = 200;

        CustomeMovebutton = new CustomeMovebutton(getApplicationContext());

        CustomeMovebutton.setImageResource(com.quarero.newRetail.R.drawable.dianzhan);
        wm.addView(CustomeMovebutton, wmParams);

        CustomeMovebutton.setOnSpeakListener(new CustomeMovebutton.OnSpeakListener() {
            @Override
            public void onSpeakListener() {
                Toast.makeText(MainActivity.this,"点击事件",Toast.LENGTH_SHORT).show();
            }
        });

    }
	
    /**
     * Shows the splash record's image in a full-screen dialog that cannot be cancelled. The close
     * button dismisses it, and tapping the image opens the target page and dismisses it.
     */
    public void initFloat(final SplashModel.DataBean.RecordsBean en){
        Log.v("zsjen", new Gson().toJson(en));


        final AlertDialog.Builder build=new AlertDialog.Builder(this ,com.quarero.newRetail.R.style.Dialog);
        final View view= LayoutInflater.from(this).inflate(com.quarero.newRetail.R.layout.isfloat_layout2 ,null);
        ImageView userImg = (ImageView) view.findViewById(com.quarero.newRetail.R.id.img);
        ImageView userClose = (ImageView) view.findViewById(com.quarero.newRetail.R.id.closeBtn);

        Glide.with(this)
                .load(en.getUrl())
                .into(userImg);
        final Dialog dialog = build.create();
        dialog.show();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        // The dialog's width and height are set to the display size before the content view is
        // attached.
        lp.width = d.getWidth(); // 宽度设置为屏幕宽度
        lp.height = d.getHeight(); // 高度设置为屏幕高度
        window.setAttributes(lp);
        window.setContentView(view);
        dialog.setCancelable(false);
        //关闭按钮
        userClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //点击图片进入跳转页
        userImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, WebActivity.class);
                // Jump type 0 uses the record's own link if it has one, or else the activity
                // detail page for jumpUid. Every other type opens the article detail page.
                if(en.getJumpType() == 0){
                    if(en.getLink()!=null&&!en.getLink().equals("")){
                        intent.putExtra("url",en.getLink());
                    }else{
                        intent.putExtra("url", "https://h5.example/H5-PK/#/pages/activity/activityDetail/activityDetail?activityId=" + en.getJumpUid() + "&app=android");
                    }
                }else{
                    String appNo = "";
                    if(!SPUtil.getString("APP_NO", "").equals("")){
                        appNo = SPUtil.getString("APP_NO", "");
                    }else{
                        // A null appNo concatenates as the text "null" in the URL's articleId.
                        appNo = null;
                    }
                    intent.putExtra("url", "https://h5.example/H5-PK/#/pages/discover/ThreeDetailPages/index?manageId=" + en.getJumpUid() + "&articleId=" + appNo +"&type=" +en.getJumpType()+"&app=android");
                }
                startActivity(intent);
                dialog.dismiss();
            }
        });

    }
    /**
     * Only prompts, and only when storage permission is missing. With a rationale allowed it
     * offers the request; otherwise it offers the app settings.
     */
    public void quanxin() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showNotMissDialogRed("权限申请", getString(R.string.cunchu1),"去授权", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                    }
                },"暂不授权", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                showNotMissDialogRed("权限申请", getString(R.string.cunchu),"去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toSelfSetting(MainActivity.this);
                    }
                },"取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }
    }

    /**
     * 需要权限提示框
     */
    public void showNotMissDialogRed(String title, String msg,String btnContect,View.OnClickListener btnClick, String cancelstr,View.OnClickListener cancelClick){
        // The dialog cannot be cancelled. A cancel button is added only when cancelstr is
        // non-empty.
        IOSAlertDialogRed builder = new IOSAlertDialogRed(this).builder();
        builder.setTitle(title)
                .setMsg(msg)
                .setPositiveButton(btnContect, btnClick);
        if(!TextUtils.isEmpty(cancelstr)){
            builder.setNegativeButton(cancelstr, cancelClick);
        }
        builder.setCancelable(false);
        builder.show();
    }

    public static void toSelfSetting(Context mContext) {
        Intent mIntent = new Intent();
        // NEW_TASK is added because the context may not be an Activity.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 运行系统在Android 2.3（Api Level 9）或更高版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            // Opens this app's details page in system settings, addressed by its package name.
            mIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            mIntent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            mIntent.setAction(Intent.ACTION_VIEW);
            mIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            mIntent.putExtra("com.android.settings.ApplicationPkgName", mContext.getPackageName());
        }
        mContext.startActivity(mIntent);
    }


}
