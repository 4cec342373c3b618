package com.quarero.app.common.base;

/**
 * The screen a presenter reports to.
 */
public interface BaseView {
}
