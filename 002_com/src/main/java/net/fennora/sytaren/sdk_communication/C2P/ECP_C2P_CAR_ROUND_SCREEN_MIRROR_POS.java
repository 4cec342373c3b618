package net.fennora.sytaren.sdk_communication.C2P;

import android.content.Context;

import net.fennora.sytaren.sdk_communication.ECPCommand;

/**
 * Sent by a car with a round screen: where on its display the projected HUD area lies.
 */
public class ECP_C2P_CAR_ROUND_SCREEN_MIRROR_POS extends ECPCommand {

    private RoundScreenShowParams params;

    public ECP_C2P_CAR_ROUND_SCREEN_MIRROR_POS(Context context) {
        super(context);
    }

    public RoundScreenShowParams getParams() {
        return params;
    }

    public static class RoundScreenShowParams {
        private int showHudWidth;
        private int disPlayWidth;
        private int topHudMargin;

        public int getShowHudWidth() {
            return showHudWidth;
        }

        public int getDisPlayWidth() {
            return disPlayWidth;
        }

        public int getTopHudMargin() {
            return topHudMargin;
        }
    }
}
