package net.fennora.sytaren.system.view.fragment;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import net.fennora.sytaren.common.base.mirror.DialogContainer;
import net.fennora.sytaren.common.base.mirror.MirrorStandardDialog;
import net.fennora.sytaren.ec.R;

/**
 * A state dump shown on the car screen (debug), scrolling; OK closes it.
 */
public class EcDebugDialog extends MirrorStandardDialog {
    private CharSequence text;
    private TextView textView;

    public EcDebugDialog(DialogContainer container) {
        super(container);
        setTitle(getContext().getString(R.string.debug_dump_sys));
        setCenterEnterText(R.string.i_know);
    }

    public void setText(CharSequence text) {
        this.text = text;
        if (textView != null) {
            textView.setText(text);
        }
    }

    @Override
    protected void onCreateBody(LinearLayout card) {
        textView = new TextView(getContext());
        textView.setText(text);
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(textView);
        int height = (int) (240 * getContext().getResources().getDisplayMetrics().density);
        card.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
    }
}
