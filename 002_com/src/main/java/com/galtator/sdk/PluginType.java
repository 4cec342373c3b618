package com.galtator.sdk;

/**
 * Payloads that can be installed into a guest ROM.
 */
public enum PluginType {
    UNDEFINED("undefined"),
    ROOT("root"),
    XPOSED("xposed"),
    ED_XPOSED("edxposed"),
    GOOGLE_SERVICE("google service");

    public final String pluginName;

    PluginType(String pluginName) {
        this.pluginName = pluginName;
    }
}
