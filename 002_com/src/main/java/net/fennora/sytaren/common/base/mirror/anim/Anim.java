package net.fennora.sytaren.common.base.mirror.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * A layer's enter or exit animation: a fade of the layer's view, in or out.
 */
public class Anim {

    private static final long DURATION = 200;

    private final boolean enter;
    private Animator running;

    public Anim(boolean enter) {
        this.enter = enter;
    }

    public void start(View view, Runnable end) {
        start(view, end, end);
    }

    /**
     * Runs end when the animation finishes, or cancel when it is cancelled.
     */
    public void start(View view, final Runnable end, final Runnable cancel) {
        ObjectAnimator animator = enter
                ? ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
                : ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
        animator.setDuration(DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
                if (cancel != null) {
                    cancel.run();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                running = null;
                if (!cancelled && end != null) {
                    end.run();
                }
            }
        });
        running = animator;
        animator.start();
    }

    public void cancel() {
        if (running != null) {
            running.cancel();
        }
    }
}
