package net.fennora.sytaren.bridge;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.List;

import net.fennora.sytaren.utils.L;

/**
 * Facade of the second map and navigation engine: loads net.sytaren.baidumap.bridge.BMapBridgeImpl
 * by reflection and hands every call to it; without it enableBMap() is false and each call does
 * nothing. Also holds the data types and callbacks that cross the bridge.
 */
public class BMapBridge implements BMapBridgeInterface {
    private static final String TAG = "BMapBridge";
    private static final String IMPL_CLASS = "net.sytaren.baidumap.bridge.BMapBridgeImpl";
    private static volatile BMapBridge sInstance;
    private BMapBridgeInterface mImpl;

    private BMapBridge() {
        try {
            mImpl = (BMapBridgeInterface) Class.forName(IMPL_CLASS).newInstance();
        } catch (Exception e) {
            L.e(TAG, String.format("not support %s", IMPL_CLASS));
        }
    }

    public static BMapBridge get() {
        if (sInstance == null) {
            synchronized (BMapBridge.class) {
                if (sInstance == null) {
                    sInstance = new BMapBridge();
                }
            }
        }
        return sInstance;
    }

    /**
     * True when the engine's implementation is in the program.
     */
    public boolean enableBMap() {
        return mImpl != null;
    }

    public Vehicle valueVehicleOf(int value) {
        for (Vehicle vehicle : Vehicle.values()) {
            if (vehicle.value == value) {
                return vehicle;
            }
        }
        return Vehicle.CAR;
    }

    public BikePreference valueBikePreferenceOf(int value) {
        for (BikePreference preference : BikePreference.values()) {
            if (preference.value == value) {
                return preference;
            }
        }
        return BikePreference.DEFAULT;
    }

    /** What navigation is planned for. */
    public enum Vehicle {
        CAR(0),
        MOTOR(1),
        BIKE(2);

        public final int value;

        Vehicle(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** How a navigation was started. */
    public enum StartType {
        CLICK,
        SPEECH
    }

    /** How a navigation was stopped. */
    public enum StopType {
        CLICK,
        SPEECH,
        AUTH
    }

    /** What to do with a guidance view (enlarged junction map, lanes). */
    public enum Action {
        SHOW(1),
        UPDATE(2),
        HIDE(3);

        public final int value;

        Action(int value) {
            this.value = value;
        }
    }

    /** How a route plan was started. */
    public enum RoutePlanType {
        DEFAULT,
        AUTO
    }

    /** A route preference of a vehicle; its value is what is stored. */
    public interface Preference {
        int getValue();
    }

    /** Route preferences of the bike. */
    public enum BikePreference implements Preference {
        DEFAULT(0),
        FLAT(1),
        SHORT(2);

        public final int value;

        BikePreference(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /** A point of a route: position, name, description (address) and POI id. */
    public static class RoutePlanNode implements Cloneable {
        public double latitude;
        public double longitude;
        public String name;
        public String description;
        public String uid;

        public RoutePlanNode() {
        }

        public RoutePlanNode(double latitude, double longitude, String name, String description, String uid) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.name = name;
            this.description = description;
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        @Override
        public RoutePlanNode clone() {
            return new RoutePlanNode(latitude, longitude, name, description, uid);
        }

        @Override
        public String toString() {
            return "RoutePlanNode{" + latitude + "," + longitude + " " + name + " " + description + " " + uid + "}";
        }
    }

    /** A route plan: its ends, preference and how it was started. */
    public static class RoutePlanInfo {
        public RoutePlanNode startNode;
        public RoutePlanNode endNode;
        public Preference preference;
        public RoutePlanType routePlanType = RoutePlanType.DEFAULT;

        public RoutePlanInfo() {
        }

        public RoutePlanInfo(RoutePlanNode startNode, RoutePlanNode endNode) {
            this.startNode = startNode;
            this.endNode = endNode;
        }
    }

    /** The next manoeuvre of a guidance. */
    public static class BNaviGuideInfo {
        public int distance;
        public Bitmap turnIcon;
        public String turnIconName;
        public String roadName;
        public boolean exitRoad;

        public int getDistance() {
            return distance;
        }

        public Bitmap getTurnIcon() {
            return turnIcon;
        }

        public String getTurnIconName() {
            return turnIconName;
        }

        public String getRoadName() {
            return roadName;
        }

        public boolean isExitRoad() {
            return exitRoad;
        }
    }

    /** One lane of the lane guidance. */
    public static class BNavLineInfo {
        public Drawable drawable;

        public Drawable getDrawable() {
            return drawable;
        }
    }

    /** The enlarged junction map of a guidance. */
    public static class EnlargeMapInfo {
        public Action enlargeAction;
        public View enlargeMap;
        public Drawable enlargeDrawable;
        public String remainDistance;
        public int progress;
        public String roadName;
        public Bitmap turnIcon;

        public Action getEnlargeAction() {
            return enlargeAction;
        }

        public View getEnlargeMap() {
            return enlargeMap;
        }

        public Drawable getEnlargeDrawable() {
            return enlargeDrawable;
        }

        public String getRemainDistance() {
            return remainDistance;
        }

        public int getProgress() {
            return progress;
        }

        public String getRoadName() {
            return roadName;
        }

        public Bitmap getTurnIcon() {
            return turnIcon;
        }
    }

    /** The state of the running navigation. */
    public static class NavigationInfo {
        public int remainDistance;
        public int remainTime;
        public String currentRoad;
        public int speed;
        public int speedLimit;
        public BNaviGuideInfo naviGuideInfo;
        public Action navLineAction;
        public List<BNavLineInfo> navLineItems;
        public EnlargeMapInfo enlargeMapInfo;

        public int getRemainDistance() {
            return remainDistance;
        }

        public int getRemainTime() {
            return remainTime;
        }

        public String getCurrentRoad() {
            return currentRoad;
        }

        public int getSpeed() {
            return speed;
        }

        public int getSpeedLimit() {
            return speedLimit;
        }

        public BNaviGuideInfo getNaviGuideInfo() {
            return naviGuideInfo;
        }

        public Action getNavLineAction() {
            return navLineAction;
        }

        public List<BNavLineInfo> getNavLineItems() {
            return navLineItems;
        }

        public EnlargeMapInfo getEnlargeMapInfo() {
            return enlargeMapInfo;
        }
    }

    /** A suggestion of the place search. */
    public static class SuggestionInfo {
        public String key;
        public String city;
        public String district;
        public String uid;
        public double latitude;
        public double longitude;
    }

    public interface LicenseListener {
        void onSuccess(boolean isValid);

        void onError(int errorCode, String msg);

        default void onLocationChange(double latitude, double longitude, String address) {
        }
    }

    /** Guidance data of the running navigation; a listener overrides those it shows. */
    public interface NaviDataInterface {
        default void onSpeedUpdate(int speed, int speedingState) {
        }

        default void onLocationChange(String info) {
        }

        default void onVoiceModeChanged(int isMuteModel) {
        }

        default void onAutoScaleChanged(boolean isOpen) {
        }

        default void onDiyVoiceModeChanged(int type) {
        }

        default void onMapStateChange(int isNaviFragment) {
        }

        default void onGuideModeChanged(int isSimulateNavi) {
        }

        default void onFullViewModeChanged(int type) {
        }

        default void onDayNightChanged(int type) {
        }

        default void onRoadNameUpdate(String roadName) {
        }

        default void onRemainInfoUpdate(int remainDistance, int remainTime) {
        }

        default void onHighWayInfoUpdate(int isHighway, String highWayInfo) {
        }

        default void onFastExitWayInfoUpdate(int isFastExist, String nextExitName, int nextExitDistance,
                                             String next2ExitName) {
        }

        default void onEnlargeMapUpdate(int action, View enlargeMap, String remainDistance, int progress,
                                        String roadName, Bitmap turnIcon) {
        }

        default void onGuideInfoUpdate(BNaviGuideInfo info) {
        }

        default void onHeavyTraffic() {
        }

        default void onArrivedWayPoint(int wayPoint) {
        }

        default void onCarLogoToEndRedLineChanged(boolean isOnEndRedLine) {
        }

        default void onStartYawing(String state) {
        }

        default void onYawingSuccess() {
        }

        default void onYawingArriveViaPoint(int viaPoint) {
        }

        default void onViaListRemainInfoUpdate(int[] originIndex, int[] wayPointRemain) {
        }

        default void onLaneInfoUpdate(int action, List<BNavLineInfo> lineInfos) {
        }

        default void onNotificationShow(String text) {
        }

        default void onRoadConditionInfoUpdate(double roadTotalDistance, String conditionInfo) {
        }

        default void onOverSpeed(int isOverSpeeding, int maxSpeed) {
        }

        default void onGuideViewModeChanged(int viewMode) {
        }

        default void onMainRouteChange(int mainRoute) {
        }

        default void onPreferChanged(int preference) {
        }

        default void onRoadEnlargeViewChanged(boolean isShowEnlargeMap) {
        }

        default void onNaviGuideEnd() {
        }

        default void onArriveDestination() {
        }

        default void onMainSideBridgeUpdate(int mainSideBridgeInfo) {
        }
    }

    /** Views of the running navigation. */
    public interface NaviViewInterface {
    }

    public interface OnNaviStatusCallback {
        default void onExitRoutePlan() {
        }

        default void onNaviStart(StartType type) {
        }

        default void onNaviExit(StopType type) {
        }

        default void onRefuseProtocol() {
        }

        default void onHomeClick(int type) {
        }
    }

    public interface OnSearchResultCallback {
        void onSearchResult(List<SuggestionInfo> suggestions);
    }

    public interface OnMapStatusCallback {
        void onMapStatusChange();
    }

    public interface RoutePlanListener {
        default void onRoutePlanStart() {
        }

        default void onRoutePlanSuccess() {
        }

        default void onRoutePlanFailed(int errCode, String errMsg) {
        }

        default void onParseRouteSuccess() {
        }

        default void onAgree() {
        }

        default void onRefuse() {
        }
    }

    public interface RouteClickedListener {
        void routeClicked(int routeIndex);
    }

    public interface RoutePreferenceChangeListener {
        void onRoutePreferenceChange();
    }

    @Override
    public void initialize(Application application, boolean isForce, boolean isOverSeas, LicenseListener licenseListener) {
        if (mImpl != null) {
            mImpl.initialize(application, isForce, isOverSeas, licenseListener);
        }
    }

    @Override
    public void setVehicleType(Vehicle vehicle) {
        if (mImpl != null) {
            mImpl.setVehicleType(vehicle);
        }
    }

    @Override
    public Vehicle getVehicleType() {
        if (mImpl != null) {
            return mImpl.getVehicleType();
        }
        return Vehicle.CAR;
    }

    @Override
    public void registerNaviDataCallBack(NaviDataInterface naviDataWatcher) {
        if (mImpl != null) {
            mImpl.registerNaviDataCallBack(naviDataWatcher);
        }
    }

    @Override
    public void unregisterNaviDataCallBack(NaviDataInterface naviDataWatcher) {
        if (mImpl != null) {
            mImpl.unregisterNaviDataCallBack(naviDataWatcher);
        }
    }

    @Override
    public void registerNaviViewCallBack(NaviViewInterface naviViewWatcher) {
        if (mImpl != null) {
            mImpl.registerNaviViewCallBack(naviViewWatcher);
        }
    }

    @Override
    public void unregisterNaviViewCallBack(NaviViewInterface naviViewWatcher) {
        if (mImpl != null) {
            mImpl.unregisterNaviViewCallBack(naviViewWatcher);
        }
    }

    @Override
    public void registerNaviStatusCallback(OnNaviStatusCallback callback) {
        if (mImpl != null) {
            mImpl.registerNaviStatusCallback(callback);
        }
    }

    @Override
    public void unregisterNaviStatusCallback(OnNaviStatusCallback callback) {
        if (mImpl != null) {
            mImpl.unregisterNaviStatusCallback(callback);
        }
    }

    @Override
    public void registerSearchResultListener(OnSearchResultCallback callback) {
        if (mImpl != null) {
            mImpl.registerSearchResultListener(callback);
        }
    }

    @Override
    public void unregisterSearchResultListener(OnSearchResultCallback callback) {
        if (mImpl != null) {
            mImpl.unregisterSearchResultListener(callback);
        }
    }

    @Override
    public void registerRoutePlanListener(RoutePlanListener callback) {
        if (mImpl != null) {
            mImpl.registerRoutePlanListener(callback);
        }
    }

    @Override
    public void unregisterRoutePlanListener(RoutePlanListener callback) {
        if (mImpl != null) {
            mImpl.unregisterRoutePlanListener(callback);
        }
    }

    @Override
    public void registerMapStatusCallback(OnMapStatusCallback listener) {
        if (mImpl != null) {
            mImpl.registerMapStatusCallback(listener);
        }
    }

    @Override
    public void unregisterMapStatusCallback(OnMapStatusCallback listener) {
        if (mImpl != null) {
            mImpl.unregisterMapStatusCallback(listener);
        }
    }

    @Override
    public boolean getAuthKeyResult() {
        if (mImpl != null) {
            return mImpl.getAuthKeyResult();
        }
        return false;
    }

    @Override
    public void release() {
        if (mImpl != null) {
            mImpl.release();
        }
    }

    @Override
    public void loadMiniAuth(String ak, String sk, LicenseListener licenseListener) {
        if (mImpl != null) {
            mImpl.loadMiniAuth(ak, sk, licenseListener);
        }
    }

    @Override
    public boolean getAuthMiniResult() {
        if (mImpl != null) {
            return mImpl.getAuthMiniResult();
        }
        return false;
    }

    @Override
    public boolean isNavigation() {
        if (mImpl != null) {
            return mImpl.isNavigation();
        }
        return false;
    }

    @Override
    public NavigationInfo getNavigationInfo() {
        if (mImpl != null) {
            return mImpl.getNavigationInfo();
        }
        return null;
    }

    @Override
    public void startNavigation(StartType type) {
        if (mImpl != null) {
            mImpl.startNavigation(type);
        }
    }

    @Override
    public void stopNavigation(StopType type) {
        if (mImpl != null) {
            mImpl.stopNavigation(type);
        }
    }

    @Override
    public void onExitRoutePlan() {
        if (mImpl != null) {
            mImpl.onExitRoutePlan();
        }
    }

    @Override
    public void routePlan(RoutePlanNode end) {
        if (mImpl != null) {
            mImpl.routePlan(end);
        }
    }

    @Override
    public void routePlan(RoutePlanNode start, RoutePlanNode end) {
        if (mImpl != null) {
            mImpl.routePlan(start, end);
        }
    }

    @Override
    public void searchSuggestion(String keyword, String city) {
        if (mImpl != null) {
            mImpl.searchSuggestion(keyword, city);
        }
    }
}
