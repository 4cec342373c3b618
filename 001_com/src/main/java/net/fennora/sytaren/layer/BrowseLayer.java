/*
 * Shows a browser container that fills the layer, under a title bar whose keyboard button opens
 * BrowserWebViewActivity. With overlay permission the browser starts at once; without it the
 * overlay permission is requested, and the browser starts only when the request succeeds. The
 * layer registers itself as WebviewContainManager's web view lifecycle listener in onCreate and
 * onResume and removes itself in onPause. Theme changes and destroy are passed on to the container
 * and to the card click listener held by WebviewContainManager.
 */
package net.fennora.sytaren.layer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.WebviewContainManager;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.mirror.BaseLayer;
import net.fennora.sytaren.common.base.mirror.LayerBorwseTitleView;
import net.fennora.sytaren.common.base.mirror.MToast;
import net.fennora.sytaren.common.base.mirror.OnTitleBackClickListener;
import net.fennora.sytaren.common.base.mirror.OnTitleHomePageClickListener;
import net.fennora.sytaren.common.base.mirror.OnTitleKeyBoardClickListener;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.inter.OnCardClickListener;
import net.fennora.sytaren.inter.OnWebViewLifeCycleListener;
import net.fennora.sytaren.permission.CheckingPermission;
import net.fennora.sytaren.permission.CheckingPermissionEntityUtils;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.utils.AppInfoUtil;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.PermissionCheck;
import net.fennora.sytaren.utils.ScreenBrightnessUtils;
import net.fennora.sytaren.utils.SettingsCompat;
import net.fennora.sytaren.utils.SpUtil;
import net.fennora.sytaren.view.BrowserViewContainer;
import net.fennora.sytaren.view.BrowserWebViewActivity;

public class BrowseLayer extends BaseLayer implements OnWebViewLifeCycleListener {

    private LayerBorwseTitleView titleView;
    /**
     * Built in code in onCreate, not inflated, and added to container with MATCH_PARENT on both
     * axes; later methods null-check it before use.
     */
    private BrowserViewContainer browserContainer;
    private LinearLayout container;

    @Override
    public String TAG() {
        return "BrowseLayer";
    }

    @Override
    public int getLayoutId() {
        return R.layout.layer_browse;
    }

    /**
     * Only logs; onPause calls it on every pause.
     */
    @Override
    public void onCardClick() {
        L.d(TAG(), "onCardClick");

    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        titleView = view.findViewById(R.id.ll_title);
        titleView.setTitleBackClickListener(new OnTitleBackClickListener() {
            @Override
            public void onBackClick() {
            }
        });
        titleView.setTitleKeyBoardClickListener(new OnTitleKeyBoardClickListener() {
            @Override
            public void onKeyBoardClick() {

                // isForeground only goes into the log; the branch below depends on the overlay
                // permission alone.
                final boolean isForeground = ActivityStackManager.getInstance().isAppStarted();
                final boolean hasSystemAlertWindowPermission = SettingsCompat.hasSystemAlertWindowPermission(getContext());
                L.d(TAG(), "topClick: isForeground:" + isForeground + ", hasSystemAlertWindowPermission:" + hasSystemAlertWindowPermission);
                if (hasSystemAlertWindowPermission) {
                    startBrowser(BrowseLayer.this);
                } else {
                    List<CheckingPermission> list = new ArrayList<>();
                    // Only a permission that does not already report STATE_GRANT goes into the
                    // list, so an already granted TYPE_OVERLAY leaves the list empty.
                    CheckingPermission checkingPermission = CheckingPermissionEntityUtils.getCheckingPermissionFromType(getContext(), PermissionCheck.TYPE_OVERLAY);
                    if (checkingPermission.checkPermission() != CheckingPermission.PermissionState.STATE_GRANT) {
                        list.add(checkingPermission);
                    }
                    // The lambda hands the outcome to handleRequestResult, so a refused request
                    // opens nothing.
                    PermissionCheck.checkFennoRaPermissions(list, isRequestOk -> handleRequestResult(isRequestOk));
                }
            }

            /**
             * 处理请求结果
             *
             * @param isRequestOk 请求结果
             */
            private void handleRequestResult(boolean isRequestOk) {
                L.d(TAG(), "topClick: isRequestOk=" + isRequestOk);
                if (isRequestOk) {
                    // BrowseLayer.this is passed because startBrowser is static and needs the
                    // layer for its context.
                    startBrowser(BrowseLayer.this);
                }
            }
        });
        titleView.setTitleHomePageClickListener(new OnTitleHomePageClickListener() {
            @Override
            public void onHomePageClick() {

            }
        });

        container = view.findViewById(R.id.ll_container);
        browserContainer = new BrowserViewContainer(getContext());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(browserContainer, params);
        // Registered here as well as in onResume, so callbacks arrive from creation on, not only
        // after the first resume.
        WebviewContainManager.getInstance().setOnWebViewLifeCycleListener(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Tells the card click listener that the layer is gone; skipped when none is set.
        if (WebviewContainManager.getInstance().getOnCardClickListener() != null){
            WebviewContainManager.getInstance().getOnCardClickListener().onLayerDestroy();
        }

        if (titleView != null) {
            // Listeners are cleared and the field nulled, so the null checks in onThemeChanged and
            // onResume skip title updates after destroy.
            titleView.clearClickListener();
            titleView = null;
        }
    }

    @Override
    public void onThemeChanged(Theme theme) {
        super.onThemeChanged(theme);
        if (browserContainer != null) {
            browserContainer.onThemeChanged(theme);
        }
        if (titleView != null) {
            // On every theme change the forward and home icons go back to their invalid images and
            // back to its pressed image, whatever the theme.
            titleView.setIv_forwardImage(R.drawable.theme_ivi_common_title_ic_forward_invalid);
            titleView.setIv_homeImage(R.drawable.theme_ivi_common_title_ic_homepage_invalid);
            titleView.setIv_backImage(R.drawable.theme_ivi_common_title_ic_back_pressed);
        }

        OnCardClickListener onCardClickListener = WebviewContainManager.getInstance().getOnCardClickListener();
        if (onCardClickListener != null){
            // The card listener is told the page changed after the container and title have taken
            // the new theme.
            onCardClickListener.onPageChange();
        }
    }

    @Override
    public void onScaleChange(float vPositionY, float realMirrorScale, boolean showKeyBoard, boolean isVerticalScreen) {

    }

    @Override
    public void onLifeCycleDestroy() {
        L.d(TAG(), "onLifeCycleDestroy");
        // Dismisses the dialog that startBrowser asks WebviewContainManager to show.
        WebviewContainManager.getInstance().disMissDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (browserContainer != null){
            // The safe dialog is dismissed on pause; onResume may show it again.
            browserContainer.dismissSafeDialog();
        }
        onCardClick();
        // Unregistered while paused; onResume registers the layer again.
        WebviewContainManager.getInstance().removeOnWebViewLifeCycleListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The safe dialog is shown only while this preference reads false, and a missing key
        // counts as false.
        if (!SpUtil.getBoolean(getContext(), "sp_browse_remain_dialog_show", false)) {
            if (browserContainer != null) {
                // View.post defers the dialog to a later pass of the UI thread, after the current
                // resume work.
                browserContainer.post(() -> showKeyboardSafeDialog());
            }
        }
        WebviewContainManager.getInstance().setOnWebViewLifeCycleListener(this);
        if (titleView != null) {
            titleView.setIv_forwardImage(R.drawable.theme_ivi_common_title_ic_forward_invalid);
        }
        if (browserContainer != null) {
            browserContainer.onNotifyChange();
        }
    }

    private void showKeyboardSafeDialog() {
        // The dialog is anchored to the keyboard icon in the title bar.
        browserContainer.showSafeDialog(titleView.findViewById(R.id.iv_keyboard));
    }

    @Override
    public void onFinishLayer() {

    }

    /**
     * 打开浏览器
     *
     * @param layer
     */
    private static void startBrowser(BrowseLayer layer) {
        // The browser opens only while the screen is on and unlocked; otherwise a toast asks the
        // user to keep the app open.
        if (!ScreenBrightnessUtils.isScreenOffOrLocked()) {
            Activity activity = ActivityStackManager.getInstance().getLastRemainActivity();
            Intent intent = new Intent(layer.getContext(), BrowserWebViewActivity.class);
            // NEW_TASK is set on the intent before it is started from the last remaining activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("come_from", "BrowseLayer");
            // With no remaining activity the intent is not started, but showDialog below still
            // runs.
            if (activity != null) {
                activity.startActivity(intent);
            }
            WebviewContainManager.getInstance().showDialog(layer.getContext());
        } else {
            // The app's own name is formatted into the please_keep_app_open string.
            String toast = String.format(layer.getContext().getString(R.string.please_keep_app_open), AppInfoUtil.getSelfAppName(MainApplication.getInstance()));
            MToast.show(layer.getContext(), toast);
        }
    }
}
