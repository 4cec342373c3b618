/*
 * Builds the car-mode navigation guide panel from a layout and keeps its views in step with
 * guidance callbacks. createRootView must run first: it inflates the root, creates mViewFinder and
 * caches the child views, and every later method reads them. Button clicks change the route
 * preference, toggle full view, go home or stop navigation. Update callbacks for turns, speed,
 * remaining distance and time, lanes, signal and theme only write text, images and visibility
 * through mViewFinder. The full-view flag and the preference-panel flag live here. Map bounds and
 * full-view margins are measured from the laid-out views and handed back through the listener.
 */
package net.sytaren.baidumap.view.mirror;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import net.sytaren.baidumap.base.adapter.IViewFinder;
import net.sytaren.baidumap.base.adapter.ViewFinder;
import net.sytaren.baidumap.bridge.EngineBaiduBridge;
import net.sytaren.baidumap.inter.OnAnimationCallback;
import net.sytaren.baidumap.inter.OnGuidePanelUpdateListener;
import net.sytaren.baidumap.route.BdRoutePlanManager;
import net.sytaren.baidumap.utils.BdLocationManager;
import net.sytaren.baidumap.utils.BdMapUtils;
import net.sytaren.baidumap.utils.BdNaviDataManager;
import net.fennora.sytaren.utils.DisplayUtil;
import net.sytaren.baidumap.utils.GuideUtils;
import net.sytaren.baidumap.view.BatteryView;
import net.sytaren.baidumap.view.ViewUtils;
import net.sytaren.baidumap.view.mirror.car.GuideDistanceView;
import net.sytaren.baidumap.view.mirror.car.GuideHudView;
import net.sytaren.baidumap.view.mirror.car.GuideSettingView;
import net.sytaren.baidumap.view.mirror.car.GuideStateCarView;
import net.sytaren.baidumap.view.mirror.guide.GuideSpeedView;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.L;

public class GuidePanelCar implements IGuidePanel {

    /**
     * Formats the arrival clock time in onRemainInfoUpdate as 24-hour hours and minutes in the
     * default locale.
     */
    private final SimpleDateFormat mTimeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * Records whether the route-preference panel is shown, so showPreference only changes the view
     * when the requested state differs.
     */
    public boolean showPreference = false;
    private GuideStateCarView mGuidePanelInfoState;
    private OnGuidePanelUpdateListener mListener;
    private IViewFinder mViewFinder;
    private GuideSpeedView mGuidePanelSpeed;
    private View llTimeGps;
    private BatteryView vBatteryView;
    private GuideSettingView mGuideSettingView;
    private GuideDistanceView mGuideDistanceView;
    /**
     * Seeded in createRootView and replaced by onSignalLevelChanged; setSatelliteIcon reads it so
     * a theme change can redraw the same signal state.
     */
    private boolean isSignalGood;
    private GuideHudView mGuideHudView;
    private View mView;
    /**
     * The same Rect instance is returned by every getFullViewMarginSize call, and each call
     * overwrites the values of the previous one.
     */
    private final Rect mFullViewMarginSize = new Rect();
    private static final String TAG = "GuidePanelCar";
    /**
     * Set by the full-view button and by setFullView; setFull reads it to pick the button icon,
     * and the click handler reports it to the listener.
     */
    private final AtomicBoolean isFullViewState = new AtomicBoolean(false);

    /**
     * Reads the context from the inflated root, so it only works after createRootView has run.
     */
    public Context getContext() {
        return mView.getContext();
    }

    public boolean isFullView() {
        return isFullViewState.get();
    }

    /**
     * Runs when the state view finishes switching children: child 0 gets the guide background and
     * any other child gets the top background; child 2 shows the narrow HUD layout and hides the
     * plain one, and other children do the reverse. In mirror-landscape mode the distance view is
     * also hidden for child 2 and shown otherwise.
     */
    private final OnAnimationCallback onAnimationCallback = new OnAnimationCallback() {
        @Override
        public void onAnimationEnd(int displayedChild) {
            L.d(TAG, "onGuidePanelInfoCallback onAnimationEnd displayedChild=" + displayedChild);
            if (displayedChild == 0) {
                mViewFinder.setBackgroundResource(R.id.rl_background, R.drawable.bg_mirror_navi_guide);
                mViewFinder.setBackgroundResource(R.id.rl_background_n, R.drawable.bg_mirror_navi_guide);
            } else {
                mViewFinder.setBackgroundResource(R.id.rl_background, R.drawable.bg_mirror_navi_info_top_moto);
                mViewFinder.setBackgroundResource(R.id.rl_background_n, R.drawable.bg_mirror_navi_info_top_moto);
            }

            if (displayedChild == 2) {
                mViewFinder.setVisibility(R.id.rl_hud_narrow, View.VISIBLE);
                mViewFinder.setVisibility(R.id.rl_hud_none, View.GONE);
                if (EngineBaiduBridge.getImpl().isMirrorLand()) {
                    mViewFinder.setVisibility(R.id.iv_guide_distance, View.GONE);
                }
            } else {
                mViewFinder.setVisibility(R.id.rl_hud_narrow, View.GONE);
                mViewFinder.setVisibility(R.id.rl_hud_none, View.VISIBLE);
                if (EngineBaiduBridge.getImpl().isMirrorLand()) {
                    mViewFinder.setVisibility(R.id.iv_guide_distance, View.VISIBLE);
                }
            }
        }
    };

    @Override
    public View createRootView(Context context) {
        // With a null parent, the root's own layout params from the XML are not applied, so the
        // code that adds this view decides its size.
        this.mView = LayoutInflater.from(context).inflate(R.layout.navi_guide_car, null);
        mViewFinder = ViewFinder.create(mView);
        vBatteryView = mViewFinder.getView(R.id.iv_battery);
        mGuidePanelInfoState = mViewFinder.getView(R.id.iv_guide_state);
        mGuidePanelInfoState.setOnAnimationCallback(onAnimationCallback);
        mGuidePanelSpeed = mViewFinder.getView(R.id.iv_guide_speed);
        llTimeGps = mViewFinder.getView(R.id.ll_time_gps);
        mGuideSettingView = mViewFinder.getView(R.id.iv_guide_setting_view);
        mGuideDistanceView = mViewFinder.getView(R.id.iv_guide_distance);
        // Pre-selects the option that matches the stored route-preference string so the panel
        // opens on the current choice.
        mGuideSettingView.setSelectedView(BdRoutePlanManager.getInstance().getRoutePreferenceStr(getContext()));
        // Each selectable option must carry a tag, because its string form is stored as the new
        // preference; the panel closes right after.
        mGuideSettingView.setOnViewSelected((view, index) -> {
            Object tag = view.getTag();
            L.d(TAG, "setPreference tag=" + tag.toString());
            BdRoutePlanManager.getInstance().setPreference(view.getContext(), tag.toString());
            showPreference(false);
        });
        mGuideSettingView.setOnViewBack(view -> showPreference(false));
        mViewFinder.setOnClickListener(R.id.iv_guide_home, view -> BdNaviDataManager.get().getNaviStatusListener().onHomeClick(4));
        // The toggle only happens while a listener is set; without one the click changes neither
        // the flag nor the icon.
        mViewFinder.setOnClickListener(R.id.iv_guide_full_view, view -> {
            if (mListener != null) {
                setFullView(!isFullViewState.get());
                mListener.fullView(isFullViewState.get());
            }
        });
        mViewFinder.setOnClickListener(R.id.iv_guide_setting, view -> showPreference(true));
        mViewFinder.setOnClickListener(R.id.iv_guide_stop, view -> BMapBridge.get().stopNavigation(BMapBridge.StopType.CLICK));
        final Theme theme = ThemeManager.get().getMapTheme();
        // The initial satellite icon follows the location manager's current signal check, before
        // any onSignalLevelChanged arrives.
        isSignalGood = BdLocationManager.get().ifSignalIsGood();
        mViewFinder.setImageDrawable(R.id.iv_satellite, theme.drawable(getContext(), isSignalGood ? R.drawable.baidu_button_ic_sat_norm_day : R.drawable.baidu_button_ic_sat_weak));

        // Any touch on the panel drops the state view out of child 2, and returns false so the
        // touch still reaches other handlers.
        mView.setOnTouchListener((v, event) -> {
            loadEnlargeNone();
            return false;
        });

        // Both steps read view edges, which are only valid once layout has finished, so they wait
        // for it.
        ViewUtils.ensureViewLayoutComplete(mView, () -> {
            onSetMapBounds();
            setLlTimeGps();
        });

        return mView;
    }

    @Override
    public void release() {
        if (mGuidePanelInfoState != null) {
            mGuidePanelInfoState.release();
            mGuidePanelInfoState = null;
        }
    }

    /**
     * Hides the time/GPS block when its left edge overlaps the speed view's right edge; for
     * example, speedRight 200 and timeGpsLeft 180 give INVISIBLE. INVISIBLE keeps the block's
     * space in the layout, so its left edge stays the same on later checks.
     */
    public void setLlTimeGps() {
        if (mGuidePanelSpeed == null) {
            return;
        }
        int speedRight = mGuidePanelSpeed.getRight();
        int timeGpsLeft = llTimeGps.getLeft();
        L.d(TAG, "setLlTimeGps: speedRight:" + speedRight + " timeGpsLeft:" + timeGpsLeft);
        llTimeGps.setVisibility(timeGpsLeft < speedRight ? View.INVISIBLE : View.VISIBLE);
    }

    public void setFullView(boolean isFullViewState) {
        this.isFullViewState.set(isFullViewState);
        setFull();
    }

    /**
     * The full-view button shows the epo icon while full view is on and the ov icon while it is
     * off, drawn through the current map theme.
     */
    private void setFull() {
        boolean isFullViewState = this.isFullViewState.get();
        final Theme theme = ThemeManager.get().getMapTheme();
        mViewFinder.setImageResource(R.id.iv_guide_full_view,
                theme.drawable(getContext(), isFullViewState ? R.drawable.baidu_button_ic_epo : R.drawable.baidu_button_ic_ov));
    }

    /**
     * Acts only when the state view shows child 2, so touches in other states leave it alone.
     */
    private void loadEnlargeNone() {
        if (mGuidePanelInfoState != null
                && mGuidePanelInfoState.getDisplayedChild() == 2) {
            L.d(TAG, "loadEnlargeNone");
            mGuidePanelInfoState.loadNaviNone();
        }
    }

    /**
     * Posted so the measurements happen after the pending layout pass. The reported map area runs
     * from the background layout's right edge to the stop button's left edge, and from 0 to the
     * panel height, followed by the panel's full width and height.
     */
    private void onSetMapBounds() {
        if (mView == null) {
            return;
        }
        mView.post(() -> {
            int right = mViewFinder.<View>getView(R.id.rl_background_layout).getRight();
            int left = mViewFinder.<View>getView(R.id.iv_guide_stop).getLeft();
            int bottom = mView.getMeasuredHeight();
            if (mListener != null) {
                mListener.onSetMapBounds(
                        right, 0, left, bottom, mView.getMeasuredWidth(), mView.getMeasuredHeight());
            }
        });
    }

    @Override
    public void setOnGuidePanelUpdateListener(OnGuidePanelUpdateListener onGuidePanelUpdateListener) {
        this.mListener = onGuidePanelUpdateListener;
    }

    /**
     * Does nothing if the state is unchanged. Otherwise it refreshes the selected option from the
     * stored preference before showing or hiding the panel.
     */
    public void showPreference(boolean isShow) {
        L.d(TAG, "showPreference isShow=" + isShow + " ,preference=" + showPreference);
        if (showPreference != isShow) {
            showPreference = isShow;
            mGuideSettingView.setSelectedView(BdRoutePlanManager.getInstance().getRoutePreferenceStr(getContext()));
            mGuideSettingView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only the state view reacts; the map view, distance, progress, road name and icon arguments
     * are not used here.
     */
    @Override
    public void onEnlargeMapUpdate(int action, View enlargeMap, String remainDistance, int progress, String roadName, Bitmap turnIcon) {
        if (mGuidePanelInfoState != null) {
            mGuidePanelInfoState.loadEnlarge();
        }
    }

    @Override
    public void onLaneInfoUpdate(int action, List<BMapBridge.BNavLineInfo> lineInfos) {
        if (mGuidePanelInfoState != null) {
            mGuidePanelInfoState.loadLaneInfo();
        }
    }

    @Override
    public void onGuideInfoUpdate(BMapBridge.BNaviGuideInfo info) {
        // The formatted distance is split by GuideUtils into a number part (true) and a unit part
        // (false). A distance of 0 shows a fixed word and clears the unit. A non-zero distance
        // with either part empty leaves the previous text on screen.
        int distance = info.getDistance();
        String crossDistance = BdMapUtils.getFormatNaviDistance(getContext(), distance);
        String nextCrossText = GuideUtils.getDistancePart(crossDistance, true);
        String spanUnitText = GuideUtils.getDistancePart(crossDistance, false);
        Bitmap turnIcon = info.getTurnIcon();
        String roadName = info.getRoadName();
        boolean isExitRoad = info.isExitRoad();
        L.d(TAG, "onGuideInfoUpdate crossDistance=" + crossDistance + " , nextCrossText=" + nextCrossText + " , spanUnitText=" + spanUnitText + " ,distance=" + distance + " ,turnIcon=" + turnIcon);
        if (distance == 0) {
            mViewFinder.setText(R.id.tv_next_cross_distance_enlarge, "现在");
            mViewFinder.setText(R.id.tv_next_cross_distance_enlarge_n, "现在");
            mViewFinder.setText(R.id.tv_next_cross_span, "");
            mViewFinder.setText(R.id.tv_next_cross_span_n, "");
        } else if (!TextUtils.isEmpty(nextCrossText) && !TextUtils.isEmpty(spanUnitText)) {
            mViewFinder.setText(R.id.tv_next_cross_distance_enlarge, nextCrossText);
            mViewFinder.setText(R.id.tv_next_cross_distance_enlarge_n, nextCrossText);
            mViewFinder.setText(R.id.tv_next_cross_span, spanUnitText);
            mViewFinder.setText(R.id.tv_next_cross_span_n, spanUnitText);
        }
        // A null icon or an empty road name keeps whatever the previous update showed.
        if (turnIcon != null) {
            mViewFinder.setImageResource(R.id.iv_next_cross_enlarge, turnIcon);
            mViewFinder.setImageResource(R.id.iv_next_cross_enlarge_n, turnIcon);
        }
        if (!TextUtils.isEmpty(roadName)) {
            mViewFinder.setText(R.id.tv_next_road_name_enlarge, roadName);
            mViewFinder.setText(R.id.tv_next_road_name_enlarge_n, roadName);
        }
        // Chooses between two fixed labels from the exit-road flag of this update.
        mViewFinder.setText(R.id.tv_next_cross_enter, isExitRoad ? "驶出" : "进入");
    }

    @Override
    public void onSpeedUpdate(int speed, int speedLimit) {
        mGuidePanelSpeed.setSpeed(speed, speedLimit);
        if (speedLimit > 0) {
            mViewFinder.setVisibility(R.id.tv_speed_limit, View.VISIBLE);
            mViewFinder.setText(R.id.tv_speed_limit, String.valueOf(speedLimit));
        } else {
            mViewFinder.setVisibility(R.id.tv_speed_limit, View.GONE);
        }
    }

    @Override
    public void onSignalLevelChanged(boolean isSignalGood, boolean isReal) {
        this.isSignalGood = isSignalGood;
        setSatelliteIcon(ThemeManager.get().getMapTheme());
    }

    private void setSatelliteIcon(Theme theme) {
        if (this.isSignalGood) {
            mViewFinder.setImageResource(R.id.iv_satellite, theme.drawable(getContext(), R.drawable.baidu_button_ic_sat_norm_day));
        } else {
            mViewFinder.setImageResource(R.id.iv_satellite, theme.drawable(getContext(), R.drawable.baidu_button_ic_sat_weak));
        }
    }

    @Override
    public void onRemainInfoUpdate(int retainDistance, int retainTime) {
        // Any exception from formatting or splitting is logged and swallowed, leaving the previous
        // values on screen.
        try {
            String format = BdMapUtils.getFormatNaviDistance(getContext(), retainDistance);
            String formatTime = BdMapUtils.getCarNaviFormatTime(getContext(), retainTime, true);
            L.d(TAG, "onRemainInfoUpdate retainDistance=" + format + " , retainTime=" + formatTime);
            // The formatted distance is expected to be "value/unit": the part before the slash
            // goes to the number view and the part after it to the label. Without a slash both
            // views keep their old text.
            if (format.contains("/")) {
                String[] distances = format.split("/");
                mViewFinder.setText(R.id.tv_distance, distances[0]);
                mViewFinder.setText(R.id.tv_distance_label, distances[1]);
            }
            if (!TextUtils.isEmpty(formatTime)) {
                // Two parts after splitting on "-" selects the hour display. For example, hour 1
                // and minute 5 show "1:05" with the hour label, while hour 10 or more shows only
                // the hour. Any other count shows the minutes with the minute label.
                String[] times = formatTime.split("-");
                if (times.length == 2) {
                    int hour = BdMapUtils.getHour(retainTime);
                    int minute = BdMapUtils.getMinute(retainTime);
                    if (hour >= 10) {
                        mViewFinder.setText(R.id.tv_time_minute, String.valueOf(hour));
                    } else {
                        mViewFinder.setText(R.id.tv_time_minute, hour + ":" + (minute < 10 ? "0" + minute : minute));
                    }
                    mViewFinder.setText(R.id.tv_time_minute_label, R.string.hour_car);
                } else {
                    mViewFinder.setText(R.id.tv_time_minute, String.valueOf(BdMapUtils.getMinute(retainTime)));
                    mViewFinder.setText(R.id.tv_time_minute_label, R.string.minute_car);
                }
            }
            // Arrival time is the current time plus retainTime seconds; for example, 14:50 now and
            // retainTime 1800 show "15:20", and the Calendar handles rollover past midnight.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.SECOND, retainTime);
            Date time = calendar.getTime();
            final String arrivalTimes = mTimeFormat.format(time);
            mViewFinder.setText(R.id.tv_time, arrivalTimes);
        } catch (Exception e) {
            L.e(TAG, "onRemainInfoUpdate exception" + e.toString());
        }
    }

    @Override
    public void onRoadNameUpdate(String roadName) {
        mViewFinder.setText(R.id.tv_current_road_name, roadName);
    }

    @Override
    public Rect getFullViewMarginSize() {
        // The margin is 24dp. In mirror-landscape mode the left inset clears the background layout
        // and the top clears the speed view; otherwise the left is just the margin and the top
        // clears the background layout. Both cases use right = 60dp + margin and bottom = 50dp +
        // margin.
        final int margin = DisplayUtil.dp2Px(getContext(), 24.0F);
        if (EngineBaiduBridge.getImpl().isMirrorLand()) {
            final int left = mViewFinder.<View>getView(R.id.rl_background_layout).getRight() + margin;
            final int top = mViewFinder.<View>getView(R.id.iv_guide_speed).getBottom() + margin;
            final int right = DisplayUtil.dp2Px(getContext(), 60.0F) + margin;
            final int bottom = DisplayUtil.dp2Px(getContext(), 50.0F) + margin;
            mFullViewMarginSize.left = left;
            mFullViewMarginSize.top = top;
            mFullViewMarginSize.right = right;
            mFullViewMarginSize.bottom = bottom;
            return mFullViewMarginSize;
        }
        final int top = mViewFinder.<View>getView(R.id.rl_background_layout).getBottom() + margin;
        final int right = DisplayUtil.dp2Px(getContext(), 60.0F) + margin;
        final int bottom = DisplayUtil.dp2Px(getContext(), 50.0F) + margin;
        mFullViewMarginSize.left = margin;
        mFullViewMarginSize.top = top;
        mFullViewMarginSize.right = right;
        mFullViewMarginSize.bottom = bottom;
        return mFullViewMarginSize;
    }

    @Override
    public void onThemeChanged(Theme theme) {
        // The HUD view always gets the forced dark theme, not the theme passed in.
        if (mGuideHudView != null) {
            mGuideHudView.onThemeChanged(ThemeManager.get().forceGetDarkTheme());
        }
        mGuideSettingView.onThemeChanged(theme);
        mGuideDistanceView.onThemeChanged(theme);
        mViewFinder.setTextColor(R.id.tv_current_time, theme.color(R.color.b_c_t1));
        vBatteryView.setBatteryColor(theme.color(R.color.c_t1));
        mViewFinder.setBackground(R.id.iv_guide_stop, theme.drawable(getContext(), R.drawable.theme_search_card_bg));
        mViewFinder.setBackground(R.id.iv_guide_setting, theme.drawable(getContext(), R.drawable.theme_search_card_bg));
        mViewFinder.setBackground(R.id.iv_guide_full_view, theme.drawable(getContext(), R.drawable.theme_search_card_bg));
        mViewFinder.setBackground(R.id.iv_guide_home, theme.drawable(getContext(), R.drawable.theme_search_card_bg));
        mViewFinder.setImageDrawable(R.id.iv_guide_stop, theme.drawable(getContext(), R.drawable.baidu_button_ic_xn));
        mViewFinder.setImageDrawable(R.id.iv_guide_setting, theme.drawable(getContext(), R.drawable.baidu_button_ic_setting));
        // This resets the full-view icon to the ov image; the setFull call below then puts back
        // the icon for the current full-view state, so it must come after this line.
        mViewFinder.setImageDrawable(R.id.iv_guide_full_view, theme.drawable(getContext(), R.drawable.baidu_button_ic_ov));
        mViewFinder.setImageDrawable(R.id.iv_guide_home, theme.drawable(getContext(), R.drawable.baidu_button_ic_go_home));
        mViewFinder.setBackground(R.id.ll_time_gps, theme.drawable(getContext(), R.drawable.bg_mirror_navi_info_text_bg));
        mViewFinder.setBackground(R.id.ll_current_road_info, theme.drawable(getContext(), R.drawable.bg_mirror_navi_info_text_bg));
        mViewFinder.setTextColor(R.id.tv_current_time, theme.color(R.color.c_t1));
        mViewFinder.setBackground(R.id.tv_speed_limit, theme.drawable(getContext(), R.drawable.guide_speed_bg_high));
        mViewFinder.setTextColor(R.id.tv_speed_limit, theme.color(R.color.c_t20));
        mViewFinder.setTextColor(R.id.tv_current_road_name, theme.color(R.color.c_t1));
        setFull();
        // Redraws the satellite icon with the new theme, using the cached signal flag rather than
        // asking the location manager again.
        setSatelliteIcon(theme);
    }
}
