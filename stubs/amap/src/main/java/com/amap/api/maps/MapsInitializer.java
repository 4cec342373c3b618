// Stand-in for the AMap SDK: takes the user's answer to the SDK's privacy terms. The stand-in
// collects nothing, so there is nothing the answer has to hold back.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
