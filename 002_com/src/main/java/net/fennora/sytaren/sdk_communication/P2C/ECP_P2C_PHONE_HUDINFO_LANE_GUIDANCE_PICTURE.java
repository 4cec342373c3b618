package net.fennora.sytaren.sdk_communication.P2C;

import android.content.Context;

/**
 * The lane picture of the coming junction.
 */
public class ECP_P2C_PHONE_HUDINFO_LANE_GUIDANCE_PICTURE extends ECP_P2C_PHONE_HUDINFO_PICTURE {

    public ECP_P2C_PHONE_HUDINFO_LANE_GUIDANCE_PICTURE(Context context) {
        super(context);
    }
}
