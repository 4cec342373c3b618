package net.fennora.sytaren.navi.utils;

import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.navi.database.model.SearchAddress;
import net.fennora.sytaren.utils.L;

/**
 * Turns search answers of the map engine into places (SearchAddress).
 */
public class SearchResultUtil {
    private static final String TAG = "SearchResultUtil";

    public static SearchAddress convert(PoiItem poiItem) {
        SearchAddress address = new SearchAddress();
        address.setName(poiItem.getTitle());
        address.setAddress(poiItem.getSnippet());
        address.setPoi_id(poiItem.getPoiId());
        address.setType(SearchAddress.TYPE_POI);
        LatLonPoint point = poiItem.getLatLonPoint();
        if (point != null) {
            address.setLocation(point.getLatitude(), point.getLongitude());
        }
        return address;
    }

    public static SearchAddress convert(Tip tip) {
        SearchAddress address = new SearchAddress();
        address.setName(tip.getName());
        address.setAddress(tip.getAddress());
        address.setDistrict(tip.getDistrict());
        address.setAd_code(tip.getAdcode());
        address.setType(isPoi(tip) ? SearchAddress.TYPE_POI : SearchAddress.TYPE_KEYWORD);
        LatLonPoint point = tip.getPoint();
        if (point != null) {
            address.setLocation(point.getLatitude(), point.getLongitude());
        }
        return address;
    }

    public static ArrayList<SearchAddress> convertPoiList(ArrayList<PoiItem> poiItems) {
        ArrayList<SearchAddress> list = new ArrayList<>();
        if (poiItems != null) {
            for (PoiItem item : poiItems) {
                list.add(convert(item));
            }
        }
        return list;
    }

    /**
     * A tip is a place when it has a position; otherwise it is only a keyword suggestion.
     */
    public static boolean isPoi(Tip tip) {
        return tip != null && tip.getPoint() != null && !TextUtils.isEmpty(tip.getName());
    }

    public static void printTips(List tips) {
        if (tips == null) {
            return;
        }
        for (Object tip : tips) {
            L.d(TAG, "tip: " + tip);
        }
    }
}
