package com.galtator.model;

/**
 * What a guest ROM declares about itself in its guestOSInfo file: Android release, ABIs, the
 * engine it needs and its own version.
 */
public class RomInfo {
    private AndroidVersion androidVersion;
    private boolean support32bit;
    private boolean support64bit;
    private boolean nsdk;
    private String requiredEngineType;
    private int minEngineVersion;
    private int romVersion;
    private int subRomVersion;
    private int romType;
    private String build;

    public AndroidVersion getAndroidVersion() {
        return androidVersion;
    }

    public boolean isSupport32bit() {
        return support32bit;
    }

    public boolean isSupport64bit() {
        return support64bit;
    }

    public boolean isNsdk() {
        return nsdk;
    }

    /**
     * "NORMAL" (user-space engine) when the ROM names none.
     */
    public String getRequiredEngineType() {
        return requiredEngineType == null ? VMOSSolutionTag.NORMAL.name() : requiredEngineType;
    }

    public int getMinEngineVersion() {
        return minEngineVersion;
    }

    public VMOSSolutionTag getVMOSSolutionTag() {
        return VMOSSolutionTag.KERNEL.name().equalsIgnoreCase(getRequiredEngineType())
                ? VMOSSolutionTag.KERNEL : VMOSSolutionTag.NORMAL;
    }

    @Override
    public String toString() {
        return "RomInfo{android=" + androidVersion + ", 32bit=" + support32bit + ", 64bit=" + support64bit
                + ", engine=" + getRequiredEngineType() + ", minEngine=" + minEngineVersion
                + ", romVersion=" + romVersion + "." + subRomVersion + ", romType=" + romType + ", build=" + build + "}";
    }

    /**
     * How the engine runs the guest: in user space through the prelinker, or kernel-assisted.
     */
    public enum VMOSSolutionTag {
        NORMAL("libinitlinker"),
        KERNEL("libkrnlinker");

        private final String linkerBaseName;

        VMOSSolutionTag(String linkerBaseName) {
            this.linkerBaseName = linkerBaseName;
        }

        public String getLinkerBaseName() {
            return linkerBaseName;
        }
    }
}
