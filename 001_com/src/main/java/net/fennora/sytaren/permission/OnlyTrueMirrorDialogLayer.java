/*
 * A full-screen mirror dialog whose confirm button closes it and, if true-mirror mode is off, runs
 * a permission check that switches that mode on when granted. onCreate looks up the views, applies
 * the current theme and then wires the button. onThemeChanged reads the same view fields, so it
 * depends on onCreate having set them first. Back presses are consumed, and the layout follows the
 * mirror orientation.
 */
package net.fennora.sytaren.permission;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import net.fennora.sytaren.common.R;
import net.fennora.sytaren.common.base.MediaProjectService;
import net.fennora.sytaren.common.base.mirror.BaseLayer;
import net.fennora.sytaren.common.base.mirror.anim.Anim;
import net.fennora.sytaren.common.view.OnSingleClickListener;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.DialogTips;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.OrientationManager;
import net.fennora.sytaren.utils.PermissionCheck;

public class OnlyTrueMirrorDialogLayer extends BaseLayer {
    private View rootView;
    private TextView titleView;
    private Button confirmButton;

    @Override
    public void onCreate(View root) {
        super.onCreate(root);
        rootView = root.findViewById(R.id.root_dialog_view);
        titleView = root.findViewById(R.id.tv_title);
        confirmButton = root.findViewById(R.id.btn_confirm);
        // Applies the current theme once, after all three view fields are assigned, because
        // onThemeChanged dereferences each of them.
        onThemeChanged(ThemeManager.get().getTheme(getContext()));
        confirmButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                L.d(OnlyTrueMirrorDialogLayer.this.TAG(), "dismiss:");
                // The layer finishes before the check starts, so it closes whatever the permission
                // result turns out to be.
                OnlyTrueMirrorDialogLayer.this.finish();

                if(!MediaProjectService.getInstance().isTrueMirror()){
                    DialogTips dialogTips = new DialogTips();
                    dialogTips.setShowLandScape(true);
                    dialogTips.setShowSafeDrive(true);
                    dialogTips.setShowToMirror(true);
                    dialogTips.setShowPostNotificationBar(false);
                    // Combines bits 2 and 3 into one mask: 4 | 8 = 12.
                    dialogTips.setShowOperateOnPhone(1 << 2 | 1 << 3);
                    dialogTips.setSwitchFront(false);
                    // The method reference points to the anonymous listener's own private
                    // onPermissionResult, not to a method of the layer.
                    PermissionCheck.checkFennoRaPermissions(dialogTips, this::onPermissionResult);
                }
            }

            private void onPermissionResult(boolean result) {
                L.d(OnlyTrueMirrorDialogLayer.this.TAG(), "checkFennoRaPermissions: " + result);
                // Only a true result enables true mirror. A false result leaves the state
                // unchanged, so a later click on an instance of this layer runs the check again.
                if (result) {
                    MediaProjectService.getInstance().setTrueMirror(true);
                }
            }

        });
    }

    @Override
    public String TAG() {
        return "OnlyTrueMirrorDialogLayer";
    }

    @Override
    public int containerId() {
        return R.id.mirror_full_container;
    }

    @Override
    public Anim createEnterAnim() {
        // No enter animation when the car side reports true mirror; otherwise the base class
        // default is used.
        if (PXCService.getInstance(getContext()).getPXCForCar().isEcTrueMirror()) {
            return null;
        }
        return super.createEnterAnim();
    }

    @Override
    public Anim createExitAnim() {
        // Mirrors createEnterAnim, so entry and exit are either both animated or both not.
        if (PXCService.getInstance(getContext()).getPXCForCar().isEcTrueMirror()) {
            return null;
        }
        return super.createExitAnim();
    }

    @Override
    public int getLayoutId() {
        // The orientation is read each time the layout id is requested, not cached.
        if (OrientationManager.get().isMirrorLand()) {
            return R.layout.only_true_mirror_dialog;
        } else {
            return R.layout.only_true_mirror_dialog_port;
        }
    }

    @Override
    public boolean goneTop() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        L.d(TAG(), "onBackPressed");
        // Returns true without finishing, so back is reported as handled and this class closes
        // only through the confirm button.
        return true;
    }

    @Override
    public void onThemeChanged(Theme theme) {
        rootView.setBackgroundColor(theme.color(R.color.c_bg));
        titleView.setTextColor(theme.color(R.color.c_t1));
        confirmButton.setTextColor(theme.color(R.color.c_t3));
        confirmButton.setBackground(theme.drawable(getContext(), R.drawable.theme_bg_radius_3_button));
    }

}
