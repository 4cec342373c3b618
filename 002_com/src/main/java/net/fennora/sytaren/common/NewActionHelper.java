package net.fennora.sytaren.common;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.SpUtil;

/**
 * The red point on the home's menu: shown until the driver has opened the menu once.
 */
public class NewActionHelper {

    private static final String KEY_SEEN = "home_new_action_seen";
    private static final NewActionHelper INSTANCE = new NewActionHelper();

    private NewActionHelper() {
    }

    public static NewActionHelper getInstance() {
        return INSTANCE;
    }

    public boolean isHomeShowRedPoint() {
        return !SpUtil.getBoolean(MainApplication.getInstance(), KEY_SEEN, false);
    }

    /** The driver opened the menu: the red point goes. */
    public void setHomeActionSeen() {
        SpUtil.put(MainApplication.getInstance(), KEY_SEEN, true);
    }
}
