/*
 * Start callback, usable as a lambda; overriding onEnd is optional because it does nothing by
 * default.
 */
package com.dalleto.superapp.commom.callback;

@FunctionalInterface
public interface StartEndCallback {
    void onStart();

    default void onEnd() {
        return;
    }
}
