// Stand-in for the AMap SDK: searching points of interest (second search API). They come from the
// vendor's server, which can't be reached here: a search finds nothing and answers
// CODE_AMAP_SERVICE_UNAVAILABLE.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.Reply;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;

public class PoiSearchV2 {
    private Query query;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void searchPOIAsyn() {
        PoiResultV2 empty = new PoiResultV2(query, new ArrayList<>(), 0);
        Reply.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(empty, AMapException.CODE_AMAP_SERVICE_UNAVAILABLE);
            }
        });
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int size) { pageSize = size; }
        public void setPageNum(int num) { pageNum = num; }

        public String getQueryString() { return query; }
        public String getCategory() { return category; }
        public String getCity() { return city; }
        public int getPageSize() { return pageSize; }
        public int getPageNum() { return pageNum; }
    }
}
