package net.fennora.sytaren.bridge;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import net.fennora.sytaren.common.base.BaseFragment;
import net.fennora.sytaren.common.base.ProjectionType;
import net.fennora.sytaren.common.base.mirror.MirrorBasePresentation;
import net.fennora.sytaren.common.inter.OnQrScanExecuteListener;
import net.fennora.sytaren.utils.L;

/**
 * Facade of the module's phone screens: loads ActivityBridgeImpl by reflection and hands every
 * call to it; without it the calls do nothing.
 */
public class ActivityBridge implements ActivityBridgeInterface {
    private static final String TAG = "ActivityBridge";
    private static volatile ActivityBridgeInterface sInstance;
    private ActivityBridgeInterface mImpl;

    private ActivityBridge() {
        String clazzName = String.format("%sImpl", getClass().getName());
        try {
            mImpl = (ActivityBridgeInterface) Class.forName(clazzName).newInstance();
        } catch (Exception e) {
            L.e(TAG, String.format("not support %s", clazzName));
        }
    }

    public static ActivityBridgeInterface getImpl() {
        if (sInstance == null) {
            synchronized (ActivityBridge.class) {
                if (sInstance == null) {
                    sInstance = new ActivityBridge();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void setFragmentActivity(FragmentActivity activity, int containerId) {
        if (mImpl != null) {
            mImpl.setFragmentActivity(activity, containerId);
        }
    }

    @Override
    public void release() {
        if (mImpl != null) {
            mImpl.release();
        }
    }

    @Override
    public void addFragment(BaseFragment fragment) {
        if (mImpl != null) {
            mImpl.addFragment(fragment);
        }
    }

    @Override
    public void addFragment(BaseFragment fragment, Bundle bundle) {
        if (mImpl != null) {
            mImpl.addFragment(fragment, bundle);
        }
    }

    @Override
    public void replaceFragment(BaseFragment fragment) {
        if (mImpl != null) {
            mImpl.replaceFragment(fragment);
        }
    }

    @Override
    public void replaceFragment(BaseFragment fragment, Bundle bundle) {
        if (mImpl != null) {
            mImpl.replaceFragment(fragment, bundle);
        }
    }

    @Override
    public BaseFragment getTopFragment() {
        if (mImpl != null) {
            return mImpl.getTopFragment();
        }
        return null;
    }

    @Override
    public List<BaseFragment> getStackFragments() {
        if (mImpl != null) {
            return mImpl.getStackFragments();
        }
        return null;
    }

    @Override
    public boolean isTopDangerFragment() {
        if (mImpl != null) {
            return mImpl.isTopDangerFragment();
        }
        return false;
    }

    @Override
    public void popTopFragment() {
        if (mImpl != null) {
            mImpl.popTopFragment();
        }
    }

    @Override
    public void popAllFragment() {
        if (mImpl != null) {
            mImpl.popAllFragment();
        }
    }

    @Override
    public void popAllSpeechFragment() {
        if (mImpl != null) {
            mImpl.popAllSpeechFragment();
        }
    }

    @Override
    public void popAllAMapFragment() {
        if (mImpl != null) {
            mImpl.popAllAMapFragment();
        }
    }

    @Override
    public MirrorBasePresentation getPresentation() {
        if (mImpl != null) {
            return mImpl.getPresentation();
        }
        return null;
    }

    @Override
    public void moveTaskToBack(String from, boolean nonRoot) {
        if (mImpl != null) {
            mImpl.moveTaskToBack(from, nonRoot);
        }
    }

    @Override
    public void showOwnActivityIfHidden() {
        if (mImpl != null) {
            mImpl.showOwnActivityIfHidden();
        }
    }

    @Override
    public void onProjectionTypeChanged(ProjectionType type) {
        if (mImpl != null) {
            mImpl.onProjectionTypeChanged(type);
        }
    }

    @Override
    public void showLoginPage() {
        if (mImpl != null) {
            mImpl.showLoginPage();
        }
    }

    @Override
    public void addDebugFragment() {
        if (mImpl != null) {
            mImpl.addDebugFragment();
        }
    }

    @Override
    public void toQrFragment(String from, OnQrScanExecuteListener listener) {
        if (mImpl != null) {
            mImpl.toQrFragment(from, listener);
        }
    }
}
