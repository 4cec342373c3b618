/*
 * Relays Baidu navigation guidance to a connected car over the PXC link and, when allowed, to a
 * BLE HUD. init registers two inner callbacks, and destroy unregisters them. Guidance, speed and
 * remaining-distance events write into one shared NaviInfo and then call sendNaviInfo, which sends
 * at most once every 500 ms. Enlarged-junction and lane events are drawn into bitmaps and sent on
 * their own 500 ms timers. A navigation exit or guide end runs sendNaviEnd, which clears the
 * status, the HUD data and both pictures on the car.
 */
package net.fennora.sytaren.baidumap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import cn.trinea.android.common.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sytaren.baidumap.utils.BdNaviDataManager;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.bridge.BleRespBridge;
import net.fennora.sytaren.bridge.NaviBridge;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.navi.hud.HUDManager;
import net.fennora.sytaren.sdk_communication.P2C.ECP_P2C_NAVI_STATUS;
import net.fennora.sytaren.sdk_communication.P2C.ECP_P2C_PHONE_HUDINFO;
import net.fennora.sytaren.sdk_communication.P2C.ECP_P2C_PHONE_HUDINFO_LANE_GUIDANCE_PICTURE;
import net.fennora.sytaren.sdk_communication.P2C.ECP_P2C_PHONE_HUDINFO_ROAD_JUNCTION_PICTURE;
import net.fennora.sytaren.sdk_communication.PXCForCar;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.utils.BitmapCompressUtils;
import net.fennora.sytaren.utils.ImageUtils;
import net.fennora.sytaren.utils.L;

public class BMapDataController {

    private static final String TAG = "BMapDataController";

    /**
     * Single shared snapshot. Each callback updates only its own fields, so one send combines the
     * latest speed, remaining info and guidance received so far.
     */
    private NaviInfo naviInfo = new NaviInfo();
    /**
     * Starts false, so only the PXC channel is used until setCanStartSendBleHudInfo(true) is
     * called. sendNaviInfo and sendNaviEnd read it on every send.
     */
    private boolean canStartSendBleHudInfo = false;
    /**
     * These throttle timestamps start at construction time. A navi update arriving within 500 ms
     * of creation is therefore dropped, unless sendDefaultNaviInfo first resets lastNaviSendTime
     * to 0.
     */
    private long lastNaviSendTime = System.currentTimeMillis();
    private long lastRoadPictureSendTime = System.currentTimeMillis();
    private long lastLanePictureSendTime = System.currentTimeMillis();
    /**
     * Maps a Baidu turn icon name to the cross code stored in NaviInfo. Many names share one code;
     * for example "turn_branch_left" and "turn_lf_3branch_left" both give 4. HUDManager then
     * converts that code separately for the BLE and PXC channels.
     */
    private final Map<String, Integer> turnIconCodes = new HashMap<String, Integer>() {
        {
            put("turn_left", 2);
            put("turn_right", 3);
            put("turn_left_front", 4);
            put("turn_branch_left", 4);
            put("turn_left_3branch_left", 4);
            put("turn_lf_3branch_left", 4);
            put("turn_right_3branch_left", 4);
            put("turn_rf_3branch_left", 4);
            put("turn_right_front", 5);
            put("turn_left_2branch_right", 5);
            put("turn_left_3branch_right", 5);
            put("turn_branch_right", 5);
            put("turn_right_3branch_right", 5);
            put("turn_lf_3branch_right", 5);
            put("turn_rf_3branch_right", 5);
            put("turn_left_back", 6);
            put("turn_lb_2branch_left", 6);
            put("turn_lb_2branch_right", 6);
            put("turn_lb_3branch_left", 6);
            put("turn_lb_3branch_right", 6);
            put("turn_lb_3branch_middle", 5);
            put("turn_lb_not_back", 5);
            put("turn_right_back", 7);
            put("turn_rb_2branch_left", 7);
            put("turn_rb_2branch_right", 7);
            put("turn_rb_3branch_left", 7);
            put("turn_rb_3branch_right", 7);
            put("turn_rb_3branch_middle", 7);
            put("turn_rb_not_back", 7);
            put("turn_back", 8);
            put("turn_back_2branch_left", 8);
            put("turn_back_3branch_left", 8);
            put("turn_back_3branch_right", 8);
            put("turn_back_3branch_middle", 8);
            put("turn_back_2branch_right", 8);
            put("turn_front", 9);
            put("turn_left_side_main", 9);
            put("turn_branch_left_straight", 9);
            put("turn_right_side_main", 9);
            put("turn_branch_right_straight", 9);
            put("turn_branch_center", 9);
            put("turn_via_1", 10);
            put("turn_via_2", 10);
            put("turn_via_3", 10);
            put("turn_via_4", 10);
            put("turn_ring", 11);
            put("turn_ring_out", 12);
            put("turn_tollgate", 14);
            put("turn_dest", 15);
            put("turn_left_side", 65);
            put("turn_left_side_ic", 65);
            put("turn_lf_2branch_left", 65);
            put("turn_left_2branch_left", 65);
            put("turn_right_2branch_left", 65);
            put("turn_rf_2branch_left", 65);
            put("turn_left_straight", 65);
            put("turn_rf_not_right", 65);
            put("turn_right_side", 66);
            put("turn_right_side_ic", 66);
            put("turn_lf_2branch_right", 66);
            put("turn_lf_not_left", 66);
            put("turn_right_2branch_right", 66);
            put("turn_rf_2branch_right", 66);
            put("turn_right_straight", 66);

            put("turn_ring_left", 21);
            put("turn_ring_right", 22);
            put("turn_ring_front", 23);
            put("turn_ring_back", 24);

            put("turn_back_right", 19);
            put("turn_along", 20);
            put("turn_inferry", 46);
            put("turn_ring_leftback", 77);
            put("turn_ring_rightback", 78);
            put("turn_ring_leftfront", 79);
            put("turn_ring_rightfront", 80);
        }
    };
    /**
     * These stay null until init runs with Baidu enabled, which is why destroy checks them before
     * unregistering.
     */
    private BMapNaviStatusCallback naviStatusCallback = null;
    private BMapSendBleCallback sendBleCallback = null;
    private BMapNaviDataInterface naviDataInterface = null;
    private HudDebugListener hudDebugListener;

    /**
     * The instance lives in a nested holder class, so the JVM creates it once, on the first call
     * to get().
     */
    public static BMapDataController get() {
        return BMapDataControllerHolder.instance;
    }

    /**
     * Unregisters only while enableBaidu() is true. The fields are not cleared, so a later init
     * simply replaces them.
     */
    public void destroy() {
        if (NaviBridge.getImpl().enableBaidu()) {
            if (naviStatusCallback != null) {
                BdNaviDataManager.get().unregisterNaviStatusCallback(naviStatusCallback);
            }
            if (naviDataInterface != null) {
                BdNaviDataManager.get().unregisterNaviDataCallBack(naviDataInterface);
            }
        }
    }

    /**
     * Each call creates and registers a new pair of callbacks and overwrites the fields. destroy
     * can therefore unregister only the most recent pair.
     */
    public void init() {
        if (NaviBridge.getImpl().enableBaidu()) {
            naviStatusCallback = new BMapNaviStatusCallback();
            BdNaviDataManager.get().registerNaviStatusCallback(naviStatusCallback);
            naviDataInterface = new BMapNaviDataInterface();
            BdNaviDataManager.get().registerNaviDataCallBack(naviDataInterface);
        }
    }

    public boolean isCanStartSendBleHudInfo() {
        return canStartSendBleHudInfo;
    }

    /**
     * Pushes the current state to the car at once. If navigation is running, it sends status true
     * and the stored naviInfo. Otherwise it runs the full end sequence.
     */
    public void sendDefaultNaviInfo() {
        L.d(TAG, "sendDefaultNaviInfo");
        if (BMapBridge.get().isNavigation()) {
            // With the timestamp at 0, now - 0 > 500 holds, so this sendNaviInfo call is not
            // skipped by the throttle.
            lastNaviSendTime = 0;
            L.d(TAG, "sendNaviStart");
            sendNavigationStatus2Car(true);
            sendNaviInfo();
        } else {
            sendNaviEnd();
        }
    }

    public void setBMapSendBleCallback(BMapSendBleCallback callback) {
        sendBleCallback = callback;
    }

    /**
     * The callback is notified on every call, even when the value does not change.
     */
    public void setCanStartSendBleHudInfo(boolean canStartSendBleHudInfo) {
        L.d(TAG, "setCanStartSendBleHudInfo :  canStartSendBleHudInfo = " + canStartSendBleHudInfo);
        this.canStartSendBleHudInfo = canStartSendBleHudInfo;
        if (sendBleCallback != null) {
            sendBleCallback.onStartSendBleChange(this.canStartSendBleHudInfo);
        }
    }

    public void setHudDebugListener(HudDebugListener hudDebugListener) {
        this.hudDebugListener = hudDebugListener;
    }

    private BMapDataController() {
    }

    /**
     * Sends only the status flag. HUD data follows with the next data callback that passes the 500
     * ms throttle.
     */
    private void sendNaviStart() {
        L.d(TAG, "sendNaviStart");
        sendNavigationStatus2Car(true);
    }

    private void sendNavigationStatus2Car(boolean isNavigation) {
        L.d(TAG, "sendNavigationStatus2Car() isNavigation =" + isNavigation);
        // If the link is not connecting, nothing is built or queued.
        PXCForCar pxcForCar = PXCService.getInstance(MainApplication.getInstance()).getPXCForCar();
        if (!pxcForCar.isConnecting()) {
            return;
        }
        ECP_P2C_NAVI_STATUS naviStatus = new ECP_P2C_NAVI_STATUS(MainApplication.getInstance());
        naviStatus.setNaviStatus(isNavigation);
        pxcForCar.addSendCmdIfConnected(naviStatus);
    }

    /**
     * Order of the end sequence: status false, then a HUD command with status 1 and no fields,
     * then hide the road picture, then hide the lane picture. Each PXC step returns on its own
     * when the link is down. The BLE end message is sent only when BLE sending is enabled.
     */
    private void sendNaviEnd() {
        L.d(TAG, "sendNaviEnd");
        sendNavigationStatus2Car(false);
        sendHudInfo(false);
        sendHideRoadPicture2Car();
        sendHideLaneGuidancePicture2Car();
        if (canStartSendBleHudInfo) {
            BleRespBridge.getImpl().sendNaviEnd();
        }
    }

    /**
     * Sends only while BMapBridge reports navigation and more than 500 ms have passed since the
     * last send. Updates in between are not queued; they only change naviInfo, so the next send
     * that passes carries them. Example: last send at 1000; a call at 1300 (difference 300) is
     * skipped; a call at 1501 (difference 501) sends the values from both updates.
     */
    private void sendNaviInfo() {
        final long now = System.currentTimeMillis();
        if (now - lastNaviSendTime > 500 && BMapBridge.get().isNavigation()) {
            L.d(TAG, "sendNaviInfo:" + naviInfo);
            lastNaviSendTime = now;
            sendHudInfo(true);
            if (canStartSendBleHudInfo) {
                // BLE gets the code from convertBleSendIcon, while sendHudInfo uses
                // convertPxcSendIcon. One icon can therefore reach the two channels as different
                // codes.
                int crossCode = HUDManager.convertBleSendIcon(naviInfo.getCrossCode());
                BleRespBridge.getImpl().sendNaviInfo(
                        crossCode,
                        naviInfo.getCrossDestDis(),
                        naviInfo.getRoadName(),
                        naviInfo.getSpeed(),
                        naviInfo.getRemainDis(),
                        naviInfo.getRemainTime()
                );
            }
            // The debug text shows both converted codes next to the raw icon name, so the mappings
            // can be compared after each send.
            if (hudDebugListener != null) {
                int bleCode = HUDManager.convertBleSendIcon(naviInfo.getCrossCode());
                int code = HUDManager.convertPxcSendIcon(naviInfo.getCrossCode());
                hudDebugListener.onHudInfoChange("send ble->" + bleCode + " , pxc->" + code, naviInfo.getTurnIconName());
            }
        }
    }

    /**
     * With isNavigation true, it sends status 0 with the icon, road, distances and time, but only
     * if the command passes isValid. With false, it sends status 1 with no fields and no validity
     * check.
     */
    private void sendHudInfo(boolean isNavigation) {
        PXCForCar pxcForCar = PXCService.getInstance(MainApplication.getInstance()).getPXCForCar();
        if (!pxcForCar.isConnecting()) {
            return;
        }
        ECP_P2C_PHONE_HUDINFO hudInfoCmd = new ECP_P2C_PHONE_HUDINFO(MainApplication.getInstance());
        ECP_P2C_PHONE_HUDINFO.HUDINFO hudInfo = new ECP_P2C_PHONE_HUDINFO.HUDINFO();
        if (isNavigation) {
            hudInfo.setStatus(0);
            hudInfo.setNaviIcon(HUDManager.convertPxcSendIcon(naviInfo.getCrossCode()));
            hudInfo.setNextRoad(naviInfo.getRoadName());
            hudInfo.setRoadRemainingDistance(naviInfo.getCrossDestDis());
            hudInfo.setDestinationRemainingDistance(naviInfo.getRemainDis());
            hudInfo.setDestinationRemainingTime(naviInfo.getRemainTime());
            hudInfoCmd.setHudinfo(hudInfo);
            // An invalid command is dropped without a log.
            if (hudInfoCmd.isValid()) {
                pxcForCar.addSendCmdIfConnected(hudInfoCmd);
            }
        } else {
            hudInfo.setStatus(1);
            hudInfoCmd.setHudinfo(hudInfo);
            pxcForCar.addSendCmdIfConnected(hudInfoCmd);
        }
    }

    private void sendHideRoadPicture2Car() {
        L.d(TAG, "sendHideRoadPicture2Car");
        PXCForCar pxcForCar = PXCService.getInstance(MainApplication.getInstance()).getPXCForCar();
        if (!pxcForCar.isConnecting()) {
            return;
        }
        ECP_P2C_PHONE_HUDINFO_ROAD_JUNCTION_PICTURE roadJunctionPic = new ECP_P2C_PHONE_HUDINFO_ROAD_JUNCTION_PICTURE(MainApplication.getInstance());
        roadJunctionPic.hide();
        pxcForCar.addSendCmdIfConnected(roadJunctionPic);
    }

    private void sendHideLaneGuidancePicture2Car() {
        L.d(TAG, "sendHideLaneGuidancePicture2Car");
        PXCForCar pxcForCar = PXCService.getInstance(MainApplication.getInstance()).getPXCForCar();
        if (!pxcForCar.isConnecting()) {
            return;
        }
        ECP_P2C_PHONE_HUDINFO_LANE_GUIDANCE_PICTURE laneGuidancePic = new ECP_P2C_PHONE_HUDINFO_LANE_GUIDANCE_PICTURE(MainApplication.getInstance());
        laneGuidancePic.hide();
        pxcForCar.addSendCmdIfConnected(laneGuidancePic);
    }

    /**
     * Needs a connected link with road-picture download enabled. Hide requests skip the 500 ms
     * throttle. Show requests need an ImageView whose drawable converts to a bitmap; the bitmap is
     * halved in scale before sending.
     */
    private void sendRoadPicture2Car(int type, android.view.View view) {
        PXCForCar pxcForCar = PXCService.getInstance(MainApplication.getInstance()).getPXCForCar();
        if (!pxcForCar.isConnecting() || !pxcForCar.isDownloadRoadPicture2Car()) {
            L.w(TAG, "sendRoadPicture2Car: !(pxcForCar.isConnecting() && pxcForCar.isDownloadRoadPicture2Car())");
            return;
        }
        // type 2 hides the enlarged road picture
        if (type == 2) {
            sendHideRoadPicture2Car();
            return;
        }
        final long now = System.currentTimeMillis();
        // The timestamp is set before the ImageView and bitmap checks, so a skipped attempt still
        // blocks the next 500 ms.
        if (now - lastRoadPictureSendTime > 500) {
            lastRoadPictureSendTime = now;
            if (view instanceof ImageView) {
                ImageView imageView = (ImageView) view;
                Bitmap bitmap = ImageUtils.drawableToBitmap(imageView.getDrawable());
                if (bitmap == null) {
                    L.e(TAG, "sendRoadPicture2Car bitmap==null");
                    return;
                }
                L.d(TAG, "sendShowRoadPicture2Car bitmap=" + bitmap);
                PXCForCar pxc = PXCService.getInstance(MainApplication.getInstance()).getPXCForCar();
                if (pxc.isConnecting()) {
                    // The 0.5 factor reduces the image size before it goes over the link.
                    Bitmap small = BitmapCompressUtils.scaleBitmap(bitmap, 0.5f);
                    ECP_P2C_PHONE_HUDINFO_ROAD_JUNCTION_PICTURE roadJunctionPic = new ECP_P2C_PHONE_HUDINFO_ROAD_JUNCTION_PICTURE(MainApplication.getInstance());
                    roadJunctionPic.show(small);
                    pxc.addSendCmdIfConnected(roadJunctionPic);
                }
            }
        }
    }

    /**
     * Follows the same gate, hide bypass and 500 ms throttle as sendRoadPicture2Car, but checks
     * the lane-picture download flag. The lane drawables are joined into one horizontal strip.
     */
    private void sendLaneGuidancePicture2Car(final int type, final List<BMapBridge.BNavLineInfo> bNavLineItems) {
        PXCForCar pxcForCar = PXCService.getInstance(MainApplication.getInstance()).getPXCForCar();
        if (!pxcForCar.isConnecting() || !pxcForCar.isEnableDownloadLaneGuidancePicture()) {
            L.w(TAG, "sendLaneGuidancePicture2Car: !(pxcForCar.isConnecting() && pxcForCar.isEnableDownloadLaneGuidancePicture())");
            return;
        }
        // type 2 hides the lane guidance picture
        if (type == 2) {
            sendHideLaneGuidancePicture2Car();
            return;
        }
        final long now = System.currentTimeMillis();
        if (now - lastLanePictureSendTime > 500) {
            lastLanePictureSendTime = now;
            // This check runs after the timestamp update, so an empty update still delays the next
            // lane picture by 500 ms.
            if (bNavLineItems == null || bNavLineItems.size() == 0) {
                L.e(TAG, "sendLaneGuidancePicture2Car bNavLineItems is null or size == 0");
                return;
            }
            // The width is the sum of all intrinsic widths. The height is the largest intrinsic
            // height. For example, three lanes of 40x60 give a 120x60 strip; a shorter lane
            // leaves empty space below it. Bitmap.createBitmap throws if either size
            // is not positive.
            int width = 0;
            int height = 0;
            // First pass only measures. Drawing needs the final bitmap size, so it happens in the
            // second loop.
            for (final BMapBridge.BNavLineInfo item : bNavLineItems) {
                Drawable drawable = item.getDrawable();
                width += drawable.getIntrinsicWidth();
                height = Math.max(height, drawable.getIntrinsicHeight());
            }
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // lane drawables are drawn side by side onto bmp
            Canvas canvas = new Canvas(bmp);
            int left = 0;
            int top = 0;
            for (BMapBridge.BNavLineInfo item : bNavLineItems) {
                Drawable drawable = item.getDrawable();
                int w = drawable.getIntrinsicWidth();
                int h = drawable.getIntrinsicHeight();
                // Each lane keeps its own intrinsic size and starts where the previous one ended.
                // For example, widths 40, 40 and 40 are placed at x = 0, 40 and 80, all with top
                // 0.
                drawable.setBounds(left, top, left + w, top + h);
                drawable.draw(canvas);
                left += w;
            }
            // Detaches bmp from the canvas before the bitmap is handed to the command.
            canvas.setBitmap(null);
            L.d(TAG, "sendShowLaneGuidancePicture2Car bitmap=" + bmp);
            PXCForCar pxc = PXCService.getInstance(MainApplication.getInstance()).getPXCForCar();
            if (pxc.isConnecting()) {
                ECP_P2C_PHONE_HUDINFO_LANE_GUIDANCE_PICTURE laneGuidancePic = new ECP_P2C_PHONE_HUDINFO_LANE_GUIDANCE_PICTURE(MainApplication.getInstance());
                laneGuidancePic.show(bmp);
                pxc.addSendCmdIfConnected(laneGuidancePic);
            }
        }
    }

    /**
     * An empty or null name, or a name with no entry in turnIconCodes, gives 0. For example,
     * "turn_left" gives 2.
     */
    private int getTurnIconCode(String turnIconName) {
        int turnIconCode = 0;
        if (!StringUtils.isEmpty(turnIconName)) {
            Integer code = turnIconCodes.get(turnIconName);
            turnIconCode = code == null ? 0 : code;
        }
        return turnIconCode;
    }

    /**
     * Receives the new BLE flag each time setCanStartSendBleHudInfo runs.
     */
    public interface BMapSendBleCallback {
        void onStartSendBleChange(boolean canStartSend);
    }

    /**
     * Holds the fields gathered from the navigation callbacks. crossCode and turnIconName come
     * from guide info, crossDestDis and roadName from guide info, remainDis and remainTime from
     * remaining info, and speed from the speed update. toString leaves out turnIconName.
     */
    public static final class NaviInfo {
        private int crossCode;
        private int crossDestDis;
        private String roadName;
        private int remainDis;
        private int remainTime;
        private float speed;
        private String turnIconName;

        public int getCrossCode() {
            return crossCode;
        }

        public int getCrossDestDis() {
            return crossDestDis;
        }

        public int getRemainDis() {
            return remainDis;
        }

        public int getRemainTime() {
            return remainTime;
        }

        public String getRoadName() {
            return roadName;
        }

        public float getSpeed() {
            return speed;
        }

        public String getTurnIconName() {
            return turnIconName;
        }

        public void setCrossCode(int crossCode) {
            this.crossCode = crossCode;
        }

        public void setCrossDestDis(int crossDestDis) {
            this.crossDestDis = crossDestDis;
        }

        public void setRemainDis(int remainDis) {
            this.remainDis = remainDis;
        }

        public void setRemainTime(int remainTime) {
            this.remainTime = remainTime;
        }

        public void setRoadName(String roadName) {
            this.roadName = roadName;
        }

        public void setSpeed(float speed) {
            this.speed = speed;
        }

        public void setTurnIconName(String turnIconName) {
            this.turnIconName = turnIconName;
        }

        @Override
        public String toString() {
            return "NaviInfo{" +
                    "crossCode=" + crossCode +
                    ", crossDestDis=" + crossDestDis +
                    ", roadName='" + roadName + '\'' +
                    ", speed=" + speed +
                    ", remainDis=" + remainDis +
                    ", remainTime=" + remainTime +
                    '}';
        }
    }

    /**
     * Called after each send that passes the throttle, with the converted BLE and PXC codes as
     * text plus the raw icon name.
     */
    public interface HudDebugListener {
        public void onHudInfoChange(String info, String turnIconName);
    }

    private static class BMapDataControllerHolder {
        private static final BMapDataController instance = new BMapDataController();
    }

    /**
     * A non-static inner class, so it writes straight into the outer controller's naviInfo. Six
     * callbacks act: speed, remaining info, enlarged map, guide info, lane info and guide end. The
     * rest have empty bodies.
     */
    public final class BMapNaviDataInterface implements BMapBridge.NaviDataInterface {

        public BMapNaviDataInterface() {
        }

        @Override
        public void onSpeedUpdate(int speed, int speedingState) {
            // Negative speeds are clamped, so -3 is stored as 0. The int is stored as a float.
            if (speed < 0) {
                speed = 0;
            }
            naviInfo.setSpeed(speed);
            sendNaviInfo();
        }

        @Override
        public void onLocationChange(String info) {
        }

        @Override
        public void onVoiceModeChanged(int isMuteModel) {
        }

        @Override
        public void onAutoScaleChanged(boolean isOpen) {
        }

        @Override
        public void onDiyVoiceModeChanged(int type) {
        }

        @Override
        public void onMapStateChange(int isNaviFragment) {
        }

        @Override
        public void onGuideModeChanged(int isSimulateNavi) {
        }

        @Override
        public void onFullViewModeChanged(int type) {
        }

        @Override
        public void onDayNightChanged(int type) {
        }

        /**
         * The body is empty, so roadName is updated only through onGuideInfoUpdate.
         */
        @Override
        public void onRoadNameUpdate(String roadName) {
        }

        @Override
        public void onRemainInfoUpdate(int remainDis, int remainTime) {
            naviInfo.setRemainDis(remainDis);
            naviInfo.setRemainTime(remainTime);
            sendNaviInfo();
        }

        // 高速公路信息
        @Override
        public void onHighWayInfoUpdate(int isHighway, String highWayInfo) {
        }

        @Override
        public void onFastExitWayInfoUpdate(int isFastExist, String nextExitName, int nextExitDistance, String next2ExitName) {
        }

        /**
         * Only type and view are used. The distance, scale and scaleBitmap arguments are ignored.
         */
        @Override
        public void onEnlargeMapUpdate(int type, android.view.View view, String distance, int scale, String scaleStr, Bitmap scaleBitmap) {
            sendRoadPicture2Car(type, view);
        }

        @Override
        public void onGuideInfoUpdate(BMapBridge.BNaviGuideInfo data) {
            // The raw icon name is kept for the debug listener. The cross code is looked up from
            // that same name, so an unknown name stores code 0.
            naviInfo.setTurnIconName(data.getTurnIconName());
            naviInfo.setCrossCode(getTurnIconCode(data.getTurnIconName()));
            naviInfo.setCrossDestDis(data.getDistance());
            naviInfo.setRoadName(data.getRoadName());
            sendNaviInfo();
        }

        @Override
        public void onHeavyTraffic() {
        }

        @Override
        public void onArrivedWayPoint(int wayPoint) {
        }

        @Override
        public void onCarLogoToEndRedLineChanged(boolean isOnEndRedLine) {
        }

        @Override
        public void onStartYawing(String state) {
        }

        @Override
        public void onYawingSuccess() {
        }

        @Override
        public void onYawingArriveViaPoint(int viaPoint) {
        }

        // vias 剩余距离等
        @Override
        public void onViaListRemainInfoUpdate(int[] originIndex, int[] wayPointRemain) {
        }

        @Override
        public void onLaneInfoUpdate(int type, final List<BMapBridge.BNavLineInfo> bNavLineItems) {
            sendLaneGuidancePicture2Car(type, bNavLineItems);
        }

        @Override
        public void onNotificationShow(String text) {
        }

        @Override
        public void onRoadConditionInfoUpdate(double roadTotalDistance, String conditionInfo) {
        }

        @Override
        public void onOverSpeed(int isOverSpeeding, final int maxSpeed) {
        }

        @Override
        public void onGuideViewModeChanged(int viewMode) {
        }

        @Override
        public void onMainRouteChange(int mainRoute) {
        }

        @Override
        public void onPreferChanged(int prePerfer) {
        }

        @Override
        public void onRoadEnlargeViewChanged(boolean isShowEnlargeMap) {
        }

        /**
         * Both this and onNaviExit run sendNaviEnd. If both fire, the car receives the end
         * sequence twice.
         */
        @Override
        public void onNaviGuideEnd() {
            sendNaviEnd();
        }

        @Override
        public void onArriveDestination() {
        }

        @Override
        public void onMainSideBridgeUpdate(int mainSideBridgeInfo) {
        }
    }

    public final class BMapNaviStatusCallback implements BMapBridge.OnNaviStatusCallback {

        @Override
        public void onExitRoutePlan() {
        }

        /**
         * Start sends only the status. The HUD fields follow with the next guidance update.
         */
        @Override
        public void onNaviStart(BMapBridge.StartType type) {
            sendNaviStart();
        }

        @Override
        public void onNaviExit(BMapBridge.StopType type) {
            sendNaviEnd();
        }

        @Override
        public void onRefuseProtocol() {
        }

        @Override
        public void onHomeClick(int type) {
        }
    }
}
