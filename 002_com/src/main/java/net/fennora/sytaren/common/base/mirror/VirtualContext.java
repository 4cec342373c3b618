package net.fennora.sytaren.common.base.mirror;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.Display;

/**
 * The context of the car screen: views made with it know they draw on the car.
 */
public class VirtualContext extends ContextWrapper {

    private final int displayId;

    public VirtualContext(Context base, int displayId) {
        super(base);
        this.displayId = displayId;
    }

    public int getDisplayId() {
        return displayId;
    }

    @Override
    public Object getSystemService(String name) {
        return getBaseContext().getSystemService(name);
    }

    @Override
    public Display getDisplay() {
        return getBaseContext().getDisplay();
    }
}
