package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * Whether the car records its driving track.
 */
public class TrackSwitchResponse extends VehicleBaseResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int historyTrajectory;

        public int getHistoryTrajectory() {
            return historyTrajectory;
        }

        public void setHistoryTrajectory(int historyTrajectory) {
            this.historyTrajectory = historyTrajectory;
        }
    }
}
