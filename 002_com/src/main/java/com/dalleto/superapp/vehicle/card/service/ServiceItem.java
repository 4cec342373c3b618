/*
 * Holds one service tile's icon drawable resource id, display name and click handler, which
 * MyServiceFragment.bindServiceItemToView reads when filling a slot.
 */
package com.dalleto.superapp.vehicle.card.service;

import android.view.View;

public class ServiceItem {
    public int drawableResId;
    public String itemName;
    public View.OnClickListener onClickListener;

    public ServiceItem(int drawableResId, String itemName, View.OnClickListener onClickListener) {
        this.drawableResId = drawableResId;
        this.itemName = itemName;
        this.onClickListener = onClickListener;
    }
}
