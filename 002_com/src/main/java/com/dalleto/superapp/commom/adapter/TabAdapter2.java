/*
 * Declares one no-argument callback, setAdapter, for implementers to supply.
 */
package com.dalleto.superapp.commom.adapter;

public interface TabAdapter2 {
    public void setAdapter();
}
