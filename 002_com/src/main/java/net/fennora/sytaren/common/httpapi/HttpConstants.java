package net.fennora.sytaren.common.httpapi;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import net.fennora.sytaren.common.debug.DebugManager;
import net.fennora.sytaren.common.debug.EnvironmentType;

/**
 * Addresses of the car-link module's backend: the API and its H5 pages. The base URL follows the
 * environment chosen in the debug settings and can be set (tests point it at this machine).
 */
public class HttpConstants {

    private static final String PRODUCTION = "https://api.fennora.example/";
    private static final String SANDBOX = "https://sandbox-api.fennora.example/";
    private static String baseUrl;

    private HttpConstants() {
    }

    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static synchronized String getBaseUrl() {
        if (baseUrl != null) {
            return baseUrl;
        }
        return DebugManager.get().getEnvironmentType() == EnvironmentType.SANDBOX ? SANDBOX : PRODUCTION;
    }

    /** The page that explains how to use the car link; type picks the chapter. */
    public static String getEasyUseHelpUrl(int type) {
        return getBaseUrl() + "h5/help?type=" + type;
    }

    /** The guide that keeps this phone's brand from ending the link in the background. */
    public static String getAntiDisconnectUrl(Context context) {
        return getBaseUrl() + "h5/anti_disconnect?brand=" + Uri.encode(Build.BRAND)
                + "&package=" + Uri.encode(context.getPackageName());
    }
}
