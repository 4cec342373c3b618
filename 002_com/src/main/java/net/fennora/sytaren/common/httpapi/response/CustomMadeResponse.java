package net.fennora.sytaren.common.httpapi.response;

import net.fennora.sytaren.common.httpapi.model.LogoInfo;

/**
 * The customer-specific settings the backend has for the linked car's channel: its logos and
 * which features it offers.
 */
public class CustomMadeResponse {
    private LogoInfo logo_info;
    private Boolean support_navi;
    private Boolean support_baidu_navi;
    private Boolean support_browse;
    private Boolean support_weather;
    private Boolean polymerize;

    public LogoInfo getLogo_info() {
        return logo_info;
    }

    public Boolean getSupport_navi() {
        return support_navi;
    }

    public Boolean getSupport_baidu_navi() {
        return support_baidu_navi;
    }

    public Boolean getSupport_browse() {
        return support_browse;
    }

    public Boolean getSupport_weather() {
        return support_weather;
    }

    public Boolean getPolymerize() {
        return polymerize;
    }
}
