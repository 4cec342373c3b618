package net.fennora.sytaren.hud.protocol.bean;

/**
 * One turn-by-turn guidance step for the HUD.
 */
public class NaviInfo {
    private int naviIcon;
    private int stepDistance;
    private String nextRoad;
    private int remainDistance;
    private int remainTime;
    private String destination;

    public void setNaviIcon(int naviIcon) {
        this.naviIcon = naviIcon;
    }

    public void setStepDistance(int stepDistance) {
        this.stepDistance = stepDistance;
    }

    public void setNextRoad(String nextRoad) {
        this.nextRoad = nextRoad;
    }

    public void setRemainDistance(int remainDistance) {
        this.remainDistance = remainDistance;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }
}
