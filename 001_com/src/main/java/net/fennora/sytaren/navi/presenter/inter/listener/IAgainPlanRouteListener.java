package net.fennora.sytaren.navi.presenter.inter.listener;

/**
 * The outcome of a re-plan during navigation. NaviDataManager calls prePlan() first, then
 * againPlanSuccess() or againPlanFailure() once.
 */
public interface IAgainPlanRouteListener {
    void onPrePlan();

    void onAgainPlanSuccess();

    void onAgainPlanFailure(int code, String msg);

    default void prePlan() {
        onPrePlan();
    }

    default void againPlanSuccess() {
        onAgainPlanSuccess();
    }

    default void againPlanFailure(int code, String msg) {
        onAgainPlanFailure(code, msg);
    }
}
