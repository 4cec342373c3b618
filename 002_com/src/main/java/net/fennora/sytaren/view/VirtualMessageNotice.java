package net.fennora.sytaren.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import net.fennora.sytaren.im.bean.SystemStatusMsgInfo;

/**
 * The notice of a message the phone got, on the car's map.
 */
public class VirtualMessageNotice extends AppCompatTextView {

    public VirtualMessageNotice(Context context) {
        this(context, null);
    }

    public VirtualMessageNotice(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sender (title) and text. */
    public void setMessage(SystemStatusMsgInfo msg) {
        setText(TextUtils.isEmpty(msg.getTitle()) ? msg.getContent() : msg.getTitle() + ": " + msg.getContent());
    }
}
