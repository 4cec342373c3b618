package net.fennora.sytaren.utils;

import android.view.View;

/**
 * Slides notices of the car screen in and out.
 */
public class AnimationUtils {

    public enum AnimationState {
        /** Comes down from above into its place. */
        STATE_SHOW_DOWN,
        /** Goes down out of its place and is hidden. */
        STATE_HIDDEN_DOWN
    }

    private AnimationUtils() {
    }

    public static void showAndHiddenAnimation(View view, AnimationState state, long duration) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        float distance = Math.max(view.getHeight(), 1);
        if (state == AnimationState.STATE_SHOW_DOWN) {
            view.setTranslationY(-distance);
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().translationY(0f).alpha(1f).setDuration(duration).start();
        } else {
            view.animate().translationY(distance).alpha(0f).setDuration(duration)
                    .withEndAction(() -> {
                        view.setVisibility(View.GONE);
                        view.setTranslationY(0f);
                        view.setAlpha(1f);
                    }).start();
        }
    }
}
