package net.fennora.sytaren.sdk_communication.P2C;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import net.fennora.sytaren.sdk_communication.ECPCommand;

/**
 * A guidance picture for the car (shown as JPEG, base64 in the frame) or the order to hide it.
 */
public abstract class ECP_P2C_PHONE_HUDINFO_PICTURE extends ECPCommand {
    private boolean show;
    private String jpeg;

    protected ECP_P2C_PHONE_HUDINFO_PICTURE(Context context) {
        super(context);
    }

    public void show(Bitmap bitmap) {
        show = bitmap != null;
        if (bitmap != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            jpeg = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        }
    }

    public void hide() {
        show = false;
        jpeg = null;
    }
}
