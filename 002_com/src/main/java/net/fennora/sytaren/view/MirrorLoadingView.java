package net.fennora.sytaren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import net.fennora.sytaren.common.R;
import net.fennora.sytaren.theme.Theme;

/**
 * The spinner a car-screen page shows while it loads.
 */
public class MirrorLoadingView extends FrameLayout {
    private final ProgressBar progressBar;

    public MirrorLoadingView(Context context) {
        this(context, null);
    }

    public MirrorLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void onThemeChanged(Theme theme) {
        progressBar.setIndeterminateTintList(theme.colorStateList(R.color.c_accent));
    }
}
