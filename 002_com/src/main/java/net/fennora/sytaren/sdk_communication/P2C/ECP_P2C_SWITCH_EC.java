package net.fennora.sytaren.sdk_communication.P2C;

import android.content.Context;

import net.fennora.sytaren.sdk_communication.ECPCommand;

/**
 * Asks the car to bring the projected EC screen to the front, send it to the background, or show
 * its main page.
 */
public class ECP_P2C_SWITCH_EC extends ECPCommand {

    public static final String FRONT = "front";
    public static final String BACKGROUND = "background";
    public static final String MAIN_PAGE = "main_page";

    private final String target;
    private final String reason;

    public ECP_P2C_SWITCH_EC(Context context, String target, String reason) {
        super(context);
        this.target = target;
        this.reason = reason;
    }

    public String getTarget() {
        return target;
    }
}
