package net.fennora.sytaren.navi.presenter.inter.listener;

import java.util.ArrayList;

import net.fennora.sytaren.navi.driver.bean.RouteData;

/**
 * The outcome of one route plan. NaviDataManager calls prePlan() before planning, then
 * planSuccess() or planFailure() once.
 */
public interface IPlanRoutesListener {

    /**
     * @param checkMotoLicense true when the motorbike licence is checked before the plan
     */
    void prePlan(boolean checkMotoLicense);

    /** The motorbike licence check has ended, whatever its result. */
    default void checkMotoLicenseEnd() {
    }

    void onPlanSuccess(ArrayList<RouteData> routes);

    void onPlanFailure(int code, String msg);

    default void planSuccess(ArrayList<RouteData> routes) {
        onPlanSuccess(routes);
    }

    default void planFailure(int code, String msg) {
        onPlanFailure(code, msg);
    }
}
