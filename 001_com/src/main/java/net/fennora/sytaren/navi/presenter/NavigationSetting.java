package net.fennora.sytaren.navi.presenter;

import android.content.Context;

import com.amap.api.navi.enums.BroadcastMode;
import com.amap.api.navi.model.AMapCarInfo;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.common.entity.PathStrategy;
import net.fennora.sytaren.navi.state.CarType;
import net.fennora.sytaren.navi.state.SupportNaviMode;
import net.fennora.sytaren.theme.ThemeMode;
import net.fennora.sytaren.utils.SpUtil;

/**
 * The navigation settings of the AMap navigation: vehicle, route settings of car and motorbike,
 * traffic layer, map direction and speech. The user's choices are kept in the preferences.
 */
public class NavigationSetting {
    /** Speech modes: detailed, concise and muted. */
    public static final int BROADCAST_DETAIL = 1;
    public static final int BROADCAST_CONCISE = 2;
    public static final int BROADCAST_MUTE = 3;

    private static final String KEY_HEAD_UP = "NAVI_HEAD_UP";
    private static final String KEY_HEAD_UP_3D = "NAVI_HEAD_UP_3D";
    private static final String KEY_TRAFFIC = "NAVI_MAP_TRAFFIC";
    private static final String KEY_NAVI_TRAFFIC = "NAVI_NAVI_TRAFFIC";
    private static final String KEY_BROADCAST = "NAVI_BROADCAST_MODE";
    private static final String KEY_CAR_TYPE = "NAVI_CAR_TYPE";

    private final Context context;
    private final CarSettings carSettings;
    private final MotoSettings motoSettings;
    private int supportNaviMode = SupportNaviMode.DEFAULT.value();
    private CarType currentCarType;
    private ThemeMode mapMode = ThemeMode.AUTO;

    public NavigationSetting(Context context) {
        this.context = context;
        carSettings = new CarSettings(context);
        motoSettings = new MotoSettings(context);
        currentCarType = CarType.valueOf(SpUtil.getString(context, KEY_CAR_TYPE, CarType.CAR.name()));
    }

    public CarSettings getCarSettings() {
        return carSettings;
    }

    public MotoSettings getMotoSettings() {
        return motoSettings;
    }

    public void setSupportNaviMode(int mode) {
        supportNaviMode = mode;
    }

    public boolean supportMotoDriver() {
        return supportNaviMode == SupportNaviMode.MOTO_DRIVER.value();
    }

    public void setCurrentCarType(CarType type) {
        currentCarType = type;
        SpUtil.put(context, KEY_CAR_TYPE, type.name());
    }

    /**
     * A motorbike-only licence always navigates a motorbike; a motorbike-or-car licence follows
     * the vehicle the user picked.
     */
    public boolean isMotoType() {
        if (supportNaviMode == SupportNaviMode.MOTO_ONLY.value()) {
            return true;
        }
        return supportMotoDriver() && currentCarType == CarType.MOTO;
    }

    public boolean isBicycleType() {
        return supportNaviMode == SupportNaviMode.BICYCLE.value();
    }

    /** No licence mode offers electric bike routes. */
    public boolean isEleBike() {
        return false;
    }

    /**
     * The vehicle for the route request: type "11" for a motorbike with its cc, else "0" for a
     * car, with the plate and whether restricted roads are avoided.
     */
    public AMapCarInfo getRestrictionsCarInfo() {
        AMapCarInfo info = new AMapCarInfo();
        if (isMotoType()) {
            info.setCarType("11");
            info.setCarNumber(motoSettings.getCarNumber());
            info.setRestriction(motoSettings.isRestrictions());
            info.setMotorcycleCC(motoSettings.getMotorcycleCC());
        } else {
            info.setCarType("0");
            info.setCarNumber(carSettings.getCarNumber());
            info.setRestriction(carSettings.isRestrictions());
        }
        return info;
    }

    /**
     * The car strategy as flags: avoid congestion, avoid highways, avoid tolls, prefer highways.
     */
    public List<Boolean> getPathStrategyList() {
        PathStrategy strategy = carSettings.getPathStrategy();
        List<Boolean> list = new ArrayList<>();
        list.add(strategy.isAvoidCongestion());
        list.add(strategy.isAvoidHighSpeed());
        list.add(strategy.isAvoidCost());
        list.add(strategy.isPriorityHighSpeed());
        return list;
    }

    /**
     * The plate of the given vehicle type ("MOTO" for the motorbike, anything else the car).
     */
    public void setCarNumber(String carNumber, String type) {
        if (CarType.MOTO.name().equalsIgnoreCase(type)) {
            motoSettings.setCarNumber(carNumber);
        } else {
            carSettings.setCarNumber(carNumber);
        }
    }

    public void reloadCarNumber() {
        carSettings.reloadCarNumber();
        motoSettings.reloadCarNumber();
    }

    public boolean isHeadUp() {
        return SpUtil.getBoolean(context, KEY_HEAD_UP, true);
    }

    public void setHeadUp(boolean headUp) {
        SpUtil.put(context, KEY_HEAD_UP, headUp);
    }

    public boolean isHeadUp_3d() {
        return SpUtil.getBoolean(context, KEY_HEAD_UP_3D, false);
    }

    public void setHeadUp_3d(boolean headUp3d) {
        SpUtil.put(context, KEY_HEAD_UP_3D, headUp3d);
    }

    public boolean isCurrentTrafficOpen() {
        return SpUtil.getBoolean(context, KEY_TRAFFIC, true);
    }

    public void setCurrentTrafficOpen(boolean open) {
        SpUtil.put(context, KEY_TRAFFIC, open);
    }

    public boolean isNaviTrafficOpen() {
        return SpUtil.getBoolean(context, KEY_NAVI_TRAFFIC, true);
    }

    public void setNavTrafficOpen(boolean open) {
        SpUtil.put(context, KEY_NAVI_TRAFFIC, open);
    }

    public int broadcastMode() {
        return SpUtil.getInt(context, KEY_BROADCAST, BROADCAST_DETAIL);
    }

    /** The SDK's mode for the setting: 2 (detailed) for a detailed setting, else 1 (concise). */
    public int naviBroadcastMode() {
        return broadcastMode() == BROADCAST_DETAIL ? BroadcastMode.DETAIL : BroadcastMode.CONCISE;
    }

    public boolean isBroadcastMute() {
        return broadcastMode() == BROADCAST_MUTE;
    }

    /**
     * Stores the mode, then runs the follow-up.
     */
    public void setBroadcastMode(int mode, Runnable done) {
        SpUtil.put(context, KEY_BROADCAST, mode);
        if (done != null) {
            done.run();
        }
    }

    public ThemeMode getMapMode() {
        return mapMode;
    }

    public void setMapMode(ThemeMode mode) {
        mapMode = mode;
    }

    /**
     * Reads the stored settings again, then runs the follow-up.
     */
    public void refreshSetting(Runnable done) {
        reloadCarNumber();
        if (done != null) {
            done.run();
        }
    }

    public void onDestroy() {
    }
}
