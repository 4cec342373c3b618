package net.fennora.sytaren.permission;

import android.content.Context;
import android.content.Intent;

/**
 * An access the user grants on a system settings page.
 */
public abstract class CheckingSpecialPermission extends CheckingPermission {

    protected CheckingSpecialPermission(Context context, int type) {
        super(context, type, new String[0]);
    }

    @Override
    public boolean isSpecial() {
        return true;
    }

    /** The settings page where the access is granted. */
    public abstract Intent getSettingsIntent();
}
