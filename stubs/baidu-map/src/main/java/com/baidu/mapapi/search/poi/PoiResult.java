/* Stand-in for the Baidu map SDK: the answer to a place search, one page of places. */
package com.baidu.mapapi.search.poi;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiResult extends SearchResult implements Parcelable {
    private List<PoiInfo> poiList;
    private int currentPageNum;
    private int totalPageNum;
    private int totalPoiNum;

    public PoiResult() {
    }

    public PoiResult(ERRORNO error) {
        super(error);
    }

    protected PoiResult(Parcel in) {
        error = ERRORNO.values()[in.readInt()];
        poiList = in.createTypedArrayList(PoiInfo.CREATOR);
        currentPageNum = in.readInt();
        totalPageNum = in.readInt();
        totalPoiNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(error.ordinal());
        dest.writeTypedList(poiList);
        dest.writeInt(currentPageNum);
        dest.writeInt(totalPageNum);
        dest.writeInt(totalPoiNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PoiResult> CREATOR = new Creator<PoiResult>() {
        @Override
        public PoiResult createFromParcel(Parcel in) {
            return new PoiResult(in);
        }

        @Override
        public PoiResult[] newArray(int size) {
            return new PoiResult[size];
        }
    };

    public List<PoiInfo> getAllPoi() {
        return poiList;
    }

    public void setPoiInfo(List<PoiInfo> poiList) {
        this.poiList = poiList == null ? null : new ArrayList<>(poiList);
        this.totalPoiNum = poiList == null ? 0 : poiList.size();
    }

    public int getCurrentPageNum() {
        return currentPageNum;
    }

    public void setCurrentPageNum(int currentPageNum) {
        this.currentPageNum = currentPageNum;
    }

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public void setTotalPageNum(int totalPageNum) {
        this.totalPageNum = totalPageNum;
    }

    public int getTotalPoiNum() {
        return totalPoiNum;
    }
}
