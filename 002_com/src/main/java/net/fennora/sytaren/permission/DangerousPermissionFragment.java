package net.fennora.sytaren.permission;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.fennora.sytaren.common.base.BaseFragment;
import net.fennora.sytaren.im.fragment.DangerShadeActionCallback;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.utils.DangerPermissionCheckHelper;
import net.fennora.sytaren.view.DangerousPermissionView;

/**
 * The phone page of the permissions the car link needs; the car page that sent the driver here
 * (its own permissions panel and callback) hears when all are granted or the driver leaves.
 */
public class DangerousPermissionFragment extends BaseFragment {

    private DangerousPermissionView permissionView;
    private DangerousPermissionView mirrorDangerView;
    private DangerShadeActionCallback shadeAction;

    /** The car page's panel, hidden once all are granted. */
    public void setMirrorDangerView(DangerousPermissionView mirrorDangerView) {
        this.mirrorDangerView = mirrorDangerView;
    }

    public void setShadeAction(DangerShadeActionCallback shadeAction) {
        this.shadeAction = shadeAction;
    }

    @Override
    public String getSelfTag() {
        return "DangerousPermissionFragment";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        permissionView = new DangerousPermissionView(inflater.getContext());
        permissionView.setCallback(this::onAllGranted);
        Bundle arguments = getArguments();
        int from = arguments == null ? 0 : arguments.getInt("from_which", 0);
        permissionView.setVisibilityAndFrom(View.VISIBLE, from);
        DangerPermissionCheckHelper.setRequested();
        return permissionView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (permissionView != null) {
            permissionView.setVisibilityAndFrom(View.VISIBLE, permissionView.getFrom());
        }
    }

    @Override
    public void onThemeChanged(Theme theme) {
        if (permissionView != null) {
            permissionView.onThemeChanged(theme);
        }
    }

    private void onAllGranted() {
        if (mirrorDangerView != null) {
            mirrorDangerView.setVisibility(View.GONE);
        }
        if (shadeAction != null) {
            shadeAction.onBack(true);
        }
        // Posted: from onResume the fragment stack is still busy and cannot pop at once.
        permissionView.post(this::finish);
    }

    @Override
    public boolean onBackPressed() {
        if (shadeAction != null) {
            shadeAction.onBack(DangerPermissionCheckHelper.isAllPermissionSuccess());
        }
        return false;
    }
}
