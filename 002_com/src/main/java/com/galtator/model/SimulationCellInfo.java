package com.galtator.model;

/**
 * A mobile cell as shown to the guest.
 */
public class SimulationCellInfo {
    private final int mcc;
    private final int mnc;
    private final long cid;
    private final int lac;
    private final int pci;

    public SimulationCellInfo(int mcc, int mnc, long cid, int lac, int pci) {
        this.mcc = mcc;
        this.mnc = mnc;
        this.cid = cid;
        this.lac = lac;
        this.pci = pci;
    }

    public int getMcc() {
        return mcc;
    }

    public int getMnc() {
        return mnc;
    }

    public long getCid() {
        return cid;
    }

    public int getLac() {
        return lac;
    }

    public int getPci() {
        return pci;
    }
}
