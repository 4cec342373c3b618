package net.fennora.sytaren.navi.presenter;

import android.content.Context;

import net.fennora.sytaren.common.entity.PathStrategy;

/**
 * The car's route settings, kept in the preferences: path strategy, the restriction (plate)
 * avoidance and the plate number.
 */
public class CarSettings extends VehicleSettings<PathStrategy> {

    public CarSettings(Context context) {
        // default: smart recommendation, several routes, none of the preferences set
        super(context, "NAVI_CAR", PathStrategy.class, new PathStrategy(false, false, false, false, true));
    }

    /**
     * Stores the strategy, then runs the follow-up.
     */
    public void setPathStrategy(PathStrategy strategy, Runnable done) {
        setPathStrategy(strategy);
        if (done != null) {
            done.run();
        }
    }
}
