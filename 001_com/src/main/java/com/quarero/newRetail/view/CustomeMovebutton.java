package com.quarero.newRetail.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

import com.quarero.newRetail.application.TimaApplication;

/**
 * The floating button over other apps: it follows the finger (moving its window, whose layout is
 * the application's shared one) and a tap without moving calls the listener.
 */
public class CustomeMovebutton extends AppCompatImageView {

    public interface OnSpeakListener {
        void onSpeakListener();
    }

    private final int touchSlop;
    private OnSpeakListener listener;
    private float downX;
    private float downY;
    private int startX;
    private int startY;
    private boolean moved;

    public CustomeMovebutton(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSpeakListener(OnSpeakListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        WindowManager.LayoutParams params = TimaApplication.getInstance().getMywmParams();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = params.x;
                startY = params.y;
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (moved || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    moved = true;
                    params.x = startX + (int) dx;
                    params.y = startY + (int) dy;
                    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    if (wm != null && isAttachedToWindow()) {
                        wm.updateViewLayout(this, params);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved && listener != null) {
                    listener.onSpeakListener();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
