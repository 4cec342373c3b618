/*
 * Single-method callback, usable as a lambda, run to continue to a next step.
 */
package com.dalleto.superapp.commom.callback;

@FunctionalInterface
public interface Continuation {
    void doNext();
}
