package com.galtator.model;

/**
 * An APK to place into the guest ROM before boot, as a system, privileged or user app.
 */
public class PreinstallConfig {
    public enum TYPE {
        SYSTEM_APP, PRIVATE_APP, USER_APP
    }

    private final TYPE type;
    private final String filepath;
    private final String directoryName;
    private final String filename;
    private final boolean ignoreVersion;

    private PreinstallConfig(TYPE type, String filepath, String directoryName, String filename, boolean ignoreVersion) {
        this.type = type;
        this.filepath = filepath;
        this.directoryName = directoryName;
        this.filename = filename;
        this.ignoreVersion = ignoreVersion;
    }

    /**
     * A system app at system/app/&lt;directoryName&gt;/&lt;filename&gt;; ignoreVersion replaces it
     * even when the guest has the same or a newer version.
     */
    public static PreinstallConfig createSystemApp(String filepath, String directoryName, String filename, boolean ignoreVersion) {
        return new PreinstallConfig(TYPE.SYSTEM_APP, filepath, directoryName, filename, ignoreVersion);
    }

    public TYPE getType() {
        return type;
    }

    public String getFilepath() {
        return filepath;
    }

    public String getDirectoryName() {
        return directoryName;
    }

    public String getFilename() {
        return filename;
    }

    public boolean isIgnoreVersion() {
        return ignoreVersion;
    }

    @Override
    public String toString() {
        return "PreinstallConfig{" + type + ", " + filepath + " -> " + directoryName + "/" + filename + "}";
    }
}
