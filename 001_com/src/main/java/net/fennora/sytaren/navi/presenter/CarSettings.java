package net.fennora.sytaren.navi.presenter;

import android.content.Context;
import android.text.TextUtils;

import net.fennora.sytaren.common.entity.PathStrategy;
import net.fennora.sytaren.utils.GsonUtils;
import net.fennora.sytaren.utils.SpUtil;

/**
 * The car's route settings, kept in the preferences: path strategy, the restriction (plate)
 * avoidance and the plate number.
 */
public class CarSettings {
    private static final String KEY_STRATEGY = "NAVI_CAR_PATH_STRATEGY";
    private static final String KEY_RESTRICTIONS = "NAVI_CAR_RESTRICTIONS";
    private static final String KEY_CAR_NUMBER = "NAVI_CAR_NUMBER";

    private final Context context;
    private PathStrategy pathStrategy;
    private boolean restrictions;
    private String carNumber;

    public CarSettings(Context context) {
        this.context = context;
        String json = SpUtil.getString(context, KEY_STRATEGY, null);
        pathStrategy = json == null ? null : GsonUtils.fromJson(json, PathStrategy.class);
        if (pathStrategy == null) {
            // smart recommendation: several routes, none of the preferences set
            pathStrategy = new PathStrategy(false, false, false, false, true);
        }
        restrictions = SpUtil.getBoolean(context, KEY_RESTRICTIONS, false);
        reloadCarNumber();
    }

    public void reloadCarNumber() {
        carNumber = SpUtil.getString(context, KEY_CAR_NUMBER, "");
    }

    public PathStrategy getPathStrategy() {
        return pathStrategy;
    }

    public boolean differentPathStrategy(PathStrategy strategy) {
        return !pathStrategy.equals(strategy);
    }

    /**
     * Stores the strategy, then runs the follow-up.
     */
    public void setPathStrategy(PathStrategy strategy, Runnable done) {
        pathStrategy = strategy;
        SpUtil.put(context, KEY_STRATEGY, GsonUtils.toJson(strategy));
        if (done != null) {
            done.run();
        }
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
}
