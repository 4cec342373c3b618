// Stand-in for the AMap SDK: one route found, with its length (metres), time (seconds) and steps.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class WalkPath {
    private float distance;
    private long duration;
    private List<WalkStep> steps = new ArrayList<>();

    public float getDistance() { return distance; }
    public long getDuration() { return duration; }
    public List<WalkStep> getSteps() { return steps; }
    public void setDistance(float distance) { this.distance = distance; }
    public void setDuration(long duration) { this.duration = duration; }
    public void setSteps(List<WalkStep> steps) { this.steps = steps; }
}
