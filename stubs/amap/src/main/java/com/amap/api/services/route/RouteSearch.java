// Stand-in for the AMap SDK: route searches. Routes come from the vendor's server, which can't be
// reached here: a search answers with no route and CODE_AMAP_SERVICE_UNAVAILABLE.
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.services.Reply;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RouteSearch {
    public static final int DrivingDefault = 0;
    public static final int WalkDefault = 0;
    public static final int RidingDefault = 0;

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        DriveRouteResult none = new DriveRouteResult(query.getFromAndTo().getFrom(), query.getFromAndTo().getTo());
        Reply.post(() -> {
            if (listener != null) {
                listener.onDriveRouteSearched(none, AMapException.CODE_AMAP_SERVICE_UNAVAILABLE);
            }
        });
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        WalkRouteResult none = new WalkRouteResult(query.getFromAndTo().getFrom(), query.getFromAndTo().getTo());
        Reply.post(() -> {
            if (listener != null) {
                listener.onWalkRouteSearched(none, AMapException.CODE_AMAP_SERVICE_UNAVAILABLE);
            }
        });
    }

    public void calculateRideRouteAsyn(RideRouteQuery query) {
        RideRouteResult none = new RideRouteResult(query.getFromAndTo().getFrom(), query.getFromAndTo().getTo());
        Reply.post(() -> {
            if (listener != null) {
                listener.onRideRouteSearched(none, AMapException.CODE_AMAP_SERVICE_UNAVAILABLE);
            }
        });
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() { return from; }
        public LatLonPoint getTo() { return to; }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedBy;
        private final List<List<LatLonPoint>> avoidPolygons;
        private final String avoidRoad;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy, List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedBy = passedBy;
            this.avoidPolygons = avoidPolygons;
            this.avoidRoad = avoidRoad;
        }

        public FromAndTo getFromAndTo() { return fromAndTo; }
        public int getMode() { return mode; }
    }

    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
        }

        public FromAndTo getFromAndTo() { return fromAndTo; }
        public int getMode() { return mode; }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;

        public RideRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
        }

        public FromAndTo getFromAndTo() { return fromAndTo; }
        public int getMode() { return mode; }
    }
}
