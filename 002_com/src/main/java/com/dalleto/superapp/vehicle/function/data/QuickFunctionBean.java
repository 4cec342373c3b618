/*
 * Holds one quick-function entry: its view kind, label, icon and background resources, optional
 * nested entries, an arbitrary payload, and whether and in what order it is displayed. Values go
 * in through the constructors or setters and come back unchanged. The only derived value is
 * sizeType, which is computed once in the two constructors that take a view type.
 */
package com.dalleto.superapp.vehicle.function.data;

import java.util.List;

public class QuickFunctionBean {
    private int viewType;
    private int sizeType;
    private String name;
    private int iconResId;
    private int bgResId;
    /**
     * Stays null until setSubFunctions is called. Entries can nest to any depth.
     */
    private List<QuickFunctionBean> subFunctions;
    private Object data;//other data . data <--> other activity. exm:folder name
    private boolean needDisplay;
    /**
     * Stays 99999 until setDisplayOrder is called, and needDisplay likewise starts false.
     */
    private int displayOrder = 99999;

    public QuickFunctionBean(@QuickFunctionViewType int viewType, String name) {
        this.viewType = viewType;
        // Caps viewType at 3. SINGLE 1 gives 1, ENTRANCE 2 gives 2, and GRID 3, AC 4, FENCE 5 and
        // SEAT 6 all give 3.
        this.sizeType = Math.min(3, viewType);
        this.name = name;
    }
    public QuickFunctionBean(@QuickFunctionViewType int viewType, String name, int iconResId) {
        this.viewType = viewType;
        this.sizeType = Math.min(3, viewType);
        this.name = name;
        this.iconResId = iconResId;
    }
    /**
     * Leaves viewType and sizeType at 0, which matches no QuickFunctionViewType constant.
     */
    public QuickFunctionBean(String name, int iconResId) {
        this.name = name;
        this.iconResId = iconResId;
    }

    public int getViewType() {
        return viewType;
    }

    public int getSizeType() {
        return sizeType;
    }

    /**
     * sizeType is not recomputed here, so it keeps the value derived from the viewType given to
     * the constructor.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getBgResId() {
        return bgResId;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
    }

    public List<QuickFunctionBean> getSubFunctions() {
        return subFunctions;
    }

    public void setSubFunctions(List<QuickFunctionBean> subFunctions) {
        this.subFunctions = subFunctions;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public boolean isNeedDisplay() {
        return needDisplay;
    }

    public void setNeedDisplay(boolean needDisplay) {
        this.needDisplay = needDisplay;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

}
