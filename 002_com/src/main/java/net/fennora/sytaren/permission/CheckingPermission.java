package net.fennora.sytaren.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Arrays;

/**
 * One permission the module asks for (a runtime permission set, or a special access the user
 * grants in the system settings), known by its type number.
 */
public class CheckingPermission {

    public enum PermissionState {
        STATE_GRANT,
        STATE_DENY
    }

    protected final Context context;
    private final int type;
    private final String[] permissions;

    public CheckingPermission(Context context, int type, String[] permissions) {
        this.context = context.getApplicationContext();
        this.type = type;
        this.permissions = permissions;
    }

    public int getType() {
        return type;
    }

    public String[] getPermissions() {
        return permissions;
    }

    /** True for an access granted in the system settings rather than asked for at runtime. */
    public boolean isSpecial() {
        return false;
    }

    public PermissionState checkPermission() {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return PermissionState.STATE_DENY;
            }
        }
        return PermissionState.STATE_GRANT;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CheckingPermission && ((CheckingPermission) o).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public String toString() {
        return "CheckingPermission{" + type + " " + Arrays.toString(permissions) + "}";
    }
}
