/*
 * Shows a phone-side page on the top BaseActivity while this mirror layer is up, and on teardown
 * clears fragments and may send the app to background through PXCService. initPage reads
 * "show_page" from the arguments. showOnActivity then opens the page at once if the activity is
 * showing, or brings the activity to front and defers the page through resumeFinishTask. openPage
 * dispatches on the page number: 1 for personal center, 3 for create-or-join, 6 for the
 * dangerous-permission flow. The fields page, fromWhich, shouldSwitchBackground and
 * permissionSuccess are written by setBundle, the shade callbacks and back presses, and onDestroy
 * reads them to decide which fragments to pop and whether to call switchEc2Background.
 */
package net.fennora.sytaren.mirror;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.bridge.ActivityBridge;
import net.fennora.sytaren.bridge.VoiceBridge;
import net.fennora.sytaren.common.base.BaseActivity;
import net.fennora.sytaren.common.base.BaseFragment;
import net.fennora.sytaren.common.base.MediaProjectService;
import net.fennora.sytaren.common.base.mirror.BaseLayer;
import net.fennora.sytaren.common.base.mirror.Layer;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.common.bluetoothpair.AutoPairCover;
import net.fennora.sytaren.common.utils.CheckFrontAppUtils;
import net.fennora.sytaren.common.view.OnSingleClickListener;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.im.fragment.DangerShadeActionCallback;
import net.fennora.sytaren.im.fragment.ImCreateOrJoinFragment;
import net.fennora.sytaren.im.fragment.TalkieShadeActionCallback;
import net.fennora.sytaren.navi.layer.AMapLayer;
import net.fennora.sytaren.navi.layer.NaviLayer;
import net.fennora.sytaren.navi.presenter.NaviDataManager;
import net.fennora.sytaren.permission.DangerousPermissionFragment;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.speech.presenter.VoicePresenter;
import net.fennora.sytaren.system.fragment.personal.PersonalCenterFragment;
import net.fennora.sytaren.system.fragment.personal.PersonalShadeActionCallback;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.thirdapp.present.AppInfoManager;
import net.fennora.sytaren.utils.DangerPermissionCheckHelper;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.OrientationManager;
import net.fennora.sytaren.utils.ScreenUtils;
import net.fennora.sytaren.view.DangerousPermissionView;

public class MirrorOperateOnPhone extends BaseLayer {
    /**
     * Bundle keys that setBundle copies from an incoming bundle into this layer's own arguments.
     */
    public static final String KEY_DATA = "KEY_DATA";
    public static final String KEY_LOGIN_ACTION = "KEY_LOGIN_ACTION";
    private View defaultView;
    private TextView nameText;
    private TextView backText;
    private DangerousPermissionView dangerPermissionView;

    /**
     * -1 means no page was requested; 1, 3 and 6 open a page in openPage, while -1 and 5 only show
     * the default view.
     */
    private int page = -1;
    /**
     * Set only in showDangerFragment from "from_which", where it defaults to 2; stays 0 if the
     * danger flow never ran. onDestroy treats 2 and -1 specially.
     */
    private int fromWhich;
    /**
     * Cleared when the danger fragment reports showCover, and set back to true by a back press or
     * setSwitchECBackground. onDestroy switches the background only while it is true.
     */
    private boolean shouldSwitchBackground = true;
    private boolean permissionSuccess;

    /**
     * One Runnable instance is kept so onDestroy can pass removeOnResumeFinish the same object
     * that showOnActivity registered.
     */
    private Runnable resumeFinishTask = this::dispatchCurrentPage;


    @Override
    public String TAG() {
        return "MirrorOperateOnPhone";
    }

    @Override
    public int containerId() {
        return R.id.mirror_full_container;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layer_operate_on_phone;
    }

    @Override
    public void onCreate(View parent) {
        super.onCreate(parent);
        defaultView = parent.findViewById(R.id.v_default);
        nameText = parent.findViewById(R.id.tv_name);
        backText = parent.findViewById(R.id.tv_back);
        dangerPermissionView = parent.findViewById(R.id.view_danger_permission);
        // Closing the permission view hides it first, then runs the same mirror back action as the
        // back button.
        dangerPermissionView.setCallback(this::hideDangerAndGoBack);
        // In portrait the title and back labels get 14dp and 20dp top margins, converted to pixels
        // for the current density.
        if (OrientationManager.get().isPort(getContext())) {
            ConstraintLayout.LayoutParams nameParams =
                    (ConstraintLayout.LayoutParams) nameText.getLayoutParams();
            nameParams.topMargin = ScreenUtils.dp2px(getContext(), 14);
            ConstraintLayout.LayoutParams backParams =
                    (ConstraintLayout.LayoutParams) backText.getLayoutParams();
            backParams.topMargin = ScreenUtils.dp2px(getContext(), 20);
        }

        // Must run after the view lookups above, because it changes the visibility of defaultView
        // and dangerPermissionView.
        initPage();


        parent.findViewById(R.id.tv_back).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                goBack();
            }
        });
    }

    /**
     * Teardown order: cancel the deferred page, pop fragments if a page was opened, then decide
     * whether to switch the app to background. An early return skips that last step when an app
     * launch is pending.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        L.ps(TAG(), "destroy");
        final Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        if (topActivity instanceof BaseActivity) {
            BaseActivity currentActivity = (BaseActivity) topActivity;
            // Drops the pending resume task so a later resume cannot open a page for this
            // destroyed layer.
            currentActivity.removeOnResumeFinish(resumeFinishTask);
            BaseFragment topFragment = ActivityBridge.getImpl().getTopFragment();
            L.d(TAG(), "onDestroy page = " + page + ", isShowing = " + currentActivity.isShowing());

            if (page != -1) {
                boolean isAllPermissionSuccess = DangerPermissionCheckHelper.isAllPermissionSuccess();
                L.d(TAG(), "topFragment = " + topFragment + ", isAllPermissionSuccess:" + isAllPermissionSuccess);
                // An AutoPairCover on top leaves all fragments in place.
                if (currentActivity.getCoverRoot() != null && currentActivity.getCoverRoot().getTopView() instanceof AutoPairCover) {
                    L.d("MirrorOperateOnPhone", "onDestroy() ->  topView is AutoPairCover");
                } else if (topFragment instanceof DangerousPermissionFragment) {
                    // The permission fragment is popped only while some permission is still
                    // missing; once everything is granted it stays.
                    if (!isAllPermissionSuccess) {
                        CBThreadPoolExecutor.runOnMainThread(MirrorOperateOnPhone::popTopFragment, 100);
                    }
                } else {
                    // Fragments are popped after 100 ms on the main thread. When the danger flow
                    // came with fromWhich 2 and this layer is still on top, the layer is popped
                    // and the background switched right away.
                    CBThreadPoolExecutor.runOnMainThread(MirrorOperateOnPhone::popAllFragments, 100);
                    if (fromWhich == 2) {
                        if (LayerManager.get().getTop() instanceof MirrorOperateOnPhone) {
                            LayerManager.get().pop();
                            PXCService.getInstance(getContext()).getPXCForCar().switchEc2Background("onDestroy - first request permission success");
                        }
                    }
                }
            }
            L.d(TAG(), "onDestroy LayerCount() = " + LayerManager.get().getLayerCount() + ",mPermissionSuccess = " + permissionSuccess);

            // 判断是否要跳转App
            boolean isLaunchApp = false;
            int openedPage = ActivityStackManager.getInstance().getOpenedPage();
            // An app entry mapped to the page recorded in ActivityStackManager means an app is
            // about to open.
            if (AppInfoManager.getInstance().getAppInfoByEcpAppPage(openedPage) != null) {
                L.e("MirrorOperateOnPhone", "is to open app");
                isLaunchApp = true;
            }

            // 跳转App的时候，不要去切换手机背景
            if (isLaunchApp && fromWhich == -1 && permissionSuccess) {
                L.d(TAG(), "open App skip switch background");
                return;
            }
            // layerCount为0时，且是 DA 才切换背景
            if (LayerManager.get().getLayerCount() == 0 && shouldSwitchBackground &&
                    PXCService.getInstance(getContext()).getPXCForCar().isDAProduct()) {
                if (LayerManager.get().getTop() instanceof MirrorOperateOnPhone) {
                    LayerManager.get().pop();
                }
                PXCService.getInstance(getContext()).getPXCForCar().switchEc2Background("onDestroy - getLayerCount() == 0");
            }
        } else {
            L.d(TAG(), "onDestroy CheckFrontAppUtils activity is null ");
        }
    }

    /**
     * Runs after the activity's resume. It reads the page field at that moment, so a setBundle in
     * between changes which page opens.
     */
    private void dispatchCurrentPage() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            runPageOnMainThread(page, bundle);
        }
    }

    /**
     * Each page checks the top fragment's type first, so repeated calls do not stack duplicates of
     * the same fragment.
     */
    private void openPage(int page, Bundle bundle) {
        switch (page) {
            case 1:
                if (!(ActivityBridge.getImpl().getTopFragment() instanceof PersonalCenterFragment)) {
                    PersonalCenterFragment personalCenterFragment = new PersonalCenterFragment();
                    personalCenterFragment.setShadeAction(personalShadeCallback);
                    ActivityBridge.getImpl().addFragment(personalCenterFragment);
                }
                break;
            case 3:
                if (!(ActivityBridge.getImpl().getTopFragment() instanceof ImCreateOrJoinFragment)) {
                    ImCreateOrJoinFragment fragment = new ImCreateOrJoinFragment();
                    fragment.setShadeAction(talkieShadeCallback);
                    ActivityBridge.getImpl().addFragment(fragment, bundle);
                }
                break;
            case 6:
                showDangerFragment(bundle);
                L.d("MirrorOperateOnPhone"," page danger");
                break;
            default:
                break;
        }
    }

    private void goBack() {
        LayerManager.get().pressMirrorBack();
    }

    private void hideDangerAndGoBack() {
        dangerPermissionView.setVisibility(View.GONE);
        goBack();
    }

    /**
     * Only onBack does anything here: it goes back through the mirror back action.
     */
    private final PersonalShadeActionCallback personalShadeCallback = new PersonalShadeActionCallback() {
        @Override
        public void onExecute(Bundle bundle) {

        }

        @Override
        public void onBack() {
            L.d(TAG(),"onBack click");
            goBack();
        }
    };

    private final TalkieShadeActionCallback talkieShadeCallback = new TalkieShadeActionCallback() {
        @Override
        public void onExecute() {
            // During navigation every layer is replaced by a NaviLayer. Otherwise only the top
            // layer is replaced by an AMapLayer, with "Type" set to 5.
            if (NaviDataManager.isOnNavigation()) {
                LayerManager.get().replaceAll(new NaviLayer());
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("Type", 5);
                LayerManager.get().replace(new AMapLayer(), bundle);
            }
        }

        @Override
        public void onBack() {
            goBack();
        }
    };


    private final DangerShadeActionCallback dangerShadeCallback = new DangerShadeActionCallback() {


        @Override
        public void onExecute(Bundle bundle) {
            // A showCover flag in the bundle stops onDestroy from switching the background, until
            // the next back press.
            if (bundle != null) {
                // 显示 cover 时，不要推送背景
                if (bundle.getBoolean("showCover")) {
                    shouldSwitchBackground = false;
                }
            }
        }

        @Override
        public void onBack(boolean permissionSuccess) {
            L.d(TAG(), "dangerCallback: " + permissionSuccess + " top layer: " + LayerManager.get().getTop());
            MirrorOperateOnPhone.this.permissionSuccess = permissionSuccess;
            // Acts only while the permission view is visible. With this layer on top it hides the
            // view and pops the layer. With no layer left it switches the background, but only
            // when projection is connected and the product is a DA one.
            if (dangerPermissionView.getVisibility() == View.VISIBLE) {
                Layer top = LayerManager.get().getTop();
                if (top instanceof MirrorOperateOnPhone) {
                    dangerPermissionView.setVisibility(View.GONE);
                    LayerManager.get().pop();
                } else if (top == null) {
                    if (MediaProjectService.getInstance().isProjectionConnected() &&
                            MediaProjectService.getInstance().isDAProduct()) {
                        PXCService.getInstance(getContext()).getPXCForCar()
                                .switchEc2Background("onDangerFragment onBack");
                    }
                }
            }
        }
    };


    /**
     * The cast holds because initPage posts this only after an instanceof BaseActivity check.
     */
    private void showOnActivity(Activity activity, Bundle bundle) {
        BaseActivity currentActivity = (BaseActivity) activity;
        if (currentActivity.isShowing()) {
            runPageOnMainThread(page, bundle);
        } else {
            CheckFrontAppUtils.moveToFront(activity);
            // onResume 后再判断是否显示
            currentActivity.runOnceOnResumeFinished(resumeFinishTask);
            // Page 6 opens at once even while the activity is still coming to front. The resume
            // task then opens it a second time, and showDangerFragment reuses the fragment already
            // on top.
            if (page == 6) {
                runPageOnMainThread(page, bundle);
            }
        }
        // Called in both branches, whether or not the activity was already showing.
        currentActivity.lightScreenAndDarkLater();
    }

    /**
     * The bundle must be non-null because getInt is called on it; every caller passes a non-null
     * bundle.
     */
    private void showDangerFragment(Bundle bundle) {
        L.d("MirrorOperateOnPhone"," page showDangerFragmentAndView");
        final Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        if (topActivity instanceof BaseActivity) {
            BaseActivity currentActivity = (BaseActivity) topActivity;
            // Brings the activity to foreground and dismisses any live speech dialog before
            // showing the permission flow.
            currentActivity.switchForegroundIfOnBackground();
            if (VoicePresenter.getPresenter().isAlive()) {
                VoiceBridge.getImpl().dismissSpeechDialog();
            }
            fromWhich = bundle.getInt("from_which", 2);
            if (!(ActivityBridge.getImpl().getTopFragment() instanceof DangerousPermissionFragment)) {
                DangerousPermissionFragment fragment = new DangerousPermissionFragment();
                fragment.setMirrorDangerView(dangerPermissionView);
                fragment.setShadeAction(dangerShadeCallback);
                ActivityBridge.getImpl().addFragment(fragment, bundle);
                L.d(TAG(), "add dangerFragment");
            } else {
                // An existing permission fragment on top is rewired to this layer's view and
                // callback, and its onResume is called directly so it re-checks.
                DangerousPermissionFragment fragment = (DangerousPermissionFragment) ActivityBridge.getImpl().getTopFragment();
                fragment.setMirrorDangerView(dangerPermissionView);
                fragment.setShadeAction(dangerShadeCallback);
                fragment.onResume();
                L.d(TAG(), "onResume dangerFragment");
            }
            // The view is told fromWhich along with being made visible.
            dangerPermissionView.setVisibilityAndFrom(View.VISIBLE, fromWhich);
        }
    }


    private void runPageOnMainThread(int page, Bundle bundle) {
        // The page number is captured at call time, not read from the field when the task runs.
        CBThreadPoolExecutor.runOnMainThread(() -> openPage(page, bundle));
    }

    /**
     * Static so they can be passed as method references to the delayed main-thread runs in
     * onDestroy.
     */
    private static void popTopFragment() {
        ActivityBridge.getImpl().popTopFragment();
    }

    private static void popAllFragments() {
        ActivityBridge.getImpl().popAllFragment();
    }

    /**
     * Example: show_page 3 shows the default view and posts showOnActivity; 6 posts it without the
     * default view; 5 or a missing key only shows the default view. A null bundle, or a top
     * activity that is not a BaseActivity, opens nothing.
     */
    private void initPage() {
        dangerPermissionView.setVisibility(View.GONE);
        Bundle bundle = getArguments();
        if (bundle != null) {
            page = bundle.getInt("show_page", -1);
            if (page != -1 && page != 5) {
                Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
                if (topActivity instanceof BaseActivity) {
                    if (page != 6) {
                        defaultView.setVisibility(View.VISIBLE);
                    }
                    CBThreadPoolExecutor.runOnMainThread(() -> showOnActivity(topActivity, bundle));
                }
            } else {
                defaultView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Logs the current value before returning it.
     */
    public int getPage() {
        L.d(TAG(), "current page = " + page);
        return page;
    }

    @Override
    public boolean onBackPressed() {
        // Restores background switching on every back press, undoing a showCover suppression.
        shouldSwitchBackground = true;
        return super.onBackPressed();
    }

    @Override
    public void onThemeChanged(Theme theme) {
        super.onThemeChanged(theme);
        dangerPermissionView.onThemeChanged(theme);
    }

    /**
     * Updates page for an already created layer. Page 6 starts the danger flow directly; any other
     * page only shows the default view and opens nothing. The login action, -1 when absent, is
     * always written to the arguments, and data only when present, so later reads of getArguments
     * see both.
     */
    public void setBundle(Bundle bundle) {
        if (bundle != null) {
            page = bundle.getInt("show_page", -1);
            int loginAction = bundle.getInt(KEY_LOGIN_ACTION, -1);
            if (page == 6) {
                showDangerFragment(bundle);
            } else {
                defaultView.setVisibility(View.VISIBLE);
            }
            Parcelable data = bundle.getParcelable(KEY_DATA);
            Bundle arguments = getArguments();
            if (arguments != null) {
                arguments.putInt(KEY_LOGIN_ACTION, loginAction);
                if (data != null) {
                    arguments.putParcelable(KEY_DATA, data);
                }
            }
        }
    }


    /**
     * Lets callers turn the background switch in onDestroy on or off; a later showCover or back
     * press overrides it.
     */
    public void setSwitchECBackground(boolean shouldSwitchECBackground) {
        shouldSwitchBackground = shouldSwitchECBackground;
    }
}
