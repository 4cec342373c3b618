// Stand-in for the AMap SDK: whether the vehicle is on a main/side road and on/under an elevated road.
package com.amap.api.navi.enums;

public class AMapNaviParallelRoadStatus {
    private final int parallelRoadStatusFlag;
    private final int elevatedRoadStatusFlag;

    public AMapNaviParallelRoadStatus(int parallelRoadStatusFlag, int elevatedRoadStatusFlag) {
        this.parallelRoadStatusFlag = parallelRoadStatusFlag;
        this.elevatedRoadStatusFlag = elevatedRoadStatusFlag;
    }

    public int getmParallelRoadStatusFlag() { return parallelRoadStatusFlag; }
    public int getmElevatedRoadStatusFlag() { return elevatedRoadStatusFlag; }
}
