/*
 * Runs a map home view for the mirrored car screen, with phone, music and message notices drawn
 * over a Baidu map. The constructor inflates one of three layouts, hands the map view to
 * MapEngineController and registers this view's toast, dialog and speech layers globally;
 * onDestroy clears those registrations again. The host's lifecycle calls are passed to the map.
 * Between onStart and onStop the view listens for phone notices. Wake-word results reach
 * mvwSuccess, which matches the recognized text against the patterns and drives the map on the
 * main thread. A first create can start a chain of permission requests: phone state, then
 * notification access, then microphone, ending in the voice helper.
 */
package net.fennora.sytaren.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qqmusic.third.api.contract.Data;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.baidumap.GroupInfoController;
import net.fennora.sytaren.baidumap.view.BaiduMapView;
import net.fennora.sytaren.bridge.EngineBridge;
import net.fennora.sytaren.common.base.IVirtualHomeView;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.MediaProjectService;
import net.fennora.sytaren.common.base.mirror.DialogContainer;
import net.fennora.sytaren.common.base.mirror.DialogFactory;
import net.fennora.sytaren.common.base.mirror.SpeechContainer;
import net.fennora.sytaren.common.base.mirror.ToastContainer;
import net.fennora.sytaren.common.utils.PhoneListenerUtils;
import net.fennora.sytaren.config.KeyConfig;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.im.bean.SystemStatusMsgInfo;
import net.fennora.sytaren.mapengine.MapEngineController;
import net.fennora.sytaren.music.data.model.AudioInfo;
import net.fennora.sytaren.permission.CheckingPermission;
import net.fennora.sytaren.permission.CheckingPermissionEntityUtils;
import net.fennora.sytaren.permission.CheckingReadNotificationPermission;
import net.fennora.sytaren.sdk_communication.C2P.ECP_C2P_CAR_ROUND_SCREEN_MIRROR_POS;
import net.fennora.sytaren.sdk_communication.PXCForCar;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.speech.IProcessInterceptor;
import net.fennora.sytaren.speech.engine.EngineManager;
import net.fennora.sytaren.speech.mvw.MVWListener;
import net.fennora.sytaren.speech.presenter.VoicePresenter;
import net.fennora.sytaren.speech.task.VoiceHelperTask;
import net.fennora.sytaren.theme.OnThemeChangedListener;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.AnimationUtils;
import net.fennora.sytaren.utils.Config;
import net.fennora.sytaren.utils.DimenUtil;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.OrientationManager;
import net.fennora.sytaren.utils.PermissionCheck;
import net.fennora.sytaren.utils.PresentationMessageManager;
import net.fennora.sytaren.utils.Protocol;
import net.fennora.sytaren.utils.SystemStatusMsgManager;

/**
 * Acts as the notice target for PresentationMessageManager, a theme listener and a wake-word
 * listener. The notice views it fills come from whichever layout the constructor inflated.
 */
public class VirtualMapBaiduView extends IVirtualHomeView implements PresentationMessageManager.OnNotificationListener, OnThemeChangedListener, MVWListener {

    /**
     * 1.回家
     * 2.去回公司
     * 3.打开路况
     * 4.关闭路况
     * 5.放大地图
     * 6.缩小地图
     * 7.3D模式
     * 8.车头向上
     */
    /**
     * 音控成功bar 匹配
     */
    private static final Pattern homePattern = Pattern.compile("我?要?([回的])?家");
    private static final Pattern companyPattern = Pattern.compile("我?要?([去回的])?公司");
    /**
     * Every pattern is tested with matches(), so the whole recognized text must fit; "打开路况" and
     * "打开实时路况" both match, but "请打开路况" does not.
     */
    private static final Pattern openTrafficPattern = Pattern.compile("打开(实时)?路况");
    private static final Pattern closeTrafficPattern = Pattern.compile("关闭(实时)?路况");
    private static final Pattern zoomInPattern = Pattern.compile("放大地图");
    private static final Pattern zoomOutPattern = Pattern.compile("缩小地图");
    private static final Pattern threeDModePattern = Pattern.compile("3D模式");
    /**
     * Accepts either phrasing, "车头向上" or "车头朝上", and both switch the map to the car-up view.
     */
    private static final Pattern headingUpPattern = Pattern.compile("车头向上|车头朝上");
    /**
     * The leading 正 is optional, so "北向上", "正北向上" and "正北朝上" all select north-up.
     */
    private static final Pattern northUpPattern = Pattern.compile("正?北向上|正?北朝上");
    private static final Pattern autoModePattern = Pattern.compile("自动模式");
    private static final Pattern dayModePattern = Pattern.compile("白天模式");
    private static final Pattern nightModePattern = Pattern.compile("((夜晚)|(夜间))(模式)");
    private static final Pattern searchPattern = Pattern.compile("打开搜索");
    private static final Pattern collectionPattern = Pattern.compile("((打开)|(我的))?(收藏)");
    private static final Pattern surroundPattern = Pattern.compile("((打开)|(我的))?(周边)");
    private static final Pattern settingPattern = Pattern.compile("((打开)|(我的)|(导航))?(设置)");
    private static final Pattern exitNavigationPattern = Pattern.compile("(回自车|(返回|回到)(当前|车辆|自车)位置)|退出移图|取消移图");
    /**
     * The 导航 suffix is optional, so a bare "关闭" or "停止" also matches. mvwSuccess tests this
     * pattern together with endRoutePtn in one branch.
     */
    private static final Pattern endNavigationPattern = Pattern.compile("((停止)|(退出)|(取消)|(关闭))(导航)?");
    private static final Pattern destinationSearchPattern = Pattern.compile("目的地?(搜索)");
    private static final Pattern noncompulsoryHighwayPattern = Pattern.compile("(开启)?(不走高速)");
    private static final Pattern highwayPriorityPattern = Pattern.compile("(开启)?(高速优先)");
    private static final Pattern avoidChargePattern = Pattern.compile("(开启)?(避免收费)");
    private static final Pattern avoidCongestionPattern = Pattern.compile("(开启)?(躲避拥堵)");
    private static final Pattern collectHerePattern = Pattern.compile("收藏这里");
    private static final Pattern destinationGobackPattern = Pattern.compile("((到)|(去))(这里)");
    private static final Pattern brocastSwitchOpenPattern = Pattern.compile("打开(语音)?播报");
    private static final Pattern brocastSwitchClosePattern = Pattern.compile("关闭(语音)?播报");
    /**
     * Shares 停止 and 取消 with endNavigationPattern and adds 结束, so "结束导航" reaches the same branch in
     * mvwSuccess.
     */
    private static final Pattern endRoutePtn = Pattern.compile("((停止)|(取消)|(结束))(导航)?");


    /**
     * These views are found by id in the inflated layout, and findViewById returns null for an id
     * that layout lacks. That is why the notice methods null-check each one before use.
     */
    private final VirtualPhoneNotice phoneNotice;
    private final VirtualMusicNotice musicNotice;
    private final VirtualMessageNotice messageNotice;
    private final BaiduMapView mapView;
    private final VirtualCycleShowNoticeLayout cycleNoticeLayout;
    private final ConstraintLayout phoneLayout;
    private final ConstraintLayout musicLayout;
    private final ConstraintLayout messageLayout;
    /**
     * Its position is set once by the first-layout callback in observeLayoutChanges, not in the
     * XML alone.
     */
    private final ConstraintLayout fpsLayout;

    public VirtualMapBaiduView(Context context) {
        this(context, null);
    }

    public VirtualMapBaiduView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VirtualMapBaiduView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The simple layout takes priority. Otherwise a portrait safe area picks the portrait
        // layout, and any other case uses the default layout.
        int resId = OrientationManager.isSimpleLayout() ? R.layout.view_virtual_baidu_map_simple : OrientationManager.get().isSafeAreaPort(getContext()) ? R.layout.view_virtual_baidu_map_port : R.layout.view_virtual_baidu_map;
        inflate(context, resId, this);
        mapView = findViewById(R.id.view_baidu_map);
        // Registers the map so other code can drive it through MapEngineController; onDestroy sets
        // it back to null.
        MapEngineController.get().setMapView(mapView);
        musicLayout = findViewById(R.id.ct_music);
        phoneLayout = findViewById(R.id.ct_phone);
        messageLayout = findViewById(R.id.ct_message);
        phoneNotice = findViewById(R.id.phone_notice);
        musicNotice = findViewById(R.id.music_notice);
        messageNotice = findViewById(R.id.message_notice);
        cycleNoticeLayout = findViewById(R.id.cycle_notice_layout);
        fpsLayout = findViewById(R.id.fps_Layout);
        // These layers become the global targets for mirrored toasts, dialogs and speech UI until
        // onDestroy resets them to null.
        DialogFactory.setVirtualMapToastContainer((ToastContainer) findViewById(R.id.layer_toast));
        DialogFactory.setVirtualMapDialogContainer((DialogContainer) findViewById(R.id.layer_dialog));
        EngineManager.setVirtualMapContainer((SpeechContainer) findViewById(R.id.mirror_speech_container));
        // HUD placement needs the parent to be laid out first, so it is put off until the first
        // global layout pass.
        observeLayoutChanges();
        // Paired with removeThemeChangeListener in onDestroy, so the theme manager does not keep
        // notifying this view after it is destroyed.
        ThemeManager.get().addThemeChangeListener(this, getContext());
    }

    /**
     * Second link of the startup chain. The phone-state listener starts only if phone permission
     * was granted and it is not already listening, which avoids a second start. The notification
     * step then runs, and the microphone step follows whatever its result was.
     */
    private void requestSpeechPermissions(final CheckingPermission notificationPermission, final boolean supportMessage, final CheckingPermission requestMicPermission, final boolean speechEnable, final PXCForCar pxcForCar, boolean phoneGranted) {
        if (phoneGranted && !PhoneListenerUtils.getInstance(MainApplication.getInstance()).isListenPhoneState()) {
            PhoneListenerUtils.getInstance(MainApplication.getInstance()).startListen();
        }
        requestPermissionIfNeeded(notificationPermission, supportMessage
                        , granted -> requestMicPermission(requestMicPermission, speechEnable
                        , pxcForCar, granted));
    }

    private void requestMicPermission(final CheckingPermission requestMicPermission, final boolean speechEnable, final PXCForCar pxcForCar, boolean granted) {
        // The microphone is requested only when speech wake-up is supported and the car has no mic
        // of its own. In any other case startVoiceHelper receives false and does nothing.
        requestPermissionIfNeeded(requestMicPermission, speechEnable && !pxcForCar.isSupportMic(), VirtualMapBaiduView::startVoiceHelper);
    }

    /**
     * When no request is needed, or the permission object is null, the listener is still called at
     * once with false. This keeps the chain moving: a skipped phone-state step still leads on to
     * the notification step.
     */
    private void requestPermissionIfNeeded(CheckingPermission checkingPermission, boolean needRequestPermission, PermissionCheck.RequestResultListener resultListener) {
        if(!needRequestPermission || checkingPermission==null) {
            if (resultListener != null) {
                resultListener.onResult(false);
            }
        }else {
            PermissionCheck.checkFennoRaPermissions(checkingPermission,resultListener);
        }
    }

    /**
     * The voice helper is launched only after a real microphone grant. Every skipped or denied
     * path ends here without starting it.
     */
    private static void startVoiceHelper(boolean granted) {
        if (granted) {
            VoiceHelperTask.getInstance(false).execute(true, false);
        }
    }

    /**
     * Builds the chain in the order phone state, then notification, then record audio. Each step
     * runs from the previous step's result callback, so the dialogs never overlap.
     */
    private void requestStartupPermissions() {
        final Context context = getContext();
        final CheckingPermission notificationPermission = CheckingPermissionEntityUtils.getCheckingPermissionFromType(context, PermissionCheck.TYPE_READ_NOTIFICATION);
        if (notificationPermission instanceof CheckingReadNotificationPermission) {
            ((CheckingReadNotificationPermission) notificationPermission).setJumpWeChat(false);
        }
        final CheckingPermission recordPermission = CheckingPermissionEntityUtils.getCheckingPermissionFromType(context, PermissionCheck.TYPE_RECORD_AUDIO);
        boolean supportSpeech = EngineBridge.getImpl().supportSpeechWakeup();
        PXCForCar pxcForCar = PXCService.getInstance(context).getPXCForCar();
        boolean supportPhoneMessage = PresentationMessageManager.getManager().supportPhoneMessage();
        // True outside SDK mode; in SDK mode it is true only when KeyConfig allows local messages.
        boolean supportMessage = !Config.isSdk() || KeyConfig.get().supportMessageByLocal();
        final CheckingPermission phoneMessagePermission = CheckingPermissionEntityUtils.getCheckingPermissionFromType(getContext(), PermissionCheck.TYPE_PHONE_STATE);
        // This log calls methods on notificationPermission and pxcForCar, so both must be non-null
        // by this point.
        L.d("VirtualMapBaiduView","supportSpeechWeakUp = "+supportSpeech+",isSupportMic = "+pxcForCar.isSupportMic()+"   isPermission:"+(notificationPermission.checkPermission() != CheckingPermission.PermissionState.STATE_GRANT)+" supportPhoneMessage = "+supportPhoneMessage);
        requestPermissionIfNeeded(phoneMessagePermission
                , supportPhoneMessage
                , granted -> requestSpeechPermissions(notificationPermission, supportMessage, recordPermission, supportSpeech, pxcForCar, granted));
    }

    /**
     * One-shot listener: it removes itself before doing any work, so the HUD placement runs on the
     * first layout pass only.
     */
    private void observeLayoutChanges() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Round-screen parameters from the car take priority over the projection's
                // view-area config. If neither is available, the layout keeps its XML values.
                ECP_C2P_CAR_ROUND_SCREEN_MIRROR_POS.RoundScreenShowParams roundScreenShowParams = PXCService.getInstance(getContext()).getPXCForCar().getRoundScreenShowParams();
                Protocol.ViewAreaConfig mViewAreaConfig = MediaProjectService.getInstance().getViewAreaConfig();
                if (roundScreenShowParams != null) {
                    // The view-area config is still passed here so that its safe-area width can
                    // size the notice layout.
                    applyHudLayout(roundScreenShowParams.getShowHudWidth(),roundScreenShowParams.getDisPlayWidth(),roundScreenShowParams.getTopHudMargin(),mViewAreaConfig);
                }else if(mViewAreaConfig != null) {
                    applyHudLayout(mViewAreaConfig.getShowHudWidth(),mViewAreaConfig.getDisPlayWidth(),mViewAreaConfig.getTopHudMargin(),mViewAreaConfig);
                }
            }

            // Pins fpsLayout to the top-right of the parent and sizes the cycling notice from the
            // HUD width.
            private void applyHudLayout(int showHudWidth,int disPlayWidth,int topHudMargin,Protocol.ViewAreaConfig mViewAreaConfig) {
                L.d("VirtualMapBaiduView","topHudMargin:"+topHudMargin);
                if (fpsLayout == null) {
                    return;
                }
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(fpsLayout.getLayoutParams());
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                // Example: with topHudMargin 40 and a density of 2, 16dp is 32px, giving 40 + 32 +
                // 2 = 74px.
                params.topMargin = (int) (topHudMargin + DimenUtil.dp2Pixel(getContext(), 16) + 2);
                // Centres the HUD strip. With disPlayWidth 1920 and showHudWidth 1200, each side
                // gets 360px, so the right margin is 360.
                params.rightMargin = (disPlayWidth - showHudWidth) / 2;
                fpsLayout.setLayoutParams(params);
                // Starts from the display width. A safe area with a non-zero width replaces it,
                // and a zero width is ignored.
                int hudWidth = disPlayWidth;
                if (mViewAreaConfig != null) {
                    Protocol.ViewArea viewArea = mViewAreaConfig.getSafeArea();
                    if (  viewArea != null && viewArea.getWidth() != 0) {
                        hudWidth = viewArea.getWidth();
                    }
                }
                // The notice spans 25% to 60% of the HUD width, each reduced by 60dp. Example:
                // with hudWidth 1000 and a density of 2, 60dp is 120px, giving a minimum of 130
                // and a maximum of 480.
                cycleNoticeLayout.setMinAndMaxWidth(0.25f * hudWidth - DimenUtil.dp2Pixel(getContext(), 60), (0.6f * hudWidth - DimenUtil.dp2Pixel(getContext(), 60)));
            }
        });
    }

    @Override
    public List<String> getMvwWords() {
        // Gives a new empty list on each call, so this view adds no wake words of its own.
        return new ArrayList<>();
    }

    @Override
    public String getStatFriendlyName() {
        // Reports an empty name.
        return "";
    }

    @Override
    public void hideNotice(int type) {
        // Type 1 is music, 2 is phone and 3 is message; any other value is ignored. In the simple
        // layout all three share the single cycling notice, so any of these types hides it.
        if (type == 1) {
            if (OrientationManager.isSimpleLayout()) {
                if(cycleNoticeLayout == null) return;
                cycleNoticeLayout.hideNotice();
                return;
            }
            // A layout already GONE is skipped, so the hide animation is not played twice.
            if (musicLayout != null && musicLayout.getVisibility() != GONE) {
                AnimationUtils.showAndHiddenAnimation(musicLayout, AnimationUtils.AnimationState.STATE_HIDDEN_DOWN, 300);
            }
        } else if (2 == type) {
            if (OrientationManager.isSimpleLayout()) {
                if(cycleNoticeLayout == null) return;
                cycleNoticeLayout.hideNotice();
                return;
            }
            if (phoneNotice == null || phoneLayout == null || phoneLayout.getVisibility() == GONE) {
                return;
            }
            AnimationUtils.showAndHiddenAnimation(phoneLayout, AnimationUtils.AnimationState.STATE_HIDDEN_DOWN, 300);
        } else if (3 == type) {
            if (OrientationManager.isSimpleLayout()) {
                if(cycleNoticeLayout == null) return;
                cycleNoticeLayout.hideNotice();
                return;
            }
            if (messageNotice == null || messageLayout == null || messageLayout.getVisibility() == GONE) {
                return;
            }
            AnimationUtils.showAndHiddenAnimation(messageLayout, AnimationUtils.AnimationState.STATE_HIDDEN_DOWN, 300);
        }
    }

    @Override
    public boolean mvwSuccess(String text, IProcessInterceptor interceptor) {
        // The text is only read inside the posted runnable. This method returns false straight
        // away, before the map work runs and whatever the text matches.
        L.ps("VirtualMapBaiduView", "mvwSuccess:"+text);
        CBThreadPoolExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Group-preview, leave-group and zoom commands apply only when the speech source
                // is neither -100 nor 1.
                if (VoicePresenter.getPresenter().getSpeechFrom() != -100
                        && VoicePresenter.getPresenter().getSpeechFrom() != 1) {
                    if ("预览群友".equals(text)) {
                        GroupInfoController.get().seeAll();
                        GroupInfoController.get().startOnMirrorLooper();
                    } else if ("退出预览群友".equals(text)) {
                        GroupInfoController.get().exitSeeAll();
                        GroupInfoController.get().stopOnMirrorLooper();
                    } else if ("离开群".equals(text)) {
                        // 离开群
                        GroupInfoController.get().setValueExitBySelf(true);
                        GroupInfoController.get().onExitRoom();
                        GroupInfoController.get().stopOnMirrorLooper();
                    } else if (zoomInPattern.matcher(text).matches()) {
                        if (mapView != null) {
                            mapView.zoomIn();
                        }
                    } else if (zoomOutPattern.matcher(text).matches()) {
                        if (mapView != null) {
                            mapView.zoomOut();
                        }
                    }
                }

                // This second chain is checked for every speech source. A return inside it leaves
                // only the runnable, not mvwSuccess.
                if (closeTrafficPattern.matcher(text).matches()) {
                    if (mapView == null) {
                        return;
                    }
                    mapView.onTraffic(false);
                } else if (openTrafficPattern.matcher(text).matches()) {
                    if (mapView == null) {
                        return;
                    }
                    mapView.onTraffic(true);
                } else if (endNavigationPattern.matcher(text).matches() || endRoutePtn.matcher(text).matches()) {

                }  else if (threeDModePattern.matcher(text).matches()) {
                    if (mapView == null) {
                        return;
                    }
                    CBThreadPoolExecutor.runOnMainThread(() -> mapView.setCarVisual(BaiduMapView.CAR_VISUAL_3D));
                } else if (headingUpPattern.matcher(text).matches()) {
                    if (mapView == null) {
                        return;
                    }
                    CBThreadPoolExecutor.runOnMainThread(() -> mapView.setCarVisual(BaiduMapView.CAR_VISUAL_CAR_UP));

                } else if (northUpPattern.matcher(text).matches()) {
                    if (mapView == null) {
                        return;
                    }
                    CBThreadPoolExecutor.runOnMainThread(() -> mapView.setCarVisual(BaiduMapView.CAR_VISUAL_NORTH_UP));

                } else if ("预览全程".equals(text)) {
                    if (mapView == null) {
                        return;
                    }
                    CBThreadPoolExecutor.runOnMainThread(() ->mapView.fullView(true));

                }
            }
        });
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The map's onCreate must run before the map type is admitted to the engine controller.
        mapView.onCreate(savedInstanceState);
        MapEngineController.get().admitCurrentMap(MapEngineController.TYPE_BD);
        // In SDK mode without local messages, the whole permission chain is skipped.
        if (Config.isSdk() && !KeyConfig.get().supportMessageByLocal()) {
            return;
        }
        // A null bundle, or one without a true "onCreate" flag, skips the permission chain.
        boolean isFirst = savedInstanceState!=null && savedInstanceState.getBoolean("onCreate");
        if (isFirst) {
            requestStartupPermissions();
        }
    }

    @Override
    public void onDestroy() {
        // Clears the global registrations before destroying the map, so nothing reaches this
        // view's layers or map while it is being torn down.
        DialogFactory.setVirtualMapToastContainer(null);
        DialogFactory.setVirtualMapDialogContainer(null);
        EngineManager.setVirtualMapContainer(null);
        MapEngineController.get().setMapView(null);
        // Stops the group looper even if no preview was running, so the looper cannot outlive the
        // view.
        GroupInfoController.get().stopOnMirrorLooper();
        mapView.onDestroy();
        ThemeManager.get().removeThemeChangeListener(this);
    }

    @Override
    public void onNavigationMapFragmentCreate() {
        mapView.onNavigationMapFragmentCreate();
    }

    @Override
    public void onPause() {
        mapView.onPause();
    }

    @Override
    public void onResume() {
        mapView.onResume();
    }

    @Override
    public void onStart() {
        mapView.onStart();
        // The phone's notices show here while the car screen shows.
        PresentationMessageManager.getManager().addNotificationListener(this);
    }

    @Override
    public void onStop() {
        // Unregisters before stopping the map, mirroring the order in onStart, so notices arrive
        // only while the map is started.
        PresentationMessageManager.getManager().removeNotificationListener(this);
        mapView.onStop();
    }

    @Override
    public void onThemeChanged(Theme theme) {
        // Only the cycling notice follows theme changes; the other notice views do not.
        if (cycleNoticeLayout != null) {
            cycleNoticeLayout.onThemeChanged(theme);
        }
    }

    @Override
    public void showMessage(SystemStatusMsgInfo msg) {
        // In the simple layout, messages go to the cycling notice with a round background chosen
        // by package name. Otherwise the message card is filled and given its own background.
        if (OrientationManager.isSimpleLayout()) {
            if(cycleNoticeLayout !=null) {
                cycleNoticeLayout.showNotice(msg.getContent(), SystemStatusMsgManager.getInstance().getCircleBgImg(msg.getPackageName()));
            }
        } else {
            if (messageNotice != null) {
                messageNotice.setMessage(msg);
                messageNotice.setBackgroundResource(SystemStatusMsgManager.getInstance().getBgImg(msg.getPackageName()));
                // It animates in only when not already visible; a message that arrives while it is
                // showing just updates the content.
                if (messageLayout != null && messageLayout.getVisibility() != VISIBLE) {
                    AnimationUtils.showAndHiddenAnimation(messageLayout, AnimationUtils.AnimationState.STATE_SHOW_DOWN, 300);
                }
            }
        }
    }

    @Override
    public void showMusicNotice(Data.Song song) {
        // The simple layout shows only the song title with a fixed music icon. The full layout
        // passes the whole song to the music card.
        if (OrientationManager.isSimpleLayout()) {
            if(cycleNoticeLayout !=null) {
                cycleNoticeLayout.showNotice(song.getTitle(), R.drawable.navigating_pop_music);
            }
        } else {
            if (musicNotice != null) {
                musicNotice.setSong(song);
                if (musicLayout != null && musicLayout.getVisibility() != VISIBLE) {
                    AnimationUtils.showAndHiddenAnimation(musicLayout, AnimationUtils.AnimationState.STATE_SHOW_DOWN, 300);
                }
            }
        }
    }

    @Override
    public void showMusicNotice(AudioInfo audioInfo) {
        // Same flow as the song overload, but for an AudioInfo.
        if (OrientationManager.isSimpleLayout()) {
            if(cycleNoticeLayout !=null) {
                cycleNoticeLayout.showNotice(audioInfo.getTitle(), R.drawable.navigating_pop_music);
            }
        } else {
            if (musicNotice != null) {
                musicNotice.setSong(audioInfo);
                musicNotice.setSong(audioInfo);
                if (musicLayout != null && musicLayout.getVisibility() != VISIBLE) {
                    AnimationUtils.showAndHiddenAnimation(musicLayout, AnimationUtils.AnimationState.STATE_SHOW_DOWN, 300);
                }
            }
        }
    }

    @Override
    public void showPhoneNotice(String phoneNumber) {
        // In the simple layout, hidePhoneLater is scheduled so the phone notice dismisses itself.
        // In the full layout the phone card stays until hideNotice(2).
        if (OrientationManager.isSimpleLayout()) {
            if(cycleNoticeLayout != null) {
                cycleNoticeLayout.showNotice(phoneNumber, R.drawable.navigating_pop_phone);
                cycleNoticeLayout.hidePhoneLater();
                L.d("VirtualMapBaiduView","showPhoning phoneNumber = " + phoneNumber);
            }
        } else {
            if (phoneNotice != null) {
                phoneNotice.setPhoneNumber(phoneNumber);
                // It slides in only when not already visible, so a new number replaces the text
                // without replaying the animation.
                if (phoneLayout != null && phoneLayout.getVisibility() != VISIBLE) {
                    AnimationUtils.showAndHiddenAnimation(phoneLayout, AnimationUtils.AnimationState.STATE_SHOW_DOWN, 300);
                }
            }
        }
    }

}
