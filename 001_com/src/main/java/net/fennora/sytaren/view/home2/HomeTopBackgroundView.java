/*
 * Draws the home screen's top background image at the width ScreenParams.getMin() returns, and
 * overlays up to two right-aligned badges. One badge leads to the dangerous-permission page and
 * the other to the auto-launch permission page. The permission badge is created only in the
 * constructor, when permissions are incomplete and the first request is over; checkPermission and
 * onResume later toggle it. The auto-launch badge follows a stored flag. While the view is
 * attached, it listens on the EventBus and refreshes that badge on the main thread when event 1501
 * arrives. onAlphaChange fades only the background image.
 */
package net.fennora.sytaren.view.home2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.bridge.ActivityBridge;
import net.fennora.sytaren.common.ScreenParams;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.MediaProjectService;
import net.fennora.sytaren.common.eventbus.EventCenter;
import net.fennora.sytaren.common.view.OnSingleClickListener;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.permission.AutoLaunchPermissionFragment;
import net.fennora.sytaren.permission.DangerousPermissionFragment;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.Config;
import net.fennora.sytaren.utils.DangerPermissionCheckHelper;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.SpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @description：ec bg
 **/
public class HomeTopBackgroundView extends FrameLayout implements ITopBackground {
    private ImageView backgroundView;
    private TextView permissionView;
    private TextView autoLaunchView;
    /**
     * Pixel height of the scaled background; it is used for the image's layout height and by
     * getViewHeight.
     */
    private int topHeight;

    public HomeTopBackgroundView(Context context) {
        this(context, null);
    }

    public HomeTopBackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTopBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_home_top);
        float width = bitmap.getWidth(), height = bitmap.getHeight();
        int minWidth = ScreenParams.getMin();
        // Keeps the drawable's aspect ratio at the target width. For example, a 1080×540 image
        // with getMin() of 720 gives 720 × 540 / 1080 = 360.
        topHeight = (int) (minWidth * height / width);
        bitmap = Bitmap.createScaledBitmap(bitmap, minWidth, topHeight, true);
        backgroundView = new ImageView(context);
        backgroundView.setImageBitmap(bitmap);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, topHeight);
        addView(backgroundView, params);

        // If this condition fails, permissionView stays null and both checkPermission and onResume
        // skip it.
        if (!DangerPermissionCheckHelper.isAllPermissionSuccess()&&!DangerPermissionCheckHelper.isFirstRequest()) {// 是否显示入口
            final Theme theme = ThemeManager.get().getTheme(getContext());
            permissionView = (TextView) LayoutInflater.from(context).inflate(R.layout.home_float_permission_dot, this, false);
            permissionView.setBackground(theme.drawable(getContext(), R.drawable.theme_home_float_permission_dot_bg));
            permissionView.setTextColor(theme.color(R.color.C_Text_Main));
            permissionView.setText("互联权限");

            LayoutParams lp = (LayoutParams) permissionView.getLayoutParams();
            lp.gravity = Gravity.RIGHT;
            // 110 dp from the top puts it above the auto-launch badge, which sits at 148 dp.
            lp.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
            // Moto and easy-ride never attach the badge, but the field is still set, so later
            // visibility changes have no effect on screen.
            if (!Config.isMotoOrEasyRide()){
                addView(permissionView, lp);
                permissionView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        Bundle args = new Bundle();
                        args.putInt("from_which", 3);
                        DangerousPermissionFragment permissionFragment = new DangerousPermissionFragment();
                        ActivityBridge.getImpl().addFragment(permissionFragment, args);
                    }
                });
            }
        }
        updateAutoLaunchIcon();
    }

    private void refreshAutoLaunchIcon() {
        updateAutoLaunchIcon();
    }
    /**
     * Synchronized so concurrent refreshes cannot add two badges. A false flag only hides an
     * existing badge. Once created, a later true makes it visible again and returns early.
     */
    private synchronized void updateAutoLaunchIcon(){
        final boolean isShow = SpUtil.getBoolean(MainApplication.getInstance(), "is_open_auto_launch_setting", false);
        if(!isShow){
            L.d("HomeTopBackgroundView","setAuoLaunchIco isShow:"+isShow);
            if(autoLaunchView != null) {
                autoLaunchView.setVisibility(GONE);
            }
            return;
        }
        if(autoLaunchView != null){//防止重复显示
            autoLaunchView.setVisibility(VISIBLE);
            return;
        }
        // First true value: inflates the badge, themes it, and attaches it right-aligned 148 dp
        // from the top.
        final Theme theme = ThemeManager.get().getTheme(getContext());
        autoLaunchView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.home_float_permission_dot, this, false);
        autoLaunchView.setBackground(theme.drawable(getContext(), R.drawable.theme_home_float_permission_dot_bg));
        autoLaunchView.setTextColor(theme.color(R.color.C_Text_Main));
        autoLaunchView.setText("自动连接");

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) autoLaunchView.getLayoutParams();
        lp.gravity = Gravity.RIGHT;
        lp.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 148, getResources().getDisplayMetrics());
        addView(autoLaunchView, lp);
        autoLaunchView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                AutoLaunchPermissionFragment fragment = new AutoLaunchPermissionFragment();
                ActivityBridge.getImpl().addFragment(fragment);
            }
        });
    }
    /**
     * Hides the permission badge when all permissions are granted, when the first request is still
     * pending, or when the car link is connecting and mirroring is real; shows it in every other
     * case.
     */
    public void checkPermission() {
        PXCService pxcService = PXCService.getInstance(getContext());
        final boolean connecting = pxcService.getPXCForCar().isConnecting();
        boolean mirroring = connecting && MediaProjectService.getInstance().isTrueMirror();
        if (permissionView != null) {
            if (DangerPermissionCheckHelper.isAllPermissionSuccess() || mirroring|| DangerPermissionCheckHelper.isFirstRequest()) {
                permissionView.setVisibility(View.GONE);
            } else {
                permissionView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public float getViewHeight() {
        return topHeight;
    }

    @Override
    public void onAlphaChange(float alpha) {
        // Skips setAlpha when the alpha already matches.
        if (backgroundView == null) return;
        if (backgroundView.getAlpha() != alpha) {
            backgroundView.setAlpha(alpha);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The subscription lasts only while the view is attached; onDetachedFromWindow removes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(final EventCenter event){
        // Any other event code is ignored. The refresh is posted to the main thread because it
        // adds views or changes their visibility.
        if(event.getEventCode() == 1501){
            CBThreadPoolExecutor.runOnMainThread(() -> refreshAutoLaunchIcon());
        }
    }
    /**
     * Re-sets the click listener and re-evaluates visibility, but without the mirroring check that
     * checkPermission applies.
     */
    public void onResume() {
        if (permissionView == null) return;
        permissionView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle args = new Bundle();
                args.putInt("from_which", 3);
                DangerousPermissionFragment permissionFragment = new DangerousPermissionFragment();
                ActivityBridge.getImpl().addFragment(permissionFragment, args);
            }
        });
        if (DangerPermissionCheckHelper.isAllPermissionSuccess()|| DangerPermissionCheckHelper.isFirstRequest()) {
            permissionView.setVisibility(View.GONE);
        } else {
            permissionView.setVisibility(View.VISIBLE);
        }
    }
}
