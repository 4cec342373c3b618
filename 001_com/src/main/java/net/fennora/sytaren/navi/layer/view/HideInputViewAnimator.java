package net.fennora.sytaren.navi.layer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ViewAnimator;

/**
 * The tab panes of the search page; a touch on them tells the page to hide the keyboard.
 */
public class HideInputViewAnimator extends ViewAnimator {

    public interface OnHideInputListener {
        void onHideInput();
    }

    private OnHideInputListener onHideInputListener;

    public HideInputViewAnimator(Context context) {
        super(context);
    }

    public HideInputViewAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnHideInputListener(OnHideInputListener listener) {
        this.onHideInputListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && onHideInputListener != null) {
            onHideInputListener.onHideInput();
        }
        return super.onInterceptTouchEvent(ev);
    }
}
