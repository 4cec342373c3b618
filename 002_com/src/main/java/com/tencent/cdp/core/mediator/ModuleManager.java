package com.tencent.cdp.core.mediator;

import com.tencent.cdp.LogUtil;
import com.tencent.cdp.core.AutoTrackAPI;
import com.tencent.cdp.core.ContextManager;
import com.tencent.cdp.core.protocol.ModuleProtocol;

/**
 * Holds the SDK's modules (the auto-track module) and calls their functions by name.
 */
public class ModuleManager {

    private static volatile ModuleManager instance;

    private final ModuleProtocol autoTrackModule = new AutoTrackAPI();

    private boolean initialized;

    public static ModuleManager getInstance() {
        if (instance == null) {
            synchronized (ModuleManager.class) {
                if (instance == null) {
                    instance = new ModuleManager();
                }
            }
        }
        return instance;
    }

    /**
     * Initialises and starts the modules once.
     */
    public synchronized void init(ContextManager contextManager) {
        if (initialized) {
            return;
        }
        autoTrackModule.init(contextManager);
        autoTrackModule.start();
        initialized = true;
    }

    /**
     * Calls a module function; null when it returns nothing or fails (the failure is logged).
     */
    public Object invoke(String funcName, Object... params) {
        try {
            return autoTrackModule.invoke(funcName, params);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            return null;
        }
    }
}
