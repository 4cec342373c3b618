package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * One third-party SDK of the privacy disclosure list.
 */
public class MySDKMode implements Serializable {
    private String sdkname;
    private String name;
    private String objective;
    private String scene;
    private String share;
    private String policy;

    public MySDKMode() {
    }

    public MySDKMode(String sdkname, String name, String objective, String scene, String share, String policy) {
        this.sdkname = sdkname;
        this.name = name;
        this.objective = objective;
        this.scene = scene;
        this.share = share;
        this.policy = policy;
    }

    public String getSdkname() {
        return sdkname;
    }

    public void setSdkname(String sdkname) {
        this.sdkname = sdkname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getObjective() {
        return objective;
    }

    public void setObjective(String objective) {
        this.objective = objective;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }
}
