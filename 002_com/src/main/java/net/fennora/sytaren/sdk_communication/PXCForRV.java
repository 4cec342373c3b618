package net.fennora.sytaren.sdk_communication;

/**
 * The rear-view (RV) projection channel: mirroring while a car that projects through RV is linked
 * and the phone screen is being sent.
 */
public class PXCForRV {

    private volatile boolean mirroring;

    public boolean isMirroring() {
        return mirroring;
    }

    void setMirroring(boolean mirroring) {
        this.mirroring = mirroring;
    }
}
