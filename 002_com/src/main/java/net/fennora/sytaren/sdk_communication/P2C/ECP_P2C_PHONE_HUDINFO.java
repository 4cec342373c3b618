package net.fennora.sytaren.sdk_communication.P2C;

import android.content.Context;

import net.fennora.sytaren.sdk_communication.ECPCommand;

/**
 * Turn-by-turn guidance for the car's cluster or HUD: status 0 while navigating (with the step and
 * route figures), 1 when not.
 */
public class ECP_P2C_PHONE_HUDINFO extends ECPCommand {
    private HUDINFO hudinfo;

    public ECP_P2C_PHONE_HUDINFO(Context context) {
        super(context);
    }

    public void setHudinfo(HUDINFO hudinfo) {
        this.hudinfo = hudinfo;
    }

    /**
     * A guidance step is worth sending when it has a turn icon and distances are not negative.
     */
    public boolean isValid() {
        if (hudinfo == null) {
            return false;
        }
        if (hudinfo.status != 0) {
            return true;
        }
        return hudinfo.naviIcon > 0 && hudinfo.roadRemainingDistance >= 0 && hudinfo.destinationRemainingDistance >= 0;
    }

    public static class HUDINFO {
        private int status;
        private int carDirection;
        private int cameraType = -1;
        private int cameraSpeed;
        private int cameraDistance;
        private String currentRoad;
        private String nextRoad;
        private int naviIcon;
        private int roadRemainingDistance;
        private int roadRemainingTime;
        private int destinationRemainingDistance;
        private int destinationRemainingTime;
        private boolean signalIntensity;

        public void setStatus(int status) {
            this.status = status;
        }

        public void setCarDirection(int carDirection) {
            this.carDirection = carDirection;
        }

        public void setCameraType(int cameraType) {
            this.cameraType = cameraType;
        }

        public void setCameraSpeed(int cameraSpeed) {
            this.cameraSpeed = cameraSpeed;
        }

        public void setCameraDistance(int cameraDistance) {
            this.cameraDistance = cameraDistance;
        }

        public void setCurrentRoad(String currentRoad) {
            this.currentRoad = currentRoad;
        }

        public void setNextRoad(String nextRoad) {
            this.nextRoad = nextRoad;
        }

        public void setNaviIcon(int naviIcon) {
            this.naviIcon = naviIcon;
        }

        public void setRoadRemainingDistance(int roadRemainingDistance) {
            this.roadRemainingDistance = roadRemainingDistance;
        }

        public void setRoadRemainingTime(int roadRemainingTime) {
            this.roadRemainingTime = roadRemainingTime;
        }

        public void setDestinationRemainingDistance(int destinationRemainingDistance) {
            this.destinationRemainingDistance = destinationRemainingDistance;
        }

        public void setDestinationRemainingTime(int destinationRemainingTime) {
            this.destinationRemainingTime = destinationRemainingTime;
        }

        public void setSignalIntensity(boolean signalIntensity) {
            this.signalIntensity = signalIntensity;
        }
    }
}
