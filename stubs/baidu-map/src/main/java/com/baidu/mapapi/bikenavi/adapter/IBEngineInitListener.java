/* Stand-in for the Baidu bike navigation SDK: the result of starting its engine. */
package com.baidu.mapapi.bikenavi.adapter;

public interface IBEngineInitListener {
    void engineInitSuccess();

    void engineInitFail();
}
