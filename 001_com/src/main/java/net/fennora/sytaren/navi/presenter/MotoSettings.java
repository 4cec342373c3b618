package net.fennora.sytaren.navi.presenter;

import android.content.Context;
import android.text.TextUtils;

import net.fennora.sytaren.common.entity.MotoPathStrategy;
import net.fennora.sytaren.utils.GsonUtils;
import net.fennora.sytaren.utils.SpUtil;

/**
 * The motorbike's route settings, kept in the preferences: path strategy, restriction avoidance,
 * plate number and engine displacement (cc).
 */
public class MotoSettings {
    private static final String KEY_STRATEGY = "NAVI_MOTO_PATH_STRATEGY";
    private static final String KEY_RESTRICTIONS = "NAVI_MOTO_RESTRICTIONS";
    private static final String KEY_CAR_NUMBER = "NAVI_MOTO_NUMBER";
    private static final String KEY_CC = "NAVI_MOTO_CC";

    private final Context context;
    private MotoPathStrategy pathStrategy;
    private boolean restrictions;
    private String carNumber;
    private int motorcycleCC;

    public MotoSettings(Context context) {
        this.context = context;
        String json = SpUtil.getString(context, KEY_STRATEGY, null);
        pathStrategy = json == null ? null : GsonUtils.fromJson(json, MotoPathStrategy.class);
        if (pathStrategy == null) {
            pathStrategy = new MotoPathStrategy(true, false, false, false);
        }
        restrictions = SpUtil.getBoolean(context, KEY_RESTRICTIONS, false);
        motorcycleCC = SpUtil.getInt(context, KEY_CC, 0);
        reloadCarNumber();
    }

    public void reloadCarNumber() {
        carNumber = SpUtil.getString(context, KEY_CAR_NUMBER, "");
    }

    public MotoPathStrategy getPathStrategy() {
        return pathStrategy;
    }

    public boolean differentPathStrategy(MotoPathStrategy strategy) {
        return !pathStrategy.equals(strategy);
    }

    public void setPathStrategy(MotoPathStrategy strategy) {
        pathStrategy = strategy;
        SpUtil.put(context, KEY_STRATEGY, GsonUtils.toJson(strategy));
    }

    public boolean isRestrictions() {
        return restrictions;
    }

    public boolean differentRestrictions(boolean value) {
        return restrictions != value;
    }

    public void setRestrictions(boolean value) {
        restrictions = value;
        SpUtil.put(context, KEY_RESTRICTIONS, value);
    }

    public String getCarNumber() {
        return carNumber;
    }

    public boolean differentCarNumber(String number) {
        return !TextUtils.equals(carNumber, number == null ? "" : number);
    }

    public void setCarNumber(String number) {
        carNumber = number == null ? "" : number;
        SpUtil.put(context, KEY_CAR_NUMBER, carNumber);
    }

    public int getMotorcycleCC() {
        return motorcycleCC;
    }

    public boolean differentMotorcycleCC(int cc) {
        return motorcycleCC != cc;
    }

    public void setMotorcycleCC(int cc) {
        motorcycleCC = cc;
        SpUtil.put(context, KEY_CC, cc);
    }
}
