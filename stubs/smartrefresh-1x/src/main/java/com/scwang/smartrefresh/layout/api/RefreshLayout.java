/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the layout a refresh or load-more
 * listener is told about.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
