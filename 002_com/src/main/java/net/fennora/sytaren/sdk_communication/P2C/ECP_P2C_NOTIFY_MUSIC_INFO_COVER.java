package net.fennora.sytaren.sdk_communication.P2C;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import net.fennora.sytaren.sdk_communication.ECPCommand;

/**
 * The cover of what is playing (PNG, base64), or none.
 */
public class ECP_P2C_NOTIFY_MUSIC_INFO_COVER extends ECPCommand {
    private String png;

    public ECP_P2C_NOTIFY_MUSIC_INFO_COVER(Context context) {
        super(context);
    }

    public void setBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            png = null;
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        png = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
