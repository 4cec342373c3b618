package com.dalleto.superapp.commom.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button whose click listener runs at most once per second, however fast it is tapped.
 */
public class DebouncingButton extends AppCompatButton {

    private static final long INTERVAL = 1000L;

    private long lastClick;

    public DebouncingButton(Context context) {
        super(context);
    }

    public DebouncingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DebouncingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        if (listener == null) {
            super.setOnClickListener(null);
            return;
        }
        super.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (now - lastClick >= INTERVAL) {
                lastClick = now;
                listener.onClick(v);
            }
        });
    }
}
