package net.fennora.sytaren.system.fragment.personal;

import android.os.Bundle;

/**
 * What the personal center on the phone tells the car page that sent the driver there.
 */
public interface PersonalShadeActionCallback {
    /** The driver opened an entry of the personal center (bundle "page": its title). */
    void onExecute(Bundle bundle);

    /** The driver left the personal center. */
    void onBack();
}
