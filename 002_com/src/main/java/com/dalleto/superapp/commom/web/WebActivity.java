/*
 * Hosts a WebFragment for the URL bound from the WEB_URL route parameter, under a transparent
 * status bar and a title bar. RouteUtil.inject must run before webUrl is read, and REDIRECT_TYPE
 * decides whether a title goes to the fragment. While alive, the activity is registered on the
 * shared FragAndroid2Js singleton, and onDestroy clears it again. File picks take two steps:
 * showFileChooserCallBack stores the WebView's callback, then onActivityResult turns the picker
 * result into file URIs for it. Back presses go to the fragment first.
 */
package com.dalleto.superapp.commom.web;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.utils.PictureSelectorUtil;
import com.dalleto.superapp.commom.utils.SoftKeyboardFixerForFullscreen;
import com.dalleto.superapp.commom.web.frag.FragAndroid2Js;
import com.dalleto.superapp.commom.web.frag.FragCustomWebChromeClient;
import com.dalleto.superapp.commom.web.frag.WebFragment;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.common.databinding.CommonActivityWebBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

@Route(path = "/common/WebActivity")
public class WebActivity extends BaseActivity<CommonActivityWebBinding, BaseViewModel> implements FragCustomWebChromeClient.OpenFileChooserCallBack {

    /**
     * Tag for the added fragment, so onBackPressed can find the same instance again.
     */
    private final String TAG_WEB_FRAGMENT = "web_container";
    @Autowired(name = "WEB_URL")
    String webUrl;
    /**
     * Set from outside through setPopupWindow; it is dismissed and dropped on the next permission
     * result.
     */
    private PopupWindow popupWindow;
    /**
     * File-chooser callback held between showFileChooserCallBack and onActivityResult; null when
     * no pick is pending, and cleared after each delivery so it is invoked at most once.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(BaseViewModel.class);
    }


    @Override
    protected void observeLiveData() {
    }

    @Override
    protected void applyViewBinding() {
        // 支持软键盘占位显示
        SoftKeyboardFixerForFullscreen.assistActivity(this);

        // Must come before webUrl is used below, because it fills the @Autowired field.
        RouteUtil.inject(WebActivity.this);
        setupTransparentStatusBar();

        // Defaults to 0 when the extra is absent; only the value 2 takes the titled branch.
        int redirectType = getIntent().getIntExtra("REDIRECT_TYPE", 0);

        // 初始化导航栏
        initTitleBar(R.id.in_title_bar, "瑞风汽车");

        // Registers this activity on the shared singleton; onDestroy sets it back to null so the
        // singleton does not hold a destroyed activity.
        FragAndroid2Js.getInstance().setWebActivity(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment webFragment = null;
        // Type 2 also passes WEB_TITLE to the fragment; every other type passes the URL alone.
        if (redirectType == 2) {
            String title = getIntent().getStringExtra("WEB_TITLE");
            webFragment = RouteUtil.navigateWebFragment(webUrl, redirectType, title);
        } else {
            webFragment = RouteUtil.navigateWebFragment(webUrl);
        }
        ((WebFragment) webFragment).setChooserCallBack(this);
        // The tag must match TAG_WEB_FRAGMENT for the lookup in onBackPressed.
        transaction.add(mBinding.fcv.getId(), webFragment, TAG_WEB_FRAGMENT);
        transaction.commit();
    }

    /**
     * Draws the window behind a transparent status bar. It uses WindowInsetsController on API 30
     * and up and the older window flags below that, then sets dark status-bar icons in both cases.
     */
    private void setupTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Window window = getWindow();
            window.setDecorFitsSystemWindows(false);

            final WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                // 显示状态栏
                controller.show(WindowInsets.Type.statusBars());
                // The navigation bar is hidden; with this behaviour, a swipe from the edge shows
                // the bars only briefly.
                controller.hide(WindowInsets.Type.navigationBars());
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }

            // 设置状态栏背景色为透明
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
            getWindow().setDecorFitsSystemWindows(false);
        } else {
            // Android 11以下
            Window window = getWindow();
            // Translucent status must be cleared and system-bar backgrounds enabled for
            // setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // 设置状态栏为透明并显示内容
            View decorView = window.getDecorView();
            // Lets the layout extend under the status bar while keeping stable insets.
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(flags);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        // 设置状态栏文字颜色为深色
        final View decorView = getWindow().getDecorView();
        // ORing in the light-bar flag keeps the flags set above instead of overwriting them.
        int systemUiVisibility = decorView.getSystemUiVisibility();
        systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(systemUiVisibility);
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }


    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadFile, String acceptType) {

    }

    // 保存文件选择回调，选择结果在onActivityResult中返回
    @Override
    public void showFileChooserCallBack(ValueCallback<Uri[]> uploadCallback) {
        this.mUploadCallbackAboveL = uploadCallback;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only picker results are handled here; other request codes pass through untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (data != null) {
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                Uri[] uris = new Uri[localMedias.size()];
                for (int i = 0; i < localMedias.size(); i++) {
                    // Uses the path from PictureSelectorUtil, or the media's real path when that
                    // is empty. Each slot of uris gets one file URI, in pick order.
                    String path = PictureSelectorUtil.extractPath(localMedias.get(i));
                    if (TextUtils.isEmpty(path)) {
                        File file = new File(localMedias.get(i).getRealPath());
                        uris[i] = Uri.fromFile(file);
                    } else {
                        File file = new File(path);
                        uris[i] = Uri.fromFile(file);
                    }
                }
                // If no callback is pending, the pick is dropped. After delivery the callback is
                // cleared, because a chooser callback may be used only once.
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(uris);
                    mUploadCallbackAboveL = null;
                }
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Whatever the permission outcome, a popup registered through setPopupWindow is closed on
        // the UI thread and then forgotten.
        runOnUiThread(() -> {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
    }

    @Override
    protected void onDestroy() {
        FragAndroid2Js.getInstance().setWebActivity(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The fragment handles the press first; if it is missing or returns false, the default
        // back handling runs.
        WebFragment webFragment = (WebFragment) getSupportFragmentManager().findFragmentByTag(TAG_WEB_FRAGMENT);

        if (webFragment == null || !webFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
