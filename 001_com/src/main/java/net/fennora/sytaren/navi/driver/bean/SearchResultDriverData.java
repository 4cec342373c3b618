package net.fennora.sytaren.navi.driver.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.navi.database.model.SearchAddress;

/**
 * What a search result page shows: the keyword and the places found.
 */
public class SearchResultDriverData implements Parcelable {
    private String keyWord;
    private List<SearchAddress> poiItems = new ArrayList<>();

    public SearchResultDriverData() {
    }

    protected SearchResultDriverData(Parcel in) {
        keyWord = in.readString();
        poiItems = in.createTypedArrayList(SearchAddress.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(keyWord);
        dest.writeTypedList(poiItems);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchResultDriverData> CREATOR = new Creator<SearchResultDriverData>() {
        @Override
        public SearchResultDriverData createFromParcel(Parcel in) {
            return new SearchResultDriverData(in);
        }

        @Override
        public SearchResultDriverData[] newArray(int size) {
            return new SearchResultDriverData[size];
        }
    };

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public List<SearchAddress> getPoiItems() {
        return poiItems;
    }

    public void setPoiItems(List<SearchAddress> poiItems) {
        this.poiItems = poiItems == null ? new ArrayList<>() : new ArrayList<>(poiItems);
    }
}
