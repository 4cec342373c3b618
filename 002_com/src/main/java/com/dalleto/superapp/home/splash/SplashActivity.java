/*
 * Routes an app launch to the main page, the privacy agreement page or the in-car connection flow,
 * showing an optional countdown advert on the way. A launch from a USB accessory intent is settled
 * at once in onCreate from the stored privacy consent. Any other launch asks SplashViewModel for
 * the agreement version, and the isAgreementUpdate observer then either initialises the SDKs and
 * shows the advert or opens the privacy page, and in every branch then preloads two web pages. The
 * advert comes from advertisingItem, which initViewModel requests. The countdown state (time,
 * isAdInterrupted) is shared by the handler, the advert click listener and onResume.
 */
package com.dalleto.superapp.home.splash;

import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import cn.jiguang.api.utils.JCollectionAuth;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.bumptech.glide.Glide;
import com.dalleto.superapp.commom.base.BaseApp;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.HttpConstant;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.AppManager;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.network.model.newly.discover.BannerM116Item;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.utils.SdkInitializer;
import com.dalleto.superapp.commom.utils.UsbUtil;
import com.dalleto.superapp.commom.utils.Util;
import com.dalleto.superapp.home.databinding.HomeActivitySplashBinding;
import com.dalleto.superapp.home.main.MainActivity;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import net.fennora.sytaren.ec.EcManager;

public class SplashActivity extends BaseActivity<HomeActivitySplashBinding, SplashViewModel> {

    private WebView mPrivacyWebView;
    private WebView mTestDriveWebview;
    /**
     * Number of preloaded pages that have reached 100% progress, shared by both WebViews; it runs
     * from 0 to 2.
     */
    private int taskCount = 0;
    private boolean mTestDriveLoaded = false;
    private boolean mPrivacyLoaded = false;
    /**
     * Seconds left on the advert; starting from 3, ticks give 2, 1, then 0, which opens the main
     * page after about three seconds.
     */
    private int time = 3;
    /**
     * Set when an advert click opens a web page and stops the countdown, so that onResume knows to
     * restart it.
     */
    private boolean isAdInterrupted = false;

    // Counts down the advertising seconds, then opens the main page
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            time--;
            mBinding.adText.setText(time + "");
            // At 0 any still-queued tick is dropped before navigating, so the main page is opened
            // only once.
            if (time == 0) {
                handler.removeMessages(0);
                navigateToMain();
            } else {
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launched by a USB accessory attach intent: decide here without waiting for the agreement
        // version request.
        if (UsbUtil.fromUsbAccessoryAttached(getIntent())) {
            if (Config.getPrivacyAgreed()) {
                SdkInitializer.initAllWithPrivacyCompliance(BaseApp.getAppContext());
                LogUtil.d(TAG, "easytestlog | fromUsbAccessoryAttached in");
                // Without the EASYSDK_INIT flag the main page is opened with the extra argument 4;
                // with it, the EcManager calls run in the order init, startLbsOnce, startPXC,
                // toEcActivity before the splash closes.
                if (!SPUtil.getBoolean("EASYSDK_INIT", false)) {
                    LogUtil.d(TAG, "easytestlog | navigateWithContext main 车机互联弹框");
                    RouteUtil.navigateWithContext("/home/MainActivity", this,
                            4, new NavCallback() {
                                @Override
                                public void onArrival(Postcard postcard) {
                                    LogUtil.d(TAG, "easytestlog | fromUsbAccessoryAttached splashfinish");
                                    finish();
                                }
                            });
                } else {
                    LogUtil.d(TAG, "easytestlog | fromUsbAccessoryAttached AOA跳转");
                    EcManager.getManager().init();
                    EcManager.getManager().startLbsOnce();
                    EcManager.getManager().startPXC();
                    EcManager.getManager().toEcActivity(this, getIntent());
                    finish();
                }
            } else {
                // Privacy not agreed: IS_REFUSE_CONFIRM sends the user straight to the main page,
                // otherwise to the privacy agreement page.
                if (SPUtil.getBoolean("IS_REFUSE_CONFIRM", false)) {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                } else {
                    // Collection authorisation is switched off before the privacy page is shown.
                    JCollectionAuth.setAuth(this, false);
                    Intent intent;
                    intent = new Intent(this, PrivacyProtocolActivity.class);
                    // Passes the USB attach action on so the privacy page can tell how the app was
                    // launched.
                    if (UsbUtil.fromUsbAccessoryAttached(getIntent())) {
                        intent.setAction(UsbManager.ACTION_USB_ACCESSORY_ATTACHED);
                    }
                    startActivity(intent);
                }
                // The splash closes here only once the pages have been preloaded; otherwise it
                // stays open beneath the privacy page.
                if (SPUtil.getNoClearBoolean("APP_PRE_LOAD_PAGE", false)) {
                    finish();
                }
            }
        } else {
            // The result arrives through isAgreementUpdate and is handled in observeLiveData.
            mModel.getAgreementVersion();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the countdown only after an advert click stopped it and seconds remain.
        if (0 != time && isAdInterrupted) {
            isAdInterrupted = false;
            handler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    @Override
    protected void applyViewBinding() {
    }

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(SplashViewModel.class);
        // Starts the advert request early so advertisingItem may already be set when
        // preLoadAdvertising reads it.
        mModel.getPlanPrefix();
    }

    private void preLoadAdvertising() {
        // Reads advertisingItem once, when the posted task runs; if the request has not finished,
        // failed or found no plan, the advert is skipped and the main page opens.
        mBinding.whiteBoardFl.post(new Runnable() {
            @Override
            public void run() {
                if (mModel.advertisingItem.getValue() == null) {
                    navigateToMain();
                } else {
                    BannerItem item = mModel.advertisingItem.getValue();
                    mBinding.adFrame.setVisibility(View.VISIBLE);
                    Glide.with(SplashActivity.this)
                            .load(item.getImgUrl())
                            .into(mBinding.ivAdvertise);
                    mBinding.adText.setText("" + time);
                    handler.sendEmptyMessageDelayed(0, 1000);
                    // The countdown button skips the rest of the advert.
                    mBinding.adCountDown.setOnClickListener((v) -> {
                        handler.removeMessages(0);
                        navigateToMain();
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    });
                    mBinding.ivAdvertise.setOnClickListener((v) -> {
                        if (null != mModel.advertisingItem.getValue()) {
                            BannerM116Item adItem = mModel.advertisingItem.getValue();
                            // Only targets containing "http" stop the countdown and open a page;
                            // other clicks are just tracked and the countdown continues.
                            if (adItem.getRedirectTarget().contains("http")) {
                                handler.removeMessages(0);
                                isAdInterrupted = true;
                                // Redirect type 2 opens through goH5PathWithOut and also passes
                                // the advert title.
                                if (adItem.getRedirectType() == 2) {
                                    Util.goH5PathWithOut(adItem.getRedirectType(), adItem.getRedirectTarget(), SplashActivity.this, adItem.getTitle());
                                } else {
                                    Util.goH5Path(adItem.getRedirectType(), adItem.getRedirectTarget(), SplashActivity.this);
                                }
                            }
                        }
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }
        });
    }

    private void navigateToMain() {
        LogUtil.d(TAG, "easytestlog | nevagiteMain");
        // The splash finishes only when the route reports arrival, so it stays open if navigation
        // does not arrive.
        RouteUtil.navigateWithContext("/home/MainActivity", this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                LogUtil.d(TAG, "easytestlog | nevagiteMain splashfinish");
                finish();
            }
        });
    }

    private void preloadWebview() {
        // Once both pages have been preloaded, recorded in the no-clear store, the containers are
        // hidden and nothing is loaded again.
        if (SPUtil.getNoClearBoolean("APP_PRE_LOAD_PAGE", false)) {
            mBinding.privacyWebViewFl.setVisibility(View.GONE);
            mBinding.testDriveWebViewFl.setVisibility(View.GONE);
            return;
        }
        FrameLayout.LayoutParams webParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mTestDriveWebview = new WebView(this);
        mTestDriveWebview.setLayoutParams(webParams);
        mBinding.testDriveWebViewFl.addView(mTestDriveWebview);
        mTestDriveWebview.getSettings().setJavaScriptEnabled(true);

        mTestDriveWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // taskCount is shared by both WebViews and counts each page once, at its first
                // callback at 100. Reaching 2 therefore means both pages have loaded.
                if (progress >= 100 && !mTestDriveLoaded) {
                    mTestDriveLoaded = true;
                    taskCount++;
                }
                // Persists the preload flag as soon as both pages have loaded, whichever of the
                // two finished last.
                if (progress >= 100 && taskCount == 2) {
                    SPUtil.putNoClearBoolean("APP_PRE_LOAD_PAGE", true);
                }
                // If another activity, such as the privacy page, is now in front, the splash
                // finishes itself once preloading is done.
                if (progress >= 100 && taskCount == 2 && !AppManager.getInstance().currentActivity().equals(SplashActivity.this)) {
                    finish();
                }
            }
        });
        mTestDriveWebview.loadUrl(HttpConstant.API_ENTER_TEST_DRIVE);

        FrameLayout.LayoutParams privacyWebParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPrivacyWebView = new WebView(this);
        mPrivacyWebView.setLayoutParams(privacyWebParams);
        mBinding.privacyWebViewFl.addView(mPrivacyWebView);
        mPrivacyWebView.getSettings().setJavaScriptEnabled(true);
        mPrivacyWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // Same counting as the test drive page, so the two callbacks together bring
                // taskCount to exactly 2.
                if (progress >= 100 && !mPrivacyLoaded) {
                    mPrivacyLoaded = true;
                    taskCount++;
                }
                if (progress >= 100 && taskCount == 2) {
                    SPUtil.putNoClearBoolean("APP_PRE_LOAD_PAGE", true);
                }
                if (progress >= 100 && taskCount == 2 && !AppManager.getInstance().currentActivity().equals(SplashActivity.this)) {
                    finish();
                }
            }
        });
        mPrivacyWebView.loadUrl(HttpConstant.API_USER_PRIVACY_LINK);
    }

    @Override
    protected void observeLiveData() {
        mModel.isAgreementUpdate.observe(this, isUpdate -> {
            // Consent given and version unchanged: initialise the SDKs and show the advert or go
            // to the main page.
            if (Config.getPrivacyAgreed() && Boolean.FALSE.equals(isUpdate)) {
                SdkInitializer.initAllWithPrivacyCompliance(BaseApp.getAppContext());
                preLoadAdvertising();
            } else {
                // True when the server version differs from the stored one or when the request
                // failed; both open the privacy page.
                if (isUpdate) {
                    JCollectionAuth.setAuth(this, false);
                    Intent intent;
                    intent = new Intent(this, PrivacyProtocolActivity.class);
                    if (UsbUtil.fromUsbAccessoryAttached(getIntent())) {
                        intent.setAction(UsbManager.ACTION_USB_ACCESSORY_ATTACHED);
                    }
                    startActivity(intent);
                    finish();
                } else {
                    // Unchanged version without stored consent: IS_REFUSE_CONFIRM opens the main
                    // page, otherwise the privacy page.
                    if (SPUtil.getBoolean("IS_REFUSE_CONFIRM", false)) {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        finish();
                    } else {
                        JCollectionAuth.setAuth(this, false);
                        Intent intent;
                        intent = new Intent(this, PrivacyProtocolActivity.class);
                        if (UsbUtil.fromUsbAccessoryAttached(getIntent())) {
                            intent.setAction(UsbManager.ACTION_USB_ACCESSORY_ATTACHED);
                        }
                        startActivity(intent);
                        finish();
                    }
                }
            }
            // Runs after every branch above, even after finish() has been called, so the pages
            // still start loading.
            preloadWebview();
        });
    }


    @Override
    protected void onDestroy() {
        // Queued ticks are cleared before the handler is nulled, so no pending tick runs after
        // destruction.
        handler.removeMessages(0);
        handler = null;
        destroyWebview();
        super.onDestroy();
    }

    /**
     * Each WebView is removed from its container before destroy() and then nulled, so a second
     * call does nothing.
     */
    private void destroyWebview() {
        if (null != mPrivacyWebView) {
            mBinding.privacyWebViewFl.removeAllViews();

            mPrivacyWebView.destroy();
            mPrivacyWebView = null;
        }
        if (null != mTestDriveWebview) {
            mBinding.testDriveWebViewFl.removeAllViews();


            mTestDriveWebview.destroy();
            mTestDriveWebview = null;
        }
    }

}
