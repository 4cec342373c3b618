package net.fennora.sytaren.utils;

import android.content.Intent;

/**
 * Getting the result of an activity started for one (see ActivityResultFragment).
 */
public class ActivityResultApi {

    private ActivityResultApi() {
    }

    public interface ActivityResultListener {
        void onActivityResult(boolean isOk, Intent data);
    }
}
