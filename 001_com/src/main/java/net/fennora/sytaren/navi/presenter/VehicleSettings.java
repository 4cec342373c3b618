package net.fennora.sytaren.navi.presenter;

import android.content.Context;
import android.text.TextUtils;

import net.fennora.sytaren.utils.GsonUtils;
import net.fennora.sytaren.utils.SpUtil;

/**
 * One vehicle kind's route settings, kept in the preferences under its own key prefix: path
 * strategy, the restriction (plate) avoidance and the plate number.
 */
abstract class VehicleSettings<S> {
    protected final Context context;
    private final String keyStrategy;
    private final String keyRestrictions;
    private final String keyCarNumber;
    private S pathStrategy;
    private boolean restrictions;
    private String carNumber;

    VehicleSettings(Context context, String keyPrefix, Class<S> strategyType, S defaultStrategy) {
        this.context = context;
        keyStrategy = keyPrefix + "_PATH_STRATEGY";
        keyRestrictions = keyPrefix + "_RESTRICTIONS";
        keyCarNumber = keyPrefix + "_NUMBER";
        String json = SpUtil.getString(context, keyStrategy, null);
        pathStrategy = json == null ? null : GsonUtils.fromJson(json, strategyType);
        if (pathStrategy == null) {
            pathStrategy = defaultStrategy;
        }
        restrictions = SpUtil.getBoolean(context, keyRestrictions, false);
        reloadCarNumber();
    }

    public void reloadCarNumber() {
        carNumber = SpUtil.getString(context, keyCarNumber, "");
    }

    public S getPathStrategy() {
        return pathStrategy;
    }

    public boolean differentPathStrategy(S strategy) {
        return !pathStrategy.equals(strategy);
    }

    public void setPathStrategy(S strategy) {
        pathStrategy = strategy;
        SpUtil.put(context, keyStrategy, GsonUtils.toJson(strategy));
    }

    public boolean isRestrictions() {
        return restrictions;
    }

    public boolean differentRestrictions(boolean value) {
        return restrictions != value;
    }

    public void setRestrictions(boolean value) {
        restrictions = value;
        SpUtil.put(context, keyRestrictions, value);
    }

    public String getCarNumber() {
        return carNumber;
    }

    public boolean differentCarNumber(String number) {
        return !TextUtils.equals(carNumber, number == null ? "" : number);
    }

    public void setCarNumber(String number) {
        carNumber = number == null ? "" : number;
        SpUtil.put(context, keyCarNumber, carNumber);
    }
}
