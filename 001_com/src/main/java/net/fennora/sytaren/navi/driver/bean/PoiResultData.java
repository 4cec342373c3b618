package net.fennora.sytaren.navi.driver.bean;

import java.util.ArrayList;

import net.fennora.sytaren.navi.database.model.SearchAddress;

/**
 * The answer to a place search: the search code (1000 is success) and the places found.
 */
public class PoiResultData {
    private int code;
    private ArrayList<SearchAddress> addresses;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ArrayList<SearchAddress> getAddresses() {
        return addresses;
    }

    public void setAddresses(ArrayList<SearchAddress> addresses) {
        this.addresses = addresses;
    }
}
