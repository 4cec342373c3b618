/*
 * Shows the safe-driving notice as a mirror dialog, picking a layout for split-mirror, LHU, square
 * or landscape screens. It has a checkbox whose state is saved as the safe-drive-shown flag when
 * the user acknowledges. The showing dialog is kept in a static field from show until onDismiss so
 * that static helpers can close it, and the checkbox state is mirrored in a static flag. onCreate
 * sets the content, then initView finds the views, loads the saved flag and binds the click,
 * checkbox and theme listeners. onDismiss unregisters the theme listener and tells the action
 * listener whether the page should be reset.
 */
package net.fennora.sytaren.common.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.MobclickAgent;
import net.fennora.sytaren.common.R;
import net.fennora.sytaren.common.base.BaseActivity;
import net.fennora.sytaren.common.base.SplitMirrorManager;
import net.fennora.sytaren.common.base.mirror.DialogContainer;
import net.fennora.sytaren.common.base.mirror.EcMirrorDialog;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.common.field.NewMotion;
import net.fennora.sytaren.theme.OnThemeChangedListener;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.Config;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.OpenAndSafeDriveAppState;
import net.fennora.sytaren.utils.OrientationManager;
import net.fennora.sytaren.utils.TranslucentStatusUtil;

/**
 * 安全驾驶弹窗。
 */

public class MirrorSafeDriveDialog extends EcMirrorDialog implements SafeDriverDialogInterface, OnThemeChangedListener {

    private OnDialogActionListener actionListener;
    /**
     * Passed to the listener on dismiss. dismiss(boolean) can turn it off for one dismissal, and
     * the close button restores it.
     */
    private boolean resetOnDismiss = true;

    private View rootView;
    private ImageView closeIcon;
    private ImageView picView;
    private TextView titleView;
    private TextView descView1;
    private TextView descView2;
    private TextView descView3;
    private TextView descView4;
    private TextView descView5;
    private TextView descView6;
    private TextView descView7;
    /**
     * Static copy of the checkbox state, updated at init and on every check change, so it can be
     * read without a dialog reference.
     */
    public static boolean isChecked;
    private TextView notNotifyView;
    private TextView knownButton;

    private RelativeLayout mirrorTypeLayout;
    private CheckBox checkBox;

    private RelativeLayout closeLayout;
    private ScrollView scrollView;
    private LinearLayout lineLayout;
    /**
     * Set in show and cleared in onDismiss, so it refers to the dialog currently on screen, or is
     * null.
     */
    private static SafeDriverDialogInterface currentDialog;

    public MirrorSafeDriveDialog(DialogContainer container) {
        super(container);
    }

    /**
     * Dismisses the showing dialog if there is one; does nothing when none is showing.
     */
    public static void closeInstance() {
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
    }

    public static SafeDriverDialogInterface getShowing() {
        return currentDialog;
    }

    /**
     * Same effect as closeInstance, but reads the static field once into a local before the null
     * check.
     */
    public static void onEasyDisconnected() {
        SafeDriverDialogInterface dialog = currentDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void setActionListener(OnDialogActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void show() {
        super.show();
        currentDialog = this;
        // When the top activity is a BaseActivity whose cover layout has the safe-driver page on
        // top, addToCover is called on that cover after the dialog is shown.
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        if (activity instanceof BaseActivity) {
            BaseCoverLayout coverLayout = ((BaseActivity) activity).getCoverRoot();
            if (coverLayout != null) {
                if (coverLayout.getTopPageType() == BaseCoverLayout.CoverPageType.PAGE_SAFE_DRIVER) {
                    coverLayout.addToCover();
                }
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        L.ps("MirrorSafeDriveDialog", "dismiss");
    }

    /**
     * Lets a caller dismiss without asking for a page reset; the value holds until the close
     * button sets it back to true.
     */
    public void dismiss(boolean resetPage) {
        resetOnDismiss = resetPage;
        super.dismiss();
    }

    /**
     * Checks run in a fixed order. Split-mirror support wins over LHU. For other screens, type 2
     * is tested before landscape and type 4 after it, so a landscape type-4 screen gets the plain
     * landscape layout.
     */
    public int getDialogLayoutId() {
        if (SplitMirrorManager.getInstance().supportSplitMirror()) {
            return OrientationManager.get().isLand(getContext()) ?
                    R.layout.dialog_mirror_safe_drive_car_land : R.layout.dialog_mirror_safe_drive_car;
        } else if (Config.isLHU()) {
            return R.layout.dialog_mirror_safe_drive_land_by_lhu;
        } else {
            if (OrientationManager.get().getMirrorScreenType(getContext()) == 2) {
                return R.layout.dialog_mirror_safe_drive_square_land;
            } else if (OrientationManager.get().isLand(getContext())) {
                return R.layout.dialog_mirror_safe_drive_land;
            } else if (OrientationManager.get().getMirrorScreenType(getContext()) == 4) {
                return R.layout.dialog_mirror_safe_drive_square_port;
            } else {
                return R.layout.dialog_mirror_safe_drive;
            }
        }
    }

    public void initView() {
        scrollView = findViewById(R.id.scroll_view);
        knownButton = findViewById(R.id.tv_i_known);
        checkBox = findViewById(R.id.cb_mirror_type);
        closeLayout = findViewById(R.id.ll_close);
        mirrorTypeLayout = findViewById(R.id.rl_mirror_type);
        lineLayout = findViewById(R.id.ll_line);
        rootView = findViewById(R.id.c_root);
        // Status-bar padding is applied only when the dialog is hosted in an activity context.
        if (getContext() instanceof Activity) {
            TranslucentStatusUtil.applyStatusBarPadding(rootView);
        }
        closeIcon = findViewById(R.id.iv_close);
        picView = findViewById(R.id.iv_pic);
        titleView = findViewById(R.id.tv_title);
        descView1 = findViewById(R.id.tv_desc_1);
        descView2 = findViewById(R.id.tv_desc_2);
        descView3 = findViewById(R.id.tv_desc_3);
        descView4 = findViewById(R.id.tv_desc_4);
        descView5 = findViewById(R.id.tv_desc_5);
        descView6 = findViewById(R.id.tv_desc_6);
        descView7 = findViewById(R.id.tv_desc_7);
        // The seventh description line is hidden whenever the chosen layout contains it.
        if (descView7 != null) descView7.setVisibility(View.GONE);
        notNotifyView = findViewById(R.id.tv_not_notify);
        // The checkbox starts from the saved flag. This happens before listeners are attached, so
        // the initial set is not logged as a user action.
        boolean checked = OpenAndSafeDriveAppState.getInstance().isSafeDriveShowed();
        checkBox.setChecked(checked);
        isChecked = checkBox.isChecked();
        bindListeners();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Full-size, centred parameters make the chosen layout fill the dialog container. initView
        // must follow setContentView because it looks up views in that content.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        setContentView(getDialogLayoutId(), lp);
        initView();
    }

    @Override
    public void runShowAnimator() {

    }

    @Override
    public void runDismissAnimator(Runnable dismissCallback) {
        // There is no dismiss animation: the shade is made transparent and the callback runs at
        // once.
        vShade.setBackgroundColor(0);
        dismissCallback.run();
    }


    private void bindListeners() {
        OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                int id = view.getId();
                // Acknowledge dismisses, notifies onSure and only then saves the checkbox state,
                // so the flag is written even when no listener is set.
                if (id == R.id.tv_i_known) {
                    dismiss();
                    if (actionListener != null)
                        actionListener.onSure();
                    OpenAndSafeDriveAppState.getInstance().setSafeDriveShowed(checkBox.isChecked());
                } else if (id == R.id.ll_close) {
                    dismiss();
                    if (actionListener != null)
                        actionListener.onCancel();
                    resetOnDismiss = true;
                } else if (id == R.id.rl_mirror_type) {
                    checkBox.performClick();
                }
            }
        };
        knownButton.setOnClickListener(onSingleClickListener);
        closeLayout.setOnClickListener(onSingleClickListener);
        mirrorTypeLayout.setOnClickListener(onSingleClickListener);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Each change is logged as the checkbox's view path followed by a dash and the new
            // state, for example a path ending in -true.
            MobclickAgent.onAction(NewMotion.GLOBAL_STATUS, OnSingleClickListener.getViewPath(buttonView) + '-' + isChecked);
            MirrorSafeDriveDialog.isChecked = isChecked;
            CdpAutoTrackHelper.trackViewOnClick(buttonView);
        });
        // Registered here and removed in onDismiss. The theme callback touches views found in
        // initView, so registration must stay after the lookups.
        ThemeManager.get().addThemeChangeListener(this, getContext());
    }

    @Override
    public void onDismiss(int type) {
        super.onDismiss(type);
        currentDialog = null;
        if (actionListener != null)
            actionListener.onDismiss(LayerManager.get().getLayerCount() == 0 && resetOnDismiss, true);
        ThemeManager.get().removeThemeChangeListener(this);
    }

    @Override
    public void onThemeChanged(Theme theme) {
        L.d("MirrorSafeDriveDialog", "onThemeChanged() is phone = " + (getContext() instanceof Activity));
        rootView.setBackgroundColor(theme.color(R.color.c_bg));
        closeIcon.setImageDrawable(theme.drawable(getContext(), R.drawable.theme_ivi_common_title_ic_close));
        // The tip picture differs between split-mirror and other modes, matching the split-mirror
        // branch in getDialogLayoutId.
        picView.setImageDrawable(theme.drawable(getContext(), SplitMirrorManager.getInstance().supportSplitMirror() ?
                R.drawable.theme_ivi_third_img_car_tips : R.drawable.theme_ivi_third_img_tips));
        checkBox.setBackground(theme.drawable(getContext(), R.drawable.theme_ivi_third_ic_checkbox));
        titleView.setBackgroundColor(theme.color(R.color.c_bg));
        titleView.setTextColor(theme.color(R.color.c_t1));
        if (scrollView != null) {
            scrollView.setBackgroundColor(theme.color(R.color.c_bg));
        }
        if (lineLayout != null) {
            lineLayout.setBackgroundColor(theme.color(R.color.c_bg));
        }
        descView1.setTextColor(theme.color(R.color.c_t1));
        descView2.setTextColor(theme.color(R.color.c_t1));
        descView3.setTextColor(theme.color(R.color.c_t1));
        descView4.setTextColor(theme.color(R.color.c_t1));
        descView5.setTextColor(theme.color(R.color.c_t1));
        descView6.setTextColor(theme.color(R.color.c_t1));
        descView7.setTextColor(theme.color(R.color.c_t1));
        notNotifyView.setTextColor(theme.color(R.color.c_t2));
        knownButton.setBackground(theme.drawable(getContext(), R.drawable.theme_safe_driver_sure_button));
        knownButton.setTextColor(theme.color(R.color.c_t3));
    }
}
