package net.sytaren.baidumap.view;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * View helpers of the map module.
 */
public class ViewUtils {

    /**
     * Runs the action once the view has been laid out: at once if it already is, else after its
     * next layout pass.
     */
    public static void ensureViewLayoutComplete(View view, Runnable action) {
        if (view == null || action == null) {
            return;
        }
        if (view.isLaidOut() && view.getWidth() > 0 && view.getHeight() > 0) {
            action.run();
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                action.run();
            }
        });
    }
}
