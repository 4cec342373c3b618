package com.tencent.cdp.core.protocol;

import com.tencent.cdp.core.ContextManager;

/**
 * A module of the SDK that ModuleManager starts and calls by function name.
 */
public interface ModuleProtocol {

    void init(ContextManager contextManager);

    void start();

    void stop();

    Object invoke(String funcName, Object... params);
}
