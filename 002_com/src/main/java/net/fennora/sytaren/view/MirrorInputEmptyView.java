package net.fennora.sytaren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import net.fennora.sytaren.common.R;
import net.fennora.sytaren.theme.Theme;

/**
 * What the search page of the car shows instead of results: a centred text; a tap on it retries
 * (e.g. once the network is back).
 */
public class MirrorInputEmptyView extends TextView {
    private Runnable clickListener;

    public MirrorInputEmptyView(Context context) {
        this(context, null);
    }

    public MirrorInputEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.run();
            }
        });
    }

    /**
     * @param type the kind of emptiness (1 no network, 2 no result)
     */
    public void setContent(int resId, int type, Theme theme) {
        setText(resId);
        setTextColor(theme.color(R.color.c_t2));
        setVisibility(VISIBLE);
    }

    public void setVisible(int visibility, Theme theme) {
        setTextColor(theme.color(R.color.c_t2));
        setVisibility(visibility);
    }

    public void setClickListener(Runnable listener) {
        clickListener = listener;
    }
}
