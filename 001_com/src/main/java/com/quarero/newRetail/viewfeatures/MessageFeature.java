/*
 * Callbacks that pass a MessageMode to both getMessage and getReadall.
 */
package com.quarero.newRetail.viewfeatures;

import com.quarero.newRetail.model.MessageMode;

public interface MessageFeature extends BaseFeature {
    void getMessage(MessageMode mes);
    void getReadall(MessageMode mes);
}
