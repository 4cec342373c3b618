package net.fennora.sytaren.group;

import net.fennora.sytaren.utils.L;

/**
 * The group ride as the EC screens see it: whether the user is in a connected group, and leaving
 * it. The group's own connection reports its state here.
 */
public class GroupManagerBridge {
    private static final String TAG = "GroupManagerBridge";
    private static final GroupManagerBridge INSTANCE = new GroupManagerBridge();
    private volatile boolean groupConnected;

    public static GroupManagerBridge getInstance() {
        return INSTANCE;
    }

    public boolean isGroupConnected() {
        return groupConnected;
    }

    public void onGroupConnected(boolean connected) {
        L.d(TAG, "onGroupConnected " + connected);
        groupConnected = connected;
    }

    /**
     * Leaves the group (the last member left or the user quit).
     */
    public void groupDisconnect() {
        onGroupConnected(false);
    }
}
