package net.fennora.sytaren.sdk_communication.P2C;

import android.content.Context;

/**
 * The enlarged picture of the coming junction.
 */
public class ECP_P2C_PHONE_HUDINFO_ROAD_JUNCTION_PICTURE extends ECP_P2C_PHONE_HUDINFO_PICTURE {

    public ECP_P2C_PHONE_HUDINFO_ROAD_JUNCTION_PICTURE(Context context) {
        super(context);
    }
}
