package net.fennora.sytaren.bridge;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import net.fennora.sytaren.common.base.BaseFragment;
import net.fennora.sytaren.common.base.ProjectionType;
import net.fennora.sytaren.common.base.mirror.MirrorBasePresentation;
import net.fennora.sytaren.common.inter.OnQrScanExecuteListener;

/**
 * The phone screens of the car-link module: the fragment stack of its activity and the pages it
 * opens.
 */
public interface ActivityBridgeInterface {

    /** The activity whose fragment stack this is, and its fragment container. */
    void setFragmentActivity(FragmentActivity activity, int containerId);

    void release();

    void addFragment(BaseFragment fragment);

    void addFragment(BaseFragment fragment, Bundle bundle);

    void replaceFragment(BaseFragment fragment);

    void replaceFragment(BaseFragment fragment, Bundle bundle);

    BaseFragment getTopFragment();

    List<BaseFragment> getStackFragments();

    boolean isTopDangerFragment();

    void popTopFragment();

    void popAllFragment();

    void popAllSpeechFragment();

    void popAllAMapFragment();

    MirrorBasePresentation getPresentation();

    void moveTaskToBack(String from, boolean nonRoot);

    void showOwnActivityIfHidden();

    void onProjectionTypeChanged(ProjectionType type);

    void showLoginPage();

    void addDebugFragment();

    void toQrFragment(String from, OnQrScanExecuteListener listener);
}
