package net.fennora.sytaren.hud.protocol.bean;

import java.util.List;

/**
 * Which apps' notifications the HUD wants, and how long a message may be.
 */
public class AppMessageConfig {
    private List<String> packageNames;
    private int maxLength;
    /** true for the new (type 99) layout */
    private boolean newLayout;

    public List<String> getPackageNames() {
        return packageNames;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public boolean isNewLayout() {
        return newLayout;
    }

    public void setNewLayout(boolean newLayout) {
        this.newLayout = newLayout;
    }
}
