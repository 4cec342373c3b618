package net.fennora.sytaren.system.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The phone's dialog over a debug row that shows a text (a state dump), scrolling.
 */
public class EcSimpleDebugDialog extends Dialog {
    private final View anchor;
    private final TextView textView;

    public EcSimpleDebugDialog(Context context, View anchor) {
        super(context);
        this.anchor = anchor;
        textView = new TextView(context);
        textView.setTextIsSelectable(true);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(textView);
        setContentView(scroll);
    }

    /** The row the dialog belongs to. */
    public View getAnchor() {
        return anchor;
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }
}
