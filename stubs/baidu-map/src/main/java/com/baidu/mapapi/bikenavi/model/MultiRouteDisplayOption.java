/* Stand-in for the Baidu bike navigation SDK: colours of the chosen and the other routes. */
package com.baidu.mapapi.bikenavi.model;

public class MultiRouteDisplayOption {
    private int focusColor;
    private int noFocusColor;

    public MultiRouteDisplayOption setFocusColor(int color) {
        this.focusColor = color;
        return this;
    }

    public MultiRouteDisplayOption setNoFocusColor(int color) {
        this.noFocusColor = color;
        return this;
    }

    public int getFocusColor() {
        return focusColor;
    }

    public int getNoFocusColor() {
        return noFocusColor;
    }
}
