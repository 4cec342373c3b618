package net.fennora.sytaren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import net.fennora.sytaren.common.R;
import net.fennora.sytaren.theme.Theme;

/**
 * What a car-screen list shows when it has nothing: a centred text.
 */
public class MirrorCommonEmptyView extends TextView {

    public MirrorCommonEmptyView(Context context) {
        this(context, null);
    }

    public MirrorCommonEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    /**
     * @param type the kind of emptiness (1 no network, 2 no result, 3 nothing there yet); each
     *             shows its text
     */
    public void setContent(int resId, int type) {
        setText(resId);
        setVisibility(VISIBLE);
    }

    public void setVisible(int visibility) {
        setVisibility(visibility);
    }

    public void onThemeChanged(Theme theme) {
        setTextColor(theme.color(R.color.c_t2));
    }
}
