// Stand-in for the AMap SDK: one route found, with its length (metres), time (seconds) and steps.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class RidePath {
    private float distance;
    private long duration;
    private List<RideStep> steps = new ArrayList<>();

    public float getDistance() { return distance; }
    public long getDuration() { return duration; }
    public List<RideStep> getSteps() { return steps; }
    public void setDistance(float distance) { this.distance = distance; }
    public void setDuration(long duration) { this.duration = duration; }
    public void setSteps(List<RideStep> steps) { this.steps = steps; }
}
