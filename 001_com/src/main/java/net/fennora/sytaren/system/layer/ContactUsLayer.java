package net.fennora.sytaren.system.layer;

import android.view.View;

import net.fennora.sytaren.ec.R;

/**
 * Contact us, on the car screen.
 */
public class ContactUsLayer extends SettingBaseLayer {

    @Override
    public String TAG() {
        return "ContactUsLayer";
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        setTitle(R.string.contact_us);
        setText(getContext().getString(R.string.contact_us_content));
    }
}
