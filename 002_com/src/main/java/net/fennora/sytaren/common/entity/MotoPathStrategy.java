package net.fennora.sytaren.common.entity;

/**
 * The route preferences of a motorbike navigation.
 */
public class MotoPathStrategy {
    private boolean smartRecommend;
    private boolean avoidHighSpeed;
    private boolean avoidCost;
    private boolean priorityHighSpeed;

    public MotoPathStrategy(boolean smartRecommend, boolean avoidHighSpeed, boolean avoidCost, boolean priorityHighSpeed) {
        this.smartRecommend = smartRecommend;
        this.avoidHighSpeed = avoidHighSpeed;
        this.avoidCost = avoidCost;
        this.priorityHighSpeed = priorityHighSpeed;
    }

    public boolean isSmartRecommend() {
        return smartRecommend;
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

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MotoPathStrategy)) {
            return false;
        }
        MotoPathStrategy p = (MotoPathStrategy) o;
        return smartRecommend == p.smartRecommend && avoidHighSpeed == p.avoidHighSpeed && avoidCost == p.avoidCost
                && priorityHighSpeed == p.priorityHighSpeed;
    }

    @Override
    public int hashCode() {
        return (smartRecommend ? 1 : 0) | (avoidHighSpeed ? 2 : 0) | (avoidCost ? 4 : 0) | (priorityHighSpeed ? 8 : 0);
    }
}
