/*
 * Typed success callback, usable as a lambda; onFailure does nothing unless overridden.
 */
package com.dalleto.superapp.commom.callback;

@FunctionalInterface
public interface Result<T> {
    void onSuccess(T t);

    default void onFailure(Throwable e) {
        return;
    }
}
