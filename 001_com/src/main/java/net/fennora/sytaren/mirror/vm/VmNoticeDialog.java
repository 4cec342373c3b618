package net.fennora.sytaren.mirror.vm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.fennora.sytaren.common.base.mirror.DialogContainer;
import net.fennora.sytaren.common.base.mirror.MirrorStandardDialog;
import net.fennora.sytaren.ec.R;

/**
 * Shown before the twin space is set up the first time: what it is and what it takes (the ROM
 * size, when known). OK goes on.
 */
public class VmNoticeDialog extends MirrorStandardDialog {
    private CharSequence performText;
    private TextView performView;
    private View.OnClickListener okClickListener;

    public VmNoticeDialog(DialogContainer container) {
        super(container);
        setTitle(getContext().getString(R.string.vm_notice_title));
        setContent(getContext().getString(R.string.vm_notice_content));
        setCenterEnterText(R.string.i_know);
    }

    public void setPerformText(CharSequence text) {
        performText = text;
        if (performView != null) {
            performView.setText(text);
            performView.setVisibility(View.VISIBLE);
        }
    }

    public void setOnOkClickListener(View.OnClickListener listener) {
        okClickListener = listener;
    }

    @Override
    protected void onCreateBody(LinearLayout card) {
        performView = new TextView(getContext());
        performView.setText(performText);
        performView.setVisibility(performText == null ? View.GONE : View.VISIBLE);
        card.addView(performView);
    }

    @Override
    protected void onCenterEnter() {
        super.onCenterEnter();
        if (okClickListener != null) {
            okClickListener.onClick(performView);
        }
    }
}
