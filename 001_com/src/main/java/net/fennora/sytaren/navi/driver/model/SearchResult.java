package net.fennora.sytaren.navi.driver.model;

import java.util.ArrayList;

import net.fennora.sytaren.navi.database.model.SearchAddress;

/**
 * The input tips for a keyword: the search code (1000 is success), the keyword and the places.
 */
public class SearchResult {
    private int code;
    private String keyWord;
    private ArrayList<SearchAddress> addresses = new ArrayList<>();

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public ArrayList<SearchAddress> getAddresses() {
        return addresses;
    }

    public void setAddresses(ArrayList<SearchAddress> addresses) {
        this.addresses = addresses == null ? new ArrayList<>() : addresses;
    }

    public void addAll(ArrayList<SearchAddress> list) {
        if (list != null) {
            addresses.addAll(list);
        }
    }
}
