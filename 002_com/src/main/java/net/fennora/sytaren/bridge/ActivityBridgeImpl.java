package net.fennora.sytaren.bridge;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.common.base.BaseActivity;
import net.fennora.sytaren.common.base.BaseFragment;
import net.fennora.sytaren.common.base.ProjectionType;
import net.fennora.sytaren.common.base.mirror.MirrorBasePresentation;
import net.fennora.sytaren.common.inter.OnQrScanExecuteListener;
import net.fennora.sytaren.common.utils.CheckFrontAppUtils;
import net.fennora.sytaren.permission.DangerousPermissionFragment;
import net.fennora.sytaren.qr.HWQrFragment;
import net.fennora.sytaren.system.view.fragment.DebugFragment;
import net.fennora.sytaren.utils.L;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment stack of the module's activity (a BaseActivity names itself in onCreate): pages are
 * added through the activity, each under its self tag, and popped from the top.
 */
public class ActivityBridgeImpl implements ActivityBridgeInterface {
    private static final String TAG = "ActivityBridgeImpl";
    private static final String SPEECH_PACKAGE = "net.fennora.sytaren.speech.";
    private static final String AMAP_FRAGMENT = "net.fennora.sytaren.navi.fragment.AMapFragment";

    private WeakReference<FragmentActivity> activityRef = new WeakReference<>(null);

    @Override
    public void setFragmentActivity(FragmentActivity activity, int containerId) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void release() {
        activityRef = new WeakReference<>(null);
    }

    private BaseActivity baseActivity() {
        FragmentActivity activity = activityRef.get();
        return activity instanceof BaseActivity ? (BaseActivity) activity : null;
    }

    @Override
    public void addFragment(BaseFragment fragment) {
        addFragment(fragment, null);
    }

    @Override
    public void addFragment(BaseFragment fragment, Bundle bundle) {
        BaseActivity activity = baseActivity();
        if (activity == null) {
            L.w(TAG, "addFragment: no activity for " + fragment);
            return;
        }
        activity.addFragment(fragment, bundle);
    }

    @Override
    public void replaceFragment(BaseFragment fragment) {
        replaceFragment(fragment, null);
    }

    /** The stack is emptied, then the page is added. */
    @Override
    public void replaceFragment(BaseFragment fragment, Bundle bundle) {
        popAllFragment();
        addFragment(fragment, bundle);
    }

    @Override
    public BaseFragment getTopFragment() {
        BaseActivity activity = baseActivity();
        return activity == null ? null : activity.getTopFragment();
    }

    @Override
    public List<BaseFragment> getStackFragments() {
        List<BaseFragment> list = new ArrayList<>();
        FragmentActivity activity = activityRef.get();
        if (activity == null) {
            return list;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            Fragment fragment = fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(i).getName());
            if (fragment instanceof BaseFragment) {
                list.add((BaseFragment) fragment);
            }
        }
        return list;
    }

    @Override
    public boolean isTopDangerFragment() {
        return getTopFragment() instanceof DangerousPermissionFragment;
    }

    /** Pops the top page; the page under it is told it is on top again. */
    @Override
    public void popTopFragment() {
        FragmentActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        try {
            if (activity.getSupportFragmentManager().popBackStackImmediate()) {
                BaseFragment top = getTopFragment();
                if (top != null) {
                    top._onResume();
                }
            }
        } catch (Exception e) {
            L.e(TAG, e);
        }
    }

    @Override
    public void popAllFragment() {
        FragmentActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        try {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStackImmediate(fragmentManager.getBackStackEntryAt(0).getName(),
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } catch (Exception e) {
            L.e(TAG, e);
        }
    }

    /** Pops the speech pages on top of the stack. */
    @Override
    public void popAllSpeechFragment() {
        BaseFragment top;
        while ((top = getTopFragment()) != null && top.getClass().getName().startsWith(SPEECH_PACKAGE)) {
            popTopFragment();
            if (getTopFragment() == top) {
                break;
            }
        }
    }

    /** Pops the map pages on top of the stack. */
    @Override
    public void popAllAMapFragment() {
        BaseFragment top;
        while ((top = getTopFragment()) != null && AMAP_FRAGMENT.equals(top.getClass().getName())) {
            popTopFragment();
            if (getTopFragment() == top) {
                break;
            }
        }
    }

    @Override
    public MirrorBasePresentation getPresentation() {
        BaseActivity activity = baseActivity();
        return activity == null ? null : activity.getPresentation();
    }

    @Override
    public void moveTaskToBack(String from, boolean nonRoot) {
        FragmentActivity activity = activityRef.get();
        L.d(TAG, "moveTaskToBack from " + from);
        if (activity != null) {
            activity.moveTaskToBack(nonRoot);
        }
    }

    @Override
    public void showOwnActivityIfHidden() {
        FragmentActivity activity = activityRef.get();
        if (activity != null && !ActivityStackManager.getInstance().isAppStarted()) {
            CheckFrontAppUtils.moveToFront(activity);
        }
    }

    @Override
    public void onProjectionTypeChanged(ProjectionType type) {
        BaseActivity activity = baseActivity();
        if (activity != null) {
            activity.onProjectionTypeChanged(type);
        }
    }

    @Override
    public void showLoginPage() {
        L.w(TAG, "showLoginPage: the login page is not in this build");
    }

    @Override
    public void addDebugFragment() {
        addFragment(new DebugFragment());
    }

    @Override
    public void toQrFragment(String from, OnQrScanExecuteListener listener) {
        L.d(TAG, "toQrFragment from " + from);
        addFragment(HWQrFragment.newInstance(listener));
    }
}
