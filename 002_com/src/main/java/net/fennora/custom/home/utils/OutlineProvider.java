package net.fennora.custom.home.utils;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.DimenRes;

/**
 * Clips views to shapes through their outline.
 */
public final class OutlineProvider {

    private OutlineProvider() {
    }

    /**
     * Clips the view to a rectangle with corners of the given radius (px).
     */
    public static void clipRoundRect(View view, float radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    /**
     * Clips the view to a rectangle with corners of the radius that a dimension resource gives.
     */
    public static void clipRoundRect(View view, @DimenRes int radiusRes) {
        clipRoundRect(view, view.getResources().getDimension(radiusRes));
    }

    /**
     * Clips the view to the oval that fills it.
     */
    public static void clipOval(View view) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setOval(0, 0, v.getWidth(), v.getHeight());
            }
        });
        view.setClipToOutline(true);
    }
}
