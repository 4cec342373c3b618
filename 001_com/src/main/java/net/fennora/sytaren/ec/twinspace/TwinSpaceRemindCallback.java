package net.fennora.sytaren.ec.twinspace;

import java.util.List;

/**
 * The sizes the user may choose to be warned at.
 */
public interface TwinSpaceRemindCallback {
    void onTwinSpaceRemindList(List<TwinSpaceRemind> list);
}
