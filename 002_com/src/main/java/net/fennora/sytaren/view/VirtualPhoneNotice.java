package net.fennora.sytaren.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import net.fennora.sytaren.common.R;

/**
 * The notice of a call of the phone on the car's map.
 */
public class VirtualPhoneNotice extends AppCompatTextView {

    public VirtualPhoneNotice(Context context) {
        this(context, null);
    }

    public VirtualPhoneNotice(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the caller's number. */
    public void setPhoneNumber(String phoneNumber) {
        setText(getContext().getString(R.string.virtual_phone_notice, phoneNumber));
    }
}
