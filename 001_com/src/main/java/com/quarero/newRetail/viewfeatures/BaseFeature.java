/*
 * Shared base for the feature callbacks in this package: showToast takes a hint and showToast403
 * takes a message.
 */
package com.quarero.newRetail.viewfeatures;

public interface BaseFeature {
    void showToast(String hint);

    void showToast403(String msg);
}
