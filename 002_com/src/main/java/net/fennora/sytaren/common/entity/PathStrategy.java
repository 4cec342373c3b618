package net.fennora.sytaren.common.entity;

/**
 * The route preferences of a car navigation.
 */
public class PathStrategy {
    private boolean avoidCongestion;
    private boolean avoidHighSpeed;
    private boolean avoidCost;
    private boolean priorityHighSpeed;
    private boolean multiPath;

    public PathStrategy(boolean avoidCongestion, boolean avoidHighSpeed, boolean avoidCost,
                        boolean priorityHighSpeed, boolean multiPath) {
        this.avoidCongestion = avoidCongestion;
        this.avoidHighSpeed = avoidHighSpeed;
        this.avoidCost = avoidCost;
        this.priorityHighSpeed = priorityHighSpeed;
        this.multiPath = multiPath;
    }

    /** Whether to route around traffic jams. */
    public boolean isAvoidCongestion() {
        return avoidCongestion;
    }

    public boolean isAvoidHighSpeed() {
        return avoidHighSpeed;
    }

    public boolean isAvoidCost() {
        return avoidCost;
    }

    public boolean isPriorityHighSpeed() {
        return priorityHighSpeed;
    }

    public boolean isMultiPath() {
        return multiPath;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PathStrategy)) {
            return false;
        }
        PathStrategy p = (PathStrategy) o;
        return avoidCongestion == p.avoidCongestion && avoidHighSpeed == p.avoidHighSpeed && avoidCost == p.avoidCost
                && priorityHighSpeed == p.priorityHighSpeed && multiPath == p.multiPath;
    }

    @Override
    public int hashCode() {
        return (avoidCongestion ? 1 : 0) | (avoidHighSpeed ? 2 : 0) | (avoidCost ? 4 : 0)
                | (priorityHighSpeed ? 8 : 0) | (multiPath ? 16 : 0);
    }
}
