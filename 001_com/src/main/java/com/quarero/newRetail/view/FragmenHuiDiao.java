package com.quarero.newRetail.view;

/**
 * A callback from a tab to its host screen (the Me tab asks the home screen to open the phone-to-car
 * link).
 */
public interface FragmenHuiDiao {

    void onhuidiaoClick(int position);
}
