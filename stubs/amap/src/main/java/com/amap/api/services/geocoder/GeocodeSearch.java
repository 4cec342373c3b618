// Stand-in for the AMap SDK: address of a point and places for a name. The vendor's server can't
// be reached here; the platform Geocoder answers instead (code 1000), and where it has no answer
// the search fails with CODE_AMAP_SERVICE_UNAVAILABLE.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.amap.api.services.Reply;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** The address of the point; throws AMapException when none can be found. */
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        List<Address> found = lookUp(() -> geocoder().getFromLocation(query.getPoint().getLatitude(), query.getPoint().getLongitude(), 1));
        if (found.isEmpty()) {
            throw new AMapException(AMapException.AMAP_SERVICE_UNAVAILABLE);
        }
        Address a = found.get(0);
        RegeocodeAddress address = new RegeocodeAddress();
        address.formatAddress = a.getMaxAddressLineIndex() >= 0 ? nz(a.getAddressLine(0)) : "";
        address.province = nz(a.getAdminArea());
        address.city = nz(a.getLocality());
        address.district = nz(a.getSubLocality());
        address.adCode = nz(a.getPostalCode());
        address.building = nz(a.getPremises());
        address.streetNumber = new StreetNumber(nz(a.getThoroughfare()), nz(a.getSubThoroughfare()));
        return address;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        RegeocodeAddress address;
        try {
            address = getFromLocation(query);
        } catch (AMapException e) {
            address = null;
        }
        RegeocodeResult result = new RegeocodeResult(query, address);
        int code = address != null ? AMapException.CODE_AMAP_SUCCESS : AMapException.CODE_AMAP_SERVICE_UNAVAILABLE;
        Reply.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, code);
            }
        });
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        List<GeocodeAddress> addresses = new ArrayList<>();
        for (Address a : lookUp(() -> geocoder().getFromLocationName(query.getLocationName(), 10))) {
            addresses.add(new GeocodeAddress(a.getMaxAddressLineIndex() >= 0 ? nz(a.getAddressLine(0)) : "",
                    new LatLonPoint(a.getLatitude(), a.getLongitude()), nz(a.getAdminArea()), nz(a.getLocality()), nz(a.getSubLocality())));
        }
        GeocodeResult result = new GeocodeResult(query, addresses);
        int code = addresses.isEmpty() ? AMapException.CODE_AMAP_SERVICE_UNAVAILABLE : AMapException.CODE_AMAP_SUCCESS;
        Reply.post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(result, code);
            }
        });
    }

    private Geocoder geocoder() {
        return new Geocoder(context, Locale.getDefault());
    }

    private interface Lookup {
        List<Address> run() throws IOException;
    }

    private static List<Address> lookUp(Lookup lookup) {
        if (!Geocoder.isPresent()) {
            return Collections.emptyList();
        }
        try {
            List<Address> found = lookup.run();
            return found == null ? Collections.emptyList() : found;
        } catch (IOException | IllegalArgumentException e) {
            return Collections.emptyList();
        }
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
