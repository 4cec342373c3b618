package net.fennora.sytaren.navi.presenter;

import android.content.Context;

import net.fennora.sytaren.common.entity.MotoPathStrategy;
import net.fennora.sytaren.utils.SpUtil;

/**
 * The motorbike's route settings, kept in the preferences: path strategy, restriction avoidance,
 * plate number and engine displacement (cc).
 */
public class MotoSettings extends VehicleSettings<MotoPathStrategy> {
    private static final String KEY_CC = "NAVI_MOTO_CC";

    private int motorcycleCC;

    public MotoSettings(Context context) {
        super(context, "NAVI_MOTO", MotoPathStrategy.class, new MotoPathStrategy(true, false, false, false));
        motorcycleCC = SpUtil.getInt(context, KEY_CC, 0);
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
