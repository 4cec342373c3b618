/*
 * Serves as the base for the app's pages, which BaseActivity.addFragment stacks under the tag from
 * getSelfTag. A page opened for a result gets its caller through setFromFragment and a nonzero
 * code through setRequestCode. setResult and setFragmentResult then call the caller's
 * onFragmentResult, and setFragmentResult also goes back. Lifecycle callbacks log with the self
 * tag and feed FragmentTrackHelper. Unless useThemeBySelf returns true, the fragment listens to
 * ThemeManager from onActivityCreated until onDestroyView.
 */
package net.fennora.sytaren.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.cdp.autotrack.aop.FragmentTrackHelper;

import net.fennora.sytaren.bridge.ActivityBridge;
import net.fennora.sytaren.common.base.inter.OnImPlayingListener;
import net.fennora.sytaren.theme.OnThemeChangedListener;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.GeneralUtil;
import net.fennora.sytaren.utils.L;

public abstract class BaseFragment extends Fragment implements OnImPlayingListener, OnThemeChangedListener {

    /**
     * Set in onAttach; setResult and setFragmentResult do nothing while it is null.
     */
    public Activity mActivity;
    /**
     * Zero means no result is expected: setResult and setFragmentResult skip onFragmentResult
     * while it is 0.
     */
    private int requestCode = 0;
    /**
     * Fragment that receives this one's results. While it is null, results are dropped and
     * setFragmentResult does not go back.
     */
    private BaseFragment fromFragment;

    public void _onPause() {

    }

    public void _onResume() {

    }

    public final void finish() {
        // Pops through the bridge that BaseActivity.onCreate set up, not through this fragment's
        // own manager.
        ActivityBridge.getImpl().popTopFragment();
    }

    public static final int FRAGMENT_ADD_NONE = -999;
    public static final int FRAGMENT_RESET = -1;
    public static final int FRAGMENT_ADD_DANGERPERMISSION = -101;
    public static final int FRAGMENT_TO_VIVO = -500;

    protected int getRequestCode() {
        return requestCode;
    }

    public abstract String getSelfTag();

    public boolean isBackgroundTransparent() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the removal in onDestroyView. Both use the same useThemeBySelf check, so
        // that hook must return the same value at both points.
        if (!useThemeBySelf()) {
            ThemeManager.get().addThemeChangeListener(getContext(), this);
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        L.d(getSelfTag(), "onCreate()->>");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        L.d(getSelfTag(), "onCreateView()->>");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        L.d(getSelfTag(), "onDestroy()->>");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        L.d(getSelfTag(), "onDestroyView()->>");
        if (!useThemeBySelf()) {
            ThemeManager.get().removeThemeChangeListener(this);
        }
    }

    @Override
    public void onDetach() {
        // Clears image memory before detaching, while mActivity still refers to the activity.
        GeneralUtil.onClearGlideMemory(mActivity);
        super.onDetach();
    }

    public void onAlraRen(boolean success) {

    }

    protected void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    public void onPXCConnectStateChange(boolean isConnect) {

    }

    @Override
    @CallSuper
    public void onPause() {
        super.onPause();
        // The visibility hook runs only while the user-visible hint is set. hasChanged is false
        // because the call comes from the lifecycle, not from setUserVisibleHint.
        if (getUserVisibleHint()) {
            onVisibilityChangedToUser(false, false);
        }
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onPlayImEnd() {

    }

    @Override
    public void onPlayImPause() {

    }

    @Override
    public void onPlayImStart(@NonNull String text) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            onVisibilityChangedToUser(true, false);
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onThemeChanged(Theme newTheme) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        L.d(getSelfTag(), "onViewCreated()->>");
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }


    public void onVisibilityChangedToUser(boolean isVisibleToUser, boolean isVisibleHasChanged) {
        getSelfTag();
        if (!"LaunchPageFragment".equals(getSelfTag())) {
            "WelcomePageFragment".equals(getSelfTag());
        }
    }

    public void onWifiDirectChange(boolean isEnable) {

    }

    public final void processBack() {
        // Does nothing once the fragment is detached, since getActivity then returns null.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    protected void setFragmentResult(int resultCode, Bundle bundle) {
        BaseFragment lastFragment = fromFragment;
        // Needs both a caller and an attached activity; without either, nothing is delivered and
        // no back press happens. With request code 7, for example, the caller gets
        // onFragmentResult(7, resultCode, bundle) before the activity's onBackPressed runs.
        if (lastFragment != null && mActivity != null) {
            int requestCode = this.requestCode;
            if (requestCode != 0) lastFragment.onFragmentResult(requestCode, resultCode, bundle);
            mActivity.onBackPressed();
        }
    }

    public void setFromFragment(BaseFragment fragment) {
        this.fromFragment = fragment;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * Same delivery as setFragmentResult but stays on this fragment.
     */
    protected void setResult(int resultCode, Bundle bundle) {
        BaseFragment lastFragment = fromFragment;
        if (lastFragment != null && mActivity != null) {
            int requestCode = this.requestCode;
            if (requestCode != 0) lastFragment.onFragmentResult(requestCode, resultCode, bundle);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint is stored only when the fragment has a manager. The visibility hook still runs
        // for a resumed fragment, with hasChanged set to true.
        if (super.getFragmentManager() != null) {
            super.setUserVisibleHint(isVisibleToUser);
        }
        if (isResumed()) {
            onVisibilityChangedToUser(isVisibleToUser, true);
        }
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public boolean useThemeBySelf() {
        return false;
    }
}
