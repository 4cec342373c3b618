/* Stand-in for the Baidu navigation SDK: one planned route as the route page lists it. */
package com.baidu.navisdk.adapter.struct;

public class BNRoutePlanItem {
    private final double length;
    private final int passTime;
    private final String pusLabelName;
    private final int toll;
    private final int lights;

    public BNRoutePlanItem(double length, int passTime, String pusLabelName, int toll, int lights) {
        this.length = length;
        this.passTime = passTime;
        this.pusLabelName = pusLabelName;
        this.toll = toll;
        this.lights = lights;
    }

    /** Metres. */
    public double getLength() {
        return length;
    }

    public String getLengthStr() {
        if (length >= 1000) {
            return String.format(java.util.Locale.ROOT, "%.1f公里", length / 1000);
        }
        return (int) length + "米";
    }

    /** Seconds. */
    public int getPassTime() {
        return passTime;
    }

    public String getPassTimeStr() {
        int minutes = Math.max(1, (passTime + 59) / 60);
        if (minutes >= 60) {
            return (minutes / 60) + "小时" + (minutes % 60 == 0 ? "" : (minutes % 60) + "分钟");
        }
        return minutes + "分钟";
    }

    public String getPusLabelName() {
        return pusLabelName;
    }

    public int getToll() {
        return toll;
    }

    public int getLights() {
        return lights;
    }
}
