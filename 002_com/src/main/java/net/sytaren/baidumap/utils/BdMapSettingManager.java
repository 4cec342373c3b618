package net.sytaren.baidumap.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.concurrent.CopyOnWriteArrayList;

import net.sytaren.baidumap.bridge.EngineBaiduBridge;
import net.sytaren.baidumap.model.CarInfo;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.L;

/**
 * The map settings (vehicle type, plate and plate-limit switch, live traffic), kept in shared
 * preferences. Changes made through getSetting() are stored and told to the listeners.
 */
public class BdMapSettingManager {
    private static final String TAG = "BdMapSettingManager";
    private static final String SP_NAME = "bd_map_setting";
    private static final String KEY_VEHICLE_TYPE = "vehicle_type";
    private static final String KEY_LIMIT_SWITCH = "limit_switch";
    private static final String KEY_TRAFFIC = "traffic_enabled";
    private static final String KEY_CAR_INFO = "car_info_";

    /** Vehicle types of the navigation SDK's route requests. */
    private static final int BD_VEHICLE_CAR = 1;
    private static final int BD_VEHICLE_MOTOR = 3;

    public interface MapSettingChangeListener {
        void onChangeTrafficEnabled(boolean enabled);

        void onChangeCarNum(CarInfo carInfo);

        void onChangeLimitSwitch(boolean isSwitch);
    }

    private static final BdMapSettingManager INSTANCE = new BdMapSettingManager();
    private final CopyOnWriteArrayList<MapSettingChangeListener> listeners = new CopyOnWriteArrayList<>();
    private final Gson gson = new Gson();
    private final Setting setting = new Setting();

    public static BdMapSettingManager getInstance() {
        return INSTANCE;
    }

    private BdMapSettingManager() {
    }

    /**
     * The navigation SDK's vehicle type for one of ours (BMapBridge.Vehicle values).
     */
    public static int toBDVehicleType(int vehicleType) {
        return vehicleType == BMapBridge.Vehicle.MOTOR.getValue() ? BD_VEHICLE_MOTOR : BD_VEHICLE_CAR;
    }

    private static SharedPreferences sp() {
        return MainApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public Setting getSetting() {
        return setting;
    }

    public void addListener(MapSettingChangeListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void removeListener(MapSettingChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Our vehicle type (a BMapBridge.Vehicle value); a car until another is set.
     */
    public int getVehicleType() {
        return sp().getInt(KEY_VEHICLE_TYPE, BMapBridge.Vehicle.CAR.getValue());
    }

    public boolean isLimitSwitch() {
        return sp().getBoolean(KEY_LIMIT_SWITCH, false);
    }

    public boolean isTrafficEnabled() {
        return sp().getBoolean(KEY_TRAFFIC, true);
    }

    /**
     * The plate stored for this vehicle type; null when none.
     */
    public CarInfo getCarInfo(int vehicleType) {
        String json = sp().getString(KEY_CAR_INFO + vehicleType, null);
        return json == null ? null : gson.fromJson(json, CarInfo.class);
    }

    /**
     * Opens the host's plate page with the plate stored for the current vehicle; the entered plate
     * comes back through DataInputManager.
     */
    public void openCarNumSettingPage() {
        CarInfo carInfo = getCarInfo(getVehicleType());
        String lastCarNum = carInfo == null ? "" : carInfo.carNum;
        int cc = carInfo == null ? 0 : carInfo.getMotorcycleCC();
        L.d(TAG, "openCarNumSettingPage last=" + lastCarNum + " cc=" + cc);
        EngineBaiduBridge.getImpl().openCarNumSettingPage("", lastCarNum, "", cc);
    }

    /**
     * Writes the settings.
     */
    public class Setting {
        public void setVehicleType(int vehicleType) {
            sp().edit().putInt(KEY_VEHICLE_TYPE, vehicleType).apply();
        }

        /**
         * Stores the plate for the current vehicle type.
         */
        public void setCarNum(CarInfo carInfo) {
            String key = KEY_CAR_INFO + getVehicleType();
            if (carInfo == null) {
                sp().edit().remove(key).apply();
            } else {
                sp().edit().putString(key, gson.toJson(carInfo)).apply();
            }
            for (MapSettingChangeListener listener : listeners) {
                listener.onChangeCarNum(carInfo);
            }
        }

        public void setLimitSwitch(boolean isSwitch) {
            sp().edit().putBoolean(KEY_LIMIT_SWITCH, isSwitch).apply();
            for (MapSettingChangeListener listener : listeners) {
                listener.onChangeLimitSwitch(isSwitch);
            }
        }

        public void setTrafficEnabled(boolean enabled) {
            sp().edit().putBoolean(KEY_TRAFFIC, enabled).apply();
            for (MapSettingChangeListener listener : listeners) {
                listener.onChangeTrafficEnabled(enabled);
            }
        }
    }
}
