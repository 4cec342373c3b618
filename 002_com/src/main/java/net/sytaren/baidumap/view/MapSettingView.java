/*
 * Shows a map settings panel as a floating child view on a shade-colored background. It holds
 * switches for traffic and plate-based limits, a car-plate row, a day/night/auto map-mode selector
 * and an entry to common settings. User taps write to the shared BdMapSettingManager setting.
 * While attached, the view is that manager's change listener and refreshes its switches and plate
 * text from the callbacks. Plates that arrive through DataInputManager become a CarInfo written
 * back to the same setting. The lookups in initView and onRefreshLimitSwitch must run before the
 * callbacks and onThemeChanged, which dereference those fields.
 */
package net.sytaren.baidumap.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import net.sytaren.baidumap.base.BaseFloatChildView;
import net.sytaren.baidumap.bridge.EngineBaiduBridge;
import net.sytaren.baidumap.communication.DataInputManager;
import net.sytaren.baidumap.inter.AppInfoCallback;
import net.sytaren.baidumap.inter.OnMapSettingViewStatusListener;
import net.sytaren.baidumap.model.CarInfo;
import net.sytaren.baidumap.utils.BdMapSettingManager;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.bridge.CommonBridge;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeMode;
import net.fennora.sytaren.theme.ThemeSetting;
import net.fennora.sytaren.utils.L;

public class MapSettingView extends BaseFloatChildView implements View.OnClickListener, BdMapSettingManager.MapSettingChangeListener {
    private static final String TAG = "MapSettingView";

    private ImageView trafficSwitch, limmitSwitch, carNumberImage;
    private TextView car_nub_text, tvAuto, tvDay, tvDark, carNub, _limmit_title, _limmit_msg, traffic_switch_text, traffic_switch_text_bottom, _setting_text, _day_night_mode,tv_setting_common;
    private LinearLayout  auto_mode_layout;
    private ImageView  img_setting_common;

    private View lineD, carNumberLayer, _line_a, _line_b, _line_c,_line_e;
    private OnMapSettingViewStatusListener onMapSettingViewStatusListener;
    private ConstraintLayout setting_card;


    public MapSettingView(Context context) {
        this(context, null);
    }

    public MapSettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapSettingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Setting the panel as its own click listener lets any tap that no clickable child
        // consumes reach onClick, which closes the panel. hasShadeOnPhone is false whenever
        // isMirror() is true.
        setBackgroundColor(getResources().getColor(R.color.map_shade));
        hasShadeOnPhone = !isMirror();
        setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return isLand() ? R.layout.view_map_setting : R.layout.view_map_setting_port;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Registering first and then pulling the current limit and traffic values and the plate means
     * changes made while detached are still shown. onChangeLimitSwitch also sets the plate row's
     * visibility here.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        BdMapSettingManager.getInstance().addListener(this);
        onChangeLimitSwitch(BdMapSettingManager.getInstance().isLimitSwitch());
        onChangeTrafficEnabled(BdMapSettingManager.getInstance().isTrafficEnabled());
        refreshCarNub();
        DataInputManager.get().registerCallBack(appInfoCallback);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Both registrations made on attach are undone here, so a detached panel stops receiving
        // setting changes and plate callbacks.
        BdMapSettingManager.getInstance().removeListener(this);
        DataInputManager.get().unRegisterCallBack(appInfoCallback);
        super.onDetachedFromWindow();
    }

    /**
     * car_nub_text is found before refreshCarNub, which writes to it. onRefreshLimitSwitch looks
     * up the limit-row views that onChangeLimitSwitch and onThemeChanged later use.
     */
    @Override
    protected void initView(Context context) {
        trafficSwitch = findViewById(R.id.traffic_switch);
        lineD = findViewById(R.id._line_d);
        carNumberLayer = findViewById(R.id.car_nub_layer);
        carNub = findViewById(R.id._carNub);
        _line_a = findViewById(R.id._line_a);
        img_setting_common = findViewById(R.id.img_setting_common);
        carNumberImage = findViewById(R.id._carNub_image);
        _line_e = findViewById(R.id._line_e);
        tv_setting_common = findViewById(R.id.tv_setting_common);
        tvAuto = findViewById(R.id.tv_auto);
        auto_mode_layout = findViewById(R.id.auto_mode_layout);
        tvDark = findViewById(R.id.tv_dark);
        tvDay = findViewById(R.id.tv_day);
        _line_b = findViewById(R.id._line_b);
        _day_night_mode = findViewById(R.id._day_night_mode);
        traffic_switch_text_bottom = findViewById(R.id.traffic_switch_text_bottom);
        _setting_text = findViewById(R.id._setting_text);
        setting_card = findViewById(R.id.setting_card);
        traffic_switch_text = findViewById(R.id.traffic_switch_text);

        // The switch's selected state is its on/off value. A tap flips it, stores it in the shared
        // setting, and also passes it straight to the presenter's map update listener.
        trafficSwitch.setOnClickListener(v -> {
            boolean selected = !v.isSelected();
            v.setSelected(selected);
            BdMapSettingManager.getInstance().getSetting().setTrafficEnabled(selected);
            presenter.mapUpdateListener.onTraffic(selected);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        car_nub_text = findViewById(R.id.car_nub_text);
        refreshCarNub();
        carNumberLayer.setOnClickListener(v -> {
            // 跳转设置车牌
            BdMapSettingManager.getInstance().openCarNumSettingPage();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        onRefreshLimitSwitch();
        onRefreshDayNightMode();

        // Common settings open as a new view added through the presenter; this panel is not
        // removed.
        findViewById(R.id.setting_common_layer).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.addView(new CommonSettingView(getContext()));
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // One handler serves all three mode tabs and dispatches by view id. Each branch saves the
        // mode with ThemeSetting and then marks its own tab as current.
        OnClickListener mapModelClick=CommonBridge.getImpl().wrapSingleClickListener(v -> {
            if (v.getId() == R.id.tv_auto) {
                ThemeSetting.setMapMode(mContext, ThemeMode.AUTO);
                setDayNightModeEnable(tvAuto);
            } else if (v.getId() == R.id.tv_dark){
                ThemeSetting.setMapMode(mContext, ThemeMode.DARK);
                setDayNightModeEnable(tvDark);
            } else if (v.getId() == R.id.tv_day) {
                ThemeSetting.setMapMode(mContext, ThemeMode.LIGHT);
                setDayNightModeEnable(tvDay);
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        tvAuto.setOnClickListener(mapModelClick);
        tvDay.setOnClickListener(mapModelClick);
        tvDark.setOnClickListener(mapModelClick);
        ThemeMode mapMode = ThemeSetting.getMapMode(getContext());

        // LIGHT marks tvDay, DARK marks tvDark, and any other stored mode falls through to tvAuto.
        setDayNightModeEnable(mapMode==ThemeMode.LIGHT?tvDay:(mapMode==ThemeMode.DARK?tvDark:tvAuto));
    }




    /**
     * Wires the limit switch and shows its four views only when EngineBaiduBridge reports
     * plate-limit support, otherwise setting them GONE. The tap handler only flips and stores the
     * value; the plate row's visibility is set only in onChangeLimitSwitch.
     */
    private void onRefreshLimitSwitch() {
        _line_c = findViewById(R.id._line_c);
        _limmit_title = findViewById(R.id._limmit_title);
        _limmit_msg = findViewById(R.id._limmit_msg);
        limmitSwitch = findViewById(R.id.limmit_switch);
        limmitSwitch.setOnClickListener(v -> {
            boolean selected = !v.isSelected();
            v.setSelected(selected);
            BdMapSettingManager.getInstance().getSetting().setLimitSwitch(selected);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        if (EngineBaiduBridge.getImpl().supportLimitPlate()) {
            _line_c.setVisibility(VISIBLE);
            _limmit_title.setVisibility(VISIBLE);
            _limmit_msg.setVisibility(VISIBLE);
            limmitSwitch.setVisibility(VISIBLE);
        } else {
            _line_c.setVisibility(GONE);
            _limmit_title.setVisibility(GONE);
            _limmit_msg.setVisibility(GONE);
            limmitSwitch.setVisibility(GONE);
        }
    }

    /**
     * 自行车模式下隐藏日夜间模式设置
     */
    private void onRefreshDayNightMode() {
        boolean isHideMode = BMapBridge.get().getVehicleType() == BMapBridge.Vehicle.BIKE;
        auto_mode_layout.setVisibility((isHideMode) ? GONE : VISIBLE);
        _day_night_mode.setVisibility((isHideMode) ? GONE : VISIBLE);
        _line_b.setVisibility((isHideMode) ? GONE : VISIBLE);
    }

    /**
     * 设置日夜间模式
     */
    private void setDayNightModeEnable(View view) {
        // The current mode is shown by disabling its tab, which also blocks re-selecting it. The
        // other two are re-enabled first, so exactly one tab is disabled after each call.
        tvAuto.setEnabled(true);
        tvDay.setEnabled(true);
        tvDark.setEnabled(true);
        view.setEnabled(false);
    }

    /**
     * All plate-row views take the same visibility. Each is null-checked, so a view absent from
     * the inflated layout is skipped instead of failing.
     */
    private void showCarNumberLayer(boolean show) {
        if (null != lineD) {
            lineD.setVisibility(show ? VISIBLE : GONE);
        }
        if (null != carNumberLayer) {
            carNumberLayer.setVisibility(show ? VISIBLE : GONE);
        }
        if (null != carNub) {
            carNub.setVisibility(show ? VISIBLE : GONE);
        }
        if (null != carNumberImage) {
            carNumberImage.setVisibility(show ? VISIBLE : GONE);
        }
        if (null != car_nub_text) {
            car_nub_text.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /**
     * The energy type comes from plate length alone: 8 characters gives 1, 7 gives 0, and any
     * other length gives -1. carNum must not be null, since length() is called on it directly.
     */
    private int getEnergyType(String carNum) {
        if (carNum.length() == 8) {
            return 1;
        } else if (carNum.length() == 7) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Shows the stored plate for the current vehicle type, or the "添加" placeholder when none is
     * stored or it is empty.
     */
    private void refreshCarNub() {
        String carNub = getCarNub();
        car_nub_text.setText(TextUtils.isEmpty(carNub) ? "添加" : carNub);
    }

    /**
     * Looks up the CarInfo for the manager's current vehicle type and returns its plate, or null
     * when that type has no CarInfo.
     */
    private String getCarNub() {
        int vehicleType = BdMapSettingManager.getInstance().getVehicleType();
        CarInfo carInfo = BdMapSettingManager.getInstance().getCarInfo(vehicleType);
        return null != carInfo ? carInfo.carNum : null;
    }

    /**
     * 设置 MapSettingView 监听
     */
    public void setOnMapSettingViewStatusListener(OnMapSettingViewStatusListener onMapSettingViewStatusListener) {
        this.onMapSettingViewStatusListener = onMapSettingViewStatusListener;
    }

    /**
     * Only a tap on the panel itself removes it through the presenter; the tap is tracked either
     * way.
     */
    @Override
    public void onClick(View v) {
        if (v == this) {
            presenter.removeView(this);
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Listener callback, also called on attach, that mirrors the traffic value onto the switch's
     * selected state.
     */
    @Override
    public void onChangeTrafficEnabled(boolean enabled) {
        trafficSwitch.setSelected(enabled);
    }

    /**
     * A null CarInfo restores the "添加" placeholder.
     */
    @Override
    public void onChangeCarNum(CarInfo carInfo) {
        car_nub_text.setText(carInfo == null ? "添加" : carInfo.carNum);
    }

    /**
     * The plate row is visible exactly when the limit switch is on, so turning the switch off
     * hides the row.
     */
    @Override
    public void onChangeLimitSwitch(boolean isSwitch) {
        limmitSwitch.setSelected(isSwitch);
        showCarNumberLayer(isSwitch);
    }

    /**
     * Created with the view, but registered only while attached. Each received plate is wrapped in
     * a new CarInfo that gets its energy type from getEnergyType and the motorcycle value, then it
     * is stored in the shared setting. The callback does not update car_nub_text itself.
     */
    private final AppInfoCallback appInfoCallback = new AppInfoCallback() {
        @Override
        public void onCarNumCallBack(String carNum, int motorcycleCC) {
            L.d(TAG, "onCarNumCallBack carNum = " + carNum + "  motorcycleCC:" + motorcycleCC + " getEnergyType:" + getEnergyType(carNum));
            CarInfo carInfo = new CarInfo(carNum, getEnergyType(carNum));
            carInfo.setMotorcycleCC(motorcycleCC);
            BdMapSettingManager.getInstance().getSetting().setCarNum(carInfo);
        }
    };
    public void closeCommonSetting() {
    }

    /**
     * Re-applies every themed drawable and color after the base class handles the theme. The mode
     * tabs get a color state list, so the disabled current tab can be colored apart from the
     * others. The views are dereferenced without null checks, so the lookups must have run first.
     */
    @Override
    public void onThemeChanged(Theme theme) {
        super.onThemeChanged(theme);
        setting_card.setBackground(theme.drawable(getContext(),R.drawable.baidu_c_card_r1_bg));
        _setting_text.setTextColor(theme.color(R.color.b_c_t1));
        traffic_switch_text.setTextColor(theme.color(R.color.b_c_t1));
        traffic_switch_text_bottom.setTextColor(theme.color(R.color.b_c_t2));
        trafficSwitch.setImageDrawable(theme.drawable(getContext(),R.drawable.baidu_list_ic_switch));
        _line_a.setBackgroundColor(theme.color(R.color.b_c_l));


        _day_night_mode.setTextColor(theme.color(R.color.b_c_t1));

        auto_mode_layout.setBackground(theme.drawable(getContext(),R.drawable.day_night_mode_bg));
        tvAuto.setTextColor(theme.colorStateList(R.color.day_night_mode_col));
        tvDay.setTextColor(theme.colorStateList(R.color.day_night_mode_col));
        tvDark.setTextColor(theme.colorStateList(R.color.day_night_mode_col));
        img_setting_common.setBackground(theme.drawable(getContext(),R.drawable.baidu_list_ic_enter));
        _line_b.setBackgroundColor(theme.color(R.color.b_c_l));
        _limmit_title.setTextColor(theme.color(R.color.b_c_t1));
        _limmit_msg.setTextColor(theme.color(R.color.b_c_t2));
        limmitSwitch.setImageDrawable(theme.drawable(getContext(),R.drawable.baidu_list_ic_switch));
        _line_c.setBackgroundColor(theme.color(R.color.b_c_l));

        carNub.setTextColor(theme.color(R.color.b_c_t1));
        car_nub_text.setTextColor(theme.color(R.color.b_c_t2));
        carNumberImage.setImageDrawable(theme.drawable(getContext(),R.drawable.baidu_list_ic_enter));
        lineD.setBackgroundColor(theme.color(R.color.b_c_l));


        tv_setting_common.setTextColor(theme.color(R.color.b_c_t1));
        _line_e.setBackgroundColor(theme.color(R.color.b_c_l));

    }
    
    @Override
    public String selfTag() {
        return TAG;
    }
}
