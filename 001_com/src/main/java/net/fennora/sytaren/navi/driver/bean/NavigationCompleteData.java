package net.fennora.sytaren.navi.driver.bean;

import net.fennora.sytaren.navi.presenter.bean.AgainNavigationData;

/**
 * How a navigation ended: automatically (arrival) or not, the navigation to start next, and the
 * model (the page data) that finished it.
 */
public class NavigationCompleteData {
    private boolean auto;
    private AgainNavigationData againNaviData;
    private Object model;

    public boolean isAuto() {
        return auto;
    }

    public void setAuto(boolean auto) {
        this.auto = auto;
    }

    public AgainNavigationData getAgainNaviData() {
        return againNaviData;
    }

    public void setAgainNaviData(AgainNavigationData againNaviData) {
        this.againNaviData = againNaviData;
    }

    public Object getModel() {
        return model;
    }

    public void setModel(Object model) {
        this.model = model;
    }
}
