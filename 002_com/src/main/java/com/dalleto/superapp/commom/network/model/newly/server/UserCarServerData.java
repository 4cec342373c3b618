package com.dalleto.superapp.commom.network.model.newly.server;

import java.text.DecimalFormat;

/**
 * The store nearest to the user as the service and city pages show it.
 */
public class UserCarServerData {
    private String uri;
    private String storeName;
    private String storeLocation;
    /** Shown as it is, e.g. "3km"; empty until a distance is set. */
    private String storeDistance;
    private String mdmCode;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreLocation() {
        return storeLocation;
    }

    public void setStoreLocation(String storeLocation) {
        this.storeLocation = storeLocation;
    }

    public String getStoreDistance() {
        return storeDistance;
    }

    /** The distance of the store in km, kept as text with at most one decimal: 3.0 gives "3km". */
    public void setStoreDistance(double distance) {
        this.storeDistance = new DecimalFormat("0.#").format(distance) + "km";
    }

    public String getMdmCode() {
        return mdmCode;
    }

    public void setMdmCode(String mdmCode) {
        this.mdmCode = mdmCode;
    }
}
