package net.fennora.sytaren.navi.dialog;

import android.widget.Button;
import android.widget.LinearLayout;

import net.fennora.sytaren.common.base.mirror.DialogContainer;
import net.fennora.sytaren.common.base.mirror.MirrorStandardDialog;
import net.fennora.sytaren.navi.R;

/**
 * How long a group member is silenced: ten minutes, an hour, twelve hours or a day. The time goes
 * to the listener in hours.
 */
public class SilenceTimeSelectDialog extends MirrorStandardDialog {
    private static final float[] HOURS = {10 / 60f, 1f, 12f, 24f};
    private static final int[] TEXTS = {R.string.silence_10_minutes, R.string.silence_1_hour,
            R.string.silence_12_hours, R.string.silence_24_hours};

    public interface OnSelectTimeListener {
        void onSelectTime(float hours);
    }

    private OnSelectTimeListener selectTimeListener;

    public SilenceTimeSelectDialog(DialogContainer container) {
        super(container);
        setTitle(R.string.talkie_silence);
        setCenterEnterText(R.string.easy_conn_dialog_cancel);
    }

    public void setSelectTimeListener(OnSelectTimeListener listener) {
        this.selectTimeListener = listener;
    }

    @Override
    protected void onCreateBody(LinearLayout card) {
        for (int i = 0; i < HOURS.length; i++) {
            float hours = HOURS[i];
            Button button = new Button(getContext());
            button.setText(TEXTS[i]);
            button.setAllCaps(false);
            button.setOnClickListener(v -> {
                dismiss();
                if (selectTimeListener != null) {
                    selectTimeListener.onSelectTime(hours);
                }
            });
            card.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }
}
