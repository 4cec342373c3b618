/*
 * Success callback with no value; its argument-less onFailure does nothing by default.
 */
package com.dalleto.superapp.commom.callback;

@FunctionalInterface
public interface ResultCallback{
    void onSuccess();

    default void onFailure(){
        return ;
    }
}
